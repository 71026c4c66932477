/*
 * Wraps a category and its children in the expandable list library's group type, so a category
 * header can expand to show child rows. The parent's name becomes the group title. The child list
 * is handed to the library and also kept in this class's own field.
 */
package com.calvitia.template_mall.data.models.categories;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpandableCategoryGroup extends ExpandableGroup<ExpandableCategory> {

    private Category parentCategory;
    private List<ExpandableCategory> expandableChildCategories;

    public ExpandableCategoryGroup(Category parentCategory,
                                   List<ExpandableCategory> expandableChildCategories) {
        // parentCategory must be non-null, since its name is read here.
        super(parentCategory.getName(), expandableChildCategories);
        this.parentCategory = parentCategory;
        this.expandableChildCategories = expandableChildCategories;
    }

    public List<ExpandableCategory> getExpandableChildCategories() {
        return expandableChildCategories;
    }

    /**
     * Only this class's field changes; the new list is not passed to the superclass, which keeps
     * the items from construction.
     */
    public void setExpandableChildCategories(List<ExpandableCategory> expandableChildCategories) {
        this.expandableChildCategories = expandableChildCategories;
    }

    public Category getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(Category parentCategory) {
        this.parentCategory = parentCategory;
    }
}
