/*
 * Runs the profile endpoints as blocking calls for worker threads, each with up to three attempts.
 * Every method executes its request synchronously through the shared Retrofit service field and
 * reads the status code: an accepted code ends the loop, any other code sleeps one second and
 * spends an attempt, an IOException spends an attempt with no wait, and an interrupt restores the
 * thread's interrupt flag and stops at once. The getters return the 200 body or else an empty-list
 * response, updateProfile reports whether a 202 arrived, and resetPassword returns the code that
 * ended the loop or -1.
 */
package com.calvitia.template_mall.data.service.profile;

import androidx.annotation.WorkerThread;

import com.calvitia.template_mall.data.models.profile.FavoriteMalls;
import com.calvitia.template_mall.data.models.profile.FavoriteMallsResponse;
import com.calvitia.template_mall.data.models.profile.FavoriteStores;
import com.calvitia.template_mall.data.models.profile.FavoriteStoresResponse;
import com.calvitia.template_mall.data.models.profile.Profile;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.template_mall.data.service.RetrofitClientInstance;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import retrofit2.Response;

public class ProfileService {

    /** The i profile service. */
    private IProfileService iProfileService = RetrofitClientInstance.getRetrofitInstance("https://api.example" +
    "/api/v1/interface/").create(IProfileService.class);

    /**
     * Gets favorite stores.
     *
     * @param licenceId the licence id
     * @param userCode  the user code
     * @return the favorite stores
     */
    @WorkerThread
    public FavoriteStoresResponse getFavoriteStores(String licenceId, String userCode) {
        // This empty-list default is what callers get after a 403, after three failed attempts, or
        // after an interrupt. For example, three 500 responses each sleep one second, including
        // after the last, so about three seconds pass before the empty result returns.
        FavoriteStoresResponse favoriteStoresResult = new FavoriteStoresResponse(new ArrayList<>());
        int requestNumber = 3;
        while (requestNumber > 0) {
            try {
                Response<FavoriteStoresResponse> favoriteStoresCall =
                        iProfileService.getFavoriteStores(licenceId, userCode).execute();

                if (favoriteStoresCall.code() == 200) {
                    // Only a 200 replaces the default, with whatever body the converter produced.
                    favoriteStoresResult = favoriteStoresCall.body();
                    requestNumber = 0;
                } else if (favoriteStoresCall.code() == 403) {
                    // A 403 is treated as final, so no retry is spent and the default is returned.
                    requestNumber = 0;
                } else {
                    Thread.sleep(1000);
                    requestNumber--;
                }
            } catch (IOException | InterruptedException e) {
                // An IOException skips the one-second sleep, so the next attempt starts right
                // away.
                e.printStackTrace();
                requestNumber--;
                if (e instanceof InterruptedException) {
                    // Restoring the interrupt flag lets code further up see the interrupt, and
                    // zeroing the counter ends the loop without another request.
                    Thread.currentThread().interrupt();
                    requestNumber = 0;
                }
            }
        }
        return favoriteStoresResult;
    }

    /**
     * Save favorite stores.
     *
     * @param licenceId      the licence id
     * @param calvitiaUid     the calvitia uid
     * @param favoriteStores the favorite stores
     */
    public void saveFavoriteStores(String licenceId, String calvitiaUid, Set<String> favoriteStores) {
        int requestNumber = 3;
        while (requestNumber > 0) {
            try {
                // The request body is rebuilt from the same set on each attempt, so every retry
                // sends the same favorites.
                FavoriteStores favoriteStoresCall = new FavoriteStores(favoriteStores);
                Response<Object> saveFavoriteStoresCall = iProfileService.saveFavoriteStores(licenceId,
                        calvitiaUid, favoriteStoresCall).execute();
                // Both 200 and 403 end the loop, and the method returns nothing. A caller cannot
                // tell success, a 403 or exhausted retries apart.
                if (saveFavoriteStoresCall.code() == 200) {
                    requestNumber = 0;
                } else if (saveFavoriteStoresCall.code() == 403) {
                    requestNumber = 0;
                } else {
                    Thread.sleep(1000);
                    requestNumber--;
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
                requestNumber--;
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    requestNumber = 0;
                }
            }
        }
    }

