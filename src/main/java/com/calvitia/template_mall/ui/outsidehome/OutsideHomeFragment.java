/*
 * Builds the outdoor home screen, with horizontal lists of properties and root categories, a
 * two-column grid of up to four feeds, and search and view-all entry points. createViewModel gets
 * the shared ViewModels and SDK handles from the host activity. onCreateView then binds the
 * layout, registers observers and wires the adapters and click handlers. Data arrives through
 * LiveData observers and an asynchronous feed callback and is pushed into the adapters. Each
 * navigation helper encodes the current property ids as a JSON string argument and reports the new
 * screen name to analytics after navigating.
 */
package com.calvitia.template_mall.ui.outsidehome;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.LocationMarketingApiProvider;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.OutsideHomeFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.category.CategoryViewModel;
import com.calvitia.template_mall.ui.category.adapter.CategoryItemsAdapter;
import com.calvitia.template_mall.ui.feed.adapters.GridFeedItemsAdapter;
import com.calvitia.template_mall.ui.outsidehome.decorators.MallItemDecoration;
import com.calvitia.template_mall.ui.properties.PropertyViewModel;
import com.calvitia.template_mall.ui.properties.adapters.PropertyHorizontalListAdapter;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements both adapter listener interfaces so that category taps and feed box taps come back
 * into this fragment's navigation helpers.
 */
public class OutsideHomeFragment extends BaseFragment<OutsideHomeViewModel> implements CategoryItemsAdapter.CategoryItemAdapterListener, GridFeedItemsAdapter.FeedItemBoxAdapterListener {

    private OutsideHomeFragmentBinding mBinding;
    private PropertyHorizontalListAdapter mPropertiesAdapter;
    private CategoryItemsAdapter categoryItemsAdapter;
    private GridFeedItemsAdapter gridFeedItemsAdapter;

    private PropertyViewModel mPropertyViewModel;
    private MallmAppViewModel mMallmAppViewModel;
    private CategoryViewModel mCategoryViewModel;

    private LocMarketing locationMarketingSdk;

    private MapUiApi mapUiApi;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Fail fast with a clear message here, because createViewModel later casts the host
        // activity to both provider interfaces.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
        if (!(context instanceof LocationMarketingApiProvider)) {
            throw new IllegalStateException("activity must implement " + LocationMarketingApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        final Application application = requireActivity().getApplication();
        mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        // The screen, category and app ViewModels are scoped to the activity, so other fragments
        // of the same activity get the same instances.
        viewModel = new ViewModelProvider(requireActivity(), OutsideHomeViewModel.createProvider(application, mapUiApi)).get(OutsideHomeViewModel.class);
        mCategoryViewModel = new ViewModelProvider(requireActivity(), CategoryViewModel.createProvider(application, mapUiApi)).get(CategoryViewModel.class);
        mMallmAppViewModel = new ViewModelProvider(requireActivity(), MallmAppViewModel.createProvider(application, mapUiApi)).get(MallmAppViewModel.class);
        // MallmAppViewModel must be obtained before PropertyViewModel, because its country code
        // and filter flag become that factory's arguments.
        String countryCode = mMallmAppViewModel.getUserCountryCode();
        boolean enableFilter = mMallmAppViewModel.getEnablePropertiesFilter();
        // Scoped to this fragment rather than the activity; the factory arguments only matter when
        // the store holds no PropertyViewModel yet, and an existing one is reused as it is.
        mPropertyViewModel = new ViewModelProvider(this, PropertyViewModel.createProvider(application, mapUiApi, countryCode, enableFilter)).get(PropertyViewModel.class);
        locationMarketingSdk = ((LocationMarketingApiProvider) requireActivity()).getLocationMarketingSdk();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on createViewModel having run already, since viewModel, mPropertyViewModel and
        // mMallmAppViewModel are used from here on.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.outside_home_fragment, container, false);
        mBinding.setViewmodel(viewModel);

        // property list
        mPropertiesAdapter = new PropertyHorizontalListAdapter(getActivity(), mPropertyViewModel, mMallmAppViewModel, getChildFragmentManager());
        // Touches on the malls list are blocked from pre-select until select or failure, so that
        // the user cannot start a second selection mid-way.
        mPropertiesAdapter.setListener(new PropertyHorizontalListAdapter.PropertyListAdapterListener() {
            @Override
            public void onPropertyPreSelect(int propertyId) {
                disableRecyclerView(true);
            }

            @Override
            public void onPropertySelect(int propertyId) {
                Logger.d("onCreateView: on PropertySelected %s", propertyId);
                disableRecyclerView(false);

                // The selection may finish after the view is destroyed; without a view there is
                // nothing to navigate from.
                if (getView() == null)
                    return;
                NavController navController = Navigation.findNavController(getView());
                // Navigates only while this screen is still the current destination, so a late or
                // repeated callback does not fire an action that is not valid from another
                // destination.
                if (navController.getCurrentDestination().getId() == R.id.outside_home_fragment)
                    navController.navigate(OutsideHomeFragmentDirections.actionOutsideHomeFragmentToInsideHomeFragment());
            }

            @Override
            public void onPropertySelectFailed(int propertyId) {
                disableRecyclerView(false);
            }

            // Returning true from onInterceptTouchEvent takes every touch away from the list's
            // items.
            private final RecyclerView.OnItemTouchListener touchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
                    return true;
                }
            };

            private void disableRecyclerView(boolean disable) {
                // Removing first keeps at most one copy of the blocker registered, so repeated
                // pre-selects never stack it, and a false argument leaves the list unblocked.
                mBinding.outsideHomeMallsList.removeOnItemTouchListener(touchBlocker);
                if (disable)
                    mBinding.outsideHomeMallsList.addOnItemTouchListener(touchBlocker);
            }
        });

