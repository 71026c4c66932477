/*
 * Shows the stores of one category, lets the user filter them by typing into a collapsible search
 * box, and navigates when a store is tapped. The category and property ids arrive as JSON
 * navigation arguments parsed in onCreateView. onViewCreated then registers observers and builds
 * the list; the load is requested from the fragment-scoped StoreViewModel, and the filtered
 * results come back through its LiveData. A MotionLayout animates the search box between a
 * contracted circle and an expanded bar. Resuming, the close button and the close signal with
 * empty text each collapse it.
 */
package com.calvitia.template_mall.ui.category;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.repositories.PropertiesRepository;
import com.calvitia.template_mall.databinding.CategoryStoreListFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.category.adapter.StoreListAdapter;
import com.calvitia.template_mall.ui.store.StoreViewModel;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.utils.helpers.AndroidHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategoryStoreListFragment extends BaseFragment<CategoryViewModel> {
    private CategoryStoreListFragmentBinding mViewDataBinding;
    private StoreListAdapter mStoreAdapter;
    private MallmAppViewModel mMallmAppViewModel;
    private StoreViewModel mStoreViewModel;
    /**
     * Parsed from the navigation argument in onCreateView; initViews and both fetch calls need it
     * to be non-null.
     */
    private Category category;
    /**
     * Taken from MallmAppViewModel in createViewModel, and replaced by the list from the
     * navigation arguments when arguments are present.
     */
    private List<Integer> propertyIds = new ArrayList<>();

    @Override
    protected void createViewModel() {
        MapUiApi mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        Application application = requireActivity().getApplication();
        // CategoryViewModel and MallmAppViewModel are scoped to the activity, so other fragments
        // of that activity share them. StoreViewModel below is scoped to this fragment and is
        // cleared with it.
        viewModel = new ViewModelProvider(requireActivity(), CategoryViewModel.createProvider(application, mapUiApi)).get(CategoryViewModel.class);
        mMallmAppViewModel = new ViewModelProvider(requireActivity(), MallmAppViewModel.createProvider(application, mapUiApi)).get(MallmAppViewModel.class);
        propertyIds = mMallmAppViewModel.getPropertyIds();
        mStoreViewModel = new ViewModelProvider(this, StoreViewModel.createProvider(application, mapUiApi)).get(StoreViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.category_store_list_fragment, container, false);
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (getArguments() != null) {
            // fromBundle throws IllegalArgumentException when either JSON argument is missing or
            // null, so both strings read here are non-null.
            CategoryStoreListFragmentArgs arguments = CategoryStoreListFragmentArgs.fromBundle(getArguments());
            String categoryJson = arguments.getCategoryJson();
            category = new Gson().fromJson(categoryJson, Category.class);
            String propertyIdsListJson = arguments.getPropertyIdsListJson();
            // The anonymous TypeToken subclass keeps the generic type List<Integer> at runtime, so
            // Gson knows the element type of the list it builds.
            Type listType = new TypeToken<List<Integer>>() {
            }.getType();
            propertyIds = new Gson().fromJson(propertyIdsListJson, listType);
        }
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume collapses the search box, hides the keyboard and clears the query and
        // filter, so a query typed before leaving the screen is not kept.
        onClearSearch();
    }

    private void initViews() {
        mViewDataBinding.tvCategory.setText(category.getName());
        mViewDataBinding.svCategory.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke re-filters the results, and the observer on getFilteredResults
                // then redraws the list. Returning false leaves the default SearchView handling in
                // place.
                mStoreViewModel.filterResult(newText);
                return false;
            }
        });
        mStoreAdapter = new StoreListAdapter(poi -> {
            // The place check decides the destination. Outside a property the whole POI goes as
            // JSON to the store property list; inside one only its entityNameId goes to the map as
            // the search key.
            boolean isInside = viewModel.isInsideAProperty();
            Logger.d("initViews: poi name %s, isInsideProperty %s", poi.entityNameId, isInside);
            // Navigation finds its controller from the fragment view, so a tap that arrives after
            // the view is gone is ignored.
            if (getView() != null) {
                String json = new Gson().toJson(poi);
                if (!isInside) {
                    CategoryStoreListFragmentDirections.ActionCategorySearchEntityListFragmentToStorePropertyListFragment
                            directions = CategoryStoreListFragmentDirections.actionCategorySearchEntityListFragmentToStorePropertyListFragment(json);
                    Navigation.findNavController(getView()).navigate(directions);
                } else {
                    CategoryStoreListFragmentDirections.ActionCategorySearchEntityListFragmentToMapFragment directions =
                            CategoryStoreListFragmentDirections.actionCategorySearchEntityListFragmentToMapFragment();
                    directions.setSearchEntityNameKey(poi.entityNameId);
                    Navigation.findNavController(getView()).navigate(directions);
                }
            }
        });
        mViewDataBinding.setAdapter(mStoreAdapter);
        // The spinner stays visible until the filtered-results observer hides it, whether data or
        // the empty view comes back.
        mViewDataBinding.progressBar.setVisibility(View.VISIBLE);
        mStoreViewModel.fetchStoresByCategoryId(category, PropertiesRepository.MAX_RADIUS, propertyIds);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before initViews creates mStoreAdapter. This works because
        // LiveData delivers to a view lifecycle owner only once it is started, which happens after
        // this method returns.
        setupObservers();
        initViews();
    }

    private void setupObservers() {
        viewModel.getConnectionLiveData().observe(getViewLifecycleOwner(), hasConnection -> {
            if (!hasConnection) {
                mViewDataBinding.noConnectionSign.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.noConnectionSign.setVisibility(View.GONE);
                mViewDataBinding.progressBar.setVisibility(View.VISIBLE);
                // Each time the connection is reported as available, the stores are fetched again,
                // so the list also reloads after a reconnect, not only from initViews.
                mStoreViewModel.fetchStoresByCategoryId(category, PropertiesRepository.MAX_RADIUS, propertyIds);
            }
        });

        mStoreViewModel.getFilteredResults().observe(getViewLifecycleOwner(), data -> {
            // On null or empty data the adapter keeps its previous rows; only the recycler is
            // hidden and the empty message shown.
            if (data == null || data.isEmpty()) {
                mViewDataBinding.tvEmptyView.setVisibility(View.VISIBLE);
                mViewDataBinding.storeList.storeListRecycler.setVisibility(View.GONE);
            } else {
                mViewDataBinding.tvEmptyView.setVisibility(View.GONE);
                mStoreAdapter.setData(data);
                mViewDataBinding.storeList.storeListRecycler.setVisibility(View.VISIBLE);
            }
            mViewDataBinding.progressBar.setVisibility(View.GONE);
        });

        mMallmAppViewModel.getIsInside().observe(getViewLifecycleOwner(), insideProperty -> {
            // Reports a different analytics screen name depending on whether the user is inside a
            // property.
            if (insideProperty) {
                CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_CATEGORY_SEARCH_ENTITY_LIST");
            } else {
                CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_CATEGORY_SEARCH_ENTITY_LIST");
            }
        });

        // A tap anywhere on the search view is forwarded to the view with id search_button inside
        // it, so the box opens as if that button were pressed.
        mViewDataBinding.svCategory.setOnClickListener(view -> view.findViewById(R.id.search_button).callOnClick());
        mViewDataBinding.mlSearchContainer.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                int currentState = mViewDataBinding.mlSearchContainer.getCurrentState();
                // -1 means the layout has no current state
                if (currentState == -1 || currentState == mViewDataBinding.mlSearchContainer.getEndState()) {
                    mViewDataBinding.svCategory.setBackgroundResource(R.drawable.global_search_rounded_corners);
                }
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Reaching the contracted state turns the box back into a circle and iconifies the
                // SearchView, which collapses its text field.
                if (currentId == R.id.contracted) {
                    mViewDataBinding.svCategory.setBackgroundResource(R.drawable.global_search_outer_circle);
                    mViewDataBinding.svCategory.setIconified(true);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });

        mViewDataBinding.svCategory.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentState = mViewDataBinding.mlSearchContainer.getCurrentState();
                // Expands only from the start state or from no state, so a click while the box is
                // already expanded does not restart the transition.
                if (currentState == -1 || currentState == mViewDataBinding.mlSearchContainer.getStartState()) {
                    mViewDataBinding.mlSearchContainer.transitionToEnd();
                }
            }
        });
        mStoreViewModel.getCloseSearchViewLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String searchText) {
                // Collapses only when all three conditions hold: the box is expanded, the search
                // text is empty and the SearchView is open. Otherwise the signal is ignored.
                if (mViewDataBinding.mlSearchContainer.getCurrentState() == mViewDataBinding.mlSearchContainer.getEndState() &&
                        TextUtils.isEmpty(searchText) &&
                        !mViewDataBinding.svCategory.isIconified()) {
                    mViewDataBinding.mlSearchContainer.transitionToStart();
                    AndroidHelper.hideKeyboard(requireActivity());
                }
            }
        });
        mViewDataBinding.svCategory.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Performs the same reset as onClearSearch. Returning false lets the SearchView
                // carry out its own close behaviour.
                mViewDataBinding.mlSearchContainer.transitionToStart();
                mViewDataBinding.svCategory.clearFocus();
                mViewDataBinding.svCategory.setQuery("", false);
                AndroidHelper.hideKeyboard(requireActivity());
                mStoreViewModel.filterResult("");
                return false;
            }
        });
    }

    private void onClearSearch() {
        // setQuery with submit set to false clears the text without submitting it. The empty query
        // is then passed to filterResult, so the shown results follow the cleared text.
        mViewDataBinding.mlSearchContainer.transitionToStart();
        mViewDataBinding.svCategory.clearFocus();
        mViewDataBinding.svCategory.setQuery("", false);
        AndroidHelper.hideKeyboard(requireActivity());
        mStoreViewModel.filterResult("");
    }
}
