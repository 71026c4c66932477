package com.calvitia.ui.utils.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil callback that compares two lists by index using the elements' equals. Identity and
 * content checks use the same test, so an element whose equals changes counts as removed and
 * inserted, not as changed.
 */
public class DiffCallback<T> extends DiffUtil.Callback {

    private List<T> oldItems;
    private List<T> newItems;

    public DiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Always true here when areItemsTheSame is true, so changed items are never reported as
        // updated in place.
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }
}