        // Observers are registered before setupUI creates the category and feed adapters; LiveData
        // observed with the view lifecycle owner delivers only once that lifecycle has started,
        // which comes after onCreateView returns.
        setupObservers();
        setupUI();

        //Map screen update to Analytics
        CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_HOME");

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCategoryItemSelected(Category categoryItem) {
        Logger.d("onCategoryItemSelected: %s", categoryItem);
        navigateToCategoryListFragment(categoryItem);
    }

    @Override
    public void onBoxFeedItemSelected(Feed feed) {
        Logger.d("onFeedItemSelected: ");
        navigateToFeedFragment(feed);
    }

    private void setupUI() {
        setupCategoriesLayout();
        setupGridFeedsLayout();

        // Feed
        mBinding.homeFeedViewAll.setOnClickListener(v -> navigateToFeedFragment(null));

        // Mall list
        mBinding.setPropertiesAdapter(mPropertiesAdapter);
        // Added on every onCreateView, each time to a freshly inflated list.
        mBinding.outsideHomeMallsList.addItemDecoration(new MallItemDecoration());
        mBinding.outsideHomeMallsViewAll.setOnClickListener(v -> navigateToPropertyList());

        // set click listeners
        mBinding.homeSearch.setOnClickListener(v -> navigateToSearchFragment());
        mBinding.homeSearchHint.setOnClickListener(v -> navigateToSearchFragment());

        // Category
        mBinding.homeCategoriesViewAll.setOnClickListener(v -> navigateToCategoryListFragment(null));

        // Profile image
        loadProfileImage();
    }

    private void setupObservers() {

        // Categories
        final List<Integer> allPropertyIds = mapUiApi.getMapApi().getCoreApi().getAllPropertyIds();
        mCategoryViewModel.getRootCategoriesLiveData(allPropertyIds).observe(getViewLifecycleOwner(), categoryItems -> {
            Logger.d("setupObservers: rootCategories size:%d", categoryItems.size());
            // With no categories the view-all button turns INVISIBLE rather than GONE, so it keeps
            // its layout space while the empty view shows.
            if (categoryItems.size() > 0) {
                categoryItemsAdapter.setCategoryItems(categoryItems);
                mBinding.categoryItemRecyclerView.setVisibility(View.VISIBLE);
                mBinding.homeCategoriesViewAll.setVisibility(View.VISIBLE);
                mBinding.emptyCategories.setVisibility(View.GONE);
            } else {
                mBinding.categoryItemRecyclerView.setVisibility(View.GONE);
                mBinding.emptyCategories.setVisibility(View.VISIBLE);
                mBinding.homeCategoriesViewAll.setVisibility(View.INVISIBLE);
            }
        });

        // Properties
        mPropertyViewModel.getAllPropertiesList(getContext()).observe(getViewLifecycleOwner(), properties -> mPropertiesAdapter.providePropertiesList(properties));

        // Feeds
        locationMarketingSdk.getFeedsAsync(mMallmAppViewModel.getPropertyIds(), new LocMarketing.Callback() {
            @Override
            public void onFeedsResult(final List<Feed> feeds) {
                Activity activity = getActivity();
                // The callback may arrive after the fragment is detached; with no activity there
                // is no UI thread handle, so the result is dropped.
                if (null == activity)
                    return;

                // Moves the result onto the UI thread before any adapter or view is touched.
                activity.runOnUiThread(() -> {
                    // The empty views appear only for a null or empty result; if feeds exist but
                    // none has an image, the grid is shown with no items.
                    if (null == feeds || feeds.size() <= 0) {
                        showEmptyViews();
                        return;
                    }

                    // Only feeds with at least one image are kept; for example 7 feeds, 5 with
                    // images, keeps 5 of them.
                    final List<Feed> feedsWithImage = feeds.stream().filter(f -> f.getImagesList().size() > 0).collect(Collectors.toList());

                    if (feedsWithImage.size() > 4) { // Show only the first four feeds in the grid.
                        // subList(0, 4) takes the first four in the original order, so the 5 kept
                        // feeds become 4, while 3 would all be shown; in the two-column grid that
                        // is at most two rows.
                        gridFeedItemsAdapter.setFeedItems(feedsWithImage.subList(0, 4));
                    } else {
                        gridFeedItemsAdapter.setFeedItems(feedsWithImage);
                    }
                    showRecyclerView();
                });
            }

            private void showRecyclerView() {
                mBinding.homeFeedViewAll.setVisibility(View.VISIBLE);
                mBinding.rvGridFeeds.setVisibility(View.VISIBLE);
                mBinding.feedEmptyView.setVisibility(View.GONE);
            }

            private void showEmptyViews() {
                mBinding.homeFeedViewAll.setVisibility(View.GONE);
                mBinding.rvGridFeeds.setVisibility(View.GONE);
                mBinding.feedEmptyView.setVisibility(View.VISIBLE);
            }
        });

        // disclaimer
        mMallmAppViewModel.getDisclaimerMutableLiveData().observe(getViewLifecycleOwner(), disclaimer -> {
            // A null disclaimer is only logged, and the adapter keeps whatever it was given
            // before.
            if (disclaimer != null) {
                mPropertiesAdapter.setDisclaimer(disclaimer);
            } else {
                Logger.w("setupObservers: categoryElements was null");
            }
        });

        // all disclaimers
        mMallmAppViewModel.getDisclaimerResponseMutableLiveData().observe(getViewLifecycleOwner(), disclaimerResponses -> {
            // Same rule for the full list: a null value leaves the adapter's previous disclaimers
            // in place.
            if (disclaimerResponses != null) {
                mPropertiesAdapter.setAllDisclaimers(disclaimerResponses);
            } else {
                Logger.w("setupObservers: feedElements was null");
            }
        });
    }

