/*
 * Loads points of interest for a category on one background thread, keeps the full sorted list,
 * and publishes either that list or a name-filtered subset through LiveData for a screen to
 * observe. fetchStoresByCategoryId fills originalResults and posts it. filterResult then narrows
 * originalResults by a case-insensitive substring of each name and posts again, so a non-empty
 * filter applied before any fetch completes does nothing. The radius and the search-close word are
 * separate LiveData streams. The executor is shut down when the view model is cleared.
 */
package com.calvitia.template_mall.ui.store;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.map.MapApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.template_mall.data.repositories.PropertiesRepository;
import com.calvitia.template_mall.data.repositories.SortType;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.template_mall.ui.category.adapter.Poi;
import com.calvitia.ui.MapUiApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class StoreViewModel extends MallmAppBaseViewModel {

    /**
     * Volatile because the executor thread replaces this reference while filterResult reads it on
     * the calling thread. Each list is sorted before it is assigned and then swapped in whole, not
     * edited in place.
     */
    private volatile List<Poi> originalResults = new ArrayList<>();
    private MutableLiveData<List<Poi>> filteredResults = new MutableLiveData<>();
    private MutableLiveData<Integer> mRadiusLiveData = new MutableLiveData<>();
    private MutableLiveData<String> closeSearchViewLiveData = new MutableLiveData<>();

    final private MapApi mapApi;
    final private ExecutorService executorService;

    /**
     * Private, so instances come only through the factory from createProvider.
     */
    private StoreViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        mapApi = mapUiApi.getMapApi();
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * The factory uses isAssignableFrom, so a request for StoreViewModel or any supertype of it,
     * such as ViewModel, gets a new StoreViewModel; any other class throws
     * IllegalArgumentException.
     */
    static public ViewModelProvider.Factory createProvider(Application application, MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(StoreViewModel.class))
                    return (T) new StoreViewModel(application, mapUiApi);
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    /**
     * Each call queues on the single executor thread, so searches run one at a time in call order.
     * postValue is used because setValue is not allowed off the main thread. An IOException is
     * printed and leaves both lists unchanged.
     */
    public void fetchStoresByCategoryId(Category category, int radius, @NonNull List<Integer> propertyIds) {
        executorService.execute(() -> {
            try {
                List<Poi> pois = Poi.createPoiList(getCoreApi().getMetadataRepository().searchInCategory(category, radius, propertyIds));
                // ALPHABET_ASC sorts by name ascending, with null names first.
                internalSort(SortType.ALPHABET_ASC, pois);
                originalResults = pois;
                filteredResults.postValue(pois);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    public MutableLiveData<List<Poi>> getFilteredResults() {
        return filteredResults;
    }

    /**
     * Seeds the radius with PropertiesRepository.MAX_RADIUS on the first read. setValue here
     * requires the caller to be on the main thread.
     */
    public LiveData<Integer> getRadiusLiveData() {
        if (mRadiusLiveData.getValue() == null)
            mRadiusLiveData.setValue(PropertiesRepository.MAX_RADIUS);
        return mRadiusLiveData;
    }

    /**
     * postValue may be called from any thread, but the value lands later on the main thread, so a
     * read straight after this may still see the old radius.
     */
    public void setRadius(int radiusInFeet) {
        mRadiusLiveData.postValue(radiusInFeet);
    }

    /**
     * A null or empty word restores the full list. Otherwise, for example, "SHO" keeps POIs whose
     * name contains "sho" in any case, such as "Shoe Store", drops POIs with null names, and sorts
     * the matches ascending. closeSearchViewLiveData is set with setValue, so this must run on the
     * main thread.
     */
    public void filterResult(String filterWord) {
        if (TextUtils.isEmpty(filterWord)) {
            filteredResults.postValue(originalResults);
            closeSearchViewLiveData.setValue(filterWord);
            return;
        }

        // With nothing loaded yet, a non-empty word leaves both the filtered list and the
        // close-search value untouched.
        if (originalResults == null || originalResults.isEmpty())
            return;

        List<Poi> results = originalResults.stream().filter(poi -> poi.entityNameId != null && poi.entityNameId.toLowerCase().contains(filterWord.toLowerCase())).collect(Collectors.toList());
        internalSort(SortType.ALPHABET_ASC, results);
        filteredResults.postValue(results);
        closeSearchViewLiveData.setValue(filterWord);
    }

    // ALPHABET_DESC sorts by name descending, ALPHABET_ASC by name ascending
    private void internalSort(int sortType, List<Poi> searchResults) {
        // Any sortType other than ALPHABET_DESC or ALPHABET_ASC leaves the list order unchanged.
        switch (sortType) {
            case SortType.ALPHABET_DESC:
                // Null names sort last here, the reverse of the ascending branch. With o1 named
                // and o2 null the result is -1, so the named POI comes first; two named POIs
                // compare as o2 against o1.
                searchResults.sort((o1, o2) -> {
                    if (o2.entityNameId == null)
                        return o1.entityNameId == null ? 0 : -1;
                    if (o1.entityNameId == null)
                        return 1;
                    return o2.entityNameId.compareTo(o1.entityNameId);
                });
                break;
            case SortType.ALPHABET_ASC:
                searchResults.sort((o1, o2) -> {
                    if (o1.entityNameId == null)
                        return o2.entityNameId == null ? 0 : -1;
                    if (o2.entityNameId == null)
                        return 1;
                    return o1.entityNameId.compareTo(o2.entityNameId);
                });
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Lets a queued or running search finish, so its result can still be posted to
        // filteredResults after this call.
        executorService.shutdown();
    }

    /**
     * Receives the filter word each time filterResult runs on an empty word or on loaded results.
     */
    public MutableLiveData<String> getCloseSearchViewLiveData() {
        return closeSearchViewLiveData;
    }
}
