/*
 * Tag detail callbacks: the navigation pair plus editing and a two-step deletion.
 */
package com.calvitia.ui.map.tags.interfaces;

public interface TagDetailUserAction extends ITagNavigationActions {
    void onTagEditClicked();
    void onTagDeleteClicked();
    void onTagConfirmDeleteClicked();
    void onTagCancelDeleteClicked();
}
