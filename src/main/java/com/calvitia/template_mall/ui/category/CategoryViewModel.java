/*
 * Holds category data for the category screens. Root-category and keyword queries pass straight to
 * CategoryRepository. Expandable category groups are fetched on one background thread, kept as an
 * unfiltered snapshot, and published through a LiveData. filterCategories builds a filtered copy
 * of that snapshot and posts it to the same LiveData, so observers see either the full map or the
 * filtered one. Instances come from createProvider, because the constructor is private.
 */
package com.calvitia.template_mall.ui.category;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.data.models.categories.ExpandableCategoryGroup;
import com.calvitia.template_mall.data.repositories.CategoryRepository;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class CategoryViewModel extends MallmAppBaseViewModel {

    /**
     * Unfiltered result of the last completed fetch. It stays empty until a fetch finishes, so a
     * query typed before that filters nothing.
     */
    private LinkedHashMap<Category, List<ExpandableCategoryGroup>>
            originalResult = new LinkedHashMap<>();
    /**
     * Starts with an empty map, so observers get a non-null value before any fetch finishes.
     */
    private MutableLiveData<LinkedHashMap<Category, List<ExpandableCategoryGroup>>>
            mExpandableCategoryGroupsMapMutableLiveData = new MutableLiveData<>(new LinkedHashMap<>());

    private Executor executorService;
    private CategoryRepository categoryRepository;

    private CategoryViewModel(@NonNull Application application
            , MapUiApi mMapUiApi) {
        super(application, mMapUiApi);
        categoryRepository = new CategoryRepository(mMapUiApi.getMapApi().getCoreApi());

        // A single-thread executor runs fetches one at a time in the order they are submitted, so
        // the last fetch submitted is the last one to replace the snapshot.
        executorService = Executors.newSingleThreadExecutor();

    }

    /**
     * The factory captures application and mapUiApi. It builds the model when the requested class
     * is CategoryViewModel or one of its supertypes, and throws for any other class.
     */
    public static ViewModelProvider.Factory createProvider(Application application
            , MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(CategoryViewModel.class)) {
                    return (T) new CategoryViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    public LiveData<List<Category>> getRootCategoriesLiveData(List<Integer> propertyIds) {
        return categoryRepository.getRootCategoriesLiveData(propertyIds);
    }

    public LiveData<List<Category>> getRootCategoriesLiveData(int parentParentId) {
        return categoryRepository.getRootCategoriesLiveData(parentParentId);
    }

    public void filterCategories(String queryString) {
        // TextUtils.isEmpty is true for both null and "", and either one restores the full
        // snapshot.
        if (TextUtils.isEmpty(queryString)) {
            mExpandableCategoryGroupsMapMutableLiveData.postValue(originalResult);
            return;
        }
        LinkedHashMap<Category, List<ExpandableCategoryGroup>> filteredMap = new LinkedHashMap<>();
        // Every category key is kept even when its list ends up empty, so the set and order of
        // categories stay the same across searches.
        for (Map.Entry<Category, List<ExpandableCategoryGroup>> entry : originalResult.entrySet()) {
            filteredMap.put(entry.getKey()
                    , entry.getValue()
                            .stream()
                            .filter(expandableCategoryGroup -> {
                                // Case-insensitive substring test on the parent name. If it fails,
                                // the group is kept when any child name matches; the kept group
                                // still holds all of its children. With the query "Food", a parent
                                // named "Fast food" matches.
                                boolean contains =
                                        expandableCategoryGroup.getParentCategory().name.toLowerCase().contains(queryString.toLowerCase());
                                if (!contains) {
                                    return expandableCategoryGroup.getExpandableChildCategories().stream()
                                            .anyMatch(expandableCategory ->
                                                    expandableCategory.getCategory()
                                                            .name.toLowerCase()
                                                            .contains(queryString.toLowerCase())
                                            );
                                }
                                return contains;
                            })
                            .collect(Collectors.toList())
            );
        }

        // postValue can be called from any thread; if several posts happen before the main thread
        // runs, observers receive only the latest one.
        mExpandableCategoryGroupsMapMutableLiveData.postValue(filteredMap);
    }

    public LiveData<ArrayList<Category>> getCategories() {
        return categoryRepository.getCategories();
    }

    public void filterCategoriesByKeyword(String keyword) {
        categoryRepository.filterCategoriesByKeyword(keyword);
    }

    public void fetchExpandableParentCategoryGroups(@NonNull List<Integer> propertyIds) {
        // The repository call runs on the executor thread instead of the caller's thread.
        executorService.execute(() -> {
            LinkedHashMap<Category, List<ExpandableCategoryGroup>>
                    expandableCategoryGroupList =
                    categoryRepository.fetchExpandableParentCategoryGroups(propertyIds);

            Logger.d("fetchExpandableParentCategoryGroups: propertyIds %s, expandableCategoryGroupList size=%s"
                    , Arrays.toString(propertyIds.toArray())
                    , expandableCategoryGroupList.size());
            // The snapshot is replaced before posting, so a filter call made after observers see
            // the new data works on that data.
            originalResult = expandableCategoryGroupList;
            mExpandableCategoryGroupsMapMutableLiveData.postValue(expandableCategoryGroupList);
        });
    }

    public LiveData<LinkedHashMap<Category, List<ExpandableCategoryGroup>>> getExpandableCategoryGroupsMap() {
        return mExpandableCategoryGroupsMapMutableLiveData;
    }

    @Override
    protected void onCleared() {
        // The cast holds because the field is set from newSingleThreadExecutor. shutdown lets a
        // queued fetch finish but accepts no new tasks.
        super.onCleared();
        ((ExecutorService) executorService).shutdown();
    }
}
