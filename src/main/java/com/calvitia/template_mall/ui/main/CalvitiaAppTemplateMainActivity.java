/*
 * Hosts the app's navigation graph and shared SDK objects, and decides what each screen shows
 * around the navigation host. onCreate reads the skip flags from the launch intent, creates the
 * single MapUiApi and the view models built on it, sets up navigation, and starts SDK
 * initialization. When initialization succeeds, the country code is resolved, positioning or
 * properties setup begins and the location-marketing helper is created. onAppOpen then registers
 * observers and marketing, and picks the first screen from the skip flags, the login state and the
 * welcome-intro preference. Each destination change refreshes the toolbar, bottom bar, map view
 * and side-menu entries, and feed, marketing and dialog actions end in navigateToMapFragment.
 */
package com.calvitia.template_mall.ui.main;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.EntityZoneVector;
import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.LocationMarketingApiProvider;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.locmarketing.ui.dialog.LocationOptionDialog;
import com.calvitia.locmarketing.ui.feed.FeedFragment;
import com.calvitia.locmarketing.ui.feed.FeedFragmentDirections;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CalvitiaCoreApiProvider;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.auth.SocialLoginHelper;
import com.calvitia.template_mall.data.repositories.CategoryRepository;
import com.calvitia.template_mall.databinding.ActivityCalvitiaAppTemplateMainBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;
import com.calvitia.template_mall.ui.explore.ExploreFragmentDirections;
import com.calvitia.template_mall.ui.forceupdatedialog.ForceUpdateDialog;
import com.calvitia.template_mall.ui.insidehome.InsideHomeFragmentDirections;
import com.calvitia.template_mall.ui.login.LoginViewModel;
import com.calvitia.template_mall.ui.main.interfaces.IOnSideMenuItemClicked;
import com.calvitia.template_mall.ui.properties.PropertyViewModel;
import com.calvitia.template_mall.ui.splash.SplashScreenFragment;
import com.calvitia.template_mall.ui.splash.SplashScreenFragmentDirections;
import com.calvitia.template_mall.ui.welcome.WelcomeIntroFragment;
import com.calvitia.template_mall.ui.welcome.WelcomeIntroFragmentDirections;
import com.calvitia.template_mall.ui.welcome.WelcomeCalvitiaFragment;
import com.calvitia.template_mall.ui.welcome.WelcomeCalvitiaFragmentDirections;
import com.calvitia.template_mall.ui.welcome.WelcomePrivacyPolicyFragment;
import com.calvitia.template_mall.ui.welcome.WelcomePrivacyPolicyFragmentDirections;
import com.calvitia.template_mall.ui.welcome.WelcomeTermsFragment;
import com.calvitia.template_mall.ui.welcome.WelcomeTermsFragmentDirections;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.CalvitiaSdkController;
import com.calvitia.ui.interfaces.OnActionCompleteCallback;
import com.calvitia.ui.managers.ModeManager;
import com.calvitia.ui.map.MapStatus;
import com.calvitia.ui.map.MapViewModel;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Implements the listener and provider interfaces that fragments and dialogs call to reach the SDK
 * objects or to request navigation, so cross-screen routing is decided in this activity.
 */
