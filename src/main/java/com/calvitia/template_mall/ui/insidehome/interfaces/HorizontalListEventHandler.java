/*
 * Callbacks from a horizontal list: one for the view-all action and one for picking an item by its
 * position.
 */
package com.calvitia.template_mall.ui.insidehome.interfaces;

public interface HorizontalListEventHandler {
    void onHorizontalViewAllClicked();

    void onHorizontalItemSelected(int position);

}
