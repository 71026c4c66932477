/*
 * Turns CMS category records into a tree of Category nodes. Each node copies the record's id, icon
 * id and image base URL, and picks a display name for the device language, falling back to English
 * and then to an empty string. Sub-category ids are looked up in a map of all records and mapped
 * recursively into children. A set of the ids on the current path stops cycles from recursing
 * forever. Equality and hashing use only the id, and isRootNodeOf searches the built tree.
 */
package com.calvitia.positioning.core.network.property_metadata.model;

import android.text.TextUtils;

import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class Category {

    public String categoryId;

    public String name;

    public String imageId;

    public String imageBaseUrl;

    public List<Category> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getCategoryGuid() {
        return categoryId;
    }

    public boolean isChildNodeOf(String categoryId) {
        return false;
    }

    /**
     * Searches all descendants depth-first, not only direct children, and stops at the first
     * match. The node's own id does not count, so a node matches itself only if it also appears
     * somewhere below itself.
     */
    public boolean isRootNodeOf(String categoryId) {
        for (Category category : children) {
            if (category.categoryId.equals(categoryId))
                return true;
            else {
                if (category.isRootNodeOf(categoryId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<String> getChildrenIds() {
        // Gives only the direct children's ids, in child order.
        return children.stream().map(category -> category.categoryId).collect(Collectors.toList());
    }

    public String getImageUrl() {
        // The URL is plain concatenation: a base of "b/" and an imageId of "42" give "b/42". A
        // null or empty imageId gives "".
        if (!TextUtils.isEmpty(imageId))
            return imageBaseUrl + imageId;
        return "";
    }

    public String getImageGuid() {
        return imageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Category category = (Category) o;
        // Two nodes with the same id are equal even if their names or children differ, so a
        // HashSet keeps only one of them.
        return Objects.equals(categoryId, category.categoryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryId);
    }

    /**
     * Keeps the input order and makes one node per input record. Each record starts with its own
     * empty ancestor set.
     */
    public static List<Category> from(List<Cms.Category> categories, Map<String, Cms.Category> allCategories) {
        List<Category> categoryList = new ArrayList<>();
        for (Cms.Category category : categories) {
            categoryList.add(Category.from(category, allCategories));
        }
        return categoryList;
    }

    public static Category from(Cms.Category category, Map<String, Cms.Category> allCategories) {
        return from(category, allCategories, new HashSet<>());
    }

    /**
     * ancestors holds the ids on the path from the top record down to this one. If A lists B and B
     * lists A, mapping A adds A, then maps B, whose link back to A is skipped, giving just A→B.
     */
    private static Category from(Cms.Category category, Map<String, Cms.Category> allCategories, Set<String> ancestors) {
        Category mappedCategory = new Category();
        mappedCategory.categoryId = category.categoryId;
        mappedCategory.imageId = category.iconImage;
        mappedCategory.imageBaseUrl = category.imageBaseUrl;
        // The name map is keyed by language code, such as "fr", as returned by the default locale.
        String language = Locale.getDefault().getLanguage();
        String name = category.name.get(language);
        if (name == null) { // Fallback to English if not found.
            String englishLanguageIdentifier = new Locale("en").getLanguage();
            name = category.name.get(englishLanguageIdentifier);
        }
        if (name == null) { // Fallback if there is no name found.
            name = "";
        }
        mappedCategory.name = name;

        List<Category> children = new ArrayList<>();
        ancestors.add(category.categoryId);
        for (String subCategoryId : category.subCategories) {
            if (mappedCategory.categoryId.equals(subCategoryId)) {
                // Skip a category listing itself as a sub category, which would recurse forever.
            } else {
                // Sub-category ids missing from allCategories are dropped without notice.
                Cms.Category categoryFound = allCategories.get(subCategoryId);
                if (categoryFound != null && !ancestors.contains(categoryFound.categoryId)) {
                    children.add(Category.from(categoryFound, allCategories, ancestors));
                }
            }
        }
        // Removing the id once this subtree is done guards only the current path. A record
        // reachable by two routes (a diamond) is mapped twice, as separate nodes.
        ancestors.remove(category.categoryId);
        mappedCategory.children = children;

        return mappedCategory;
    }

    /**
     * Builds a single node with no children, even if the record lists sub-categories. The name
     * fallback is the same as in from.
     */
    public static Category subCategoryFrom(Cms.Category category) {
        Category mappedCategory = new Category();
        mappedCategory.categoryId = category.categoryId;
        mappedCategory.imageId = category.iconImage;
        mappedCategory.imageBaseUrl = category.imageBaseUrl;
        String language = Locale.getDefault().getLanguage();
        String name = category.name.get(language);
        if (name == null) { // Fallback to English if not found.
            String englishLanguageIdentifier = new Locale("en").getLanguage();
            name = category.name.get(englishLanguageIdentifier);
        }
        if (name == null) { // Fallback if there is no name found.
            name = "";
        }
        mappedCategory.name = name;
        return mappedCategory;
    }

    /**
     * All string fields are null and children is an empty list, so getImageUrl returns "".
     */
    public static Category createEmptyInstance() {
        return new Category();
    }
}
