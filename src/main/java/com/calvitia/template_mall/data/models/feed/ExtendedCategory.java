/*
 * Wraps either a core Category or a plain uid and name pair behind one interface, so callers read
 * an id and a name without knowing which was supplied. Each getter prefers the wrapped Category
 * when it is present and otherwise falls back to the stored strings.
 */
package com.calvitia.template_mall.data.models.feed;

import com.calvitia.positioning.core.network.property_metadata.model.Category;

public class ExtendedCategory {
    public static final String FAVORITE_UID = "favorite";
    public static final String ALL_UID = "all";
    private Category category = null;
    private String categoryUid = "";
    private String name = "";

    public ExtendedCategory(Category category) {
        this.category = category;
    }

    public ExtendedCategory(String categoryUid, String name) {
        this.categoryUid = categoryUid;
        this.name = name;
    }

    public String getCategoryGuid() {
        // A non-null Category always wins; with the two-string constructor it stays null, so the
        // stored uid, empty by default, comes back.
        if (category != null) {
            return category.getCategoryGuid();
        }
        return categoryUid;
    }

    public String getName() {
        if (category != null) {
            return category.getName();
        }
        return name;
    }

    public Category getCategory() {
        return category;
    }

}
