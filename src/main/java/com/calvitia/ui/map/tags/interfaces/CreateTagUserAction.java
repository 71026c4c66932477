/*
 * Callbacks for confirming or cancelling the creation of a tag.
 */
package com.calvitia.ui.map.tags.interfaces;

public interface CreateTagUserAction {
    void onDoneClicked();
    void onCancelClicked();
}
