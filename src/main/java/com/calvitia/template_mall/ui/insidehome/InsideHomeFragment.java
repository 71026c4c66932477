/*
 * Drives the indoor home screen for the property currently selected on the map: it builds view
 * models from the activity's map UI API, wires a header, a horizontal category strip, a two-column
 * feed grid and a bottom sheet, and routes taps to other screens through the navigation graph.
 * mapUiApi, set in createViewModel, must exist by onViewCreated, which reads the selected property
 * id that the feed request, the category query and every outgoing navigation argument reuse. Data
 * arrives through LiveData observers on the view model and through an asynchronous marketing feed
 * callback that is posted onto the main thread. Each navigation method returns early when the view
 * is gone and reports a screen name to analytics when it navigates.
 */
package com.calvitia.template_mall.ui.insidehome;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.LocationMarketingApiProvider;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyTimeBar;
import com.calvitia.template_mall.databinding.InsideHomeFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;
import com.calvitia.template_mall.ui.category.CategoryViewModel;
import com.calvitia.template_mall.ui.category.adapter.CategoryItemsAdapter;
import com.calvitia.template_mall.ui.feed.adapters.GridFeedItemsAdapter;
import com.calvitia.template_mall.ui.insidehome.interfaces.InsideHomeUserActions;
import com.calvitia.template_mall.ui.timedialog.BusinessHoursDialog;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.map.tags.interfaces.TagsUserActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Serves as its own category adapter listener and as the data-binding listener for the header,
 * search and bottom-sheet actions, so both the adapter and the layout call back into the methods
 * below.
 */
