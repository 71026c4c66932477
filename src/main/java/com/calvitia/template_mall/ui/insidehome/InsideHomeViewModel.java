/*
 * A view model that looks up the selected property through the map and core APIs and publishes its
 * data as LiveData: cover image URLs, the building name, and a bar showing whether the property is
 * open today. The constructor posts the cover images through init. The name and the hours bar stay
 * empty until requestBuildingData is called. The remaining getters read the current selected
 * location on each call and return an empty list, an empty string or null when no property id
 * above zero is selected. Categories come straight from the repository.
 */
package com.calvitia.template_mall.ui.insidehome;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.map.MapApi;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.Hours;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyTimeBar;
import com.calvitia.template_mall.data.repositories.CategoryRepository;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class InsideHomeViewModel extends MallmAppBaseViewModel {

    /**
     * Starts as an empty list, so an observer sees an empty list rather than null before init
     * posts.
     */
    @NonNull
    private MutableLiveData<List<String>> coverImagesUrls = new MutableLiveData<>(new ArrayList<>());
    @NonNull
    private MutableLiveData<PropertyTimeBar> hoursOfOperationLiveData = new MutableLiveData<>();
    @NonNull
    private MutableLiveData<String> buildingNameLiveData = new MutableLiveData<>();

    private MapApi mapApi;
    private final CoreApi coreApi;

    private CategoryRepository iCategoryRepository;

    /**
     * Private, so only createProvider's factory builds this. The core API comes from the map API,
     * and the repository needs the core API, so these assignments must stay in this order.
     */
    private InsideHomeViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        this.mapApi = mapUiApi.getMapApi();
        this.coreApi = this.mapApi.getCoreApi();

        this.iCategoryRepository = new CategoryRepository(coreApi);

        // Runs last because init reads mapApi and coreApi.
        init();
    }

    private void init() {

        int propertyId = mapApi.getSelectedLocation().getPropertyId();
        PropertyInfo propertyInfo = coreApi.getPropertyInfo(propertyId);
        if (propertyInfo != null) {
            List<String> coverImagesUrl = propertyInfo.getCoverImagesUrl();
            // postValue hands the list to the main thread later, so observers do not see it in the
            // constructor.
            coverImagesUrls.postValue(coverImagesUrl);
        }
    }

    /**
     * Returns a factory that builds this view model for this class or any supertype it is
     * assignable to, and throws IllegalArgumentException for any other class.
     */
    static ViewModelProvider.Factory createProvider(Application application, MapUiApi mapUiApi) {
        return new ViewModelProvider.Factory() {
            @Override
            @NonNull
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(InsideHomeViewModel.class)) {
                    //noinspection unchecked
                    return (T) new InsideHomeViewModel(application, mapUiApi);
                }
                throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
            }
        };
    }

    public void requestBuildingData() {
        // Both steps post their results asynchronously, and either one may post nothing.
        requestBuildingInfo();
        fetchTimeOfOperation();
    }

    public String getBuildingLogo() {
        PropertyInfo propertyInfo;
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        if (selectedLocation.getPropertyId() > 0) {
            propertyInfo = coreApi.getPropertyInfo(selectedLocation.getPropertyId());
        }
        return "";
    }

    public LiveData<String> getBuildingName() {
        Logger.d("getBuildingName: ");
        return buildingNameLiveData;
    }

    private void requestBuildingInfo() {
        Logger.d("requestBuildingInfo: ");
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();

        // A property id above zero means a property is selected. Otherwise only a warning is
        // logged and the name is left as it was.
        if (selectedLocation.getPropertyId() > 0) {
            PropertyInfo propertyInfo = coreApi.getPropertyInfo(selectedLocation.getPropertyId());
            if (propertyInfo != null) {
                buildingNameLiveData.postValue(propertyInfo.getLongName());

            } else {
                Logger.w("requestBuildingInfo: propertyInfo was null");
            }
        } else {
            Logger.w("requestBuildingInfo: selectedLocation was null");
        }
    }

    /**
     * Exposes the mutable form, so callers can also post to it.
     */
    public MutableLiveData<List<String>> getCoverImagesUrls() {
        return coverImagesUrls;
    }

    public LiveData<ArrayList<Category>> getCategoriesList() {
        // Delegates on each call and creates no LiveData of its own.
        return iCategoryRepository.getAllCategories();
    }

    public LiveData<PropertyTimeBar> getHoursOfOperation() {
        return hoursOfOperationLiveData;
    }

    /**
     * Posts today's open/closed bar. Nothing is posted when no property is selected, its info is
     * missing, it has no time zone, today has no hours entry, or building the bar throws.
     */
    private void fetchTimeOfOperation() {
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        String todayDate;

        if (selectedLocation.getPropertyId() > 0) {
            // Reads the info from the selected location itself, unlike requestBuildingInfo, which
            // asks the core API.
            PropertyInfo propertyInfo = selectedLocation.getPropertyInfo();
            if (propertyInfo == null) {
                Logger.e("fetchTimeOfOperation: propertyInfo was null. Cannot process timeOfOperation");
                return;
            }
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            TimeZone timeZone = propertyInfo.getTimezone();
            if (timeZone == null) {
                Logger.e("fetchTimeOfOperation: timeZone was null. Cannot process timeOfOperation");
                return;
            }
            // Moves the calendar into the property's time zone, so "today" is the property's local
            // day and not the device's.
            calendar.setTimeZone(timeZone);

           // Gives the English weekday name, for example "Monday". The filter below lower-cases
           // both sides, so an entry whose getDayOfWeek().toString() is "MONDAY" matches.
           todayDate = calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    Locale.ENGLISH);
            Hours todayHours =
                    propertyInfo.getHoursList().stream()
                    .filter(hours -> {
                        String dayOfWeek = hours.getDayOfWeek().toString();
                        return todayDate.toLowerCase().equals(dayOfWeek.toLowerCase());
                    })
                    .findFirst()
                    .orElse(null);


            if (todayHours != null) {
                Logger.d("fetchTimeOfOperation: todayHours = %s", todayHours);
                try {
                    int currentMinuteOfTheDay = getCurrentMinuteOfTheDay(timeZone);
                    Logger.d("fetchTimeOfOperation: currentMinuteOfTheDay %s", currentMinuteOfTheDay);
                    // status codes: 10 = open, 11 = closed
                    int status = (currentMinuteOfTheDay > todayHours.getOpenAsMinuteOfDay()
                            && currentMinuteOfTheDay < todayHours.getCloseAsMinuteOfDay())
                            ?
                            PropertyTimeBar.OPEN
                            :
                            PropertyTimeBar.CLOSE;

                    String workingTime = getWorkingTimeFromHours(todayHours, status);
                    String statusString = status == PropertyTimeBar.OPEN ? getApplication().getString(R.string.open)
                            : getApplication().getString(R.string.closed);

                   PropertyTimeBar propertyTimeBar = new PropertyTimeBar(status,statusString,workingTime);
                   hoursOfOperationLiveData.postValue(propertyTimeBar);
                } catch (Exception e) {
                    // Any exception is only printed, so observers keep the previous value.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Computes minutes since local midnight in the given zone, in the range 0 to 1439. For
     * example, 14:30 gives 14*60+30 = 870.
     */
    private int getCurrentMinuteOfTheDay(TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeZone(timeZone);

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        int currentMinuteOfDay = hours * 60 + minute;

        Logger.d("getCurrentMinuteOfTheDay: hh:mm = (%s:%s) ,currentMinuteOfDay=%s", hours, minute, currentMinuteOfDay);

        return currentMinuteOfDay;
    }

    /**
     * Returns null if building the text throws. Open-24-hours wins over status. Otherwise status
     * OPEN gives the closes text with the closing time, and any other value gives the opens text
     * with the opening time.
     */
    @Nullable
    private String getWorkingTimeFromHours(Hours hours, int status) {
        try {

            StringBuilder builder = new StringBuilder();
            // An open-24-hours entry shows the same text whether the status is OPEN or CLOSE.
            if (hours.isOpen24Hrs()) {
                builder.append(getApplication()
                        .getString(R.string.open24hours));
            } else {
                if (status == PropertyTimeBar.OPEN) {
                    builder.append(getApplication()
                            .getString(R.string.closes));

                    // The time is appended in whatever text form getCloseTime returns. getOpenTime
                    // is used the same way below.
                    builder.append(" ");
                    builder.append(hours.getCloseTime());
                } else {
                    builder.append(getApplication()
                            .getString(R.string.opens));
                    builder.append(" ");
                    builder.append(hours.getOpenTime());
                }
            }
            return builder.toString();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the property's own list as given, with no copy made here. It returns a new empty
     * list when no property is selected or its info is missing.
     */
    public List<Hours> getWeekWorkingHours() {
        List<Hours> hoursList = new ArrayList<>();

        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        if (selectedLocation.getPropertyId() > 0) {
            PropertyInfo propertyInfo = selectedLocation.getPropertyInfo();
            if (propertyInfo != null) {
                hoursList = propertyInfo.getHoursList();
            }
        }
        return hoursList;
    }

    @Nullable
    public String getCurrentCityAndCountryShortName() {
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        if (selectedLocation.getPropertyId() > 0) {
            PropertyInfo propertyInfo = selectedLocation.getPropertyInfo();
            if (propertyInfo != null) {
                // Joins the city and the short country name with a comma and a space. The
                // long-name method below differs only in the country part.
                return propertyInfo.getCityName() + ", " + propertyInfo.getCountryShortName();
            }
        }
        return null;
    }

    @Nullable
    public String getCurrentCityAndCountryLongName() {
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        if (selectedLocation.getPropertyId() > 0) {
            PropertyInfo propertyInfo = selectedLocation.getPropertyInfo();
            if (propertyInfo != null) {
                return propertyInfo.getCityName() + ", " + propertyInfo.getCountryLongName();
            }
        }
        return null;
    }

    /**
     * Returns null when no property is selected, its info is missing, or it has no time zone.
     */
    @Nullable
    public TimeZone getCurrentLocationTimeZone() {
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        if (selectedLocation.getPropertyId() > 0) {
            PropertyInfo propertyInfo = selectedLocation.getPropertyInfo();
            if (propertyInfo != null && propertyInfo.getTimezone() != null) {
                return propertyInfo.getTimezone();
            }
        }
        return null;
    }


    public void initializeSearchResults() {
        // Passes the selected property id, whatever its value, to the base class's search
        // repository.
        int propertyId = mapApi.getSelectedLocation().getPropertyId();
        getSearchRepository().initializeSearchResults(propertyId);
    }
}
