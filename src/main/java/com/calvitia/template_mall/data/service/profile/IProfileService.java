package com.calvitia.template_mall.data.service.profile;

import com.calvitia.template_mall.data.models.profile.FavoriteMalls;
import com.calvitia.template_mall.data.models.profile.FavoriteMallsResponse;
import com.calvitia.template_mall.data.models.profile.FavoriteStores;
import com.calvitia.template_mall.data.models.profile.FavoriteStoresResponse;
import com.calvitia.template_mall.data.models.profile.Profile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IProfileService {

    /**
     * Reset password.
     *
     * @param licenceId the licence id
     * @param email     the email
     * @return the call
     */
    @FormUrlEncoded
    @POST("profile/{licence}/reset/initiate")
    Call<Object> resetPassword(@Path("licence") String licenceId,
                               @Field("Email") String email);

    /**
     * Gets favorite stores.
     *
     * @param licenceId the licence id
     * @param userCode  the user code
     * @return the call
     */
    @GET("profile/{licence}/stores/{calvitiaUid}")
    Call<FavoriteStoresResponse> getFavoriteStores(@Path("licence") String licenceId,
                                                   @Path("calvitiaUid") String userCode);

    /**
     * Update profile.
     *
     * @param licenceId the licence id
     * @param userCode  the user code
     * @param profile   the profile
     * @return the call
     */
    @PUT("profile/{licence}/update/{calvitiaUid}")
    Call<Object> updateProfile(@Path("licence") String licenceId,
                               @Path("calvitiaUid") String userCode,
                               @Body Profile profile);

    /**
     * Save favorite stores.
     *
     * @param licenceId      the licence id
     * @param propertyUserId the property user id
     * @param favoriteStores the favorite stores
     * @return the call
     */
    @POST("profile/{licence}/stores/{calvitiaUid}")
    Call<Object> saveFavoriteStores(@Path("licence") String licenceId,
                                    @Path("calvitiaUid") String propertyUserId,
                                    @Body FavoriteStores favoriteStores);

    /**
     * Gets favorite malls.
     *
     * @param licenceId the licence id
     * @param userCode  the user code
     * @return the call
     */
    @GET("profile/{licence}/malls/{calvitiaUid}")
    Call<FavoriteMallsResponse> getFavoriteMalls(@Path("licence") String licenceId,
                                                   @Path("calvitiaUid") String userCode);

    /**
     * Save favorite malls.
     *
     * @param licenceId      the licence id
     * @param propertyUserId the property user id
     * @param favoriteMalls the favorite malls
     * @return the call
     */
    @POST("profile/{licence}/malls/{calvitiaUid}")
    Call<Object> saveFavoriteMalls(@Path("licence") String licenceId,
                                    @Path("calvitiaUid") String propertyUserId,
                                    @Body FavoriteMalls favoriteMalls);

}
