/*
 * Callback for a view-all tap, receiving the category as an int.
 */
package com.calvitia.template_mall.ui.explore.interfaces;

public interface CategoryViewAllListener {
    void onViewAllClicked(int category);
}