    private void setupCategoriesLayout() {
        mBinding.categoryItemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Passing this as the listener routes category taps to onCategoryItemSelected.
        categoryItemsAdapter = new CategoryItemsAdapter(getContext(), this);
        mBinding.categoryItemRecyclerView.setAdapter(categoryItemsAdapter);
    }

    private void setupGridFeedsLayout(){
        // Two columns, so the feed cap of four fills at most a 2 by 2 block.
        mBinding.rvGridFeeds.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridFeedItemsAdapter = new GridFeedItemsAdapter(this);
        mBinding.rvGridFeeds.setAdapter(gridFeedItemsAdapter);
    }

    private void navigateToPropertyList() {
        // Clicks can land after the view is gone; each navigation helper does nothing without a
        // view.
        if (getView() != null) {
            MainNavDirections.ActionPropertyList action = MainNavDirections.actionPropertyList();
            Navigation.findNavController(getView()).navigate(action);
            CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_PROPERTY_LIST");
        }
    }

    private void navigateToSearchFragment() {
        if (getView() != null) {
            // Property ids travel as a JSON string because the navigation argument is a String.
            String propertyIdList = new Gson().toJson(mMallmAppViewModel.getPropertyIds());
            OutsideHomeFragmentDirections.ActionOutsideHomeFragmentToSearchFragment action = OutsideHomeFragmentDirections
                    .actionOutsideHomeFragmentToSearchFragment(propertyIdList);
            Navigation.findNavController(getView()).navigate(action);
            CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_SEARCH");
        }
    }

    private void navigateToCategoryListFragment(@Nullable Category category) {
        if (getView() != null) {
            // A null category, from the view-all button, opens the full category list; a tapped
            // category opens that category's store list instead.
            if (category == null) {
                String propertyIdsList = new Gson().toJson(mMallmAppViewModel.getPropertyIds());
                OutsideHomeFragmentDirections.ActionOutsideHomeFragmentToCategoryListFragment action = OutsideHomeFragmentDirections
                        .actionOutsideHomeFragmentToCategoryListFragment(propertyIdsList);
                Navigation.findNavController(getView()).navigate(action);
                CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_CATEGORY_LIST");
            } else {
                String propertyIdsList = new Gson().toJson(mMallmAppViewModel.getPropertyIds());
                // The category is passed as JSON together with the same property id JSON.
                final String categoryJSON = category != null ? new Gson().toJson(category) : null;
                OutsideHomeFragmentDirections.ActionOutsideHomeFragmentToCategoryStoreListFragment action = OutsideHomeFragmentDirections
                        .actionOutsideHomeFragmentToCategoryStoreListFragment(categoryJSON, propertyIdsList);
                Navigation.findNavController(getView()).navigate(action);
                CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_CATEGORY_SEARCH_ENTITY_LIST");
            }
        }
    }

    private void navigateToFeedFragment(@Nullable Feed feed) {
        if (getView() != null) {
            OutsideHomeFragmentDirections.ActionOutsideHomeFragmentToFeedFragment action = OutsideHomeFragmentDirections
                    .actionOutsideHomeFragmentToFeedFragment();
            // The view-all button passes null, so no feed uid is set and the feed list opens with
            // nothing preselected; a tapped feed is passed by its campaign id.
            if (feed != null) {
                action.setFeedUid(feed.getCampaignId());
            }
            action.setPropertyIdsListJson(new Gson().toJson(mMallmAppViewModel.getPropertyIds()));
            Navigation.findNavController(getView()).navigate(action);
            CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_FEED_LIST");
        }
    }


}
