/*
 * Loads the malls for a list of property ids, marks the ones saved as favorites and publishes them
 * through LiveData as adapter items. originalFavoriteMallItems keeps the full list, while the
 * LiveData carries the view that may be filtered. Filtering reads the full list, and each
 * selection change is written into both lists and saved at once. Loading runs on a short-lived
 * background thread, while updateMallSelection uses setValue and so must be called on the main
 * thread.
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

import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.data.manager.ProfileDataManager;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteMallsAdapter;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

public class FavoriteMallsViewModel extends MallmAppBaseViewModel {
    /**
     * Replaced with a new list rather than edited in place; it is assigned on the background fetch
     * thread and read by filtering and saving.
     */
    private List<FavoriteMallsAdapter.FavoriteMallItem> originalFavoriteMallItems = new ArrayList<>();
    private MutableLiveData<List<FavoriteMallsAdapter.FavoriteMallItem>> favoriteMallsLiveData = new MutableLiveData<>(new ArrayList<>());
    private ProfileDataManager profileDataManager;

    private FavoriteMallsViewModel(@NonNull Application app, MapUiApi mapUiApi) {
        super(app, mapUiApi);

        profileDataManager = new ProfileDataManager(getApplication(), mapUiApi
                .getMapApi().getCoreApi());
    }

    /**
     * The constructor is private, so this factory is the only way to build the view model; a
     * requested class that FavoriteMallsViewModel cannot be assigned to is rejected.
     */
    public static ViewModelProvider.Factory createProvider(Application app, MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(FavoriteMallsViewModel.class)) {
                    return (T)new FavoriteMallsViewModel(app, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for "
                        + modelClass.getName());
            }
        };
    }

    public LiveData<List<FavoriteMallsAdapter.FavoriteMallItem>> getFavoriteMallsLiveData() {
        return favoriteMallsLiveData;
    }

    public void fetchFavoriteMalls(List<Integer> propertyIds) {
        // A new thread is started on each call. Calling quitSafely right after posting still lets
        // the already posted task run before the looper stops, so the thread ends once the load
        // finishes.
        HandlerThread thread = new HandlerThread("FetchFavoriteMalls");
        thread.start();

        Handler handler = new Handler(thread.getLooper());
        handler.post(() -> {
            Set<Integer> favoriteMalls = profileDataManager.getFavoriteMalls();

            Future<List<Integer>> setPropertiesFuture =
                    getCoreApi().getMetadataRepository().loadProperties(propertyIds);
            try {
                // Blocks this background thread until the properties are loaded, so
                // getAllProperties below sees them. If loading fails or is interrupted, the stack
                // trace is printed and the LiveData keeps its old value.
                setPropertiesFuture.get();
                originalFavoriteMallItems = getCoreApi().getAllProperties().stream()
                        .filter(propertyInfo -> propertyIds.contains(propertyInfo.getPropertyId()))
                        .map(pInfo -> {
                            FavoriteMallsAdapter.FavoriteMallItem item =
                                    new FavoriteMallsAdapter.FavoriteMallItem(new PropertyListItem(pInfo));
                            // Example: ids 1 and 2 with saved favorites {2} give two items, and
                            // only the one for property 2 is ticked.
                            item.selected = favoriteMalls.contains(pInfo.getPropertyId());
                            return item;
                        }).collect(Collectors.toList());
                // postValue is used because this runs off the main thread.
                favoriteMallsLiveData.postValue(originalFavoriteMallItems);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        });
        thread.quitSafely();
    }

    /**
     * A fresh item carrying the new flag is located with indexOf, so finding it relies on
     * FavoriteMallItem.equals accepting it as the stored item. It replaces the matching entry in
     * copies of both the displayed list and, when present, the full list, so the tick survives
     * when the filter is cleared.
     */
    public void updateMallSelection(int propertyId, boolean selected) {
        List<FavoriteMallsAdapter.FavoriteMallItem> list =
                new ArrayList<>(favoriteMallsLiveData.getValue());
        PropertyListItem listItem = new PropertyListItem(getCoreApi().getPropertyInfo(propertyId));
        FavoriteMallsAdapter.FavoriteMallItem favoriteMallItem =
                new FavoriteMallsAdapter.FavoriteMallItem(listItem);
        favoriteMallItem.selected = selected;

        int originalIndex = list.indexOf(favoriteMallItem);
        if (originalIndex != -1) {
            list.set(originalIndex, favoriteMallItem);
        } else {
            Logger.w("updateMallSelection: could not find the favoriteMallItem.");
        }
        List<FavoriteMallsAdapter.FavoriteMallItem> originals = new ArrayList<>(originalFavoriteMallItems);
        int unfilteredIndex = originals.indexOf(favoriteMallItem);
        if (unfilteredIndex != -1) {
            originals.set(unfilteredIndex, favoriteMallItem);
            originalFavoriteMallItems = originals;
        }

        favoriteMallsLiveData.setValue(list);
        saveFavoriteMalls();
    }

    public void saveFavoriteMalls() {
        List<FavoriteMallsAdapter.FavoriteMallItem> favoriteMalls = originalFavoriteMallItems;
        if (favoriteMalls == null) {
            return;
        }

        // All items in the unfiltered list count, regardless of any active filter.
        Set<Integer> selectedMallIds = favoriteMalls.stream()
                .filter(item -> item.selected)
                .map(item -> item.propertyListItem.getPropertyInfo().getPropertyId())
                .collect(Collectors.toSet());
        profileDataManager.saveFavoriteMalls(selectedMallIds);
    }

    public void filterMall(String newText) {
        // An empty or null query restores the full list.
        if (TextUtils.isEmpty(newText)) {
            favoriteMallsLiveData.postValue(originalFavoriteMallItems);
            return;
        }

        List<FavoriteMallsAdapter.FavoriteMallItem> list = originalFavoriteMallItems.stream().filter(item -> {
            String longName = item.propertyListItem.getPropertyInfo().getLongName();
            String shortName = item.propertyListItem.getPropertyInfo().getShortName();

            // Matching is a case-insensitive substring test on either name, so "ma" matches the
            // long name "Grand Mall".
            return longName.toLowerCase().contains(newText.toLowerCase())
                    || shortName.toLowerCase().contains(newText.toLowerCase());
        }).collect(Collectors.toList());

        favoriteMallsLiveData.postValue(list);
    }
}
