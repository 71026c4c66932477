package com.calvitia.ui.map.tags.interfaces;

/**
 * Tag entries of a home screen: show all tags, or create a new one.
 */
public interface TagsUserActions {
    void onViewAllTagClicked();

    void onCreateNewTag();
}
