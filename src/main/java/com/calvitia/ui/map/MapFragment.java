/*
 * Hosts the map screen: it binds a data-bound layout to an activity-scoped MapViewModel, wires up
 * search, floor selection, tags, map themes and text-to-speech, and swaps child fragments in the
 * top and bottom sheets as the view model's MapStatus changes. createViewModel must set mViewModel
 * and the API chain before onCreateView binds them, and onViewCreated then runs setupUI,
 * setupVoiceSpeech and setupObservers in that order, because the observers use
 * floorSelectorManager, bottomSheetBehavior and textToSpeechHelper. handleMapStatusChanges is the
 * hub: each status sets view visibility, clears routes or starts navigation, and usually chooses
 * one fragment for showFragmentInBottomSheet. Launch arguments are applied once, when the map
 * event stream emits event type 30. Dialog, sheet and widget callbacks feed back into the view
 * model, whose status changes then redraw the screen.
 */
package com.calvitia.ui.map;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.EntityZoneVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.PositioningMode;
import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.map.MapApi;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.FloorVars;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.map.views.MainMapFragment;
import com.calvitia.map.views.MapParams;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.databinding.MapFragmentBinding;
import com.calvitia.ui.fragments.property_list.SimplePropertyListFragment;
import com.calvitia.ui.managers.PreferenceManager;
import com.calvitia.ui.map.adapters.MapSearchAdapter;
import com.calvitia.ui.map.dialog.ReachedDestinationOnMapFragment;
import com.calvitia.ui.map.explore.ExploreLocationOptionDialog;
import com.calvitia.ui.map.explore.interfaces.ExploreLocationOptioningListener;
import com.calvitia.ui.map.floorselector.FloorSelectorManager;
import com.calvitia.ui.map.interfaces.IMapUserActions;
import com.calvitia.ui.map.routing.NavigationModeBottomFragment;
import com.calvitia.ui.map.routing.NavigationModeTopFragment;
import com.calvitia.ui.map.routing.RouteSegmentViewFragment;
import com.calvitia.ui.map.routing.StepsFragment;
import com.calvitia.ui.map.routing.adapter.RouteAdapter;
import com.calvitia.ui.map.tags.TagContainerFragment;
import com.calvitia.ui.map.tags.interfaces.ITagNavigationActions;
import com.calvitia.ui_components.internal.mapwidget.CustomMapWidget;
import com.calvitia.ui.models.beans.map.SearchResult;
import com.calvitia.ui.map.TextToSpeechHelper;
import com.calvitia.ui.wifi_throttle_instruction.WifiThrottleDisableWebFragment;

import java.util.List;

/**
 * Besides being the screen, the fragment is the listener for the bottom notification bars, the
 * explore-location dialog, the user-position chooser, the navigation exit button, the
 * route-segment close button and the tag container. Those child components call back into the
 * methods below.
 */
public class MapFragment extends BaseFragment<MapViewModel> implements MapBottomNotificationFragment.MapBottomNotificationFragmentListener, UnknownUserPositionHandler, ExploreLocationOptioningListener, IMapUserActions, NavigationModeBottomFragment.OnExitButtonClickListener, RouteSegmentViewFragment.OnClickCloseInstructionsListener, ITagNavigationActions {
    public static final String TAG = MapFragment.class.getSimpleName();
    private MapFragmentBinding mBinding;

    /**
     * Background looper used only to time the 3-second fade-out of the tag status text.
     * tagStatusToastMessageHandler quits the previous thread before it creates a new one.
     */
    @Nullable
    private HandlerThread tagStatusHandlerThread;
    /**
     * Same role as tagStatusHandlerThread, but for the speech status text that
     * speechStatusToastMessageHandler shows in errorText.
     */
    @Nullable
    private HandlerThread speechStatusHandlerThread;

    /**
     * Created in addRouteSegmentView. Several statuses remove it from the child fragment manager
     * when it is non-null, and the reference is kept after removal, so a later removal may target
     * a fragment that is no longer added.
     */
    private RouteSegmentViewFragment mRouteSegmentViewFragment;
    /**
     * Set in the VIEW_ROUTE_SEGMENT case just before addRouteSegmentView, which casts it to
     * RouteAdapter.OnRouteAndSegmentChangeListener. The assignment must come first or the cast
     * sees the previous value.
     */
    private Fragment mBeforeNavigationFragment;

    /**
     * Bound in setupUI from mBinding.container. bottomSheetClick, isBottomSheetVisible,
     * onGoButtonClicked and the delayed expand all read it, so none of them may run before
     * setupUI.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Application context captured in onCreateView. It is used for preferences and the
     * text-to-speech helper, so those do not hold a reference to the activity.
     */
    private Context context;

    /**
     * Created by setupVoiceSpeech. When it already exists because the view was recreated, its
     * enabled flag is carried into the replacement helper.
     */
    private TextToSpeechHelper textToSpeechHelper;

    private MapSearchAdapter mMapSearchAdapter;

    /**
     * Added through the activity's fragment manager, not the child manager, so closeStepsView must
     * remove it through the same manager.
     */
    private StepsFragment mStepsFragment;
    /**
     * These three dialog fields are kept so that each observer or callback can check
     * getDialog().isShowing() and avoid stacking a second copy of a dialog that is still on
     * screen.
     */
    private ReachedDestinationOnMapFragment reachedDestinationOnMapFragment;
    private PositioningInaccuracyExplanationDialog positioningInaccuracyExplanationDialog;
    private MapCompassInstructionDialog mapCompassInstructionDialog;

    /**
     * The three APIs come from the host activity in createViewModel: mapUiApi, then its MapApi,
     * then that MapApi's CoreApi. Everything that reads them assumes createViewModel has already
     * run.
     */
    private CoreApi coreApi;
    private MapUiApi mapUiApi;
    private MapApi mapApi;

    /**
     * Holds the most recent tag sheet. The tag callbacks dismiss it before they navigate or add
     * the tag to the itinerary, so the sheet does not stay above the route.
     */
    private TagContainerFragment tagContainerFragment;
    /**
     * The same instance must be passed to removeListener in onDestroy, which is why the lambda is
     * stored instead of being created inline.
     */
    private MetadataRepository.Listener metadataListener;

    /**
     * Created in setupUI. The zone, map-click and status observers in setupObservers call it, so
     * setupUI must run first.
     */
    private FloorSelectorManager floorSelectorManager;
    /**
     * Kept on the fragment instance rather than the view, so the launch arguments are applied at
     * most once per instance, even if event type 30 arrives again or the view is recreated and the
     * observer is registered anew.
     */
    private boolean bundleHandled;

    /**
     * No arguments bundle is attached here, so the launch-argument branch in onViewCreated only
     * does something if the caller sets arguments afterwards.
     */
    public static MapFragment newInstance() {
        return new MapFragment();
    }

    public MapFragment() {
        Logger.vStacktrace("MapFragment: constructor");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createViewModel casts the host activity to CalvitiaMapUiApiProvider. Checking here fails
        // at attach time with a clear message instead of a ClassCastException later.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    /**
     * Runs before onCreateView, so the applyMapStyle and applyMapPerspective calls in setupUI pick
     * up the values loaded here. onDestroy writes the static MapParams values back, which carries
     * the user's choice to the next instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sync the local MapParams with the backed up preferences.
        MapParams.baseMapStyle = PreferenceManager.getInstance(requireContext()).getMapTypeOption();
        MapParams.mapPerspective = PreferenceManager.getInstance(requireContext()).getMapPerspective();
    }

    @Override
    public void createViewModel() {
        // The cast is the same one that onAttach checks, so a host without
        // CalvitiaMapUiApiProvider has already failed at attach time.
        mapUiApi  = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        mapApi    = mapUiApi.getMapApi();
        coreApi   = mapApi.getCoreApi();

        ViewModelProvider.Factory provider = MapViewModel.createProvider(requireActivity().getApplication(), mapUiApi);
        // The owner is the activity, so the same MapViewModel instance is shared with other
        // fragments of that activity and survives recreation of this fragment. That is why
        // onDetach must explicitly detach the fragment from it.
        mViewModel = new ViewModelProvider(requireActivity(), provider).get(MapViewModel.class);
        // The callback is registered with this fragment as its lifecycle owner, so the dispatcher
        // removes it when the fragment is destroyed. onResume and onPause switch it on and off in
        // between.
        requireActivity().getOnBackPressedDispatcher().addCallback( this, onBackPressedCallback);
        // Search results are rebuilt whenever metadata updates. The isAdded check skips updates
        // that arrive while the fragment is not attached. onDestroy removes the listener.
        metadataListener = update -> {
            if (isAdded()) {
                mViewModel.initializeSearchResults();
            }
        };
        coreApi.getMetadataRepository().addListener(metadataListener);
    }