public class CalvitiaAppTemplateMainActivity extends AppCompatActivity implements NavController.OnDestinationChangedListener,
    BottomNavigationView.OnNavigationItemSelectedListener, LocationMarketingApiProvider,
    FeedFragment.FeedFragmentListener, CalvitiaCoreApiProvider, IOnSideMenuItemClicked,
    SplashScreenFragment.SplashScreenFragmentListener, WelcomeIntroFragment.WelcomeIntroFragmentListener,
    WelcomeCalvitiaFragment.WelcomeCalvitiaFragmentListener, WelcomePrivacyPolicyFragment.WelcomePrivacyPolicyFragmentListener,
    WelcomeTermsFragment.WelcomeTermsFragmentListener, CalvitiaMapUiApiProvider {

    /**
     * Holds the most recent option dialog; it is replaced each time a marketing campaign or feed
     * item carries a list of home entities that does not have exactly one entry.
     */
    private LocationOptionDialog locationOptionDialog;

    public static final int PHONE_STATE_CODE = 199;
    public static final int REQUEST_CODE_READ_CONTACTS = 701;

    /**
     * Set in setupUI during onCreate; every navigation helper below dereferences it without a null
     * check, so they rely on onCreate having run.
     */
    private NavController navController;
    private ActivityCalvitiaAppTemplateMainBinding mBinding;
    private PropertyViewModel mPropertyViewModel;
    private MallmAppViewModel mViewModel;
    private MapViewModel mMapViewModel;
    private LoginViewModel mLoginViewModel;
    private FragmentManager fragmentManager;

    /**
     * Both skip flags default to false, so an intent without extras shows both the welcome and the
     * login flow; onAppOpen combines the two into its decision table.
     */
    private boolean skipLogin = false;
    private boolean skipWelcome = false;
    public static final String EXTRA_SKIP_WELCOME_SCREEN = "EXTRA_SKIP_WELCOME_SCREEN";
    public static final String EXTRA_SKIP_USER_LOGIN_SCREEN = "EXTRA_SKIP_USER_LOGIN_SCREEN";
    /**
     * Unlike the two skip extras, this one defaults to true when absent, so properties filtering
     * is on unless the launcher turns it off.
     */
    public static final String EXTRA_ENABLE_PROPERTIES_FILTER = "EXTRA_ENABLE_PROPERTIES_FILTER";

    /**
     * Null until SDK initialization succeeds or getLocationMarketingSdk builds it, which is why
     * onAppOpen, onDestroy and onNewIntent each check it first.
     */
    private LocMarketing locMarketing;
    private boolean enablePropertiesFilter;

    // handle result from LocationOptionDialog
    private LocationOptionDialog.LocationOptioningListener locationOptioningListener = new LocationOptionDialog.LocationOptioningListener() {

        // Nearest-location choice: the property id and map data type come from the dialog's home
        // search entity, but the entity id comes from getEntityInfo; when the search entity is
        // null the dialog just closes and nothing is opened.
        @Override
        public void navigateClosestLocationClicked(LocationOptionDialog locationOptionDialog) {
            locationOptionDialog.dismiss();
            SearchEntity homeSearchEntity = locationOptionDialog.getHomeSearchEntity();
            if (homeSearchEntity != null) {
                int propertyId = homeSearchEntity.getPropertyId();
                int entityId = locationOptionDialog.getEntityInfo().getEntityId();
                navigateToMapFragment(propertyId, entityId, homeSearchEntity.getMapDataType());
            }
        }

        // Explicit choice: the entity id and map data type arrive in the callback, and only the
        // property id is read from the dialog's entity info; a null entity info closes the dialog
        // without navigating.
        @Override
        public void navigateSelectedLocationClicked(LocationOptionDialog locationOptionDialog,
                                                    int entityId, Common.MapDataType mapDataType) {
            locationOptionDialog.dismiss();
            HomeEntity homeEntity = locationOptionDialog.getEntityInfo();
            if (homeEntity != null) {
                int propertyId = homeEntity.getPropertyId();
                navigateToMapFragment(propertyId, entityId, mapDataType);
            }

        }
    };

    /**
     * The one map UI controller for the activity; it is passed to all three view model factories
     * and the map container, and is returned to fragments through provideCalvitiaUiApi.
     */
    private MapUiApi calvitiaMapUiApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get the flags passed via intent about welcome screens and user login screen skip
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra keeps both skip flags false and the properties filter enabled.
            skipLogin = intent.getBooleanExtra(EXTRA_SKIP_USER_LOGIN_SCREEN, false);
            skipWelcome = intent.getBooleanExtra(EXTRA_SKIP_WELCOME_SCREEN, false);
            enablePropertiesFilter = intent.getBooleanExtra(EXTRA_ENABLE_PROPERTIES_FILTER, true);

        }
        Params.initialize(this);
        Application application = this.getApplication();
        // Created before any view model, because each view model factory receives this controller.
        calvitiaMapUiApi = CalvitiaSdkController.newInstance(this);
        mViewModel = new ViewModelProvider(this,
            MallmAppViewModel.createProvider(application, calvitiaMapUiApi))
            .get(MallmAppViewModel.class);

        // based on the flag passed for the properties filter we will set it in viewmodel to filter out or not
        mViewModel.setEnablePropertiesFilter(enablePropertiesFilter);
        // The content view must be set here, before setupUI, because setupUI looks up the
        // navigation host and the binding views by id.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_calvitia_app_template_main);
        mMapViewModel = new ViewModelProvider(this,
            MapViewModel.createProvider(application, calvitiaMapUiApi))
            .get(MapViewModel.class);
        mLoginViewModel = new ViewModelProvider(this,
            LoginViewModel.createProvider(application, calvitiaMapUiApi))
            .get(LoginViewModel.class);
        mBinding.setViewmodel(mViewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views
        // automatically.
        mBinding.setLifecycleOwner(this);

        generatePushNotificationTestToken();
        // setupUI has to run before setupCalvitiaSdk, which reads the map container from the
        // binding, and before any callback that navigates through navController.
        setupUI();

        // A null callback means the outcome only reaches the view model (and, on success, the
        // marketing setup); no caller is notified.
        setupCalvitiaSdk(null);
        // The force-update state gates startup: true shows a ForceUpdateDialog, false calls
        // initializeApp. The observer runs on every emission, so each true value shows another
        // dialog instance.
        mViewModel.isForceUpdateRequired().observe(this, isForceUpdateRequired -> {
            if (isForceUpdateRequired) {
                ForceUpdateDialog forceUpdateDialog = ForceUpdateDialog.newInstance();
                forceUpdateDialog.show(getSupportFragmentManager(), null);
            } else {
                this.initializeApp();
            }
        });

        // Assigned last in onCreate; onActivityResult reads it when it forwards request code 200
        // to fragments.
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Builds the marketing helper over the given core API with a listener that turns campaign
     * actions into navigation or a browser intent. The listener calls locMarketing.markAsShown, so
     * it relies on the field assigned by this very statement. Called after SDK success and lazily
     * from getLocationMarketingSdk.
     */
    private void setupLocMarketingSdk(CoreApi coreApi) {
        Logger.d("setupLocMarketingSdk: ");
        locMarketing = new LocMarketing(this.getApplicationContext(), coreApi, new LocMarketing.LocMarketingListener() {
            @Override
            public void navigateToMap(String campaignId, List<HomeEntity> listHomeEntities) {
                Logger.d("navigateToMap: ");
                if (listHomeEntities.size() == 1) {
                    // make a map fragment transaction and navigate to this building
                    HomeEntity homeEntity = listHomeEntities.get(0);
                    int uniquePropertyId = homeEntity.getPropertyId();
                    int buildingId = homeEntity.getBuildingId();
                    int uniqueEntityId = homeEntity.getEntityId();
                    navigateToMapFragmentAndSelectEntity(uniquePropertyId, buildingId, uniqueEntityId);


                } else {
                    // Response contains multiple HomeEntities, so have the user choose which one to pass

                    locationOptionDialog = LocationOptionDialog.newInstance(coreApi, listHomeEntities,
                        locationOptioningListener);
                    // The dialog's result returns through locationOptioningListener, which ends in
                    // navigateToMapFragment.
                    locationOptionDialog.show(getSupportFragmentManager(), LocationOptionDialog.TAG);
                }

                // mark it as shown
                locMarketing.markAsShown(campaignId);
            }

            @Override
            public void openWebsite(String campaignId, String websiteURL) {
                Logger.d("openWebsite: ");
                locMarketing.markAsShown(campaignId);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteURL));
                startActivity(intent);
            }
        });

    }

    // called when the orientation changes ie landscape -> portrait  or  portrait -> landscape
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.i("onConfigurationChanged");
        // Forwarded so the map UI can react to the new configuration; Android only calls this for
        // configuration changes the activity declares it handles itself.
        calvitiaMapUiApi.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        Logger.i("onRequestPermissionsResult: ");
        // The map UI gets the first chance at every permission result; only results it reports as
        // not handled reach the default implementation.
        if (!calvitiaMapUiApi.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the Play Services availability prompt can reappear each time
        // the activity returns to the foreground while services are missing or outdated.
        super.onResume();
        // check for missing Google Play Services
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        Logger.d("onDestroy: ");
        // The marketing helper is unregistered before the map UI is torn down, and super.onDestroy
        // runs after both.
        if (locMarketing != null) {
            locMarketing.unRegister(this);

        }
        calvitiaMapUiApi.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Logger.d("onBackPressed: ");
        // The side menu counts as open when its motion layout sits at its end state; back then
        // only closes it and does nothing else.
        if (mBinding.sideMenu.sideMenuParent.getCurrentState() == mBinding.sideMenu.sideMenuParent.getEndState()) {
            closeSideMenu();
        } else {
            // Read up front but only used by the map_fragment branch below; the log shows "null"
            // when the status was never set.
            MapStatus mapStatus = mMapViewModel.getMapStatusLiveData().getValue();
            Logger.d("onBackPressed: mapStatus %s", mapStatus != null ? mapStatus.name() : "null");
            // Back from inside home switches to outdoor mode instead of popping. Outside home,
            // login and welcome_calvitia finish the activity. Crop image returns to profile, and
            // profile goes home.
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.inside_home_fragment) {
                mViewModel.goOutdoorMode();
            } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.outside_home_fragment) {
                finish();
            } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.crop_image_fragment) {
               navController.popBackStack();
            } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.profile_fragment) {
                onHomeClicked();
            } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.login_fragment) {
                finish();
            } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.welcome_calvitia_fragment) {
                finish();
            } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.map_fragment) {
                // At INITIAL status the map fragment and everything above it are popped (inclusive
                // true) and the map view is hidden directly; any other status falls through to the
                // default back handling.
                if (mapStatus == MapStatus.INITIAL) {
                    navController.popBackStack(R.id.map_fragment, true);
                    setMapViewVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
            } else {
                // Every destination not listed above uses the default back behaviour.
                super.onBackPressed();
            }
        }
    }

    private void setupUI() {
        // findNavController needs the content view, which is why setupUI is only called after
        // setContentView in onCreate.
        navController = Navigation.findNavController(this, R.id.nav_content);
        NavigationUI.setupWithNavController(mBinding.bottomNavigation, navController);
        NavInflater navInflater = navController.getNavInflater();
        int graphId = R.navigation.bottom_navigation_graph;
        NavGraph navGraph = navInflater.inflate(graphId);
        // setGraph replaces any graph already on the controller and navigates to the graph's start
        // destination.
        navController.setGraph(navGraph);
        // Registering here makes onDestinationChanged run for every later destination change,
        // keeping the bars, the map view and the side menu in step with the current screen.
        navController.addOnDestinationChangedListener(this);
        mBinding.customToolbar.toolbarProfileImage.setOnClickListener(view -> onProfileClicked());
        mBinding.customToolbar.toolbarHome.setOnClickListener(view -> {
            // Don't perform a navigation if now at the outside home screen
            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() != R.id.outside_home_fragment) {
                // Inside a property the home button only switches to outdoor mode; any navigation
                // off the inside screens is left to the getIsInside observer in setupObservers.
                if (mViewModel.isInsideAProperty()) {
                    mViewModel.goOutdoorMode();
                } else {
                    NavOptions.Builder b = new NavOptions.Builder();
                    NavOptions options = b.setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim).build();
                    navController.navigate(R.id.outside_home_fragment, null, options);
                }
            }
        });
        mBinding.customToolbar.toolbarSettings.setOnClickListener(view -> {
            // The settings button toggles the side menu using the same end-state test as
            // onBackPressed.
            if (mBinding.sideMenu.sideMenuParent.getCurrentState() == mBinding.sideMenu.sideMenuParent.getEndState()) {
                closeSideMenu();
            } else {
                openSideMenu();
            }
        });
        // Side menu item taps land in the IOnSideMenuItemClicked methods of this activity, such as
        // onHomeClicked and onFeedClicked.
        mBinding.sideMenu.setListener(this);
        mBinding.sideMenu.sideMenuClose.setOnClickListener(view -> closeSideMenu());
        mBinding.sideMenu.sideMenuBackgroundClickable.setOnClickListener(view -> closeSideMenu());
        // BottomNavigationView notifies a reselected listener instead of the selected one when the
        // current tab is tapped again, so this empty listener stops a repeated navigation.
        mBinding.bottomNavigation.setOnNavigationItemReselectedListener(item -> {
        });
    }

    /**
     * Initializes the SDK into the map container and reports the outcome to the optional callback
     * after the view model has been updated. onCreate passes null; onNewIntent passes a callback
     * that delivers a pending marketing intent once initialization succeeds.
     */
    public void setupCalvitiaSdk(OnActionCompleteCallback callback) {
        Logger.i("::setupCalvitiaSdk");

        FrameLayout flMapContent = mBinding.flMapContent;

        calvitiaMapUiApi.initializeCalvitiaSDK(this, flMapContent, new CalvitiaInitCallback() {
            @Override
            @SuppressLint("MissingPermission")
            public void onSuccess() {
                Logger.i("::setupCalvitiaSdk ::onSuccess");

                // get the user country from the last known location, falling back to the mobile network
                String userCountryCode = getUserCountryCode(CalvitiaAppTemplateMainActivity.this);
                // A null result (no provider, no last fix, no address, a null country code or an
                // IOException) falls back to the country of the registered mobile network.
                if (userCountryCode == null) {
                    Logger.w("onSuccess: Could not get userCountryCode via LocationManager, using TelephonyManager.");
                    TelephonyManager teleMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    userCountryCode = teleMgr.getNetworkCountryIso();
                }


                Logger.d("onSuccess: userCountryCode %s", userCountryCode);
                // Stored in the view model before initPositioningOrPropertiesSetup runs on the
                // next line.
                mViewModel.setUserCountryCode(userCountryCode);


                mViewModel.initPositioningOrPropertiesSetup();

                // The marketing helper is created only once the core API is available; onAppOpen
                // expects it to exist and only logs an error otherwise.
                setupLocMarketingSdk(calvitiaMapUiApi.getMapApi().getCoreApi());
                // The callback fires after the marketing helper exists, so onNewIntent's callback
                // can use locMarketing without a null check.
                if (callback != null) {
                    callback.onActionComplete(true);
                }
            }


            @Override
            public void onFailure(SdkError sdkError) {
                // No marketing helper is created on failure, so locMarketing stays null unless
                // getLocationMarketingSdk builds it later.
                Logger.w("::setupCalvitiaSdk ::onFailure s=%s", sdkError.errorMessage);
                mViewModel.sdkInitFailure(sdkError);
                if (callback != null) {
                    callback.onActionComplete(false);
                }
            }
        });
    }

    /**
     * Called from onAppOpen; each call registers another set of observers with this activity as
     * owner.
     */
    private void setupObservers() {
        mViewModel.getUserCountryCode();

        // Only leaving a property navigates here: inside_home, explore and feed each move to the
        // outside home through their own generated action when isInside turns false. Becoming
        // inside while on outside home or the property list only logs, and other destinations are
        // left alone.
        mViewModel.getIsInside().observe(this, isInside -> {

            Logger.d("setupObservers: isInside=%s", isInside);
            new CategoryRepository(calvitiaMapUiApi.getMapApi().getCoreApi());
            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination != null) {
                int destinationId = currentDestination.getId();
                if (destinationId == R.id.outside_home_fragment) {
                    if (isInside) {
                        String TAG = "setupObservers: ";
                        Logger.d(TAG + "skipping navController.navigate(PropertyListFragmentDirections.actionPropertyListFragmentToInsideHomeFragment()) in CalvitiaAppTempalteMainActivity. onPropertySelect should work.");
                    }
                } else if (destinationId == R.id.property_list_fragment) {
                    if (isInside) {
                        String TAG = "setupObservers: ";
                        Logger.d(TAG + "skipping navController.navigate(PropertyListFragmentDirections.actionPropertyListFragmentToInsideHomeFragment()) in CalvitiaAppTempalteMainActivity. onPropertySelect should work.1");
                    }
                } else if (destinationId == R.id.inside_home_fragment) {
                    if (!isInside) {
                        navController.navigate(InsideHomeFragmentDirections.actionInsideHomeFragmentToOutsideHomeFragment());
                    }
                } else if (destinationId == R.id.explore_fragment) {
                    if (!isInside) {
                        navController.navigate(ExploreFragmentDirections.actionExploreFragmentToOutsideHomeFragment());
                    }
                } else if (destinationId == R.id.feed_fragment) {
                    if (!isInside) {
                        navController.navigate(FeedFragmentDirections.actionFeedFragmentToOutsideHomeFragment());
                    }
                }
            }
        });
        // Each true emission opens settings and reports the SETTINGS screen to analytics; false
        // values are ignored.
        mViewModel.isSettingsOptionsClicked().observe(this, isClicked -> {
            if (isClicked) {
                navController.navigate(R.id.settings_fragment);
                CalvitiaAnalyticsApi.getInstance().updateScreen("SETTINGS");
            }
        });
        // Every connectivity emission reruns positioning or properties setup; the emitted value
        // itself is not read, so losing the connection triggers the same call as regaining it.
        mViewModel.getConnectionLiveData().observe(this, isConnectivityAvailable -> {
            mViewModel.initPositioningOrPropertiesSetup();
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Delegates to NavigationUI and always reports the item as handled, whatever
        // onNavDestinationSelected returned.
        NavigationUI.onNavDestinationSelected(item, navController);
        return true;
    }


    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        Logger.i("onDestinationChanged dest=%s", destination.getLabel());
        // Side menu entries are refreshed first, using the view model's inside state at the moment
        // of the change.
        sideMenuIsInside(mViewModel.isInsideAProperty(), destination);


        // Only the login, create-account and forgot-password screens resize for the keyboard and
        // show it on entry; every other destination resets to ADJUST_NOTHING, so the form settings
        // never carry over to the next screen.
        if (destination.getId() == R.id.login_fragment ||
            destination.getId() == R.id.create_account_fragment ||
            destination.getId() == R.id.forgot_password_fragment) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        // Visibility by destination: the map view is shown only on map_fragment, and the bottom
        // bar only on inside_home and explore, or on feed while inside a property. A destination
        // in none of these branches, such as forgot_password, keeps whatever the previous screen
        // left.
        if (destination.getId() == R.id.outside_home_fragment ||
            destination.getId() == R.id.store_property_list_fragment ||
                destination.getId() == R.id.category_store_list_fragment ||
            destination.getId() == R.id.settings_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.VISIBLE);
            setMapViewVisibility(View.GONE);
            mBinding.bottomNavigation.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.splash_screen_fragment ||
                   destination.getId() == R.id.profile_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            setMapViewVisibility(View.GONE);
            mBinding.bottomNavigation.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.terms_of_user_policy_fragment ||
            destination.getId() == R.id.attributions_fragment ||
            destination.getId() == R.id.search_fragment ||
            destination.getId() == R.id.property_list_fragment ||
            destination.getId() == R.id.category_list_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.VISIBLE);
            setMapViewVisibility(View.GONE);
            mBinding.bottomNavigation.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.map_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            setMapViewVisibility(View.VISIBLE);
            mBinding.bottomNavigation.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.inside_home_fragment ||
            destination.getId() == R.id.explore_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.VISIBLE);
            setMapViewVisibility(View.GONE);
            mBinding.bottomNavigation.setVisibility(View.VISIBLE);
        } else if (destination.getId() == R.id.feed_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.VISIBLE);
            setMapViewVisibility(View.GONE);
            if (!mViewModel.isInsideAProperty()) {
                mBinding.bottomNavigation.setVisibility(View.GONE);
            } else {
                mBinding.bottomNavigation.setVisibility(View.VISIBLE);
            }
        } else if (destination.getId() == R.id.login_fragment ||
            destination.getId() == R.id.create_account_fragment) {
            mBinding.bottomNavigation.setVisibility(View.GONE);
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);

        }
    }

    /**
     * Recomputes each side menu entry: logout follows the login state, and the entry for the
     * current screen is hidden. Inside a property map, explore and change-building are shown and
     * home hides on inside_home; outside, those three hide and home hides on outside_home.
     */
    private void sideMenuIsInside(boolean isInside, NavDestination normalNavDestination) {
        if (isUserLoggedIn()) {
            mBinding.sideMenu.tvSideMenuLogout.setVisibility(View.VISIBLE);
        } else {
            mBinding.sideMenu.tvSideMenuLogout.setVisibility(View.GONE);
        }

        if (normalNavDestination.getId() == R.id.feed_fragment) {
            mBinding.sideMenu.tvSideMenuNewsFeed.setVisibility(View.GONE);
        } else {
            mBinding.sideMenu.tvSideMenuNewsFeed.setVisibility(View.VISIBLE);
        }

        if (normalNavDestination.getId() == R.id.settings_fragment) {
            mBinding.sideMenu.tvSideMenuSettings.setVisibility(View.GONE);
        } else {
            mBinding.sideMenu.tvSideMenuSettings.setVisibility(View.VISIBLE);
        }


        if (isInside) {
            mBinding.sideMenu.tvSideMenuMap.setVisibility(View.VISIBLE);
            mBinding.sideMenu.tvSideMenuChangeBuilding.setVisibility(View.VISIBLE);
            if (normalNavDestination.getId() == R.id.inside_home_fragment) {
                mBinding.sideMenu.tvSideMenuHome.setVisibility(View.GONE);
            } else {
                mBinding.sideMenu.tvSideMenuHome.setVisibility(View.VISIBLE);
            }
            if (normalNavDestination.getId() == R.id.explore_fragment) {
                mBinding.sideMenu.tvSideMenuExplore.setVisibility(View.GONE);
            } else {
                mBinding.sideMenu.tvSideMenuExplore.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.sideMenu.tvSideMenuMap.setVisibility(View.GONE);
            mBinding.sideMenu.tvSideMenuExplore.setVisibility(View.GONE);
            mBinding.sideMenu.tvSideMenuChangeBuilding.setVisibility(View.GONE);
            if (normalNavDestination.getId() == R.id.outside_home_fragment) {
                mBinding.sideMenu.tvSideMenuHome.setVisibility(View.GONE);
            } else {
                mBinding.sideMenu.tvSideMenuHome.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setMapViewVisibility(int visiblity) {
        // Map visibility goes through the map UI API rather than toggling the map container view
        // directly.
        calvitiaMapUiApi.setMapViewVisibility(visiblity);

    }

    public void hideProgressBar() {
        mBinding.progressBar.setVisibility(View.GONE);
    }

    public void showProgressBar() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10 and 20 go to SocialLoginHelper together with the login view model and
        // the code; the progress bar is hidden as soon as that call returns.
        if (requestCode == 10 || requestCode == 20) {
            // Get the account sign in result
            showProgressBar();
            SocialLoginHelper socialLoginHelper = new SocialLoginHelper(calvitiaMapUiApi.getMapApi().getCoreApi());
            socialLoginHelper.handleGoogleAccountResult(this, data, mLoginViewModel, requestCode);
            hideProgressBar();
        }
        // Request code 200 is passed to each top-level fragment of the support manager, from the
        // last-added one down to index 0, skipping null entries; child fragments are not reached
        // here.
        if (requestCode == 200) {
            List<Fragment> existingFragments = fragmentManager.getFragments();
            if (!existingFragments.isEmpty()) {
                for (int i = existingFragments.size() - 1; i >= 0; i--) {
                    Fragment f = fragmentManager.getFragments().get(i);
                    if (f != null) {
                        f.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // location marketing intents go to LocMarketing, setting up the SDK first if it is not ready yet
        Logger.d("onNewIntent: ");
        // Location-marketing intents go to the helper, and nothing else handles them; only other
        // intents reach super.onNewIntent.
        if (LocMarketing.canHandle(intent)) {
            if (locMarketing != null) {
                locMarketing.onNewIntent(intent);
            } else {
                // Only needed when the controller is missing; in the normal flow onCreate has
                // already created it.
                if (calvitiaMapUiApi == null) {
                    calvitiaMapUiApi = CalvitiaSdkController.newInstance(CalvitiaAppTemplateMainActivity.this);
                }
                // SDK initialization is run again with a callback; the intent is delivered only on
                // success, and a failed initialization drops it.
                setupCalvitiaSdk(result -> {
                    if (result) {
                        locMarketing.onNewIntent(intent);
                    }
                });
            }
        } else {
            // setIntent is not called, so getIntent keeps returning the launch intent after a new
            // one arrives.
            super.onNewIntent(intent);
        }
    }

    private boolean isUserLoggedIn() {
        // A user counts as logged in exactly when a Calvitia id is stored.
        return PreferencesManager.getInstance()
            .getCalvitiaId(CalvitiaAppTemplateMainActivity.this.getApplicationContext()) != null;
    }

    public void loadProfileImageUsingImageUrl(String profileImageUrl) {
        // Loads only while the toolbar is visible; a null URL falls back to the user photo stored
        // in the view model.
        if (mBinding.customToolbar.custoomToolbarParent.getVisibility() == View.VISIBLE) {
            CustomBindingAdapters.loadTopBarProfileImage(mBinding.customToolbar.toolbarProfileImage,
                profileImageUrl == null ? mViewModel.getUserPhoto() : profileImageUrl);
        }
    }

    @Override
    public void onHomeClicked() {
        // Nothing is navigated when either home screen is already current; otherwise the view
        // model's inside state picks inside or outside home. onBackPressed reuses this for the
        // profile screen.
        if (navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() != R.id.inside_home_fragment
            && navController.getCurrentDestination().getId() != R.id.outside_home_fragment) {
            NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim).build();
            if (mViewModel.isInsideAProperty()) {
                navController.navigate(R.id.inside_home_fragment, null, navOptions);
            } else {
                navController.navigate(R.id.outside_home_fragment, null, navOptions);
            }
        }

        // Called in every case, so even an already closed menu replays the 90-to-0 rotation of the
        // settings icon.
        closeSideMenu();
    }

    @Override
    public void onMapClicked() {
        // Only works inside a property and away from the map; outside a property the tap just
        // closes the menu.
        if (navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() != R.id.map_fragment
            && mViewModel.isInsideAProperty()) {
            NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim).build();
            navController.navigate(R.id.map_fragment, null, navOptions);
        }

        closeSideMenu();
    }

    @Override
    public void onExploreClicked() {
        // Same rule as onMapClicked: explore opens only inside a property and when it is not
        // already the current screen.
        if (navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() != R.id.explore_fragment
            && mViewModel.isInsideAProperty()) {
            NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim).build();
            navController.navigate(R.id.explore_fragment, null, navOptions);
        }
        closeSideMenu();
    }

    @Override
    public void onFeedClicked() {
        if (navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() != R.id.feed_fragment) {
            NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim).build();

            // Get the list of uniquePropertyIds and pass them into the Feed Fragment
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // The feed receives the view model's property ids as one JSON string under
            // propertyIdsListJson; Gson writes a null list as the text null.
            bundle.putString("propertyIdsListJson", gson.toJson(mViewModel.getPropertyIds()));

            navController.navigate(R.id.feed_fragment, bundle, navOptions);
        }
        closeSideMenu();
    }


    @Override
    public void onChangeBuildingClicked() {
        // Only switches to outdoor mode; moving off inside_home, explore or feed is done by the
        // getIsInside observer.
        mViewModel.goOutdoorMode();
        closeSideMenu();
    }

    @Override
    public void onSettingsClicked() {
        // Skips navigation when settings is already open, but closes the menu either way.
        if (navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() != R.id.settings_fragment) {
            NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim).build();
            navController.navigate(R.id.settings_fragment, null, navOptions);
        }
        closeSideMenu();
    }

    @Override
    public void onProfileClicked() {

        if (navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() != R.id.profile_fragment) {
            NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim).build();
            // Logged-in users get the profile; others get the login screen, with the toolbar
            // hidden before navigating.
            if (isUserLoggedIn()) {
                navController.navigate(R.id.profile_fragment, null, navOptions);
            } else {
                mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
                navController.navigate(R.id.login_fragment, null, navOptions);
            }
            // Unlike the other menu handlers, the menu is closed only when it is open and
            // navigation actually happened.
            if (mBinding.sideMenu.sideMenuParent.getCurrentState() == mBinding.sideMenu.sideMenuParent.getEndState()) {
                closeSideMenu();
            }
        }
    }

    @Override
    public void onWelcomeClicked() {
        if (navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() != R.id.welcome_calvitia_fragment) {
            // The toolbar is hidden before the welcome screen opens and the bottom bar right after
            // the navigate call.
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim).build();
            navController.navigate(R.id.welcome_calvitia_fragment, null, navOptions);
            mBinding.bottomNavigation.setVisibility(View.GONE);
        }
        closeSideMenu();
    }

    @Override
    public void onLogoutClicked() {
        mViewModel.logoutUser();
        // Passing null clears the toolbar image, and logout is hidden right away instead of
        // waiting for the next destination change to refresh the menu.
        CustomBindingAdapters.loadTopBarProfileImage(mBinding.customToolbar.toolbarProfileImage, null);
        mBinding.sideMenu.tvSideMenuLogout.setVisibility(View.GONE);
        closeSideMenu();
    }

    private void openSideMenu() {
        // Driving the motion layout to its end state is what onBackPressed and the settings button
        // treat as open; the settings icon turns from 0 to 90 degrees over 200 ms.
        mBinding.sideMenu.sideMenuParent.transitionToEnd();
        ObjectAnimator animation = ObjectAnimator.ofFloat(mBinding.customToolbar.toolbarSettings, View.ROTATION, 0, 90);
        animation.setDuration(200);
        animation.start();
    }

    private void closeSideMenu() {
        // Mirrors openSideMenu: back to the start state, with the icon turning from 90 back to 0
        // degrees over 200 ms.
        mBinding.sideMenu.sideMenuParent.transitionToStart();
        ObjectAnimator animation = ObjectAnimator.ofFloat(mBinding.customToolbar.toolbarSettings, View.ROTATION, 90, 0);
        animation.setDuration(200);
        animation.start();
    }

    private void generatePushNotificationTestToken() {
        // Requests the Firebase instance ID asynchronously and only logs the token; nothing else
        // in this activity uses it.
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(task -> {
                // A failed task returns quietly; a successful task with a null result throws from
                // requireNonNull.
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new Instance ID token
                String token = Objects.requireNonNull(task.getResult()).getToken();
                Logger.d("generatePushNotificationTestToken: %s", token);
            });
    }

    @Override
    public MapUiApi provideCalvitiaUiApi() {
        // The same controller shared with the view models; it is null only before onCreate runs.
        return calvitiaMapUiApi;
    }


    @Override
    public CoreApi getApi() {
        // Looked up through the map API on each call rather than cached in a field.
        return calvitiaMapUiApi.getMapApi().getCoreApi();
    }

    @Override
    public LocMarketing getLocationMarketingSdk() {
        Logger.d("getLocationMarketingSdk: ");
        // set up locMarketing here if it has not been created yet
        if (locMarketing == null) {
            // Covers fragments that ask for the helper before SDK success has created it; a helper
            // built here is registered later by onAppOpen if onAppOpen has not run yet.
            setupLocMarketingSdk(getApi());
        }
        return locMarketing;
    }

    @Override
    public void onFeedSelected(Feed feed) {
        Logger.d("onFeedSelected: campaignId %s", feed.getCampaignId());
        PositiveButtonData positiveButtonData = feed.getPositiveButtonData();
        // NAVIGATE with one home entity goes to the map, downloading the property first if needed;
        // NAVIGATE with any other count opens the option dialog; every other action opens the
        // website URL or shows a toast when the URL is null.
        if (positiveButtonData.getAction().equals("NAVIGATE")) {
            List<HomeEntity> listHomeEntities = feed.getPositiveButtonData().getHomeEntity();
            if (listHomeEntities.size() == 1) {
                HomeEntity homeEntity = listHomeEntities.get(0);
                int uniquePropertyId = homeEntity.getPropertyId();
                int buildingId = homeEntity.getBuildingId();
                int uniqueEntityId = homeEntity.getEntityId();
                int downloadStatus = getApi().getPropertyDownloadStatus(uniquePropertyId).getStatus();
                // NOT_DOWNLOADED takes the property-list route and waits for the downloaded event.
                // Any other status opens the map straight away.
                if (downloadStatus == DownloadStatus.NOT_DOWNLOADED) {
                    NavDestination navDest = navController.getCurrentDestination();
                    // When the property list is already current, nothing is registered and no
                    // navigation happens, so the tap has no effect.
                    if (navDest != null && navDest.getId() != R.id.property_list_fragment) {
                        // wait for the property download, then open the map at the entity
                        mViewModel.getPropertyDownloadedEvent().observe(this, new Observer<Integer>() {
                            @Override
                            public void onChanged(@Nullable Integer downloadedPropertyId) {
                                if (downloadedPropertyId != null && downloadedPropertyId == uniquePropertyId) {
                                    mViewModel.getPropertyDownloadedEvent().removeObserver(this);
                                    navController.popBackStack(R.id.feed_fragment, false);
                                    navigateToMapFragmentAndSelectEntity(uniquePropertyId,
                                        buildingId, uniqueEntityId);
                                }
                            }
                        });
                        // The property list receives the property id through the generated action
                        // argument.
                        MainNavDirections.ActionPropertyList navDirections = MainNavDirections.actionPropertyList();
                        navDirections.setPropertyId(uniquePropertyId);
                        navController.navigate(navDirections);


                    }
                } else {
                    // Any status other than NOT_DOWNLOADED selects the property and opens the map
                    // straight away.
                    navigateToMapFragmentAndSelectEntity(uniquePropertyId, buildingId, uniqueEntityId);
                }

            } else {
                // Response contains multiple HomeEntities, so have the user choose which one to pass

                locationOptionDialog = LocationOptionDialog.newInstance(mViewModel.getCoreApi(), listHomeEntities,
                    locationOptioningListener);
                // Here the dialog gets the view model's core API, whereas the marketing listener
                // passes the core API given to setupLocMarketingSdk.
                locationOptionDialog.show(getSupportFragmentManager(), LocationOptionDialog.TAG);
            }
        } else {
            // Every action other than NAVIGATE is treated as a website link.
            String websiteURL = positiveButtonData.getWebsiteURL();
            if (websiteURL != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteURL));
                startActivity(intent);
            } else {
                // no url was given for the website action
                Toast.makeText(this, "An error occurred opening the link", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Selects the property on the map with the progress bar showing, and navigates only when a
     * BUILDING plot is reported. runOnUiThread moves the progress bar and navigation work onto the
     * main thread. Reports for other map data types do nothing, so the progress bar stays visible
     * until a BUILDING report arrives.
     */
    private void navigateToMapFragmentAndSelectEntity(int uniquePropertyId, int uniqueEntityBuildingId,
                                                      int uniqueEntityId) {
        showProgressBar();
        calvitiaMapUiApi.getMapApi().selectPropertyAndDrawIfNeeded(uniquePropertyId, new OnMapDataSelectedListener() {
            @Override
            public void onMapDataPlotted(Common.MapDataType mapDataType, int mapDataId, boolean isSuccess) {

                runOnUiThread(() -> {
                    if (mapDataType == Common.MapDataType.BUILDING) {
                        hideProgressBar();
                        navigateToMapFragment(uniquePropertyId, uniqueEntityId, mapDataType);
                    }

                });

            }

            @Override
            public void onMapDataCached(Common.MapDataType mapDataType, int mapDataId, boolean isSuccess) {
            }
        });

    }

    @Override
    public void onFeedShareClicked(Feed feed) {
        // A SHARE marketing event is logged before the chooser opens, so it is recorded even if
        // the user cancels.
        CalvitiaAnalyticsApi.getInstance().addMarketingAnalyticsEvent("", feed.getCampaignId(), 0, Common.MarketingInteractionType.SHARE);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/*");
        StringBuilder shareText = new StringBuilder();
        String propertyName = "";
        List<HomeEntity> homeEntities = feed.getPositiveButtonData().getHomeEntity();

        // Only the first home entity's property names the share text; with no entities, or no
        // property info, the name stays empty.
        if (homeEntities != null && !homeEntities.isEmpty()) {
            int propertyId = homeEntities.get(0).getPropertyId();
            // A fresh core API instance is created for this lookup instead of going through
            // getApi().
            PropertyInfo propertyInfo = CalvitiaCoreApi.newInstance(getApplicationContext())
                .getPropertyInfo(propertyId);
            if (propertyInfo != null)
                propertyName = propertyInfo.getLongName();


        }
        // Share text layout: header, property long name, app name string, three blank lines, the
        // share body, then one line for each store link string.
        shareText.append(getString(R.string.share_text_header) + " " + propertyName + " | " + getString(R.string.from_mall_mapp));

        if (shareText.length() > 0) {
            shareText.append("\n\n\n");
        }
        // append the share text for both Android and Iphone
        shareText.append(getString(R.string.share_text)).append("\n\n").append("Android: ").append(getString(R.string.play_store_url))
            .append("\n").append("iOS: ").append(getString(R.string.apple_store_url));

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
        // A null chooser title makes the system use its default chooser title.
        startActivity(Intent.createChooser(shareIntent, null));
    }

    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    private String getUserCountryCode(Context context) {
        String countryCode = null;
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setBearingRequired(false);
        criteria.setAltitudeRequired(false);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // With enabledOnly true, a null provider means no enabled provider matches the criteria.
        String provider = lm.getBestProvider(criteria, true);

        Location location = null;

        if (provider != null) {
            Logger.d("getUserCountryCode: using %s", provider);
            location = lm.getLastKnownLocation(provider);
        } else { // last resort, no enabled provider matched the criteria
            // Falls back to the last fix stored by the network provider, then by GPS, without
            // checking whether either is enabled.
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        }

        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            Geocoder gcd = new Geocoder(context);

            List<Address> addresses = null;
            try {
                // getFromLocation is a blocking lookup that runs directly inside the SDK success
                // callback.
                addresses = gcd.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {

                    // getCountryCode can itself be null, which also sends onSuccess to the
                    // telephony fallback.
                    countryCode = addresses.get(0).getCountryCode();
                }
            } catch (IOException e) {
                // do nothing
            }

        }

        return countryCode;
    }

    @Override
    public void showActionBar(boolean action) {
        Logger.d("showActionBar: %s", action);
        // The toolbar is only hidden or shown; the bottom bar and map view are left as they are.
        if (action) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.VISIBLE);
        } else {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
        }
    }


    private void navigateToOutsideHomeFragment() {
        NavDestination navDestination = navController.getCurrentDestination();
        // Uses the splash-to-outside-home action whatever the current screen is; the only guard is
        // against already being on outside home.
        if (navDestination != null && navDestination.getId() != R.id.outside_home_fragment) {
            navController.navigate(SplashScreenFragmentDirections.actionSplashScreenFragmentToOutsideHomeFragment());
            mBinding.bottomNavigation.setVisibility(View.GONE);
        }
    }

    private void navigateToInsideHomeFragment() {
        NavDestination navDestination = navController.getCurrentDestination();
        // Uses the MainNavDirections action rather than a screen-specific one, and shows the
        // bottom bar after navigating.
        if (navDestination != null && navDestination.getId() != R.id.inside_home_fragment) {
            navController.navigate(MainNavDirections.actionInsideHome());
            mBinding.bottomNavigation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateToWelcomeCalvitiaFragment() {
        NavDestination navDestination = navController.getCurrentDestination();
        // Only the splash, welcome terms and welcome privacy screens have an action here; from any
        // other screen the toolbar and bottom bar are hidden but no navigation happens.
        if (navDestination != null && navDestination.getId() != R.id.welcome_calvitia_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            if (navDestination.getId() == R.id.splash_screen_fragment) {
                navController.navigate(SplashScreenFragmentDirections.actionSplashScreenFragmentToWelcomeCalvitiaFragment());
            } else if (navDestination.getId() == R.id.welcome_terms_fragment) {
                navController.navigate(WelcomeTermsFragmentDirections.actionWelcomeTermsFragmentToWelcomeCalvitiaFragment());
            } else if (navDestination.getId() == R.id.welcome_privacy_policy_fragment) {
                navController.navigate(WelcomePrivacyPolicyFragmentDirections.actionWelcomePrivacyPolicyFragmentToWelcomeCalvitiaFragment());
            }
            mBinding.bottomNavigation.setVisibility(View.GONE);
        }

    }

    @Override
    public void navigateToWelcomeIntroFragment() {
        NavDestination navDestination = navController.getCurrentDestination();
        // Always uses the action that starts at welcome_calvitia_fragment, whatever screen is
        // current.
        if (navDestination != null && navDestination.getId() != R.id.welcome_intro_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            navController.navigate(WelcomeCalvitiaFragmentDirections.actionWelcomeCalvitiaFragmentToWelcomeIntroFragment());
            mBinding.bottomNavigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToWelcomeTermsFragment() {
        NavDestination navDestination = navController.getCurrentDestination();
        // Uses the action that starts at welcome_calvitia_fragment, and hides both bars around the
        // navigation.
        if (navDestination != null && navDestination.getId() != R.id.welcome_terms_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            navController.navigate(WelcomeCalvitiaFragmentDirections.actionWelcomeCalvitiaFragmentToWelcomeTermsFragment());
            mBinding.bottomNavigation.setVisibility(View.GONE);

        }
    }

    @Override
    public void navigateToWelcomePrivacyPolicyFragment() {
        NavDestination navDestination = navController.getCurrentDestination();
        // Same shape as navigateToWelcomeTermsFragment, targeting the privacy policy screen.
        if (navDestination != null && navDestination.getId() != R.id.welcome_privacy_policy_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            navController.navigate(WelcomeCalvitiaFragmentDirections.actionWelcomeCalvitiaFragmentToWelcomePrivacyPolicyFragment());
            mBinding.bottomNavigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToLoginFragment() {
        NavDestination navDestination = navController.getCurrentDestination();
        // Navigates only from splash or welcome intro; any other screen just loses the toolbar and
        // bottom bar.
        if (navDestination != null && navDestination.getId() != R.id.login_fragment) {
            mBinding.customToolbar.custoomToolbarParent.setVisibility(View.GONE);
            if (navDestination.getId() == R.id.splash_screen_fragment) {
                navController.navigate(SplashScreenFragmentDirections.actionSplashScreenFragmentToLoginFragment());
            } else if (navDestination.getId() == R.id.welcome_intro_fragment) {
                navController.navigate(WelcomeIntroFragmentDirections.actionWelcomeIntroFragmentToLoginFragment());
            }
            mBinding.bottomNavigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateFromWelcomeToMallMapp() {
        // Acts only while the welcome intro is current, and chooses inside or outside home by the
        // map view model's inside state, not by ModeManager as openInsideOrOutsideHomeFragment
        // does.
        if (navController.getCurrentDestination().getId() == R.id.welcome_intro_fragment) {
            if (mMapViewModel.isInsideAProperty()) {
                navController.navigate(WelcomeIntroFragmentDirections.actionGlobalInsideHomeFragment());
            } else {
                navController.navigate(WelcomeIntroFragmentDirections.actionWelcomeIntroFragmentToOutsideHomeFragment());
            }
        }
    }

    @Override
    public void onAppOpen() {
        // Registers observers and marketing, then chooses the first screen. Both skips go home;
        // skip login only shows welcome until the intro is completed, then home; skip welcome only
        // goes home when logged in, else login; with neither skip, an incomplete intro shows
        // welcome first, otherwise home when logged in or login when not.
        Logger.d("onAppOpen: ");

        // below setup observers to handle map views, navigation
        setupObservers();

        if (locMarketing != null) {
            // The helper is normally created by the SDK success callback, which has to run before
            // this registration.
            locMarketing.register(this);
        } else {
            Logger.e("onAppOpen: locaMarketing was null. This should not have happened");
        }


        // authentication flow navigation
        if (skipLogin && skipWelcome) {
            openInsideOrOutsideHomeFragment();
        } else if (skipLogin && !skipWelcome) {
            // SHOW ONLY WELCOME SCREEN
            if (!isCompletedWelcomeIntro()) {
                navigateToWelcomeCalvitiaFragment();
            } else {
                openInsideOrOutsideHomeFragment();
            }
        } else if (!skipLogin && skipWelcome) {
            // SHOW ONLY LOGIN SCREEN
            if (isUserLoggedIn()) {
                openInsideOrOutsideHomeFragment();
            } else {
                navigateToLoginFragment();
            }
        } else if (!skipLogin && !skipWelcome) {
            // SHOW BOTH LOGIN & WELCOME SCREEN
            if (isUserLoggedIn()) {
                if (!isCompletedWelcomeIntro()) {
                    navigateToWelcomeCalvitiaFragment();
                } else {
                    openInsideOrOutsideHomeFragment();
                }
            } else {
                if (!isCompletedWelcomeIntro()) {
                    navigateToWelcomeCalvitiaFragment();
                } else {
                    navigateToLoginFragment();
                }
            }
        }


    }


    private void openInsideOrOutsideHomeFragment() {
        // Reads the ModeManager singleton, not the view model, to decide which home screen to
        // open.
        ModeManager modeManager = ModeManager.getInstance();
        if (modeManager.isInside()) {
            navigateToInsideHomeFragment();
        } else {
            navigateToOutsideHomeFragment();
        }

    }

    private boolean isCompletedWelcomeIntro() {
        // The intro counts as completed only when COMPLETE_WELCOME_INTRO is true in the private
        // CALVITIA_PREFERENCES file; a missing key reads as false.
        SharedPreferences sp = getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
        return sp.getBoolean("COMPLETE_WELCOME_INTRO", false);
    }

    /**
     * Searches for the SearchEntity containing the given unique property id, building id , and entityId
     *
     * @param uniquePropertyId
     * @param buildingId
     * @param uniqueEntityId
     * @return the matching SearchEntity, or null if none matches
     */
    private SearchEntity getSearchEntity(int uniquePropertyId, int buildingId, int uniqueEntityId) {
        Collection<SearchEntity> searchEntities = mViewModel.getCoreApi().getSearchEntityListByPropertyId(uniquePropertyId);
        // An entity matches when any of its zones has the entity id and it sits in the requested
        // building; the first match in the collection's iteration order wins. Example: if the
        // entities for buildings 1 and 2 both hold entity 5, asking for building 2 returns the
        // second one.
        for (SearchEntity se : searchEntities) {
            EntityZoneVector ezv = se.getEntityZones();
            for (int i = 0; i < ezv.size(); i++) {
                if (uniqueEntityId == ezv.get(i).getEntityId()) {
                    if (buildingId == se.getBuildingId()) {
                        return se;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sets the property and opens the map fragment for the given entity and map data type
     *
     * @param uniquePropertyId
     * @param uniqueEntityId
     */
    private void navigateToMapFragment(int uniquePropertyId, int uniqueEntityId, Common.MapDataType mapDataType) {
        // The property id reaches the map view model even when the map is already open; only the
        // navigation is skipped in that case.
        mMapViewModel.setPropertyId(uniquePropertyId);
        NavDestination navDest = navController.getCurrentDestination();
        if (navDest != null && navDest.getId() != R.id.map_fragment) {


            MainNavDirections.ActionMap navDirections = MainNavDirections.actionMap();
            navDirections.setUniqueEntityId(uniqueEntityId);
            // The map data type travels as its integer SWIG value, because the generated nav
            // argument setter takes an int.
            navDirections.setMapDataType(mapDataType.swigValue());
            navController.navigate(navDirections);
        }
    }

    private void initializeApp() {

    }
}
