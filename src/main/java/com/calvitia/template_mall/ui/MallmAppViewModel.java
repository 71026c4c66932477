/*
 * Holds app-level mall state shared by the screens: force-update and disclaimer checks, settings
 * and property-download events, and plain fields for property ids, country code and a filter flag.
 * Network checks go through ForceUpdateServiceImpl with Retrofit callbacks that post results into
 * LiveData. Disclaimer records are read and written through the repository on a single-thread
 * executor, so a write queued before a reload finishes first. onCleared shuts that executor down,
 * and the reload method and both network callbacks check for shutdown before queuing work. The
 * constructor is package-private, so instances come from the factory returned by createProvider.
 */
package com.calvitia.template_mall.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.auth.SocialLoginHelper;
import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;
import com.calvitia.template_mall.data.models.force_update.Disclaimer;
import com.calvitia.template_mall.data.models.force_update.ForceUpdateResponse;
import com.calvitia.template_mall.data.repositories.DisclaimerRepository;
import com.calvitia.template_mall.data.repositories.IDisclaimerRepository;
import com.calvitia.template_mall.data.service.force_update.ForceUpdateServiceImpl;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class MallmAppViewModel extends MallmAppBaseViewModel {
    //region Member variables
    private List<Integer> propertyIds = new ArrayList<>();
    /**
     * Starts true until a caller turns property filtering off.
     */
    private boolean enablePropertiesFilter = true;
    private String userCountryCode;
    /**
     * Taken from the map API once at construction; used for logout and for reading the device id.
     */
    private final CoreApi coreApi;
    //endregion Member variables
    //region Member Live data
    private MutableLiveData<Integer> propertyDownloadedEvent = new MutableLiveData<>();
    private MutableLiveData<Boolean> showSettingsScreen = new MutableLiveData<>();
    private MutableLiveData<Boolean> isForceUpdateRequiredLiveData = new MutableLiveData<>();
    /**
     * Holds the first disclaimer of the latest force-update response; stays unset until a response
     * with a non-empty disclaimer list arrives.
     */
    private MutableLiveData<Disclaimer> disclaimerMutableLiveData = new MutableLiveData<>();
    //endregion  Member Live data

    //region Service variables
    private ForceUpdateServiceImpl mValidateVersionService = new ForceUpdateServiceImpl();
    //endregion Service variables

    //region Disclaimer variables
    private IDisclaimerRepository mDisclaimerRepository;
    private ExecutorService mDisclaimerDbExecutor;
    private MutableLiveData<List<DisclaimerResponse>> mDisclaimerResponseMutableLiveData;

    //endregion Disclaimer variables

    //region Constructor
    MallmAppViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        mDisclaimerRepository = new DisclaimerRepository(application);
        // A single thread runs tasks in submission order, which keeps each upsert or insert ahead
        // of the reload queued after it.
        mDisclaimerDbExecutor = Executors.newSingleThreadExecutor();
        mDisclaimerResponseMutableLiveData = new MutableLiveData<>();

        this.coreApi = mapUiApi.getMapApi().getCoreApi();

        Logger.d("MallmAppViewModel: constructor , mapUiApi %s, coreApi %s", mapUiApi, coreApi);
    }
    public static ViewModelProvider.Factory createProvider(Application application,
                                                           MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Matches MallmAppViewModel or any of its supertypes, so a request for
                // ViewModel.class also yields this model; any other class throws.
                if (modelClass.isAssignableFrom(MallmAppViewModel.class)) {
                    Logger.d("create: mapUiApi %s", mapUiApi);
                    //noinspection unchecked
                    return (T) new MallmAppViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Shutdown lets queued disclaimer tasks finish but rejects new ones, which is why the
        // disclaimer paths check isShutdown before submitting.
        mDisclaimerDbExecutor.shutdown();
        Logger.d("onCleared: ");
    }
    //endregion Constructor

    //region Disclaimer and Force Update handling
    public LiveData<Boolean> isForceUpdateRequired() {
        // Each call starts a new request but returns the same LiveData, so observers see every
        // later result; when offline it posts false without a request.
        if (isConnected()) {
            mValidateVersionService.isForceUpdateRequired(new Callback<ForceUpdateResponse>() {
                @Override
                public void onResponse(@NonNull Call<ForceUpdateResponse> call,
                                       @NonNull Response<ForceUpdateResponse> response) {
                    ForceUpdateResponse result = response.body();
                    if (response.isSuccessful() && result != null) {
                        // Only the first disclaimer is kept; a null or empty list leaves any
                        // earlier disclaimer value in place.
                        if (result.getDisclaimers() != null && result.getDisclaimers().size() > 0) {
                            List<Disclaimer> disclaimers = result.getDisclaimers();
                            disclaimerMutableLiveData.postValue(disclaimers.get(0));
                        }
                        // A successful body posts its forceUpdate flag, for example true; an HTTP
                        // error, a null body or a network failure all post false.
                        isForceUpdateRequiredLiveData.postValue(result.isForceUpdate());
                    } else {
                        isForceUpdateRequiredLiveData.postValue(false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ForceUpdateResponse> call, @NonNull Throwable t) {
                    isForceUpdateRequiredLiveData.postValue(false);
                }
            });
        } else {
            isForceUpdateRequiredLiveData.postValue(false); // No internet Connection
        }
        return isForceUpdateRequiredLiveData;
    }

    public void logoutUser() {
        (new SocialLoginHelper(coreApi)).logout(getApplication());
    }
    public MutableLiveData<List<DisclaimerResponse>> getDisclaimerResponseMutableLiveData() {
        // Queues a fresh read of all stored disclaimers; after shutdown it returns the LiveData
        // still holding its last value.
        if (!mDisclaimerDbExecutor.isShutdown()) {
            mDisclaimerDbExecutor.execute(() -> mDisclaimerResponseMutableLiveData.postValue(mDisclaimerRepository.getAllDisclaimers()));
        }
        return mDisclaimerResponseMutableLiveData;
    }

    public void isDisclaimerAccepted(Integer propertyId) {
        if (isConnected()) {
            // The device id from the core API is sent to the service as the advertising id.
            String advertisingId = coreApi.getDeviceInfo(getApplication()).getDeviceId();
            mValidateVersionService.isDisclaimerAccepted(propertyId, advertisingId, new Callback<Boolean>() {
                @Override
                public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                    Boolean result = response.body();
                    // Stores a record only when the server answers true; a false answer or an
                    // error response changes nothing in the database.
                    if (response.isSuccessful() && result != null && result && !mDisclaimerDbExecutor.isShutdown()) {
                        DisclaimerResponse disclaimerResponse = new DisclaimerResponse(propertyId, true, true);
                        // The upsert is queued before the reload below, so the reload reads the
                        // new record.
                        mDisclaimerDbExecutor.execute(() -> mDisclaimerRepository.upsert(disclaimerResponse));
                        getDisclaimerResponseMutableLiveData(); // refresh the live data
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                    if (mDisclaimerDbExecutor.isShutdown()) {
                        return;
                    }
                    // Records the property with the third constructor argument false, using
                    // insertDisclaimer rather than upsert.
                    DisclaimerResponse disclaimerResponse = new DisclaimerResponse(propertyId, true, false);
                    mDisclaimerDbExecutor.execute(() -> mDisclaimerRepository.insertDisclaimer(disclaimerResponse));
                    getDisclaimerResponseMutableLiveData(); // refresh the live data
                }
            });
        } else {
            // NO connection available
            DisclaimerResponse disclaimerResponse = new DisclaimerResponse(propertyId, true, false);
            // The offline path stores the same record as a request failure and then reloads.
            mDisclaimerDbExecutor.execute(() -> mDisclaimerRepository.insertDisclaimer(disclaimerResponse));
            getDisclaimerResponseMutableLiveData(); // refresh the live data
        }
    }

    @Nullable
    public DisclaimerResponse getDisclaimerResponseByPropertyId(int propertyId) {
        // Searches only the last loaded list, so it returns null until a reload has posted, or
        // when no stored record matches the id.
        if (mDisclaimerResponseMutableLiveData.getValue() != null) {
            for (DisclaimerResponse disclaimer : mDisclaimerResponseMutableLiveData.getValue()) {
                // Boxes propertyId so that Objects.equals compares it by value with the stored id.
                if (Objects.equals(disclaimer.getPropertyId(), propertyId)) {
                    return disclaimer;
                }
            }
        }
        return null;
    }

    public boolean isPropertyRequiresDisclaimer(int propertyId) {
        // Requires a disclaimer to have been posted by isForceUpdateRequired first; before then
        // getValue returns null. For example, ids [4, 9] with propertyId 9 returns true.
        for (Integer id : disclaimerMutableLiveData.getValue().getPropertyIds()) {
            if (id == propertyId) {
                return true;
            }
        }
        return false;
    }

    public MutableLiveData<Disclaimer> getDisclaimerMutableLiveData() {
        return disclaimerMutableLiveData;
    }

    public void changeSettingsClicked() {
        // Posts true each time the option is clicked; nothing in this class resets it to false.
        showSettingsScreen.postValue(true);
    }

    public MutableLiveData<Boolean> isSettingsOptionsClicked() {
        return showSettingsScreen;
    }
    //endregion Disclaimer and Force Update handling

    //region  Global variables
    public void setPropertyIds(List<Integer> propertyIds) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getPropertyIds.
        this.propertyIds = propertyIds;
    }

    public List<Integer> getPropertyIds() {
        return this.propertyIds;
    }

    public void setUserCountryCode(String userCountryCode) {
        this.userCountryCode = userCountryCode;
    }
    public String getUserCountryCode() {
        return this.userCountryCode;
    }

    public void setEnablePropertiesFilter(boolean  enablePropertiesFilter) {
        this.enablePropertiesFilter = enablePropertiesFilter;
    }
    public boolean getEnablePropertiesFilter() {
        return this.enablePropertiesFilter;
    }

    public void sendPropertyDownloadedEvent(int propertyId) {
        // Posted from any thread; if several ids are posted before the main thread runs, observers
        // receive only the last one.
        propertyDownloadedEvent.postValue(propertyId);
    }
    public LiveData<Integer> getPropertyDownloadedEvent() {
        return propertyDownloadedEvent;
    }

    //endregion Global variables
}