    /**
     * While enabled, this callback consumes every back press and hands it to the view model, which
     * decides the next MapStatus. It re-enables itself after each press so the fragment keeps
     * intercepting, and the activity's default back handling does not run.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            LiveData<MapStatus> mapStatusLiveData = mViewModel.getMapStatusLiveData();
            MapStatus mapStatus = mapStatusLiveData.getValue();
            mViewModel.onBackPressed();
            setEnabled(true);
        }
    };

    /**
     * Teardown in this order: release the speech engine, persist the map style and perspective
     * chosen through the themes popup, then stop metadata updates from rebuilding search results
     * for a fragment that is going away.
     */
    @Override
    public void onDestroy() {
        if (textToSpeechHelper != null) {
            textToSpeechHelper.shutdown();
        }

        PreferenceManager.getInstance(context).setMapTypeOption(MapParams.baseMapStyle);
        PreferenceManager.getInstance(context).setMapPerspective(MapParams.mapPerspective);
        coreApi.getMetadataRepository().removeListener(metadataListener);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mViewModel must already be set when setViewModel runs; data-binding expressions in the
        // layout read it, and the binding routes its click handlers to this fragment through
        // setUserActions.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.map_fragment, container, false);

        mBinding.setUserActions(this);
        mBinding.setViewModel(mViewModel);

        context = getActivity().getApplicationContext();

        return mBinding.getRoot();
    }

