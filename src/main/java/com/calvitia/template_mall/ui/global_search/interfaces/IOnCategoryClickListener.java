/*
 * Callback a screen implements to react when the user taps a category.
 */
package com.calvitia.template_mall.ui.global_search.interfaces;

import com.calvitia.positioning.core.network.property_metadata.model.Category;

public interface IOnCategoryClickListener {
    void onCategoryClicked(com.calvitia.positioning.core.network.property_metadata.model.Category category);
}