public class InsideHomeFragment extends BaseFragment<InsideHomeViewModel>
        implements CategoryItemsAdapter.CategoryItemAdapterListener, InsideHomeUserActions {
    private InsideHomeFragmentBinding mBinding;
    private MallmAppViewModel mMallmAppViewModel;
    private CategoryViewModel mCategoryViewModel;
    private boolean isSearchExpanded = false;
    private MapViewModel mMapViewModel;
    /**
     * Assigned in setupUI from the sheet container; bottomSheetClick dereferences it, so it is
     * usable only after the view has been set up.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private CategoryItemsAdapter categoryItemsAdapter;
    private GridFeedItemsAdapter feedItemsAdapter;
    private LocMarketing locationMarketingSdk;
    /**
     * Obtained from the hosting activity in createViewModel and read in onViewCreated for the
     * selected property id.
     */
    private MapUiApi mapUiApi;

    private float lastProgress = 0f;
    /**
     * Captured once per view creation as a plain int; the feed request, category query and
     * navigation arguments all use this value, so a later change of map selection is not picked up
     * until the view is recreated.
     */
    private int selectedPropertyId;

    @Override
    public void onAttach(@NonNull Context context) {
        // Throws IllegalStateException early when the host lacks either provider interface,
        // because createViewModel later casts the activity to each of them.
        super.onAttach(context);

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
    public void createViewModel() {
        Application application = requireActivity().getApplication();
        mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();

        // Scoped to this fragment, so the home view model lives and dies with it, while the three
        // below are scoped to the activity and shared with any other fragment that requests the
        // same class from it.
        viewModel = new ViewModelProvider(this,
                InsideHomeViewModel.createProvider(application, mapUiApi)).get(InsideHomeViewModel.class);

        mCategoryViewModel = new ViewModelProvider(requireActivity(),
                CategoryViewModel.createProvider(application, mapUiApi))
                .get(CategoryViewModel.class);

        mMapViewModel = new ViewModelProvider(requireActivity(),
                MapViewModel.createProvider(application, mapUiApi)).get(MapViewModel.class);

        mMallmAppViewModel = new ViewModelProvider(requireActivity(),
                MallmAppViewModel.createProvider(application, mapUiApi))
                .get(MallmAppViewModel.class);

        locationMarketingSdk = ((LocationMarketingApiProvider) requireActivity())
                .getLocationMarketingSdk();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.inside_home_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before any setup call, since setupObservers and setupUI both use
        // selectedPropertyId.
        selectedPropertyId = mapUiApi.getMapApi().getSelectedPropertyId();

        // The feed adapter must exist before setupUI starts the feed request whose callback fills
        // it. Observers are registered before setupUI creates the category adapter; this works
        // because LiveData delivers only once the view lifecycle is started, after this method
        // returns.
        setupGridFeedsLayout();
        setupObservers();
        setupUI();

        /* Analytics */
        CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_HOME");
    }

    @Override
    public void bottomSheetClick() {
        // Toggles the sheet: only a collapsed sheet expands, and every other state, such as
        // half-expanded or settling, collapses it.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSearchClicked() {
        navigateToSearchFragment();
    }

    @Override
    public void onViewAllTagClicked() {
        // Delegates to the activity when it implements TagsUserActions; otherwise the tap does
        // nothing.
        if (getActivity() instanceof TagsUserActions) {
            ((TagsUserActions) getActivity()).onViewAllTagClicked();
        }
    }

    @Override
    public void onCreateNewTag() {
        navigateToMapCreateTag();
    }

    @Override
    public void onCategoryClicked(Category category) {
        // Reached from the layout binding and, like onCategoryItemSelected from the adapter, opens
        // the explore list for the tapped category.
        navigateToExploreUI(category);
    }

    private void setupUI() {
        Logger.d("setupUI: ");

        // Starts loading in the view model; results come back through the observers registered in
        // setupObservers.
        viewModel.initializeSearchResults();
        viewModel.requestBuildingData();
        setupCategoriesLayout();

        mBinding.setViewmodel(viewModel);
        mBinding.setListener(this);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        /*category view all button on click listener*/
        mBinding.btnViewAllCategories.setOnClickListener(v -> navigateToCategoryListUI());
        // Passing null opens the feed list without preselecting a campaign.
        mBinding.homeFeedViewAll.setOnClickListener(v -> navigateToFeedUI(null));
        // setup today hours of operation and bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.homeBottomSheetContainer);
        loadProfileImage();
        // The logo stays hidden and the text name, filled by the building name observer, is shown
        // instead.
        mBinding.propertyLogo.setVisibility(View.GONE);
        mBinding.propertyName.setVisibility(View.VISIBLE);
        // The dialog receives this fragment's view model directly and is attached to the child
        // fragment manager without a tag.
        mBinding.todaysHour.setOnClickListener(view -> BusinessHoursDialog
                .newInstance(viewModel)
                .show(getChildFragmentManager(), null));

        // Wraps the short city and country in parentheses, for example "Lyon, FR" becomes "(Lyon,
        // FR)".
        String cityText = "(" + viewModel.getCurrentCityAndCountryShortName() + ")";
        mBinding.cityName.setText(cityText);

        // Motion search click listener
        MotionLayout.TransitionListener transitionListener = new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                lastProgress = 0f;
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Completing the header motion to its end state opens search, so swiping the
                // header has the same effect as tapping the search field.
                if (currentId == mBinding.homeHeaderContainer.getEndState()) {
                    //go to next fragment
                    navigateToSearchFragment();
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }
        };

        mBinding.homeHeaderContainer.setTransitionListener(transitionListener);
        mBinding.homeSearch.setOnClickListener(view -> {
            navigateToSearchFragment();
        });

        // Feeds
        Handler handler = new Handler(Looper.getMainLooper());
        // The SDK answers asynchronously, so the result is posted to a main-looper handler and
        // adapter and view updates run on the UI thread whatever thread calls back.
        locationMarketingSdk.getFeedsAsync(selectedPropertyId, new LocMarketing.Callback() {
            @Override
            public void onFeedsResult(List<Feed> feeds) {
                Logger.d("onFeedsResult: %d", feeds.size());
                handler.post(() -> {
                    // The emptiness check is on the unfiltered list: if feeds arrive but none has
                    // an image, the grid and View all button are shown with no items rather than
                    // the empty view.
                    if (feeds.size() > 0) {
                        // only show feeds with images
                        List<Feed> realFeeds = feeds.stream().filter(feed -> feed.getImagesList().size() > 0)
                                .collect(Collectors.toList());
                        // At most four feeds appear, filling two rows of the two-column grid; for
                        // example 7 feeds with images show the first 4 in order, while 3 show all
                        // 3.
                        if (realFeeds.size() > 4) {
                            feedItemsAdapter.setFeedItems(realFeeds.subList(0, 4));
                        } else {
                            feedItemsAdapter.setFeedItems(realFeeds);
                        }
                        showRecyclerView();
                    } else {
                        showEmptyViews();
                    }
                });
            }

            private void showEmptyViews() {
                // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
                mBinding.homeFeedViewAll.setVisibility(View.INVISIBLE);
                mBinding.rvGridFeeds.setVisibility(View.INVISIBLE);
                mBinding.feedEmptyView.setVisibility(View.VISIBLE);
            }

            private void showRecyclerView() {
                mBinding.homeFeedViewAll.setVisibility(View.VISIBLE);
                mBinding.rvGridFeeds.setVisibility(View.VISIBLE);
                mBinding.feedEmptyView.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void setupObservers() {
        Logger.d("setupObservers: ");
        // Only the first URL is used; an empty list or an empty first URL switches to the error
        // view.
        viewModel.getCoverImagesUrls().observe(getViewLifecycleOwner(), urls -> {
            Logger.d("setupObservers getCoverImagesUrls: %s", Arrays.toString(urls.toArray()));
            String coverImageUrl = "";
            if (urls.size() > 0) {
                coverImageUrl = urls.get(0);
            }

            if (TextUtils.isEmpty(coverImageUrl)) {
                mBinding.homePropertyImage.setVisibility(View.GONE);
                mBinding.coverImageErrorView.setVisibility(View.VISIBLE);
            } else {
                mBinding.homePropertyImage.setScaleType(ImageView.ScaleType.FIT_START);
                mBinding.homePropertyImage.setVisibility(View.VISIBLE);
                mBinding.coverImageErrorView.setVisibility(View.GONE);
            }
            // Called even when the URL is empty, so the image view is handed the current value on
            // every update.
            CustomBindingAdapters.loadPropertyCover(mBinding.homePropertyImage, coverImageUrl);
        });
        viewModel.getBuildingName().observe(getViewLifecycleOwner(), name -> {
            // A null name clears the text instead of leaving the previous name in place.
            if (name != null) {
                mBinding.propertyName.setText(name);
            } else {
                mBinding.propertyName.setText("");
            }
        });
        viewModel.getHoursOfOperation().observe(getViewLifecycleOwner(), propertyTimeBar -> {
            // The text reads "status · next status", and only the status part is colored: blue
            // when the status id is OPEN, red otherwise.
            Spannable spanText = new SpannableString(propertyTimeBar.getStatus() + " \u00B7 " + propertyTimeBar.getNextStatus());
            // For example, status "Open" and next status "Closes at 21:00" give "Open · Closes at
            // 21:00" with only the first 4 characters colored.
            spanText.setSpan(new ForegroundColorSpan(propertyTimeBar.getStatusId() == PropertyTimeBar.OPEN ? Color.BLUE : Color.RED), 0, propertyTimeBar.getStatus().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.todaysHour.setText(spanText, TextView.BufferType.SPANNABLE);
        });

        // The category query takes a list, built here with the single selected property id.
        List<Integer> propertyIdList = new ArrayList<>();
        propertyIdList.add(selectedPropertyId);
        mCategoryViewModel.getRootCategoriesLiveData(propertyIdList).observe(getViewLifecycleOwner(), categories -> {
            // A null list is only logged, leaving whatever items the adapter already holds.
            if (categories != null) {
                categoryItemsAdapter.setCategoryItems(categories);
            } else {
                Logger.w("setupObservers: categoryElements was null");
            }
        });
    }

    private void setupCategoriesLayout() {
        // Horizontal strip; this fragment is the adapter's listener, so item taps arrive in
        // onCategoryItemSelected.
        mBinding.categoryItemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        categoryItemsAdapter = new CategoryItemsAdapter(getContext(), this);
        mBinding.categoryItemRecyclerView.setAdapter(categoryItemsAdapter);
    }

    private void setupGridFeedsLayout() {
        // Two columns, matching the four-feed cap in setupUI; a tapped feed opens the feed list
        // for that campaign.
        mBinding.rvGridFeeds.setLayoutManager(new GridLayoutManager(getContext(), 2));
        feedItemsAdapter = new GridFeedItemsAdapter(feed -> {
            Logger.d("onFeedItemSelected: %s", feed);
            navigateToFeedUI(feed);
        });
        mBinding.rvGridFeeds.setAdapter(feedItemsAdapter);
    }


    private void navigateToSearchFragment() {
        // Guards calls that arrive after the view is destroyed, such as a late motion transition
        // callback, since findNavController needs the view.
        if (getView() == null) {
            return;
        }

        // The search screen takes property ids as a JSON array, for example id 12 is sent as
        // "[12]".
        List<Integer> selectedProperties = new ArrayList<>();
        selectedProperties.add(selectedPropertyId);

        InsideHomeFragmentDirections.ActionInsideHomeFragmentToSearchFragment action =
                InsideHomeFragmentDirections.actionInsideHomeFragmentToSearchFragment(new Gson().toJson(selectedProperties));
        Navigation.findNavController(getView()).navigate(action);

        /* Analytics */
        CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_SEARCH");
    }

    private void navigateToExploreUI(Category category) {
        if (getView() == null) {
            return;
        }

        InsideHomeFragmentDirections.ActionInsideHomeFragmentToExploreFragment action =
                InsideHomeFragmentDirections.actionInsideHomeFragmentToExploreFragment();
        action.setPropertyId(selectedPropertyId);
        // The whole Category is serialized with Gson, so the explore screen receives it as JSON.
        action.setCategoryJson(new Gson().toJson(category));
        NavController navController = Navigation.findNavController(getView());
        // Navigates only while home is still the current destination, so a repeated tap during a
        // transition does not run an action the new destination lacks, which NavController rejects
        // with an exception; analytics is updated only when navigation happens.
        if (navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.inside_home_fragment) {
            navController.navigate(action);
            /* Analytics */
            CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_EXPLORE_LIST");
        }
    }

    private void navigateToFeedUI(@Nullable Feed feed) {
        if (getView() == null) {
            return;
        }

        InsideHomeFragmentDirections.ActionInsideHomeFragmentToFeedFragment action =
                InsideHomeFragmentDirections.actionInsideHomeFragmentToFeedFragment();
        // Without a feed the uid argument keeps its default, which is what the View all button
        // sends.
        if (feed != null)
            action.setFeedUid(feed.getCampaignId());
        Navigation.findNavController(getView()).navigate(action);
        /* Analytics */
        CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_FEED_LIST");
    }

    private void navigateToCategoryListUI() {
        if (getView() == null) {
            return;
        }

        // Same single-id JSON array as the search screen receives.
        List<Integer> selectedProperties = new ArrayList<>();
        selectedProperties.add(selectedPropertyId);

        String selectedPropertiesJson = new Gson().toJson(selectedProperties);
        Navigation.findNavController(getView()).navigate(
                InsideHomeFragmentDirections.actionInsideHomeFragmentToCategoryListFragment(selectedPropertiesJson));
        /* Analytics */
        CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_CATEGORY_LIST");
    }

    private void navigateToMapCreateTag() {
        if (getView() == null) {
            return;
        }

        InsideHomeFragmentDirections.ActionInsideHomeFragmentToMapFragment action =
                InsideHomeFragmentDirections.actionInsideHomeFragmentToMapFragment();
        // The flag tells the map screen it is opened to create a tag.
        action.setIsTag(true);
        Navigation.findNavController(getView()).navigate(action);

        /* Analytics */
        CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_TAGS_CREATE");
    }

    @Override
    public void onCategoryItemSelected(Category item) {
        navigateToExploreUI(item);
    }
}
