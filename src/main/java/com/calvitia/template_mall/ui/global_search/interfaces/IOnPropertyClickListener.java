/*
 * Callback invoked with the list item of a tapped property.
 */
package com.calvitia.template_mall.ui.global_search.interfaces;

import com.calvitia.template_mall.data.models.property.PropertyListItem;

public interface IOnPropertyClickListener {
    void onPropertyClicked(PropertyListItem propertyListItem);
}
