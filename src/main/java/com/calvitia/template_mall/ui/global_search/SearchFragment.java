/*
 * Runs a search screen whose behaviour depends on the JSON list of property ids in its navigation
 * arguments. With exactly one id, typed text is searched locally inside that property and the
 * analytics singleton is told the screen is an indoor search; with any other count, the view
 * model's API search runs and the screen is reported as outdoor. onCreate parses the ids and
 * builds the view model, and onViewCreated wires the search field, the results list and the
 * observers. Taps on result rows navigate to map, store, feed, category, explore or property
 * screens. A store with several zones first opens a location-choice dialog, which calls back into
 * this fragment.
 */
package com.calvitia.template_mall.ui.global_search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.LocationMarketingApiProvider;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.SearchFragmentBinding;
import com.calvitia.template_mall.ui.category.adapter.Poi;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;
import com.calvitia.ui.map.explore.ExploreLocationOptionDialog;
import com.calvitia.ui.map.explore.interfaces.ExploreLocationOptioningListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the option listener so that ExploreLocationOptionDialog can hand the user's zone
 * choice back to this fragment through the two navigate callbacks at the end of the class.
 */
public class SearchFragment extends Fragment implements ExploreLocationOptioningListener {

    /**
     * Bundle key under which onSaveInstanceState stores the current query text, which onCreate
     * reads back.
     */
    private static final String ARG_SEARCH_QUERY = "arg_search_query";
    private SearchFragmentBinding binding;
    private SearchResultAdapter searchResultAdapter;
    private SearchViewModel viewModel;
    private MapUiApi mapUiApi;
    private LocMarketing locMarketingSdk;
    /**
     * Replaced in onCreate by the parsed argument list. Its size selects local or API search and
     * indoor or outdoor analytics, and its first element is used as the property id when browsing
     * inside a property.
     */
    private List<Integer> propertyIds = new ArrayList<>();
    /**
     * Set from the saved query on recreation and cleared to null by resetSearchView.
     */
    private String searchTerm;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.d("onAttach: ");