    /**
     * Order matters: the property id goes to the view model first, setupUI creates
     * floorSelectorManager and bottomSheetBehavior, the launch-argument observer is attached, the
     * speech helper is created, and the status observers come last because they use all of these.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // connect the view model to the current selected location
        SelectedLocation selectedLocation = mapUiApi.getMapApi().getSelectedLocation();
        // When nothing is selected the view model keeps whatever property id it had, since it is
        // shared with the activity.
        if (selectedLocation != null) {
            mViewModel.setPropertyId(selectedLocation.getPropertyId());
        }

        setupUI();

        // The cast needs the concrete CalvitiaMapApi to reach the event manager; any other MapApi
        // implementation would throw ClassCastException here.
        CalvitiaMapApi calvitiaMapApi = (CalvitiaMapApi) mapApi;
        calvitiaMapApi.getCalvitiaMapEventManager().getMapEventLiveData().observe(getViewLifecycleOwner(), mapEvent -> {
            // Only event type 30 triggers the argument handling, and bundleHandled is set before
            // any work so that a nested or repeated emission cannot process the arguments twice.
            if (!bundleHandled && mapEvent.getEventType() == 30) {
                bundleHandled = true;

                final Bundle args = getArguments();
                if (args != null) {
                    // The defaults mark a key as missing: null for the names and -1 for the
                    // integer ids, which the checks below treat as not supplied.
                    String searchEntityName = args.getString("searchEntityNameKey", null);
                    int tagId = args.getInt("tagId", -1);
                    String entityNameId = args.getString("entityNameId", null);
                    boolean isTag = args.getBoolean("isTag", false);
                    boolean isAddItinerary = args.getBoolean("isAddItinerary", false);
                    int uniqueEntityId = args.getInt("uniqueEntityId", -1);
                    int mapDataType = args.getInt("mapDataType", -1);

                    // Priority for a non-tag launch: searchEntityName, then entityNameId, then
                    // uniqueEntityId with mapDataType, and otherwise just center the property. For
                    // example, with no names, uniqueEntityId 12 and mapDataType equal to
                    // BUILDING's swig value, the code calls selectSpecificEntity(12, that value);
                    // any other data type only shows a toast.
                    if (!isTag) {
                        if (!TextUtils.isEmpty(searchEntityName)) {
                            mViewModel.selectSearchEntityById(searchEntityName);
                        } else if (!TextUtils.isEmpty(entityNameId)) {
                            mViewModel.selectSearchEntityById(entityNameId);
                        } else if (uniqueEntityId >= 0 && mapDataType >= 0) {
                            if (mapDataType == Common.MapDataType.PROPERTY.swigValue() || mapDataType == Common.MapDataType.BUILDING.swigValue()) {
                                mViewModel.selectSpecificEntity(uniqueEntityId, mapDataType);
                            } else {
                                Toast.makeText(getContext(), getResources().getString(R.string.invalid_search_entity), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            mapApi.centerPropertyInMap();
                        }
                    } else {
                        // process tag navigation
                        if (tagId >= 0) {
                            mViewModel.getTagById(tagId).observe(getViewLifecycleOwner(), tag -> {
                                if (isAddItinerary) {
                                    mViewModel.addTagToItinerary(tag);
                                } else {
                                    mViewModel.processTagNavigationRequest(tag, (errorType, errorMessage) -> {
                                        // When the route fails because the user's position is
                                        // unknown, the chooser opens. Once a position is set the
                                        // same request is retried, and if it fails the same way
                                        // the chooser is shown again with this same listener, so
                                        // the loop continues until routing succeeds or the user
                                        // leaves.
                                        if (errorType == RouteResponse.ErrorType.UNKNOWN_USER_POSITION_WAYFINDING) {
                                            showUserPositionChooser(new ChooseUserPositionFragment.Listener() {
                                                @Override
                                                public void onUserPositionSet(MercatorZone zone) {
                                                    mViewModel.processTagNavigationRequest(tag, (errorType, errorMessage) -> {
                                                        if (errorType == RouteResponse.ErrorType.UNKNOWN_USER_POSITION_WAYFINDING) {
                                                            showUserPositionChooser(this);
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onShowCenterMercatorPin(boolean show) {
                                                    showChooseMercatorPin(show);
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.makeText(getContext(), getResources().getString(R.string.creat_tag_message), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        // Must come before setupObservers: the speech observer and the DESTINATION_REACHED status
        // call textToSpeechHelper directly.
        setupVoiceSpeech();

        setupObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing focus on resume keeps the search field from grabbing focus and raising the
        // keyboard when the screen returns.
        mBinding.searchView.clearFocus();

        onBackPressedCallback.setEnabled(true);
    }

    @Override
    public void onPause() {
        // Disabled while paused so back presses reach other handlers instead of this fragment's
        // view model.
        onBackPressedCallback.setEnabled(false);
        super.onPause();
    }

    @Override
    public void onDetach() {
        // The view model is activity-scoped and outlives this fragment, so it has to be told
        // explicitly that the fragment is leaving.
        mViewModel.detachMapFragment();
        super.onDetach();
    }

    /**
     * Shows the map container, then expands the sheet only from the collapsed state; every other
     * state is left as it is.
     */
    @Override
    public void bottomSheetClick() {
        mBinding.mapContainer.setVisibility(View.VISIBLE);
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Set up the SearchView.
     */
    private void setupUI() {
        // The adapter is handed to the binding, which wires it to the search results list, and
        // initializeSearchResults fills the view model's results before the first query.
        mMapSearchAdapter = new MapSearchAdapter(mViewModel);
        mBinding.setSearchAdapter(mMapSearchAdapter);
        mViewModel.initializeSearchResults();

        mBinding.searchResults.addOnScrollListener(new  RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the results list clears focus from the search field, which
                // hides the soft keyboard so more results are visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dismiss the keyboard
                    mBinding.searchView.clearFocus();
                }
            }
        });

        mBinding.searchResults.addItemDecoration(new MapSearchDecoration());

        // hide search bar UI
        if (!MapFlags.enableSearchBar.get()) {
            mBinding.searchView.setVisibility(View.GONE);
            mBinding.motionLayout.setVisibility(View.GONE);
            mBinding.footerLayout.setVisibility(View.GONE);
        }

        // A tap anywhere on the collapsed search view triggers its internal search button, so the
        // whole bar opens the search field and not only the icon.
        mBinding.searchView.setOnClickListener(view ->{
            view.findViewById(R.id.search_button).callOnClick();
        });

        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Debounce state for typing. The Handler binds to the looper of the thread running
            // setupUI, which is the main thread, so the query runnable reaches the view model on
            // the UI thread.
            private final Handler handler = new Handler();
            private final Runnable queryRunnable = new Runnable() {
                @Override
                public void run() {
                    mViewModel.onQueryTextChange(pendingQuery);
                }
            };

            private String pendingQuery;
            @Override
            public boolean onQueryTextChange(String query) {
                // Text changes while the search view is iconified are ignored, so collapsing or
                // clearing the field programmatically does not start a search.
                if (mBinding.searchView.isIconified()) {
                    return true;
                }

                // Only the latest text is kept. For example, typing "caf" and then "cafe" within
                // 500 ms cancels the first runnable, and a single query for "cafe" runs 500 ms
                // after the last keystroke.
                pendingQuery = query;
                // Remove previous callbacks to avoid duplicates
                handler.removeCallbacks(queryRunnable);
                // Post a new callback with a 500ms delay
                handler.postDelayed(queryRunnable, 500);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true consumes the submit action, so pressing enter does nothing more;
                // results come only from the debounced text changes above.
                return true;
            }
        });

        // Only gaining focus is handled: the motion layout animates to its expanded end state and
        // the view model is told. Losing focus is ignored here; leaving the search mode happens in
        // handleMapStatusChanges.
        mBinding.searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.motionLayout.transitionToEnd();
                mBinding.searchView.requestFocus();
                mViewModel.onFocusChange(v, true);
            }
        });

        // The SearchView's built-in close button is rerouted to the view model, which decides the
        // next status instead of the widget simply clearing its text.
        mBinding.searchView.findViewById(R.id.search_close_btn).setOnClickListener(v -> mViewModel.searchViewCloseBtnClicked());

        mBinding.closeButton.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                boolean value = MapFlags.enableTagUI.get();
                // Tint and pin mode follow MapFlags.enableTagUI as it stands; the click itself
                // does not change the flag.
                if (value) {
                    // set the pin to current location mode
                    mBinding.closeButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.white));
                    mBinding.closeButton.setImageTintList(ContextCompat.getColorStateList(activity, R.color.green));
                    mapUiApi.getMapApi().setPlacePinOnSelectedLocation(false);
                    tagStatusToastMessageHandler();
                } else {
                    // give path to chose custom pin
                    mBinding.closeButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.green));
                    mBinding.closeButton.setImageTintList(ContextCompat.getColorStateList(activity, R.color.white));
                    Toast.makeText(getContext(), getResources().getString(R.string.creat_tag_message), Toast.LENGTH_LONG).show();
                    mapUiApi.getMapApi().setPlacePinOnSelectedLocation(true);
                    tagStatusToastMessageHandler();
                }
            }
        });

        // Map themes popup
        MapThemesPopup popupView = new MapThemesPopup(mapApi, getActivity());
        // Each choice is written to the static MapParams before it is applied, so onDestroy
        // persists it and the reapply below restores it when the fragment is recreated.
        popupView.setListener(new MapThemesPopupListener() {
            @Override
            public void onMapTypeSelected(int mapTypeOption) {
                MapParams.baseMapStyle = mapTypeOption;
                mapApi.applyMapStyle(mapTypeOption, getActivity());
            }

            @Override
            public void onMapPerspectiveSelected(int mapPerspective) {
                MapParams.mapPerspective = mapPerspective;
                mapApi.applyMapPerspective(mapPerspective);
            }
        });

        // reapply theme if the fragment is created or re-created
        mapApi.applyMapStyle(MapParams.baseMapStyle, getActivity());
        mapApi.applyMapPerspective(MapParams.mapPerspective);

        // Despite its name, zoomOutButton opens the map themes popup anchored beneath it, and
        // zoomInButton below posts the showPropertyList notification.
        mBinding.zoomOutButton.setOnClickListener(v -> {
            popupView.showAsDropDown(mBinding.zoomOutButton);
        });
        // BottomSheetBehavior.from throws IllegalArgumentException unless container's layout
        // params carry a BottomSheetBehavior inside a CoordinatorLayout, so the layout must keep
        // that setup.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.container);

        // Controls and the property-list button appear only when
        // MapFlags.enablePropertyListSelection is set.
        boolean shouldDisplay = MapFlags.enablePropertyListSelection.get();
        mBinding.controlsLayout.setVisibility(shouldDisplay? View.VISIBLE : View.GONE);
        mBinding.zoomInButton.setVisibility(shouldDisplay? View.VISIBLE : View.GONE);

        // custom buttons
        mBinding.zoomInButton.setOnClickListener(v -> {
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.showPropertyList);
        });

        // Without MapFlags.enableTagUI the close button is hidden. Otherwise it starts in
        // current-location pin mode, matching the first branch of its click handler.
        if (!MapFlags.enableTagUI.get()) {
            mBinding.closeButton.setVisibility(View.GONE);
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                mBinding.closeButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.white));
                mBinding.closeButton.setImageTintList(ContextCompat.getColorStateList(activity, R.color.green));
                mapUiApi.getMapApi().setPlacePinOnSelectedLocation(false);
            }
        }

        Context context = mBinding.getRoot().getContext();
        ImageButton menuButton = mBinding.menuButton;
        ImageButton backButton = mBinding.backButton;
        LinearLayout searchBarLayoutGroup = mBinding.searchBarLayout;
        // The selection callback forwards the chosen floor index to the view model. The menu
        // button, back button and search bar layout are handed to the manager so it can control
        // them.
        floorSelectorManager = new FloorSelectorManager(context, this, menuButton, backButton, searchBarLayoutGroup, selectedFloorIndex -> mViewModel.selectedFloor(selectedFloorIndex));
        // This assumes getSelectedLocation() is non-null. When no building data is loaded, neither
        // branch runs and the info container and watermark keep their layout defaults.
        BuildingData buildingData = mapApi.getSelectedLocation().getBuildingData();
        if (buildingData != null) {
            // In wayfinding mode a top notification bar is placed in fragment_top_notification_bar
            // and the map watermark moves below it; otherwise the info container is hidden and the
            // watermark goes to the top. Both branches skip the watermark when no main map
            // fragment exists.
            if (buildingData.getBuildingInfo().getPositioningMode() == PositioningMode.MODE_WAYFINDING) {
                mBinding.infoContainer.setVisibility(View.VISIBLE);

                MapTopNotificationFragment mapTopNotificationFragment = new MapTopNotificationFragment();
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_top_notification_bar, mapTopNotificationFragment, null).commit();

                MainMapFragment mainMapFragment = mapApi.getCalvitiaMapManager().getMainMapFragment();
                if (mainMapFragment != null) {
                    mainMapFragment.setWatermarkUnderTopNotificationBar();
                }
            } else {
                mBinding.infoContainer.setVisibility(View.GONE);

                MainMapFragment mainMapFragment = mapApi.getCalvitiaMapManager().getMainMapFragment();
                if (mainMapFragment != null) {
                    mainMapFragment.setWatermarkOnTop();
                }
            }
        }
    }

    private void setupObservers() {
        // register the view model for map notifications
        CalvitiaMapNotification.addListenerAndPost(mViewModel);

        // set the map status based on the previous one
        if (mViewModel.getMapStatusLiveData().getValue() == MapStatus.NOT_DISPLAYED) {
            mViewModel.reinitMapStatusLiveData();
        }

        mViewModel.getMapStatusLiveData().observe(getViewLifecycleOwner(), this::handleMapStatusChanges);

        // Resolves the zone's floor to a map layer index, using -1 when the building layers, floor
        // layer or floor vars are missing. The floor selector is rebuilt from the current labels,
        // which applies the default index, and then moved to the zone's layer.
        mViewModel.getZoneLiveData().observe(getViewLifecycleOwner(), zone -> {
            BuildingLayers buildingLayers = mapApi.getBuildingLayers(zone.getBuildingId());
            FloorLayer floorLayer = buildingLayers != null? buildingLayers.getFloorLayer(zone.getFloorId()) : null;
            FloorVars floorVars = floorLayer != null ? floorLayer.getFloorVars() : null;
            int layerIndex = floorVars != null ? floorVars.getLayerIndex() : -1;

            final String[] FLOOR_NAMES = mViewModel.getFloorLabelArray();

            configureFloorSelector(FLOOR_NAMES);
            floorSelectorManager.selectFloor(layerIndex);
        });

        // Map taps go to the view model, and the floor selector is collapsed so an open floor list
        // does not stay over the map.
        mViewModel.getMapClickEvents().observe(getViewLifecycleOwner(), mapClickEvent -> {
            if (mapClickEvent != null) {
                mViewModel.handleMapClickEvents(mapClickEvent);
                floorSelectorManager.collapse();
            }
        });

        // A non-null zone opens the tag sheet with the zone's property, building and floor ids,
        // its X, Y and Z values, and action 20. Because this fragment is set as its navigation
        // actions, the sheet's choices come back through onTagNavigateClicked and
        // onTagAddToItineraryClicked.
        mViewModel.getCreateTag().observe(getViewLifecycleOwner(), selectedZone -> {
            if (selectedZone != null) {
                tagContainerFragment = new TagContainerFragment();
                tagContainerFragment.setNavigationActions(this);
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION", 20);
                bundle.putInt("PROPERTY_ID", selectedZone.getPropertyId());
                bundle.putInt("BUILDING_ID", selectedZone.getBuildingId());
                bundle.putInt("FLOOR_ID", selectedZone.getFloorId());
                bundle.putDouble("X", selectedZone.getX());
                bundle.putDouble("Y", selectedZone.getY());
                bundle.putDouble("Z", selectedZone.getZ());

                tagContainerFragment.setArguments(bundle);
                tagContainerFragment.show(getChildFragmentManager(), TagContainerFragment.class.getSimpleName());
            }
        });

        // Messages from the view model also hide the progress bar, so a message that ends a
        // calculation does not leave the spinner from CALCULATING on screen.
        mViewModel.getMessageToShow().observe(getViewLifecycleOwner(), message -> {
            toast(message);
            hideProgressBar();
        });

        // When a search result maps to several locations, the dialog lets the user pick one. Its
        // choice comes back through navigateClosestLocationClicked or
        // navigateSelectedLocationClicked.
        mViewModel.getMultiLocationLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                ExploreLocationOptionDialog.newInstance(result.getSearchEntity(), result, this, mapApi)
                        .show(getChildFragmentManager(), null);
            }
        });

        // If nothing is being spoken, the text is queued and playback starts. While speaking, text
        // is queued only when it differs from the last spoken text, ignoring case; for example,
        // "turn left" arriving while "Turn Left" plays is dropped.
        mViewModel.getSpeakSpeechLiveData().observe(getViewLifecycleOwner(), s -> {
            if (!textToSpeechHelper.isSpeaking()) {
                textToSpeechHelper.speak(s);
                textToSpeechHelper.startSpeech();
            } else {
                if (!textToSpeechHelper.getLastSpokenText().equalsIgnoreCase(s)) {
                    textToSpeechHelper.speak(s);
                }
            }
        });

        // A non-empty list of missing sensors shows notification bar type 0 in its own container.
        // An empty list changes nothing, so a bar already shown stays until it is dismissed.
        coreApi.getMissingSensors().observe(getViewLifecycleOwner(), missingSensorList -> {
            if (!missingSensorList.isEmpty()) {
                MapBottomNotificationFragment mapBottomNotificationFragment = MapBottomNotificationFragment.newInstance(0, missingSensorList);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_positioning_inaccuracy_notification_bar, mapBottomNotificationFragment, null).commit();
            }
        });

        // Only throttle level 1 shows notification bar type 1; other levels leave the container
        // untouched.
        coreApi.getWifiThrottleMode().observe(getViewLifecycleOwner(), wifiThrottleModeLevel -> {
            if (wifiThrottleModeLevel == 1) {
                MapBottomNotificationFragment mapBottomNotificationFragment = MapBottomNotificationFragment.newInstance(1, null);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_wifi_throttle_notification_bar, mapBottomNotificationFragment, null).commit();
            }
        });

        coreApi.getMagnetometerAccuracy().observe(getViewLifecycleOwner(), magnetometerAccuracy -> {
            String accuracyText = convertMagnetometerAccuracy(magnetometerAccuracy);
            // Unreliable, low and medium accuracy open the compass instruction dialog unless one
            // is already showing. Any other value, such as high accuracy, dismisses a dialog that
            // is showing. In both cases a dialog left showing then gets the new accuracy text
            // below.
            switch (magnetometerAccuracy) {
                case SensorManager.SENSOR_STATUS_UNRELIABLE:
                case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                    if (mapCompassInstructionDialog == null || (mapCompassInstructionDialog.getDialog() == null || !mapCompassInstructionDialog.getDialog().isShowing())) {
                        mapCompassInstructionDialog = MapCompassInstructionDialog.newInstance(magnetometerAccuracy);
                        mapCompassInstructionDialog.show(getChildFragmentManager(), null);
                    }
                    break;
                default:
                    if (mapCompassInstructionDialog != null && mapCompassInstructionDialog.getDialog() != null && mapCompassInstructionDialog.getDialog().isShowing()) {
                        mapCompassInstructionDialog.dismiss();
                    }
                    break;
            }

            if (mapCompassInstructionDialog != null && mapCompassInstructionDialog.getDialog() != null && mapCompassInstructionDialog.getDialog().isShowing()) {
                mapCompassInstructionDialog.showAccuracyText(magnetometerAccuracy);
            }
        });
    }

    /**
     * Applies one MapStatus to the screen. Each case adjusts visibility and may choose a fragment;
     * nothing is replaced while fragmentToShow stays null, and addToBackStack stays true unless a
     * case clears it.
     */
    private void handleMapStatusChanges(MapStatus mapStatus) {
        boolean addToBackStack = true;
        String fragmentToShowTag = null;
        Fragment fragmentToShow = null;

        // always collapse the floor selector
        floorSelectorManager.collapse();

        // Every status except SEARCH tears down the search UI. removeObservers(this) matches the
        // observer that the SEARCH case registers with the fragment, not the view lifecycle owner,
        // as its owner, so that observer is detached here.
        if (mapStatus != MapStatus.SEARCH) {
            mViewModel.getMapSearchResultsLiveData().removeObservers(this);
            mMapSearchAdapter.clearResults();
            mBinding.searchView.clearFocus();
            mBinding.searchView.onActionViewCollapsed();
            mBinding.motionLayout.transitionToStart();
            mBinding.sheetLayout.setVisibility(View.GONE);
            mBinding.mapContainer.setVisibility(View.VISIBLE);
        }

        switch (mapStatus) {
            case INITIAL: {
                // positioning or routing is permitted
                boolean connected = SDKPermissions.isPositioning() || SDKPermissions.isRouting();
                boolean bypass = connected && !MapFlags.showPropertyListOnMapLaunch;
                boolean propertySelected = connected && mapApi.getSelectedLocation().isPropertySelected();
                if (bypass || propertySelected) {
                    hideProgressBar();
                    clearRoutes();
                    mapUiApi.getMapApi().stopNavigation();
                    // Without a selected location name no fragment is chosen and the sheet keeps
                    // its content. With a name, PropertyInfoFragment replaces the sheet without a
                    // back-stack entry and the normal map controls return according to their
                    // flags.
                    if (mViewModel.getSelectedLocationName() != null) {
                        mViewModel.initializeSearchResults();
                        fragmentToShow = new PropertyInfoFragment();
                        fragmentToShowTag = PropertyInfoFragment.TAG;
                        addToBackStack = false;

                        if (MapFlags.enableTagUI.get()) mBinding.closeButton.setVisibility(View.VISIBLE);
                        if (MapFlags.enableSearchBar.get()) mBinding.motionLayout.setVisibility(View.VISIBLE);
                        if (MapFlags.enablePropertyListSelection.get()) mBinding.controlsLayout.setVisibility(View.VISIBLE);
                        mBinding.searchBarLayout.setVisibility(View.VISIBLE);
                        mBinding.zoomOutButton.setVisibility(View.VISIBLE);

                        mBinding.loadingContainer.setVisibility(View.GONE);
                        mBinding.recenterButton.setVisibility(View.GONE);
                        if (mRouteSegmentViewFragment != null) {
                            getChildFragmentManager().beginTransaction().remove(mRouteSegmentViewFragment).commit();
                        }

                        CalvitiaAnalyticsApi.getInstance().updateScreen("PROPERTY_INFO");
                    } else {
                        addToBackStack = true;
                        fragmentToShowTag = null;
                    }
                } else {
                    // Without permission, or with showPropertyListOnMapLaunch set and no selected
                    // property, the property list is shown instead.
                    handleMapStatusChanges(MapStatus.PROPERTY_LIST);
                    addToBackStack = true;
                    fragmentToShowTag = null;
                }

                // Reached on every INITIAL path, including the one that redirected to the property
                // list.
                mViewModel.updateFloorSelector();
                break;
            }
            case PROPERTY_LIST: {
                // The property list opens only when MapFlags.enablePropertyListSelection is set;
                // otherwise this status shows nothing.
                if (MapFlags.enablePropertyListSelection.get()) {
                    showPropertyList();
                }
                break;
            }
            case SELECTED_UNKNOWN: {
                // The tag-creation sheet needs MapFlags.enableTagUI, but the analytics screen is
                // recorded either way.
                boolean addTagsVisible = MapFlags.enableTagUI.get();
                if (addTagsVisible) {
                    fragmentToShow = new SelectedUnknownFragment();
                    fragmentToShowTag = SelectedUnknownFragment.TAG;
                }

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_TAGS_CREATE");
                break;
            }
            case SELECTED_ENTITY_SPECIFIC:
            case SELECTED_ENTITY_NEAREST: {
                // Both selection statuses first reset any route state: progress hidden, overlay
                // routes cleared, navigation stopped, route segment view removed and the
                // navigation chrome hidden.
                hideProgressBar();
                clearRoutes();
                mapUiApi.getMapApi().stopNavigation();

                mBinding.searchBarLayout.setVisibility(View.VISIBLE);

                if (MapFlags.enablePropertyListSelection.get()) mBinding.controlsLayout.setVisibility(View.VISIBLE);
                if (MapFlags.enableTagUI.get()) mBinding.closeButton.setVisibility(View.VISIBLE);
                if (MapFlags.enableSearchBar.get()) mBinding.motionLayout.setVisibility(View.VISIBLE);

                mBinding.loadingContainer.setVisibility(View.GONE);
                mBinding.recenterButton.setVisibility(View.GONE);
                if (mRouteSegmentViewFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(mRouteSegmentViewFragment).commit();
                }

                // With neither an entity name nor a selected tag, the method returns early,
                // skipping the sheet and the analytics screen.
                if (!mViewModel.isSelectedEntityNameAvailable() && mViewModel.getSelectedTag() == null) {
                    return;
                }

                boolean isOk = MapFlags.enableEntitySelectionView.get();
                if (isOk) {
                    fragmentToShow = SelectedEntityFragment.newInstance();
                    fragmentToShowTag = SelectedEntityFragment.TAG;
                }

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_SELECT_ENTITY");
                break;
            }
            case CALCULATING: {
                showProgressBar();
                break;
            }
            case END_CALCULATING: {
                hideProgressBar();
                break;
            }
            // Both statuses share the search layout; only ITINERARY_ADD_ITEM also shows
            // sheetLayout. The results observer uses the fragment as owner so the teardown at the
            // top of this method can remove it, and only non-empty lists reach handleSearchResult.
            case ITINERARY_ADD_ITEM:
            case SEARCH: {
                // configure UI for searching POIs
                if (mapStatus == MapStatus.ITINERARY_ADD_ITEM) {
                    mBinding.sheetLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.sheetLayout.setVisibility(View.GONE);
                }
                mBinding.searchBarLayout.setVisibility(View.GONE);
                // Refreshing with the current index keeps the floor arrows in step after the
                // search bar layout is hidden.
                floorSelectorManager.refreshArrows(floorSelectorManager.getSelectedIndex());
                mBinding.motionLayout.transitionToEnd();

                if (MapFlags.enableSearchBar.get()) {
                    mViewModel.getMapSearchResultsLiveData().observe(this, mapSearchResults -> {
                        if (mapSearchResults != null && (mapSearchResults.size() > 0)) {
                            mBinding.searchView.setVisibility(View.VISIBLE);
                            mBinding.motionLayout.setVisibility(View.VISIBLE);
                            mBinding.footerLayout.setVisibility(View.VISIBLE);

                            handleSearchResult(mapSearchResults);
                        }
                    });
                }

                // The map is hidden while searching; the teardown at the top of the method shows
                // it again on the next non-search status.
                mBinding.mapContainer.setVisibility(View.GONE);

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_SEARCH");
                break;
            }
            // Resets the route state and restores the map controls like the selection statuses,
            // but chooses no fragment for the sheet.
            case TAGS: {
                hideProgressBar();
                clearRoutes();
                mapUiApi.getMapApi().stopNavigation();

                mBinding.searchBarLayout.setVisibility(View.VISIBLE);
                if (MapFlags.enablePropertyListSelection.get()) mBinding.controlsLayout.setVisibility(View.VISIBLE);
                if (MapFlags.enableTagUI.get()) mBinding.closeButton.setVisibility(View.VISIBLE);
                if (MapFlags.enableSearchBar.get()) mBinding.motionLayout.setVisibility(View.VISIBLE);

                mBinding.loadingContainer.setVisibility(View.GONE);
                mBinding.recenterButton.setVisibility(View.GONE);
                if (mRouteSegmentViewFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(mRouteSegmentViewFragment).commit();
                }

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_TAGS_LIST");
                break;
            }
            case ITINERARY: {
                hideProgressBar();
                clearRoutes();
                mapUiApi.getMapApi().stopNavigation();

                mBinding.searchBarLayout.setVisibility(View.VISIBLE);
                if (MapFlags.enablePropertyListSelection.get()) mBinding.controlsLayout.setVisibility(View.VISIBLE);
                if (MapFlags.enableTagUI.get()) mBinding.closeButton.setVisibility(View.VISIBLE);
                if (MapFlags.enableSearchBar.get()) mBinding.motionLayout.setVisibility(View.VISIBLE);

                if (MapFlags.enableItinerary.get()) {
                    // An ItineraryFragment already registered under its tag is reused, so the
                    // itinerary keeps its fragment state instead of being rebuilt.
                    Fragment itineraryFragment = getChildFragmentManager().findFragmentByTag(ItineraryFragment.TAG);
                    itineraryFragment = itineraryFragment == null ? ItineraryFragment.newInstance() : itineraryFragment;
                    fragmentToShow = itineraryFragment;
                    fragmentToShowTag = ItineraryFragment.TAG;
                }

                mBinding.footerLayout.setVisibility(View.GONE);
                mBinding.searchResults.setVisibility(View.GONE);
                mBinding.sheetLayout.setVisibility(View.GONE);

                mBinding.loadingContainer.setVisibility(View.GONE);
                mBinding.recenterButton.setVisibility(View.GONE);
                if (mRouteSegmentViewFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(mRouteSegmentViewFragment).commit();
                }

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_ITINERARY");
                break;
            }
            case ROUTE_OPTIONS: {
                if (MapFlags.enableItinerary.get()) {
                    fragmentToShow = new RouteOptionsFragment();
                    fragmentToShowTag = RouteOptionsFragment.TAG;
                }

                CalvitiaAnalyticsApi.getInstance().updateScreen("ROUTE_OPTIONS");
                break;
            }
            // Preview of a computed route: speech is paused, the step list closed, user following
            // stopped and core navigation started. BeforeNavigationFragment is stored before
            // addRouteSegmentView, which needs it as the segment-change listener.
            case VIEW_ROUTE_SEGMENT: {
                if (textToSpeechHelper != null) {
                    textToSpeechHelper.pause();
                }

                hideProgressBar();
                closeStepsView();

                mBinding.motionLayout.setVisibility(View.VISIBLE);
                mapUiApi.getMapApi().getCalvitiaMapManager().stopFollowingUser();
                coreApi.startNavigation();

                fragmentToShow = new BeforeNavigationFragment();
                fragmentToShowTag = BeforeNavigationFragment.TAG;
                mBeforeNavigationFragment = fragmentToShow;
                addRouteSegmentView();

                mBinding.closeButton.setVisibility(View.GONE);
                mBinding.zoomOutButton.setVisibility(View.GONE);
                mBinding.recenterButton.setVisibility(View.GONE);
                mBinding.searchBarLayout.setVisibility(View.VISIBLE);
                floorSelectorManager.refreshArrows(floorSelectorManager.getSelectedIndex());
                mBinding.mapContainer.setVisibility(View.VISIBLE);
                mBinding.controlsLayout.setVisibility(View.GONE);

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_ROUTE_PREVIEW_MAP");
                break;
            }
            // Hides the map and all its chrome, then opens the step list over the layout. The step
            // list is added through a posted transaction, so it appears after this status change
            // finishes.
            case INSTRUCTIONS: {
                mBinding.motionLayout.setVisibility(View.GONE);
                mBinding.closeButton.setVisibility(View.GONE);
                mBinding.zoomOutButton.setVisibility(View.GONE);
                mBinding.searchBarLayout.setVisibility(View.GONE);
                floorSelectorManager.refreshArrows(floorSelectorManager.getSelectedIndex());
                mBinding.controlsLayout.setVisibility(View.GONE);
                mBinding.loadingContainer.setVisibility(View.GONE);
                mBinding.recenterButton.setVisibility(View.GONE);
                mBinding.mapContainer.setVisibility(View.GONE);

                onViewStepsButtonClicked();

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_ROUTE_PREVIEW_STEPS");
                break;
            }
            case DESTINATION_REACHED: {
                // The spoken message and the dialog appear only when no reached-destination dialog
                // is already showing. The nested INITIAL call then resets routes and controls and
                // chooses its own sheet fragment.
                if (reachedDestinationOnMapFragment == null || (reachedDestinationOnMapFragment.getDialog() == null || !reachedDestinationOnMapFragment.getDialog().isShowing())) {
                    textToSpeechHelper.speak(getString(R.string.reached_destination_message));
                    reachedDestinationOnMapFragment = ReachedDestinationOnMapFragment.newInstance(getString(R.string.reached_destination_message), getString(R.string.close));
                    reachedDestinationOnMapFragment.show(getChildFragmentManager(), null);
                }

                if (textToSpeechHelper != null) {
                    textToSpeechHelper.pause();
                }

                handleMapStatusChanges(MapStatus.INITIAL);
                break;
            }
            // Live turn-by-turn mode: speech resumes, the step list closes and onGoButtonClicked
            // sets up the navigation sheets.
            case NAVIGATION: {
                if (textToSpeechHelper !=null) {
                    textToSpeechHelper.resume();
                }

                closeStepsView();
                onGoButtonClicked();

                CalvitiaAnalyticsApi.getInstance().updateScreen("MAP_ROUTING");
                break;
            }
        }

        if (fragmentToShow != null) {
            showFragmentInBottomSheet(fragmentToShow, fragmentToShowTag, addToBackStack);
        }
    }

    /**
     * The back-stack entry, when requested, is named after the fragment's tag, and the fragment
     * replaces whatever the bottom sheet container held. For example, PropertyInfoFragment comes
     * from INITIAL with addToBackStack false and so has no entry; a sheet that is not fully
     * expanded is expanded after the delay.
     */
    private void showFragmentInBottomSheet(@NonNull Fragment fragment, String fragmentToShowTag, boolean addToBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(fragmentToShowTag);
        }
        transaction.replace(R.id.map_bottom_sheet_container, fragment, fragmentToShowTag).commit();
        if (!isBottomSheetVisible()) {
            bottomSheetDelayedChangeOfState();
        }
    }

    /**
     * logoImage doubles as the center pin shown while the user picks a position on the map with
     * the chooser.
     */
    public void showChooseMercatorPin(boolean visible) {
        if (visible) {
            mBinding.logoImage.setVisibility(View.VISIBLE);
        } else {
            mBinding.logoImage.setVisibility(View.GONE);
        }
    }
    /**
     * The list is added on top of map_main_layout rather than replacing it, with a back-stack
     * entry named SimplePropertyListFragment.TAG. Selecting a property pops inclusively to that
     * name, removing the list and anything stacked above it. runOnUiThread keeps
     * popBackStackImmediate on the main thread.
     */
    private void showPropertyList() {
        SimplePropertyListFragment fragment = new SimplePropertyListFragment();
        fragment.setItineraryManager(mViewModel.getItineraryManager());
        fragment.setListener(new SimplePropertyListFragment.SimplePropertyListFragmentListener() {
            @Override
            public void onPropertySelected() {
                Activity activity = getActivity();
                FragmentManager fragmentManager = getChildFragmentManager();
                if (activity != null && fragmentManager != null) {
                    activity.runOnUiThread(() -> {
                        popPropertyListBackStack(fragmentManager);
                    });
                }
            }

            private static void popPropertyListBackStack(FragmentManager fragmentManager) {
                fragmentManager.popBackStackImmediate(SimplePropertyListFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        getChildFragmentManager().beginTransaction().
                add(R.id.map_main_layout, fragment)
                .addToBackStack(SimplePropertyListFragment.TAG)
                .commit();
    }

    /**
     * Only STATE_EXPANDED counts as visible; collapsed, half-expanded, dragging and settling all
     * trigger the delayed expand.
     */
    private boolean isBottomSheetVisible() {
        return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    private void bottomSheetDelayedChangeOfState() {
        // expand the bottom sheet after a short delay so that pending layout changes apply first
        new Handler().postDelayed(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED),280);
    }

    /**
     * Null or empty floor names hide the whole search bar layout that holds the floor selector.
     * Otherwise the names are set with the view model's default index, which the zone observer
     * then overrides with the zone's layer.
     */
    private void configureFloorSelector(String[] floorNames) {
        if (floorNames != null && floorNames.length > 0) {
            int defaultIndex = mViewModel.getDefaultFloorIndex();
            floorSelectorManager.setFloors(floorNames, defaultIndex);
            mBinding.searchBarLayout.setVisibility(View.VISIBLE);
        } else {
            // hide the floor selector UI
            mBinding.searchBarLayout.setVisibility(View.GONE);
        }
    }

    private void handleSearchResult(List<SearchResult> mapSearchResults) {
        // Opens and focuses the search field so the keyboard stays up while results show.
        mBinding.searchView.setFocusable(true);
        mBinding.searchView.setIconified(false);
        mBinding.searchView.requestFocusFromTouch();
        mBinding.searchView.requestFocus();

        if (mapSearchResults.size() > 0) {
            // Results are published 250 ms later, then the list scrolls to the first item and
            // focus is requested again so the field keeps the keyboard.
            new Handler().postDelayed(() -> {
                mBinding.footerLayout.setVisibility(View.VISIBLE);
                mBinding.searchResults.setVisibility(View.VISIBLE);
                mMapSearchAdapter.updateResults(mapSearchResults);
                mBinding.searchResults.scrollToPosition(0);
                mBinding.searchView.requestFocus();
            },250);
        } else {
            mMapSearchAdapter.clearResults();
            mBinding.footerLayout.setVisibility(View.GONE);
            mBinding.searchResults.setVisibility(View.GONE);
            mBinding.sheetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears routes only for the selected property and selected building, unlike clearRoutes,
     * which walks every building of the property.
     */
    @Override
    public void onCloseInstructionsButtonClicked() {
        mBinding.loadingContainer.setVisibility(View.GONE);
        mBinding.recenterButton.setVisibility(View.GONE);
        SelectedLocation selectedLocation = mapUiApi.getMapApi().getSelectedLocation();
        mapUiApi.getMapApi().clearPropertyRoutes(selectedLocation.getPropertyId());
        mapUiApi.getMapApi().clearBuildingRoutes(selectedLocation.getBuildingId());
    }

    /**
     * Enters live navigation. recenterButton acts as the speech toggle here, and its status text
     * flashes. The top sheet gets NavigationModeTopFragment right away, while the bottom fragment
     * is posted to the main looper, so its replace is queued after the current message. Map
     * navigation starts last.
     */
    public void onGoButtonClicked() {
        mBinding.loadingContainer.setVisibility(View.VISIBLE);

        mBinding.mapContainer.setVisibility(View.VISIBLE);
        mBinding.recenterButton.setVisibility(View.VISIBLE);

        speechStatusToastMessageHandler(textToSpeechHelper.isEnabled());

        if (MapFlags.enableSearchBar.get()) {
            mBinding.mapContainer.setVisibility(View.VISIBLE);
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        Fragment topFragment = new NavigationModeTopFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.map_top_sheet_container, topFragment, null).commit();

        Handler handler = new Handler(requireActivity().getMainLooper());
        handler.post(() -> {
            NavigationModeBottomFragment fragment = new NavigationModeBottomFragment();
            fragment.setOnExitButtonClickListener(MapFragment.this);
            getChildFragmentManager().beginTransaction().replace(R.id.map_bottom_sheet_container, fragment, null).commit();
        });

        mapUiApi.getMapApi().startNavigation();
    }

    /**
     * Set the speech icon
     */
    private void setSpeechVoiceIcon(boolean voiceEnabled) {
        if (!voiceEnabled) {
            mBinding.recenterButton.setImageResource(R.drawable.ic_speaker_off);
        } else {
            mBinding.recenterButton.setImageResource(R.drawable.ic_speaker_on);
        }
    }

    /**
     * The cast requires mBeforeNavigationFragment to implement
     * RouteAdapter.OnRouteAndSegmentChangeListener, otherwise it throws ClassCastException; the
     * only caller sets a BeforeNavigationFragment just before.
     */
    private void addRouteSegmentView() {
        mBinding.motionLayout.setVisibility(View.GONE);
        mBinding.loadingContainer.setVisibility(View.VISIBLE);
        mRouteSegmentViewFragment = new RouteSegmentViewFragment();
        mRouteSegmentViewFragment.setCloseInstructionsListener(MapFragment.this);
        mRouteSegmentViewFragment.setRouteSegmentChangeListener((RouteAdapter.OnRouteAndSegmentChangeListener) mBeforeNavigationFragment);
        getChildFragmentManager().beginTransaction().replace(R.id.map_top_sheet_container, mRouteSegmentViewFragment, null).commit();
    }

    /**
     * The post defers the transaction until the current status handling finishes. The steps
     * fragment goes through the activity's manager with its own back-stack entry and slide
     * animations, so a back press removes it before the view model sees the press.
     */
    private void onViewStepsButtonClicked() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getActivity() != null) {
                mStepsFragment = new StepsFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_bottom);
                transaction.addToBackStack(null);
                transaction.add(R.id.map_main_layout, mStepsFragment).commit();
            }
        });
    }

    /**
     * A null zone means the user cancelled, and the selection is cancelled in the view model.
     * Otherwise a start-location tag is built at the chosen zone, stamped with the current time
     * and flagged as the start point. Routing goes to the selected entity, else the selected tag,
     * else the whole itinerary.
     */
    @Override
    public void onShowChooseMercatorThenLaunchFragment(@NonNull Class<? extends Fragment> type) {
        ChooseUserPositionFragment.Listener callback = new ChooseUserPositionFragment.Listener() {
            @Override
            public void onUserPositionSet(MercatorZone mercatorZone) {
                if (mercatorZone == null) {
                    mViewModel.cancelLocationSelection();
                    return;
                }

                Tag customTag = new Tag(getString(R.string.startLocation), "", System.currentTimeMillis(), mercatorZone);
                customTag.setSetAsStartPoint(true);

                if (mViewModel.getSelectedEntity() != null) {
                    mViewModel.processNavigationRequest_SelectedLocation(customTag, mViewModel.getSelectedEntity().getSearchEntity(), null);
                } else if (mViewModel.getSelectedTag() != null) {
                    mViewModel.processNavigationRequest_SelectedLocation(customTag, mViewModel.getSelectedTag(), null);
                } else {
                    mViewModel.setStartTagToItinerary(customTag);
                    mViewModel.processItineraryNavigationRequest(null);
                }
            }

            @Override
            public void onShowCenterMercatorPin(boolean show) {
                showChooseMercatorPin(show);
            }
        };

        ChooseUserPositionFragment chooseUserPositionFragment = ChooseUserPositionFragment.newInstance(true);
        chooseUserPositionFragment.setCallback(callback);
        showFragmentInBottomSheet(chooseUserPositionFragment, ChooseUserPositionFragment.TAG, false);
    }

    /**
     * Same chooser as above but with a caller-supplied listener; it replaces the sheet without a
     * back-stack entry, so back does not return to the chooser.
     */
    final void showUserPositionChooser(ChooseUserPositionFragment.Listener callback) {
        ChooseUserPositionFragment chooseUserPositionFragment = ChooseUserPositionFragment.newInstance(true);
        chooseUserPositionFragment.setCallback(callback);
        showFragmentInBottomSheet(chooseUserPositionFragment, ChooseUserPositionFragment.TAG, false);
    }

    /**
     * CLOSE Steps
     */
    private void closeStepsView() {
        if (mStepsFragment != null && getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(mStepsFragment).commit();
        }
    }

    /**
     * Clears the property's overlay routes, then every building's routes found in the property
     * info map. The iterator is advanced with next before getValue reads the current entry, and
     * null building entries are skipped.
     */
    private synchronized void clearRoutes() {
        // clear existing overlay routes
        SelectedLocation selectedLocation = mapUiApi.getMapApi().getSelectedLocation();
        mapUiApi.getMapApi().clearPropertyRoutes(selectedLocation.getPropertyId());
        PropertyInfo propertyInfo = selectedLocation.getPropertyInfo();
        if (propertyInfo != null) {
            BuildingInfoMapIterator buildingInfoMapIterator = propertyInfo.getBuildingInfoMap().getIterator();
            while (buildingInfoMapIterator != null && buildingInfoMapIterator.hasNext()) {
                buildingInfoMapIterator.next();
                CppBuildingInfo buildingInfo = buildingInfoMapIterator.getValue();
                if (buildingInfo != null) {
                    mapUiApi.getMapApi().clearBuildingRoutes(buildingInfo.getBuildingId());
                }
            }
        }
    }

    @Override
    public void onExitButtonClicked() {
        // The exit button on the navigation sheet goes through the same view model path as a back
        // press.
        mViewModel.onBackPressed();
    }

    private void showProgressBar() {
        mBinding.progressBar.bringToFront();
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * When routing fails for lack of a user position, a chooser opens whose callback calls this
     * method again with the same tag, so each attempt either routes or reopens the chooser. The
     * zone handed to the callback is not read here.
     */
    @Override
    public void onTagNavigateClicked(Tag tag) {
        if (tagContainerFragment != null) {
            tagContainerFragment.dismiss();
        }

        if (tag != null) {
            mViewModel.processTagNavigationRequest(tag, (errorType, errorMessage) -> {
                if (errorType == RouteResponse.ErrorType.UNKNOWN_USER_POSITION_WAYFINDING) {
                    ChooseUserPositionFragment.Listener callback = new ChooseUserPositionFragment.Listener() {
                        @Override
                        public void onUserPositionSet(MercatorZone mercatorZone) {
                            onTagNavigateClicked(tag);
                        }

                        @Override
                        public void onShowCenterMercatorPin(boolean show) {
                            showChooseMercatorPin(show);
                        }
                    };

                    ChooseUserPositionFragment chooseUserPositionFragment = ChooseUserPositionFragment.newInstance(true);
                    chooseUserPositionFragment.setCallback(callback);
                    showFragmentInBottomSheet(chooseUserPositionFragment, ChooseUserPositionFragment.TAG, false);
                }
            });
        }
    }

    @Override
    public void onTagAddToItineraryClicked(Tag tag) {
        if (tagContainerFragment != null) {
            tagContainerFragment.dismiss();
        }
        mViewModel.addTagToItinerary(tag);
    }

    /**
     * Start the Tag Status toastMessage Handler
     */
    private void tagStatusToastMessageHandler() {
        Activity activity = getActivity();
        if (activity != null) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

            if (tagStatusHandlerThread != null && (tagStatusHandlerThread.getState() != Thread.State.TERMINATED))
                tagStatusHandlerThread.quit();

            tagStatusHandlerThread = new HandlerThread("tag_status_toast_message");
            tagStatusHandlerThread.start();

            mBinding.emptyText.setVisibility(View.VISIBLE);

            if (MapFlags.enableTagUI.get()) {
                mBinding.emptyText.setText(getString(R.string.tag_status_enabled).toUpperCase());
            } else {
                mBinding.emptyText.setText(getString(R.string.tag_status_disabled).toUpperCase());
            }

            mBinding.emptyText.setAnimation(fadeInAnimation);

            new Handler(tagStatusHandlerThread.getLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timer fires on the background looper, so the view change is moved back
                    // to the UI thread through the activity captured when the timer was set.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.emptyText.setAnimation(fadeOutAnimation);
                            mBinding.emptyText.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }, 3 * 1000);
        }
    }

    /**
     * Start the voice speech toast message status
     */
    private void speechStatusToastMessageHandler(boolean speechEnabled) {
        Activity activity = getActivity();
        if (activity != null) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

            if (speechStatusHandlerThread != null && (speechStatusHandlerThread.getState() != Thread.State.TERMINATED))
                speechStatusHandlerThread.quit();

            speechStatusHandlerThread = new HandlerThread("speech_voice_status_toast_message");
            speechStatusHandlerThread.start();

            mBinding.errorText.setVisibility(View.VISIBLE);

            if (speechEnabled) {
                mBinding.errorText.setText(getString(R.string.speech_status_enabled).toUpperCase());
            } else {
                mBinding.errorText.setText(getString(R.string.speech_status_disabled).toUpperCase());
            }

            mBinding.errorText.setAnimation(fadeInAnimation);

            new Handler(speechStatusHandlerThread.getLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.errorText.setAnimation(fadeOutAnimation);
                            mBinding.errorText.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }, 3 * 1000);
        }
    }

    /**
     * Walks the entity zones in order and looks up each entity id in the selected property data or
     * the cached building data, according to the entity's map data type. The loop stops at the
     * first entity the view model accepts as nearest. An empty zone list leaves selectedEntity
     * null, and the method returns without recording analytics.
     */
    @Override
    public void navigateClosestLocationClicked(ExploreLocationOptionDialog dialog) {
        SearchEntity searchEntity = dialog.getSearchEntity();

        dialog.dismiss();

        EntityZoneVector entityZones = searchEntity.getEntityZones();
        Entity selectedEntity = null;
        // set selected entity in viewModel
        PropertyData propertyData = mapUiApi.getMapApi().getSelectedLocation().getPropertyData();
        BuildingData buildingData = coreApi.getCachedBuildingData(searchEntity.getBuildingId());

        // check if exists in the current selected property data
        for (int i = 0; i < entityZones.size(); i++) {
            int entityId = entityZones.get(i).getEntityId();
            if (searchEntity.getMapDataType() == Common.MapDataType.PROPERTY) {
                selectedEntity = propertyData != null? propertyData.getEntity(entityId): null;
            } else if (searchEntity.getMapDataType() == Common.MapDataType.BUILDING){
                selectedEntity = buildingData != null? buildingData.getEntity(entityId): null;
            }
            if (mViewModel.updateMapStatusEntityNearest(selectedEntity)) {
                break;
            }
        }

        // selectedEntity is the value from the zone where the loop stopped or from the last zone
        // tried; only null skips the search event and keeps the multi-location data.
        if (selectedEntity == null) return;

        CalvitiaAnalyticsApi.getInstance().addSearchEvent("map_search", mViewModel.getmSearchQueryText(), searchEntity.getName());

        mViewModel.resetMultiLocationLiveData();
    }

    /**
     * The view model is always told about the lookup result, even when it is null; the
     * multi-location data is reset only when an entity was found.
     */
    @Override
    public void navigateSelectedLocationClicked(ExploreLocationOptionDialog dialog, int entity_id, int map_data_type) {
        dialog.dismiss();

        SearchEntity searchEntity = dialog.getSearchEntity();
        Entity selectedEntity = null;
        // set selected entity in viewModel
        PropertyData propertyData = mapUiApi.getMapApi().getSelectedLocation().getPropertyData();
        BuildingData buildingData = coreApi.getCachedBuildingData(searchEntity.getBuildingId());

        if (searchEntity.getMapDataType() == Common.MapDataType.PROPERTY) {
            selectedEntity = propertyData != null? propertyData.getEntity(entity_id): null;
        } else if (searchEntity.getMapDataType() == Common.MapDataType.BUILDING){
            selectedEntity = buildingData != null? buildingData.getEntity(entity_id): null;
        }

        mViewModel.updateMapStatusEntitySpecific(selectedEntity);
        if (selectedEntity == null) return;

        mViewModel.resetMultiLocationLiveData();
    }

    /**
     * Widgets and views are added to coordinatorLayout. The show, hide and remove methods below
     * find them by their view tag, so a widget's view needs a String tag to be addressable.
     */
    public void addCustomMapWidget(CustomMapWidget customMapWidget) {
        mBinding.coordinatorLayout.addView(customMapWidget.getViewGroup());
    }

    public void addView(View view) {
        mBinding.coordinatorLayout.addView(view);
    }

    /**
     * Selects the search entity with the given name.
     *
     * @param entityName this is the searchEntityName
     */
    public void mapWidgetEntitySearch(String entityName) {
        mViewModel.selectSearchEntityById(entityName);
    }

    /**
     * Always passes BUILDING as the data type, so the id is looked up as a building entity.
     */
    public void mapWidgetSpecificEntitySearch(int entGuid) {
        mViewModel.selectSpecificEntity(entGuid, Common.MapDataType.BUILDING.swigValue());
    }

    /**
     * Acts only on the first child whose tag equals the name. Every child's tag is cast to String,
     * so a child with a non-String tag throws ClassCastException.
     */
    public void showCustomMapWidget(String name) {
        for (int i = 0; i < mBinding.coordinatorLayout.getChildCount(); i++) {
            String tag = (String) mBinding.coordinatorLayout.getChildAt(i).getTag();
            if (tag != null) {
                if (tag.equals(name)) {
                    mBinding.coordinatorLayout.getChildAt(i).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    public void hideCustomMapWidget(String name) {
        for (int i = 0; i < mBinding.coordinatorLayout.getChildCount(); i++) {
            String tag = (String) mBinding.coordinatorLayout.getChildAt(i).getTag();
            if (tag != null) {
                if (tag.equals(name)) {
                    mBinding.coordinatorLayout.getChildAt(i).setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Removes only the first child whose tag matches, then invalidates the layout so it redraws
     * without it.
     */
    public void removeCustomMapWidget(String name) {
        for (int i = 0; i < mBinding.coordinatorLayout.getChildCount(); i++) {
            View view = mBinding.coordinatorLayout.getChildAt(i);
            String tag = (String) view.getTag();
            if (tag != null) {
                if (tag.equals(name)) {
                    mBinding.coordinatorLayout.removeView(view);
                    mBinding.coordinatorLayout.invalidate();
                    break;
                }
            }
        }
    }

    /**
     * Start Voice Speech Tool
     */
    private void createTextToSpeechTool(boolean enabled) {
        if (context != null) {
            textToSpeechHelper = new TextToSpeechHelper(context, enabled);
            setSpeechVoiceIcon(enabled);

            mBinding.recenterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean speechEnabled = !textToSpeechHelper.isEnabled();
                    PreferenceManager.getInstance(context).setSpeechVoice(speechEnabled);
                    textToSpeechHelper.setEnabled(speechEnabled);
                    setSpeechVoiceIcon(speechEnabled);
                    speechStatusToastMessageHandler(speechEnabled);
                }
            });
        }
    }

    /**
     * Posting to the main looper lets callers on any thread hand in a tag; it is wrapped as a
     * SearchResult and processed as if the user had picked it from search.
     */
    public void setCustomTag(Tag tag) {
        // guarantee execution on UI thread
        new Handler(Looper.getMainLooper()).post(() -> {
            mViewModel.onMapSearchResultSelected(new SearchResult(coreApi, tag));
        });
    }

    /**
     * On the first view, the enabled flag comes from the SPEECH_VOICE entry in the routing
     * preferences, defaulting to false. When the view is recreated, the existing helper's state is
     * reused instead.
     */
    private void setupVoiceSpeech() {
        boolean speechVoiceEnabled;
        if (textToSpeechHelper == null) {
            speechVoiceEnabled = context.getSharedPreferences(context.getString(R.string.routing_preferences), Context.MODE_PRIVATE).getBoolean("SPEECH_VOICE", false);
        } else {
            speechVoiceEnabled = textToSpeechHelper.isEnabled();
        }

        createTextToSpeechTool(speechVoiceEnabled);
    }

    @Override
    public void onBottomNotificationLearnMoreClicked(int type, List<String> missingSensorList) {
        if (type == 0) {
            if (positioningInaccuracyExplanationDialog == null || (positioningInaccuracyExplanationDialog.getDialog() == null || !positioningInaccuracyExplanationDialog.getDialog().isShowing())) {
                positioningInaccuracyExplanationDialog = PositioningInaccuracyExplanationDialog.newInstance(missingSensorList);
                positioningInaccuracyExplanationDialog.show(getChildFragmentManager(), null);
            }
        } else if (type == 1) {
            Fragment wifiThrottleDisableWebFragment = getChildFragmentManager().findFragmentByTag(WifiThrottleDisableWebFragment.TAG);
            if (wifiThrottleDisableWebFragment == null) {
                WifiThrottleDisableWebFragment fragment = WifiThrottleDisableWebFragment.newInstance();
                fragment.show(getChildFragmentManager(), WifiThrottleDisableWebFragment.TAG);
            }
        }
    }

    @Override
    public void onBottomNotificationDismissClicked(int type) {
        // Dismissing type 0 hides bottomSheetContainer and type 1 hides overlayContainer; other
        // types change nothing.
        if (type == 0) {
            mBinding.bottomSheetContainer.setVisibility(View.GONE);
        } else if (type == 1) {
            mBinding.overlayContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the SensorManager accuracy constants to display labels; any other value gives
     * "Unknown".
     */
    private String convertMagnetometerAccuracy(int value) {
        switch (value) {
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                return "High";
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                return "Medium";
            case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                return "Low";
            case SensorManager.SENSOR_STATUS_UNRELIABLE:
                return "Unreliable";
            default:
                return "Unknown";
        }
    }
}
