/*
 * Serves category lists for the UI from the core metadata repository in three styles: background
 * lookups posted to fresh LiveData, keyword filters over cached lists that post to held LiveData,
 * and synchronous builds of expandable trees that go from root to group to child. The filters keep
 * a two-tier order: names that start with the keyword come first, sorted A–Z, followed by names
 * that merely contain it, in their source order. filterExpandableCategoriesMapByKeyword reads the
 * tree that fetchExpandableParentCategoryGroups stores, so it returns an empty map until a fetch
 * has run.
 */
package com.calvitia.template_mall.data.repositories;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.data.models.categories.ExpandableCategory;
import com.calvitia.template_mall.data.models.categories.ExpandableCategoryGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class CategoryRepository {

    private CoreApi coreApi;

    /**
     * Flat source list for the keyword filter; filterCategoriesByKeyword posts nothing while this
     * is null.
     */
    private ArrayList<Category> mCategories;
    private ArrayList<Category> mRootOutsideCategories;
    /**
     * Map from root categories to their children, which filterCategoriesFilterMapByKeyword
     * filters; while it is null, that method posts nothing.
     */
    private HashMap<Category, ArrayList<Category>> mCategoryFilterHashMap;
    private boolean mIsInsideMap;

    /**
     * Receives the filtered map from filterCategoriesFilterMapByKeyword through postValue.
     */
    private MutableLiveData<LinkedHashMap<Category, ArrayList<Category>>> categoriesFilterMapLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<Category>> rootCategoriesLiveData = new MutableLiveData<>();
    /**
     * Receives the filtered flat list from filterCategoriesByKeyword; it is exposed through
     * getCategories.
     */
    private MutableLiveData<ArrayList<Category>> categoriesMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<Category>> allCategoriesMutableLiveData = new MutableLiveData<>();

    /**
     * Last tree built by fetchExpandableParentCategoryGroups; it starts empty, so keyword
     * filtering before the first fetch yields an empty map.
     */
    private LinkedHashMap<Category, List<ExpandableCategoryGroup>> mFilteredExpandableCategoryGroups = new LinkedHashMap<>();
    private MutableLiveData<LinkedHashMap<Category, List<ExpandableCategoryGroup>>> mFilteredExpandableCategoryGroupsMapMutableLiveData = new MutableLiveData<>();

    public CategoryRepository(CoreApi coreApi) {
        this.coreApi = coreApi;
    }

    /**
     * Returns an empty LiveData at once, while a one-shot single-thread executor fetches the roots
     * for the given ids off the caller's thread. postValue then hands the list to observers on the
     * main thread.
     */
    @Nullable
    public LiveData<List<Category>> getRootCategoriesLiveData(List<Integer> rootCategoryIdList) {
        MutableLiveData<List<Category>> rootCategoriesResult = new MutableLiveData<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<Category> rootCategories = coreApi.getMetadataRepository().getRootCategories(rootCategoryIdList);
            rootCategoriesResult.postValue(rootCategories);
        });
        // shutdown does not cancel the task that has already been submitted; it only refuses new
        // tasks, so the thread ends once the fetch completes.
        executor.shutdown();
        return rootCategoriesResult;
    }

    /**
     * Same pattern as the list overload, but it asks the metadata repository for the root
     * categories of a single property id.
     */
    @Nullable
    public LiveData<List<Category>> getRootCategoriesLiveData(int propertyId) {
        MutableLiveData<List<Category>> rootCategoriesResult = new MutableLiveData<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<Category> rootCategories = coreApi.getMetadataRepository().getRootCategories(propertyId);
            rootCategoriesResult.postValue(rootCategories);
        });
        executor.shutdown();
        return rootCategoriesResult;
    }

    /**
     * For each root key, splits the children into names that start with the keyword (ignoring
     * case) and the rest, sorts the first group A–Z, and then appends those of the rest that
     * contain the keyword. Example with keyword "ca": children [Cafe, Arcade, Books, Candy] become
     * [Cafe, Candy, Arcade], and Books is dropped. An empty keyword keeps every child, sorted.
     * Keys follow the HashMap's iteration order as they are copied into the LinkedHashMap.
     */
    public void filterCategoriesFilterMapByKeyword(String keyword) {
            LinkedHashMap<Category, ArrayList<Category>> map = new LinkedHashMap<>();

            if (mCategoryFilterHashMap != null) {
                for (Category category :  mCategoryFilterHashMap.keySet()) {
                    ArrayList<Category> list = mCategoryFilterHashMap.get(category);
                    ArrayList<Category> filteredList = new ArrayList<>();
                    ArrayList<Category> inFilteredList = new ArrayList<>();
                    // A key mapped to null is left out of the posted map entirely rather than kept
                    // with an empty list.
                    if (list != null) {
                        for (Category category1 : list) {
                            // Every name startsWith the empty string, so an empty keyword already
                            // lands each child here; a null keyword would throw at toLowerCase.
                            if (category1.getName().toLowerCase().startsWith(keyword.toLowerCase()) || keyword.equals("")) {
                                filteredList.add(category1);
                            } else {
                                inFilteredList.add(category1);
                            }
                        }
                        // Sorting runs before the contains-matches are appended, so only the
                        // prefix matches are alphabetized, and the contains-matches keep their
                        // source order.
                        internalSort(SortType.ALPHABET_ASC, filteredList);
                        for (Category category1 : inFilteredList) {
                            if (category1.getName().toLowerCase().contains(keyword.toLowerCase())) {
                                filteredList.add(category1);
                            }
                        }
                        map.put(category, filteredList);
                    }
                }
                // postValue is asynchronous; if several values are posted before the main thread
                // runs, observers receive only the latest.
                categoriesFilterMapLiveData.postValue(map);
            }
    }

    /**
     * Synchronous lookup in the metadata repository on the caller's thread; callers must handle a
     * null result.
     */
    @Nullable
    public Category getCategoryByUid(String uid) {
        return coreApi.getMetadataRepository().getCategory(uid);
    }

    /**
     * Applies the same two-tier filter as the map version to mCategories and returns the result
     * directly instead of posting it. Example with keyword "bo": [Toys, Books, Boba, Robots]
     * become [Boba, Books, Robots]. This method reads mCategories without a null check;
     * filterCategoriesByKeyword performs that check before calling it.
     */
    public ArrayList<Category> getFilteredCategoriesByKeyword(String keyword){
        ArrayList<Category> inFilteredList = new ArrayList<>();
        ArrayList<Category> filteredCategories = new ArrayList<>();

        for (Category category : mCategories) {
            if (category.getName().toLowerCase().startsWith(keyword.toLowerCase()) || keyword.equals("")) {
                filteredCategories.add(category);
            } else {
                inFilteredList.add(category);
            }
        }
        internalSort(SortType.ALPHABET_ASC, filteredCategories);

        for (Category category : inFilteredList) {
            if (category.getName().toLowerCase().contains(keyword.toLowerCase())) {
                filteredCategories.add(category);
            }
        }
        return filteredCategories;
    }

    /**
     * Runs the flat filter only when mCategories is set, then posts the result to the LiveData
     * that getCategories returns.
     */
    public void filterCategoriesByKeyword(String keyword) {
        if (mCategories != null) {
            ArrayList<Category> allCategories = getFilteredCategoriesByKeyword(keyword);
            categoriesMutableLiveData.postValue(allCategories);
        }
    }

    public MutableLiveData<ArrayList<Category>> getCategories() {
        return categoriesMutableLiveData;
    }

    public MutableLiveData<ArrayList<Category>> getAllCategories() {
        return allCategoriesMutableLiveData;
    }

    /**
     * SortType.ALPHABET_DESC sorts descending and SortType.ALPHABET_ASC ascending. Any other code
     * leaves the list untouched. compareTo is case-sensitive, so "Zoo" sorts before "apple". The
     * sort is stable.
     */
    private void internalSort(int sort_order, ArrayList<Category> categories){
        switch (sort_order) {
            case SortType.ALPHABET_DESC: // descending by name
                categories.sort((o1, o2) -> {
                    return o2.getName().compareTo(o1.getName());
                });
                break;
            case SortType.ALPHABET_ASC: // ascending by name
                categories.sort((o1, o2) -> {
                    return o1.getName().compareTo(o2.getName());
                });
                break;

        }
    }
    /**
     * Builds an id string from the category uid followed by the categoryId values of its direct
     * children; grandchildren are not included. An unknown uid, or a category whose children join
     * to an empty string, returns the uid alone. Example: uid "7" with children "8" and "9" gives
     * "7, 8,9", because the first separator has a space and the joined ones do not.
     */
    public String getSubCategoriesByUidAsString(String categoryUid) {
        Logger.d("getSubCategoriesByUidAsString: categoryUid = %s", categoryUid);
        Category category = coreApi.getMetadataRepository().getCategory(categoryUid);
        if (category == null) {
            return categoryUid;
        }
        String allChildCategoryIds = category.children.stream().map(childCategory -> {
            return childCategory.categoryId;
        }).collect(Collectors.joining(","));
        if (TextUtils.isEmpty(allChildCategoryIds)) {
            return categoryUid;
        }
        return categoryUid + ", " + allChildCategoryIds;
    }

    /**
     * Blocking build of a three-level tree: each root category maps to groups made from its
     * children, and each group holds that child's own children wrapped as ExpandableCategory.
     * Groups and their items are sorted A–Z by name, while roots keep the order the metadata
     * repository returns. The method must run on a worker thread because the metadata query
     * returns its list synchronously.
     */
    @WorkerThread
    public LinkedHashMap<Category, List<ExpandableCategoryGroup>> fetchExpandableParentCategoryGroups(List<Integer> propertyIdList) {
        List<Category> rootCategories = coreApi.getMetadataRepository().getRootCategories(propertyIdList);

        LinkedHashMap<Category, List<ExpandableCategoryGroup>> expandableCategoryGroupList = new LinkedHashMap<>();

        for (Category category : rootCategories) {
            ArrayList<ExpandableCategoryGroup> availableSubCategories = new ArrayList<>();
            for (Category childCategory : category.children) {
                List<ExpandableCategory> expandableCategories = fetchExpandableChildCategories(childCategory);
                availableSubCategories.add(new ExpandableCategoryGroup(childCategory, expandableCategories));
            }
            internalSortExpandableCategoryGroups(SortType.ALPHABET_ASC, availableSubCategories);
            expandableCategoryGroupList.put(category, availableSubCategories);
        }

        // Saved as the base for filterExpandableCategoriesMapByKeyword. Each call replaces the
        // previous tree, and the stored map is the same object this method returns.
        mFilteredExpandableCategoryGroups = expandableCategoryGroupList;
        Logger.d("fetchExpandableParentCategoryGroups: expandableCategoryGroupList size=%s", expandableCategoryGroupList.size());
        return expandableCategoryGroupList;
    }

    /**
     * Wraps each direct child of parentCategory in an ExpandableCategory, constructed with null
     * and then filled through setCategory, and sorts the results A–Z by category name. A parent
     * with no children gives an empty list, not null.
     */
    @Nullable
    private List<ExpandableCategory> fetchExpandableChildCategories(Category parentCategory) {
        List<ExpandableCategory> extendedCategories = new ArrayList<>();
        for (Category category : parentCategory.children) {
            ExpandableCategory extendedCategory = new ExpandableCategory(null);
            extendedCategory.setCategory(category);
            extendedCategories.add(extendedCategory);
        }
        internalSortExpandableCategories(SortType.ALPHABET_ASC, extendedCategories);
        return extendedCategories;
    }

    /**
     * Applies the two-tier keyword filter at the group level only, matching on each group's
     * getParentCategory name; the items inside a kept group are not filtered. Example with keyword
     * "sh": groups [Food, Fashion, Shoes] become [Shoes, Fashion]. Roots keep their stored order,
     * and a root whose groups all miss still appears, mapped to an empty list. Each call returns a
     * new map, but the group objects inside are shared with the stored tree.
     */
    public LinkedHashMap<Category, List<ExpandableCategoryGroup>> filterExpandableCategoriesMapByKeyword(String keyword) {
        LinkedHashMap<Category, List<ExpandableCategoryGroup>> expandableCategoryGroupMap = new LinkedHashMap<>();

        for (Category category : mFilteredExpandableCategoryGroups.keySet()) {
            List<ExpandableCategoryGroup> list = mFilteredExpandableCategoryGroups.get(category);
            ArrayList<ExpandableCategoryGroup> filteredList = new ArrayList<>();
            ArrayList<ExpandableCategoryGroup> inFilteredList = new ArrayList<>();
            if (list != null) {
                for (ExpandableCategoryGroup category1 : list) {
                    if (category1.getParentCategory().getName().toLowerCase().startsWith(keyword.toLowerCase()) || keyword.equals("")) {
                        filteredList.add(category1);
                    } else {
                        inFilteredList.add(category1);
                    }
                }
                internalSortExpandableCategoryGroups(SortType.ALPHABET_ASC, filteredList);
                for (ExpandableCategoryGroup category1 : inFilteredList) {
                    if (category1.getParentCategory().getName().toLowerCase().contains(keyword.toLowerCase())) {
                        filteredList.add(category1);
                    }
                }
                expandableCategoryGroupMap.put(category, filteredList);
            }
        }
        return expandableCategoryGroupMap;
    }

    /**
     * Follows the same ordering rules as internalSort, keyed on each item's wrapped category name;
     * an unknown sort code leaves the list unchanged.
     */
    private void internalSortExpandableCategories(int sort_order, List<ExpandableCategory> extendedCategories) {
        switch (sort_order) {
            case SortType.ALPHABET_DESC: // descending by name
                Collections.sort(extendedCategories, (o1, o2) -> {
                    return o2.getCategory().getName().compareTo(o1.getCategory().getName());
                });
                break;
            case SortType.ALPHABET_ASC: // ascending by name
                Collections.sort(extendedCategories, (o1, o2) -> {
                    return o1.getCategory().getName().compareTo(o2.getCategory().getName());
                });
                break;

        }
    }

    /**
     * Follows the same ordering rules as internalSort, keyed on each group's getParentCategory
     * name; an unknown sort code leaves the list unchanged.
     */
    private void internalSortExpandableCategoryGroups(int sort_order, List<ExpandableCategoryGroup> extendedCategories) {
        switch (sort_order) {
            case SortType.ALPHABET_DESC: // descending by name
                Collections.sort(extendedCategories, (o1, o2) -> {
                    return o2.getParentCategory().getName().compareTo(o1.getParentCategory().getName());
                });
                break;
            case SortType.ALPHABET_ASC: // ascending by name
                Collections.sort(extendedCategories, (o1, o2) -> {
                    return o1.getParentCategory().getName().compareTo(o2.getParentCategory().getName());
                });
                break;

        }
    }

}
