package com.calvitia.template_mall.data.service.force_update;

import com.calvitia.template_mall.data.models.force_update.ForceUpdateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The force update path already carries deviceType=1, and Retrofit appends versionCode after it,
 * e.g. MapData/ForceUpdate?deviceType=1&versionCode=402014.
 */
public interface IForceUpdateService {

    /**
     * Is force update required.
     *
     * @param versionCode the version code
     * @return the call<ForceUpdateResponse>
     */
    @GET("MapData/ForceUpdate?deviceType=1")
    Call<ForceUpdateResponse> isForceUpdateRequired(@Query("versionCode") int versionCode);

    /**
     * Gets is accepted disclaimer.
     *
     * @param propertyId the property id
     * @param deviceId   the device id
     * @return the call<Boolean>
     */
    @GET("MapData/AcceptedDisclaimer/")
    Call<Boolean> getIsAcceptedDisclaimer(@Query("propertyId") Integer propertyId, @Query("deviceId") String deviceId);
}
