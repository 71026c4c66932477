/*
 * Reads and writes the user's favorite malls, favorite stores and profile, preferring the remote
 * profile service and falling back to the local favorites repository. A remote call needs a
 * licence id from CoreApi, plus the calvitiaId preference for all but password reset, each
 * non-null and non-empty. Reads, the profile update and the password reset block the caller and
 * are meant for worker threads. The two save methods queue their work on one shared HandlerThread,
 * so saves run one at a time in call order, each writing locally before calling the server.
 */
package com.calvitia.template_mall.data.manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.WorkerThread;

import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.data.models.login.ForgotPasswordResponse;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.template_mall.data.repositories.FavoritesRepository;
import com.calvitia.template_mall.data.service.profile.ProfileService;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Handles favorite malls, favorite stores and the user profile, combining the remote profile
 * service with local storage. Remote calls are made only when both the licence id and the Calvitia
 * id are non-null and non-empty.
 */
public class ProfileDataManager {
    private static ProfileDataManager INSTANCE;
    /**
     * The application context is kept, so this long-lived manager holds no activity.
     */
    private Context applicationContext;

    private FavoritesRepository mFavoriteRepository;
    private ProfileService mProfileService;
    private final CoreApi coreApi;

    /**
     * Thread for writing favorites to local database and remote server.
     */
    private HandlerThread thread;

    /**
     * Builds its own repository and service. CoreApi comes from the caller and is read again for
     * the licence id on every call.
     */
    public ProfileDataManager(Context context, CoreApi coreApi) {
        this.applicationContext = context.getApplicationContext();
        mFavoriteRepository = new FavoritesRepository(applicationContext);
        mProfileService = new ProfileService();
        this.coreApi = coreApi;
    }

    /**
     * A server list with at least one entry wins. If an id is missing or the server returns
     * nothing, the local list is returned instead: a server result of [3, 7] gives [3, 7], while
     * an empty one gives the repository's list.
     */
    @WorkerThread
    public LinkedHashSet<Integer> getFavoriteMalls() {
        String calvitiaId = PreferencesManager.getInstance().getCalvitiaId(applicationContext);
        LinkedHashSet<Integer> favoriteMalls = new LinkedHashSet<>();

        String licenceId = coreApi.getLicenceId();

        if (licenceId != null && !licenceId.isEmpty() && calvitiaId != null && !calvitiaId.isEmpty()) {
            // The LinkedHashSet drops duplicate ids but keeps the server's order.
            LinkedHashSet<Integer> serverFavoriteMalls = new LinkedHashSet<>(mProfileService.getFavoriteMalls(licenceId, calvitiaId).getMallList());
            favoriteMalls.addAll(serverFavoriteMalls);
        }

        return favoriteMalls.isEmpty() ?
                mFavoriteRepository.getFavoriteMallList() : favoriteMalls;
    }

    /**
     * Returns at once. The local insert always runs first, then the server save if both ids are
     * present. The Calvitia id is read on the caller's thread, not when the task runs.
     */
    public void saveFavoriteMalls(Set<Integer> mallIds) {
        String calvitiaId = PreferencesManager.getInstance().getCalvitiaId(applicationContext);

        // The thread is created on the first save from either method and reused afterwards, so
        // mall and store saves share one queue.
        if (thread == null) {
            thread = new HandlerThread("SaveFavorites");
        }
        // Starting a thread twice throws, so whichever save runs first starts it and later calls
        // skip this step.
        if (!thread.isAlive()) {
            thread.start();
        }

        // Each new Handler posts to the same looper, so tasks run in the order they were posted.
        new Handler(thread.getLooper()).post(() -> {
            mFavoriteRepository.insertFavoriteMalls(mallIds);

            String licenceId = coreApi.getLicenceId();

            // The licence id is read when the task runs, but calvitiaId was read at call time.
            if (licenceId != null && !licenceId.isEmpty() && calvitiaId != null && !calvitiaId.isEmpty()) {
                mProfileService.saveFavoriteMalls(licenceId, calvitiaId, mallIds);
            }
        });
    }