        // The casts to both provider interfaces in onCreate depend on these checks, so a host
        // activity that lacks either interface fails here at attach time with a clear message.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException(
                    "activity must implement " + CalvitiaMapUiApiProvider.class);
        }

        if (!(context instanceof LocationMarketingApiProvider)) {
            throw new IllegalStateException(
                    "activity must implement " + LocationMarketingApiProvider.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws IllegalArgumentException when the property id JSON is missing or null,
        // so a bad navigation call fails here.
        SearchFragmentArgs args = SearchFragmentArgs.fromBundle(getArguments());
        String propertyIdsListJson = args.getPropertyIdsListJson();
        // For example, "[12]" becomes a one-element list [12], which selects local search in
        // property 12. "[12,40]" becomes two ids, which selects the API search path.
        propertyIds = new Gson().fromJson(propertyIdsListJson, new TypeToken<List<Integer>>() {
        }.getType());

        mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        locMarketingSdk = (((LocationMarketingApiProvider) requireActivity()).getLocationMarketingSdk());
        // ViewModelProvider scoped to this fragment returns the existing SearchViewModel when the
        // fragment is recreated, so the factory arguments only matter the first time.
        viewModel = new ViewModelProvider(this, SearchViewModel.createProvider(getContext(),
                mapUiApi, TagsRepository.getInstance(getContext()),
                locMarketingSdk, propertyIds))
                .get(SearchViewModel.class);

        // Restores the query saved by onSaveInstanceState.
        if (savedInstanceState != null) {
            searchTerm = savedInstanceState.getString(ARG_SEARCH_QUERY);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates through DataBindingUtil, so the layout's views are reached through generated
        // binding fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false);
        // Tying bound LiveData to the view lifecycle stops updates once the view is destroyed,
        // even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first because it creates searchResultAdapter, which the results
        // observer writes to.
        initViews();
        setupObservers();
    }

    private void setupObservers() {
        // A non-null error shows the no-connection sign, and a null value hides it again.
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                binding.noConnectionSign.setVisibility(View.VISIBLE);
            } else {
                binding.noConnectionSign.setVisibility(View.GONE);
            }
        });

        // For example, ids [12] report GLOBAL_SEARCH_INDOOR; ids [12,40] or an empty list report
        // GLOBAL_SEARCH_OUTDOOR.
        if (propertyIds.size() == 1) {
            CalvitiaAnalyticsApi.getInstance().updateScreen("GLOBAL_SEARCH_INDOOR");
        } else {
            CalvitiaAnalyticsApi.getInstance().updateScreen("GLOBAL_SEARCH_OUTDOOR");
        }

        viewModel.getSearchResultsMutableLiveData().observe(getViewLifecycleOwner(), objectList -> {
            Logger.d("setupObservers: size=%s", objectList.size());
            // setData runs in a later main-looper message, after the current LiveData dispatch has
            // returned, instead of inside the observer call.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Update the UI
                searchResultAdapter.setData(objectList);
            });
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Reads the live SearchView text, so the exact query typed so far survives recreation.
        outState.putString(ARG_SEARCH_QUERY, binding.searchView.getQuery().toString());
        super.onSaveInstanceState(outState);
    }

    private void initViews() {
        // Non-iconified means the search field is expanded and editable as soon as the screen
        // opens.
        binding.searchView.setIconified(false);
        binding.searchView.findFocus();
        // queryTextListener is a field initialised during construction, so it is already non-null
        // here.
        binding.searchView.setOnQueryTextListener(queryTextListener);

        binding.recylerview.setLayoutManager(new LinearLayoutManager(getContext()));

        searchResultAdapter = new SearchResultAdapter(new SearchResultAdapter.SearchResultAdapterListener() {
            @Override
            public void onTagClick(String tag) {
                Logger.d("onTagClick: %s", tag);
                // Callbacks can arrive after the view is gone. Both the binding used by
                // resetSearchView and navigation, which finds its controller from the view, need a
                // live view.
                if (getView() != null) {
                    resetSearchView();
                    Toast.makeText(getContext(), R.string.sorry_an_error_occurred, Toast.LENGTH_SHORT).show();
                    Logger.vStacktrace("onTagClick: Stack trace");
                }
            }

            @Override
            public void onOutdoorStoreClick(Poi store) {
                // A null store and a store whose entities list is empty are both treated as
                // errors.
                if (store != null && !store.entities.isEmpty()) {
                    handleStoreClickedWhenOutsideHome(store);
                } else {
                    Toast.makeText(getContext(), "Sorry, An error occurred.", Toast.LENGTH_SHORT).show();
                    Logger.vStacktrace("onStoreClick: Stack trace");
                }
            }

            @Override
            public void onStoreInAPropertyClick(SearchEntity searchEntity, int propertyId) {
                handleStoreClickedWhenInsideHome(propertyId, searchEntity);
            }

            private void handleStoreClickedWhenInsideHome(int propertyId, SearchEntity searchEntity) {
                Logger.d("handleStoreClickedWhenInsideHome: ");
                if (getView() != null) {
                    if (searchEntity != null) {
                        // For example, an entity with two zones opens the choice dialog. One zone,
                        // or none, navigates straight to the map by name.
                        if (searchEntity.getEntityZones().size() > 1) {
                            ExploreLocationOptionDialog explorerFromSearchBottomSheet =
                                    ExploreLocationOptionDialog.newInstance(searchEntity, mapUiApi.getMapApi(), SearchFragment.this);
                            // This fragment is passed as the listener, so the user's choice comes
                            // back through navigateClosestLocationClicked or
                            // navigateSelectedLocationClicked.
                            explorerFromSearchBottomSheet.show(getChildFragmentManager(), null);
                        } else {
                            SearchFragmentDirections.ActionSearchFragmentToMapFragment directions
                                    = SearchFragmentDirections.actionSearchFragmentToMapFragment();
                            directions.setSearchEntityNameKey(searchEntity.getName());
                            Navigation.findNavController(getView()).navigate(directions);
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.retrieve_search_location_error), Toast.LENGTH_LONG).show();
                    }
                }
            }

            private void handleStoreClickedWhenOutsideHome(Poi merchant) {
                Logger.d("handleStoreClickedWhenOutsideHome: ");
                if (getView() != null) {
                    SearchFragmentDirections.ActionSearchFragmentToStorePropertyFragment directions =
                            SearchFragmentDirections.actionSearchFragmentToStorePropertyFragment(
                                    new Gson().toJson(merchant));
                    Navigation.findNavController(getView()).navigate(directions);
                }
            }

            @Override
            public void onFeedClick(String feedUid) {
                Logger.d("onFeedClick: %s", feedUid);
                if (getView() != null) {
                    SearchFragmentDirections.ActionSearchFragmentToFeedFragment directions =
                            SearchFragmentDirections.actionSearchFragmentToFeedFragment();
                    directions.setFeedUid(feedUid);
                    Navigation.findNavController(getView()).navigate(directions);

                    // The analytics screen is updated after navigating, with indoor or outdoor
                    // chosen by the view model's current location state.
                    if (viewModel.isInsideAProperty()) {
                        CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_FEED_LIST");
                    } else {
                        CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_FEED_LIST");
                    }
                }
            }

            @Override
            public void onCategoryClick(String categoryId, String categoryName) {
                // The category is resolved from the metadata repository by id; a null result shows
                // an error toast and no navigation happens.
                Category category = mapUiApi.getMapApi()
                        .getCoreApi()
                        .getMetadataRepository()
                        .getCategory(categoryId);

                if (category == null) {
                    Toast.makeText(getContext(), "Sorry, An error occurred.", Toast.LENGTH_SHORT).show();
                } else {
                    Logger.d("onCategoryClick: categoryId %s, category %s", categoryId, category);
                    if (getView() != null) {
                        if (viewModel.isInsideAProperty()) {
                            SearchFragmentDirections.ActionSearchFragmentToExploreFragment directions =
                                    SearchFragmentDirections.actionSearchFragmentToExploreFragment();
                            // Inside a property the explore screen is scoped to the first id of
                            // the list.
                            directions.setPropertyId(propertyIds.get(0));
                            String categoryJson = new Gson().toJson(category);
                            directions.setCategoryJson(categoryJson);
                            Navigation.findNavController(getView()).navigate(directions);
                        } else {
                            SearchFragmentDirections.ActionSearchFragmentToCategoryStoreListFragment directions
                                    = SearchFragmentDirections.actionSearchFragmentToCategoryStoreListFragment(
                                    new Gson().toJson(category), new Gson().toJson(propertyIds));
                            Navigation.findNavController(getView()).navigate(directions);
                        }
                    }
                }
            }

            @Override
            public void onPropertyClick(int propertyId) {
                Logger.d("onPropertyClick: %s", propertyId);
                if (getView() != null) {
                    // Uses a global action from the main navigation graph rather than an action
                    // specific to this fragment.
                    MainNavDirections.ActionPropertyList directions
                            = MainNavDirections.actionPropertyList();
                    directions.setPropertyId(propertyId);
                    Navigation.findNavController(getView()).navigate(directions);
                }
            }
        });

        binding.recylerview.setAdapter(searchResultAdapter);
    }

    private void resetSearchView() {
        binding.searchView.setIconified(false);
        // Passing false clears the text without submitting it as a query.
        binding.searchView.setQuery("", false);
        searchTerm = null;
        binding.searchView.findFocus();
    }

    /**
     * Debounces typing: each change restarts a 500 ms timer, and only the runnable that survives
     * triggers a search.
     */
    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        // A Handler built with no arguments uses the looper of the thread that constructs the
        // fragment.
        private final Handler handler = new Handler();
        private String newText;

        // Reads the newText field when it runs rather than capturing it, so the search always uses
        // the latest text.
        private final Runnable searchRunnable = new Runnable() {
            @Override
            public void run() {
                if (propertyIds.size() == 1) {

                    viewModel.searchLocallyInProperty(newText, propertyIds.get(0));
                } else {
                    viewModel.searchApi(newText);
                }
            }
        };

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false lets SearchView perform its default submit action, and searching
            // relies only on text changes.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            this.newText = newText;

            // For example, typing "s", "sh" and "sho" within 500 ms of each other cancels the
            // first two posts, and only "sho" is searched 500 ms after the last keystroke.
            handler.removeCallbacks(searchRunnable);
            handler.postDelayed(searchRunnable, 500);
            return false;
        }
    };

    /**
     * Package-private helper that takes focus away from the search field whenever the given scroll
     * view scrolls.
     */
    void setScrollListener(NestedScrollView scrollView) {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, x0, y0, x1, y1) -> binding.searchView.clearFocus());
    }

    @Override
    public void navigateClosestLocationClicked(ExploreLocationOptionDialog dialog) {
        // Both dialog callbacks clear the query and dismiss the dialog before navigating away.
        resetSearchView();
        // The entity is taken from the dialog before it is dismissed. Navigating by its name
        // matches the single-zone path above.
        SearchEntity searchEntity = dialog.getSearchEntity();
        dialog.dismiss();
        if (searchEntity != null) {
            if (getView() != null) {
                SearchFragmentDirections.ActionSearchFragmentToMapFragment directions
                        = SearchFragmentDirections.actionSearchFragmentToMapFragment();
                directions.setSearchEntityNameKey(searchEntity.getName());
                Navigation.findNavController(getView()).navigate(directions);
            }
        }
    }

    @Override
    public void navigateSelectedLocationClicked(ExploreLocationOptionDialog dialog, int uniqueEntityId, int mapDataType) {
        resetSearchView();
        dialog.dismiss();

        if (getView() != null) {
            SearchFragmentDirections.ActionSearchFragmentToMapFragment directions
                    = SearchFragmentDirections.actionSearchFragmentToMapFragment();
            // The zone the user picked is identified by unique entity id and map data type instead
            // of by name.
            directions.setUniqueEntityId(uniqueEntityId);
            directions.setMapDataType(mapDataType);
            Navigation.findNavController(getView()).navigate(directions);
        }
    }
}
