/*
 * Holds the editable user profile for the profile screen and runs saving and password resets off
 * the main thread. The constructor loads a copy of the stored profile into
 * userProfileMutableLiveData, which the screen edits in place. saveProfile validates the email,
 * then hands the profile to ProfileDataManager, and reports progress and outcome as ProfileStatus
 * arrays. A photo picked from the camera or gallery raises comingFromCameraOrGallery, so that the
 * next retrieveUserProfile keeps the edited profile instead of reloading it. The status and
 * reset-password holders are replaced each time their getters are called.
 */
package com.calvitia.template_mall.ui.profile;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.positioning.CoreApi;
import com.calvitia.template_mall.data.manager.ProfileDataManager;
import com.calvitia.template_mall.data.models.login.ForgotPasswordResponse;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProfileViewModel extends MallmAppBaseViewModel {

  /**
   * Set by setBase64StringMutableLiveData and cleared by the next retrieveUserProfile, so a reload
   * right after returning from a picker keeps the in-progress edits.
   */
  private AtomicBoolean comingFromCameraOrGallery = new AtomicBoolean(false);
  private MutableLiveData<UserProfile> userProfileMutableLiveData = new MutableLiveData<>();
  private MutableLiveData<ProfileStatus[]> profileStatusMutableLiveData = new MutableLiveData<>();
  private MutableLiveData<ForgotPasswordResponse> resetPasswordMessageMutableLiveData;

  private ProfileDataManager profileDataManager;
  private CoreApi coreApi;
  private MutableLiveData<String> mBase64StringMutableLiveData = new MutableLiveData<>();

  private ProfileViewModel(@NonNull Application application, MapUiApi calvitiaUiApi) {
    super(application, calvitiaUiApi);
    coreApi = calvitiaUiApi.getMapApi().getCoreApi();
    profileDataManager = new ProfileDataManager(application.getApplicationContext(), coreApi);

    // Runs on the thread that builds the ViewModel, because retrieveUserProfile uses setValue
    // rather than postValue.
    retrieveUserProfile();
  }

  //region LiveData getters

  public static ViewModelProvider.Factory createProvider(Application application, MapUiApi calvitiaUiApi) {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
          return (T) new ProfileViewModel(application, calvitiaUiApi);
        }
        throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
      }
    };
  }

  public LiveData<UserProfile> getUserProfile() {
    return userProfileMutableLiveData;
  }

  public LiveData<ProfileStatus[]> getProfileStatusChanges() {
    // Each call stores a fresh holder, so saveProfile posts only to the holder from the most
    // recent call.
    profileStatusMutableLiveData = new MutableLiveData<>();

    return profileStatusMutableLiveData;
  }

  public MutableLiveData<ProfileStatus[]> getProfileStatusLiveData() {
    return profileStatusMutableLiveData;
  }

  //endregion

  //region Utils

  public void saveProfile() {
    profileStatusMutableLiveData.postValue(new ProfileStatus[] { ProfileStatus.IN_PROGRESS });
    HandlerThread handlerThread = new HandlerThread("UpdateProfile");
    // The thread is created per save; quitSafely below still lets the already-posted validation
    // task run before the looper stops.
    handlerThread.start();

    Handler handler = new Handler(handlerThread.getLooper());
    handler.post(() -> {
      UserProfile userProfile = userProfileMutableLiveData.getValue();

      if (userProfile != null) {
        int errors = 0;
        // Only slot 0 is ever filled, so observers get four trailing null entries on a validation
        // error.
        ProfileStatus[] profileStatusArray = new ProfileStatus[5];

        // A null or empty email gives EMAIL_MISSING; otherwise a value such as "abc" fails
        // Patterns.EMAIL_ADDRESS and gives EMAIL_FORMAT.
        if (userProfile.getEmail() == null || userProfile.getEmail().isEmpty()) {
          errors++;
          profileStatusArray[0] = ProfileStatus.EMAIL_MISSING;
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(userProfile.getEmail()).matches()) {
          errors++;
          profileStatusArray[0] = ProfileStatus.EMAIL_FORMAT;
        }

        if (errors > 0) {
          profileStatusMutableLiveData.postValue(profileStatusArray);
        }
        else {
          String base64String = mBase64StringMutableLiveData.getValue();

          if (base64String != null) {
            userProfile.changeToBase64Photo(base64String);
          }

          // The device id from CoreApi is sent along with the profile as the frontend key for the
          // update call.
          String deviceFrontendKey = coreApi.getDeviceInfo(getApplication().getApplicationContext()).getDeviceId();

          if (profileDataManager.updateProfile(userProfile, deviceFrontendKey)) {
            profileStatusMutableLiveData.postValue(new ProfileStatus[] { ProfileStatus.OK });
          }
          else {
            profileStatusMutableLiveData.postValue(new ProfileStatus[] { ProfileStatus.TECHNICAL_ISSUES });
          }
        }
      }
    });
    handlerThread.quitSafely();
  }

  public void countryCodeSelected(String newCountryCode,
                                  String existingCountryCode,
                                  String isoCode) {
    UserProfile userProfile = userProfileMutableLiveData.getValue();

    // Nothing changes unless a phone number already exists, so picking a country with an empty
    // number does not even store the ISO code.
    if (userProfile != null && userProfile.getPhoneNumber() != null && !userProfile.getPhoneNumber().isEmpty()) {
      userProfile.setCountryCode(isoCode);

      String temp = userProfile.getPhoneNumber();
      // Example: with the number "+34600111222", the old code "+34" and the new code "+44", the
      // result is "+44600111222". The number "600111222" has no "+" and gets the new code
      // prefixed. A number that has a "+" but not the old code stays as it is. String.replace
      // changes every occurrence of the old code.
      String phoneNumber = existingCountryCode != null && temp.contains(existingCountryCode) ? temp.replace(existingCountryCode, newCountryCode) :
          !temp.contains("+") ? (newCountryCode + temp) : temp;

      userProfile.setPhoneNumber(phoneNumber);
    }
  }

  public void resetProfile() {
    // Observers of the previous getUserProfile result do not see the reloaded profile, because the
    // holder is swapped before it is refilled.
    userProfileMutableLiveData = new MutableLiveData<>();
    retrieveUserProfile();
  }

  public void retrieveUserProfile() {
    UserProfile temp = profileDataManager.getUserProfile();

    // The profile is loaded only into an empty holder, and not after a photo pick, so edits
    // already made are not overwritten.
    if (temp != null && userProfileMutableLiveData.getValue() == null && !comingFromCameraOrGallery.get()) {
      // The profile is copied field by field into a new object, so that edits on the held profile
      // never touch the instance the manager returned.
      UserProfile userProfile = new UserProfile(
          null,
          null,
          null,
          "",
          null,
          null,
          null,
          null,
          null);

      userProfile.setName(temp.getName());
      userProfile.setSurname(temp.getSurname());
      userProfile.setEmail(temp.getEmail());
      userProfile.setCountryCode(temp.getCountryCode());
      userProfile.setPhoneNumber(temp.getPhoneNumber());
      userProfile.setBio(temp.getBio());
      userProfile.setPhoto(temp.getPhoto());
      userProfile.setBaseUrl(temp.getBaseUrl());
      userProfile.setProfileImageUrl(temp.getProfileImageUrl());

      userProfileMutableLiveData.setValue(userProfile);
    }

    if (comingFromCameraOrGallery.get()) {
      comingFromCameraOrGallery.set(false);
    }
  }

  //endregion

  //region interest

  public LiveData<ArrayList<Object>> getUserInterests() {
    return new MutableLiveData<>();
  }

  //endregion

  //region password

  public LiveData<ForgotPasswordResponse> getResetPasswordMessage() {
    resetPasswordMessageMutableLiveData = new MutableLiveData<>();

    return resetPasswordMessageMutableLiveData;
  }

  /**
   * The result is posted to the holder created by getResetPasswordMessage, so that getter has to
   * be called before this method.
   */
  public void resetPassword(String email) {
    HandlerThread handlerThread = new HandlerThread("UpdateProfile");
    handlerThread.start();

    Handler handler = new Handler(handlerThread.getLooper());
    handler.post(() -> {
      ForgotPasswordResponse forgotPasswordResponse = profileDataManager.resetPassword(email);

      resetPasswordMessageMutableLiveData.postValue(forgotPasswordResponse);
    });
    handlerThread.quitSafely();
  }

  //endregion

  MutableLiveData<String> getBase64StringMutableLiveData() {
    return mBase64StringMutableLiveData;
  }

  void setBase64StringMutableLiveData(String base64String) {
    // Marks the return from a picker so that a following retrieveUserProfile leaves the edited
    // profile alone; the photo is changed only when a profile is already loaded.
    comingFromCameraOrGallery.set(true);

    if (userProfileMutableLiveData.getValue() != null) {
      userProfileMutableLiveData.getValue().changeToBase64Photo(base64String);
    }
  }

  enum ProfileStatus {
    OK,
    IN_PROGRESS,
    EMAIL_MISSING,
    EMAIL_FORMAT,
    PHONE_FORMAT,
    TECHNICAL_ISSUES,
    DONE
  }
}