    /**
     * Gets favorite malls.
     *
     * @param licenceId the licence id
     * @param userCode  the user code
     * @return the favorite malls
     */
    @WorkerThread
    public FavoriteMallsResponse getFavoriteMalls(String licenceId, String userCode) {
        // As with the stores getter, this empty result survives a 403, three failed attempts or an
        // interrupt.
        FavoriteMallsResponse favoriteMallsResult = new FavoriteMallsResponse(new ArrayList<>());
        int requestNumber = 3;
        while (requestNumber > 0) {
            try {
                Response<FavoriteMallsResponse> favoriteMallsCall =
                        iProfileService.getFavoriteMalls(licenceId, userCode).execute();

                // Any code other than 200 or 403 costs a one-second sleep and one attempt.
                if (favoriteMallsCall.code() == 200) {
                    favoriteMallsResult = favoriteMallsCall.body();
                    requestNumber = 0;
                } else if (favoriteMallsCall.code() == 403) {
                    requestNumber = 0;
                } else {
                    Thread.sleep(1000);
                    requestNumber--;
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
                requestNumber--;
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    requestNumber = 0;
                }
            }
        }
        return favoriteMallsResult;
    }

    /**
     * Save favorite malls.
     *
     * @param licenceId      the licence id
     * @param calvitiaUid     the calvitia uid
     * @param favoriteMalls the favorite malls
     */
    public void saveFavoriteMalls(String licenceId, String calvitiaUid, Set<Integer> favoriteMalls) {
        int requestNumber = 3;
        while (requestNumber > 0) {
            try {
                // The mall ids are wrapped afresh each attempt, so every retry posts the same set.
                FavoriteMalls favoriteMallsCall = new FavoriteMalls(favoriteMalls);
                Response<Object> saveFavoriteMallsCall = iProfileService.saveFavoriteMalls(licenceId,
                        calvitiaUid, favoriteMallsCall).execute();
                // As with the stores save, both 200 and 403 end the loop with no result reported.
                if (saveFavoriteMallsCall.code() == 200) {
                    requestNumber = 0;
                } else if (saveFavoriteMallsCall.code() == 403) {
                    requestNumber = 0;
                } else {
                    Thread.sleep(1000);
                    requestNumber--;
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
                requestNumber--;
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    requestNumber = 0;
                }
            }
        }
    }

    /**
     * Update profile.
     *
     * @param licenceId the licence id
     * @param calvitiaUid the calvitia uid
     * @param accountId the account id
     * @param userProfile the user profile
     * @return true, if successful
     */
    @WorkerThread
    public boolean updateProfile(String licenceId, String calvitiaUid, String accountId, UserProfile userProfile) {
        // The result stays false unless a 202 is seen within three attempts.
        boolean updateCallResult = false;
        int requestNumber = 3;
        while (requestNumber > 0) {
            try {
                // Only IOException and InterruptedException are caught, so a null userProfile
                // throws a NullPointerException out of the method. The accountId passed in goes
                // into the Profile alongside the user's own fields.
                Profile profile = new Profile(userProfile.getName(), userProfile.getSurname(),
                        userProfile.getEmail(), accountId, userProfile.getPhoneNumber(), userProfile.getBio(),
                        userProfile.getPhoto());

                Response<Object> updateProfileCall = iProfileService.updateProfile(licenceId,
                        calvitiaUid, profile).execute();

                // Only 202 counts as success here. Any other code, 200 included, sleeps one second
                // and retries, so three 200 responses would return false after about three
                // seconds.
                if (updateProfileCall.code() == 202) {
                    updateCallResult = true;
                    requestNumber = 0;
                } else {
                    Thread.sleep(1000);
                    requestNumber--;
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
                requestNumber--;
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    requestNumber = 0;
                }
            }
        }
        return updateCallResult;
    }

    /**
     * Reset password.
     *
     * @param licenceId the licence id
     * @param email     the email
     * @return the response code, or -1 if no accepted response was received
     */
    @WorkerThread
    public int resetPassword(String licenceId, String email) {
        // -1 is returned when none of 200, 403 or 409 arrives within three attempts or the thread
        // is interrupted.
        int responseCode = -1;
        int requestNumber = 3;
        while (requestNumber > 0) {
            try {
                Response<Object> resetPasswordResponse = iProfileService.resetPassword(licenceId, email)
                        .execute();
                // All three codes end the loop and are returned as they are, so the caller tells
                // success from the 403 and 409 cases by the value. Any other code sleeps one
                // second and retries.
                if (resetPasswordResponse.code() == 200 ||
                        resetPasswordResponse.code() == 403 ||
                        resetPasswordResponse.code() == 409) {
                    requestNumber = 0;
                    responseCode = resetPasswordResponse.code();
                } else {
                    Thread.sleep(1000);
                    requestNumber--;
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
                // An IOException spends an attempt with no wait, and the code stays -1 unless a
                // later attempt gets an accepted response.
                requestNumber--;
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    requestNumber = 0;
                }
            }
        }
        return responseCode;
    }

}
