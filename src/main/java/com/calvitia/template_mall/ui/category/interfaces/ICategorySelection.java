/*
 * Callback invoked with the id string of the selected category.
 */
package com.calvitia.template_mall.ui.category.interfaces;

public interface ICategorySelection {
    void onSelectedCategory(String categoryId);
}