    /**
     * Same rule as for malls. The result is a HashSet, so the server's order is not kept.
     */
    @WorkerThread
    public Set<String> getFavoriteStores() {
        String calvitiaId = PreferencesManager.getInstance().getCalvitiaId(applicationContext);
        Set<String> favoriteStores = new HashSet<>();

        String licenceId = coreApi.getLicenceId();

        if (licenceId != null && !licenceId.isEmpty() && calvitiaId != null && !calvitiaId.isEmpty()) {
            Set<String> serverFavoriteStores = new LinkedHashSet<>(mProfileService.getFavoriteStores(licenceId, calvitiaId).getStoresList());
            favoriteStores.addAll(serverFavoriteStores);
        }


        return favoriteStores.isEmpty() ?
                mFavoriteRepository.getFavoriteStoreList() : favoriteStores;
    }

    /**
     * Mirrors saveFavoriteMalls on the shared thread: local insert first, then the server save
     * only when both ids are present.
     */
    public void saveFavoriteStores(Set<String> storeIds) {
        String calvitiaId = PreferencesManager.getInstance().getCalvitiaId(applicationContext);

        if (thread == null) {
            thread = new HandlerThread("SaveFavorites");
        }
        if (!thread.isAlive()) {
            thread.start();
        }

        new Handler(thread.getLooper()).post(() -> {
            mFavoriteRepository.insertFavoriteStores(storeIds);

            String licenceId = coreApi.getLicenceId();
            if (licenceId != null && !licenceId.isEmpty() && calvitiaId != null && !calvitiaId.isEmpty()) {
                mProfileService.saveFavoriteStores(licenceId, calvitiaId, storeIds);
            }
        });
    }

    /**
     * Reads only the locally stored profile and fetches nothing from the server.
     */
    public UserProfile getUserProfile() {
        return PreferencesManager.getInstance().getUserProfile(applicationContext);
    }

    /**
     * Saves the profile locally first, so the local copy changes even when the server update is
     * skipped. Returns false when either id is missing, and otherwise whatever the service
     * reports.
     */
    @WorkerThread
    public boolean updateProfile(UserProfile userProfile, String userIdString) {
        boolean result = false;

        String calvitiaId = PreferencesManager.getInstance().getCalvitiaId(applicationContext);

        PreferencesManager.getInstance().saveUserProfile(userProfile, applicationContext);

        String licenceId = coreApi.getLicenceId();

        if (licenceId != null && !licenceId.isEmpty() && calvitiaId != null && !calvitiaId.isEmpty()) {
            result = mProfileService.updateProfile(licenceId, calvitiaId, userIdString, userProfile);
        }
        return result;
    }

    /**
     * Needs only the licence id, since the user is named by email. Without a licence id, a blank
     * response with no code or message is returned.
     */
    @WorkerThread
    public ForgotPasswordResponse resetPassword(String email) {
        Logger.d("resetPassword: ");
        ForgotPasswordResponse responseToReturn = new ForgotPasswordResponse();

        String technicalIssuesMessage = applicationContext.getResources().getString(
                R.string.technical_issues);

        String licenceId = coreApi.getLicenceId();

        if (licenceId != null && !licenceId.isEmpty()) {
            int code = mProfileService.resetPassword(licenceId, email);
            String message;

            // 200 maps to success, 409 to a social-network account, 403 to an unknown email, and
            // any other code, 500 included, to the technical issues text.
            switch (code) {
                case 200:
                    message = applicationContext.getResources().getString(
                            R.string.reset_password_success);
                    break;
                case 409:
                    message = applicationContext.getResources().getString(
                            R.string.user_registered_social_network);
                    break;
                case 403:
                    message = applicationContext.getResources().getString(
                            R.string.email_dont_exist);
                    break;
                case 500:
                default:
                    message = applicationContext.getResources().getString(
                            R.string.technical_issues);
            }

            responseToReturn.setCode(code);
            responseToReturn.setMessage(message);
        }

        return responseToReturn;
    }

}
