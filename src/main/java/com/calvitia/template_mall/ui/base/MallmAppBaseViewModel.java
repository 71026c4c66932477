package com.calvitia.template_mall.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.template_mall.data.manager.ProfileDataManager;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.map.CommonViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The base class for any app view model.
 */
public abstract class MallmAppBaseViewModel extends CommonViewModel {

    /**
     * AtomicBoolean makes the flag's reads and writes visible across threads. Every new view model
     * starts with false.
     */
    private AtomicBoolean isWelcomeMessageShown = new AtomicBoolean(false);
    private ProfileDataManager profileDataManager;

    protected MallmAppBaseViewModel(@NonNull Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        // Each view model builds its own ProfileDataManager from the application and the core API.
        profileDataManager = new ProfileDataManager(getApplication(), mapUiApi.getMapApi().getCoreApi());
    }

    /**
     * Get user profile image url in case we have it from mapped
     *
     * @return the url as a string
     */
    @Nullable
    String getUserProfileImageUrl() {
        // Package-private, so only classes in ui.base such as BaseFragment can call it.
        UserProfile userProfile = profileDataManager.getUserProfile();

        return (userProfile != null && userProfile.getProfileImageUrl() != null && !userProfile.getProfileImageUrl().isEmpty())
                ? userProfile.getBaseUrl() + userProfile.getProfileImageUrl()
                : null;
    }

    @Nullable
    public String getUserPhoto() {
        UserProfile userProfile = profileDataManager.getUserProfile();
        return userProfile != null ? userProfile.getPhoto() : null;
    }

    /**
     * Welcome message after login
     *
     * @return is welcome message shown
     */
    public boolean isWelcomeMessageShown() {
        return isWelcomeMessageShown.get();
    }

    public void setIsWelcomeMessageShown(boolean value) {
        isWelcomeMessageShown.set(value);
    }
}
