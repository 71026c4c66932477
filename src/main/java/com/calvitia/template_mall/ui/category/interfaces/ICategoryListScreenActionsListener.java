/*
 * Callback invoked with the Category the user picked from a list.
 */
package com.calvitia.template_mall.ui.category.interfaces;

import com.calvitia.positioning.core.network.property_metadata.model.Category;

public interface ICategoryListScreenActionsListener {
    void onCategoryClicked(Category category);
}
