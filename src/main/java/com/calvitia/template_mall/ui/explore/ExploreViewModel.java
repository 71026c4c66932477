/*
 * Supplies the explore list of search entities for one property as LiveData, optionally narrowed
 * to one category. init stores the property id and category and loads the list on the calling
 * thread; clearFilterCategory drops the category and reloads. As a SearchView listener it reruns a
 * name search on a new background thread for each text change or submit, listing prefix matches
 * before substring matches. Loads and searches all write to the same LiveData, and a generation
 * counter keeps an older search from overwriting the result of a newer search.
 */
package com.calvitia.template_mall.ui.explore;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.map.MapApi;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.template_mall.data.repositories.CategoryRepository;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@SuppressWarnings("unused")
public class ExploreViewModel extends MallmAppBaseViewModel
        implements SearchView.OnQueryTextListener {

    private final CoreApi coreApi;
    private final MapApi mapApi;
    /**
     * Starts as an empty list so observers see a non-null value before init; a search can later
     * post null.
     */
    private MutableLiveData<List<SearchEntity>> mExploreEntitiesLiveData = new MutableLiveData<>(new ArrayList<>());
    private List<SearchEntity> originalResultAllEntities;
    private Category currentCategory = null;
    private int propertyId = -1;
    private CategoryRepository iCategoryRepository;
    /**
     * Incremented once per search request on the calling thread; postLatest publishes a result
     * only if its number is still the latest.
     */
    private final AtomicInteger searchGeneration = new AtomicInteger();

    /**
     * Private, so instances come only from the factory returned by createProvider.
     */
    private ExploreViewModel(@NonNull Application application, MapUiApi api) {
        super(application, api);
        mapApi = api.getMapApi();
        coreApi = mapApi.getCoreApi();
        iCategoryRepository = new CategoryRepository(coreApi);

    }

    public static ViewModelProvider.Factory createProvider(Application app, MapUiApi sdk) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // isAssignableFrom accepts a request for ExploreViewModel or any of its
                // supertypes; any other class throws IllegalArgumentException.
                if (modelClass.isAssignableFrom(ExploreViewModel.class)) {
                    return (T) new ExploreViewModel(app, sdk);
                } else {
                    throw new IllegalArgumentException("Cannot create model for " +
                            modelClass.getName());
                }
            }
        };
    }

    /**
     * Init view model
     * Fetch entities based on a given property id and category
     *
     * @param propertyId      property id
     * @param currentCategory category to filter by. Might be null
     */
    public void init(final int propertyId, @Nullable final Category currentCategory) {
        this.propertyId = propertyId;
        this.currentCategory = currentCategory;

        fetchEntities();
    }

    public LiveData<List<SearchEntity>> getExploreListLiveData() {
        return mExploreEntitiesLiveData;
    }

    @Nullable
    public Category getCurrentCategory() {
        return currentCategory;
    }

    public void clearFilterCategory() {
        currentCategory = null;
        fetchEntities();
    }

    private Category getCategoryByUid(String uid) {
        return iCategoryRepository.getCategoryByUid(uid);
    }

    private void fetchEntities() {
        // Copies the property's list, so sorting and filtering below change only this copy and not
        // the list object returned by coreApi.
        originalResultAllEntities = new ArrayList<>(coreApi.getSearchEntityListByPropertyId(propertyId));
        if (currentCategory == null) {
            try {
                //adding sorting by name
                originalResultAllEntities.sort((o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
            } catch (ConcurrentModificationException e) {
                // If sorting throws, the error is logged and the list is still posted below, in
                // whatever order it had reached.
                LogHelper.e(ExploreViewModel.class.getSimpleName(), e.getMessage());
            }
            // postValue may be called from any thread; observers receive the value later on the
            // main thread.
            mExploreEntitiesLiveData.postValue(originalResultAllEntities);
        } else {
            //compare with the current select category uid
            final List<SearchEntity> filteredList = originalResultAllEntities
                    .stream()
                    .peek(el -> {
                        Logger.d("fetchEntities: peek1: currentCategory %s,  entity %s, tags %s, tagsIds %s", currentCategory.getCategoryGuid(), el.getName(), Arrays.toString(el.getCategoryTags().toArray()), Arrays.toString(el.getCategoryTagUIDs().toArray()));
                    })
                    .filter(el -> el.getCategoryUid().equals(currentCategory.getCategoryGuid())
                            || el.getCategoryTagUIDs().contains(currentCategory.getCategoryGuid())
                            // cover the case when the user select a parent category for inside stories
                            || currentCategory.isRootNodeOf(el.getCategoryUid())
                    )
                    .peek(el -> {
                        Logger.d("fetchEntities: peek2 %s", el.getName());
                    })
                    .collect(Collectors.toList());
            // filteredList keeps an entity if its own category uid equals the current guid, if its
            // tag UIDs contain that guid, or if the current category is root node of its category;
            // e.g. an entity filed elsewhere but tagged with the guid is kept.
            Logger.d("fetchEntities: filteredList size %s", filteredList.size());
            try {
                // Sorting is skipped for zero or one entities, where the order cannot change.
                if (filteredList.size() > 1) {
                    //adding sorting by name
                    filteredList.sort((o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
                }
            } catch (ConcurrentModificationException e) {
                LogHelper.e(ExploreViewModel.class.getSimpleName(), e.getMessage());
            }
            // Unlike postValue above, setValue must run on the main thread, so init and
            // clearFilterCategory must be called there whenever a category is set.
            mExploreEntitiesLiveData.setValue(filteredList);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fetchEntitiesByKeyword(query);
        // Returning false leaves SearchView's own default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fetchEntitiesByKeyword(newText);
        return false;
    }

    private void fetchEntitiesByKeyword(final String searchKeyword) {
        // A null query leaves the current list as it is.
        if (searchKeyword == null) return;
        HandlerThread handlerThread = new HandlerThread("FetchExploreEntities");
        handlerThread.start();
        // A new HandlerThread is started for each query, and the search runs on its looper, off
        // the calling thread.
        final Handler handler = new Handler(handlerThread.getLooper());
        // Taken before posting, so generation numbers follow the order of calls, not the order in
        // which searches finish.
        final int generation = searchGeneration.incrementAndGet();
        handler.post(() -> {
            // This check reads the map's selected location, while the search below uses the
            // property id given to init; with no positive id, null is posted.
            if (mapApi.getSelectedLocation().getPropertyId() > 0) {
                final List<SearchEntity> entityList = new ArrayList<>(coreApi.getSearchEntityListByPropertyId(propertyId));
                List<SearchEntity> resultStartsWith = new ArrayList<>();
                List<SearchEntity> resultContains = new ArrayList<>();
                Category currentCategory = getCurrentCategory();
                for (SearchEntity entity : entityList) {
                    // With a category set, only entities whose own category uid equals its guid,
                    // or whose category it is root node of, are searched; tag UIDs are not checked
                    // here.
                    if (currentCategory != null && (currentCategory.getCategoryGuid().equals(entity.getCategoryUid())
                            // Cover the case when the user selects a parent category for inside stories
                            || currentCategory.isRootNodeOf(entity.getCategoryUid())
                    )) {
                        // An empty or blank keyword counts as a prefix match, so every candidate
                        // is kept; with keyword "ca", Cafe goes to the prefix list, Arcade to the
                        // substring list, and Books is dropped.
                        if (entity.getName().toLowerCase().startsWith(searchKeyword.toLowerCase()) || searchKeyword.isEmpty() || searchKeyword.trim().equals("")) {
                            resultStartsWith.add(entity);
                        } else if (entity.getName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            resultContains.add(entity);
                        }
                    } else if (currentCategory == null) {
                        if (entity.getName().toLowerCase().startsWith(searchKeyword.toLowerCase()) || searchKeyword.isEmpty() || searchKeyword.trim().equals("")) {
                            resultStartsWith.add(entity);
                        } else if (entity.getName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            resultContains.add(entity);
                        }
                    }
                }
                //sort search result by name
                Collections.sort(
                        resultStartsWith,
                        (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName())
                );

                Collections.sort(
                        resultContains,
                        (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName())
                );
                // Prefix matches come first, each group sorted by name ignoring case, so the
                // example above yields Cafe then Arcade.
                resultStartsWith.addAll(resultContains);
                postLatest(generation, resultStartsWith);
            } else {
                postLatest(generation, null);
            }
        });
        // quitSafely still runs the search already posted, then ends the looper so the thread
        // stops.
        handlerThread.quitSafely();
    }

    private void postLatest(int generation, List<SearchEntity> result) {
        synchronized (searchGeneration) {
            // Only a result whose number still equals the counter is posted; with queries c then
            // ca numbered 1 and 2, the result for c is dropped.
            if (generation == searchGeneration.get()) {
                mExploreEntitiesLiveData.postValue(result);
            }
        }
    }

    public void filter(final String filterString) {
    }

}
