/*
 * Loads the stores of the given properties on a background thread, marks each as favorite or not
 * from the saved set, and publishes the items through LiveData. originalFavoriteStoresItems keeps
 * the full list, while the LiveData may hold a filtered subset produced by filterStore. Selection
 * changes patch both lists and are written straight back through ProfileDataManager, and
 * saveFavoriteStores always reads the full list.
 */
package com.calvitia.template_mall.ui.favorites;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.data.manager.ProfileDataManager;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.template_mall.ui.category.adapter.Poi;
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteStoresAdapter;
import com.calvitia.ui.MapUiApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class FavoritesStoresViewModel extends MallmAppBaseViewModel {

    /**
     * Starts with an empty list so getValue() is not null if a selection arrives before the fetch
     * finishes.
     */
    private MutableLiveData<List<FavoriteStoresAdapter.FavoriteStoreItem>> favoriteStoresLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * The full, unfiltered list; filtering reads from it and saving reads only from it.
     */
    private List<FavoriteStoresAdapter.FavoriteStoreItem> originalFavoriteStoresItems = new ArrayList<>();

    private ProfileDataManager profileDataManager;

    private FavoritesStoresViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        profileDataManager = new ProfileDataManager(getApplication(), mapUiApi.getMapApi().getCoreApi());
    }

    public static ViewModelProvider.Factory createProvider(
            Application application, MapUiApi mapUiApi
    ) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory builds only this view model; any other class requested through it
                // throws IllegalArgumentException.
                if (modelClass.isAssignableFrom(FavoritesStoresViewModel.class)) {
                    //noinspection unchecked
                    return (T) new FavoritesStoresViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    public LiveData<List<FavoriteStoresAdapter.FavoriteStoreItem>> getFavoriteStoresLiveData() {
        return favoriteStoresLiveData;
    }

    public void fetchFavoriteStores(List<Integer> propertyIds) {
        // Each call starts its own thread, and the task ends by calling quitSafely, so the
        // thread's looper stops after the task has run.
        HandlerThread thread = new HandlerThread("FetchFavoriteMalls");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(() -> {
            Set<String> favoriteStores = profileDataManager.getFavoriteStores();
            MetadataRepository.SearchResult searchResult = null;
            try {
                // Searches with an empty query across the given properties. On IOException the
                // result stays null, nothing is posted and the LiveData keeps its previous value.
                searchResult = getCoreApi().getMetadataRepository().search("", propertyIds);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (searchResult != null) {
                // Items without an entityNameId are dropped, because that id is what is stored as
                // a favorite and what filtering matches on.
                originalFavoriteStoresItems = Poi.createPoiList(searchResult).stream().filter(poi -> poi.entityNameId != null).map(poi -> {
                    FavoriteStoresAdapter.FavoriteStoreItem item = new FavoriteStoresAdapter.FavoriteStoreItem(poi);
                    Logger.d("fetchFavoriteStores:poi %s, entityNameId %s", poi, poi.entityNameId);
                    item.selected = favoriteStores.contains(poi.entityNameId);
                    return item;
                }).collect(Collectors.toList());
                // postValue is used because this runs on the worker thread.
                favoriteStoresLiveData.postValue(originalFavoriteStoresItems);
            }
            thread.quitSafely();
        });
    }

    public void updateStoreSelection(Poi poi, boolean isSelected) {
        // A new list is built rather than mutating the one observers already hold.
        List<FavoriteStoresAdapter.FavoriteStoreItem> currentList = new ArrayList<>(favoriteStoresLiveData.getValue());
        FavoriteStoresAdapter.FavoriteStoreItem favoriteStoreItem = new FavoriteStoresAdapter.FavoriteStoreItem(poi);
        favoriteStoreItem.selected = isSelected;
        // indexOf locates the entry using FavoriteStoreItem's equals. When the item is not in the
        // current, possibly filtered list, index is -1 and only a warning is logged, yet the full
        // list below is still updated.
        int index = currentList.indexOf(favoriteStoreItem);
        if (index >= 0) {
            currentList.set(index, favoriteStoreItem);
        } else {
            Logger.w("updateStoreSelection: could not find the favoriteMallItem");
        }
        List<FavoriteStoresAdapter.FavoriteStoreItem> originalList = new ArrayList<>(originalFavoriteStoresItems);
        int originalIndex = originalList.indexOf(favoriteStoreItem);
        if (originalIndex >= 0) {
            originalList.set(originalIndex, favoriteStoreItem);
        }
        originalFavoriteStoresItems = originalList;
        // setValue must run on the main thread, unlike postValue used elsewhere.
        favoriteStoresLiveData.setValue(currentList);
        saveFavoriteStores();
    }

    public void saveFavoriteStores() {
        // The saved set holds the entityNameIds of the selected items in the full list. For
        // example, three items with two selected give a set of two ids.
        Set<String> favoriteStores = originalFavoriteStoresItems.stream().filter(it -> it.selected).map(item -> item.poi.entityNameId).collect(Collectors.toSet());
        profileDataManager.saveFavoriteStores(favoriteStores);
    }

    public void filterStore(String query) {
        if (TextUtils.isEmpty(query)) {
            // TextUtils.isEmpty covers both null and an empty string, and either one restores the
            // full list.
            favoriteStoresLiveData.postValue(originalFavoriteStoresItems);
            return;
        }
        List<FavoriteStoresAdapter.FavoriteStoreItem> filtered = originalFavoriteStoresItems.stream().filter(it -> {
            String entityNameId = it.poi.entityNameId;
            // The match is a case-insensitive substring test on entityNameId, not on the display
            // name: the query "caf" matches the id "CAFE_1" because "cafe_1" contains "caf".
            return entityNameId != null && entityNameId.toLowerCase().contains(query.toLowerCase());
        }).collect(Collectors.toList());
        favoriteStoresLiveData.postValue(filtered);
    }
}
