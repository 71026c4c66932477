package com.calvitia.template_mall.data.service.force_update;

import com.calvitia.template_mall.data.models.force_update.ForceUpdateResponse;
import com.calvitia.template_mall.data.service.BaseUri;
import com.calvitia.template_mall.data.service.RetrofitClientInstance;

import retrofit2.Callback;

/**
 * Thin wrapper that only enqueues calls, so results and errors reach the caller's Callback
 * asynchronously. Each instance builds its own proxy against the positioning API base.
 */
public class ForceUpdateServiceImpl {

    /** The force update service. */
    private IForceUpdateService iForceUPdateService = RetrofitClientInstance.getRetrofitInstance(BaseUri.POSITIONING_API)
            .create(IForceUpdateService.class);

    /**
     * Is force update required.
     *
     * @param forceUpdateCallback the force update callback
     */
    public void isForceUpdateRequired(Callback<ForceUpdateResponse> forceUpdateCallback) {

        // Always sends the fixed value 402014 as versionCode.
        iForceUPdateService.isForceUpdateRequired(402014).enqueue(forceUpdateCallback);
    }

    /**
     * Is disclaimer accepted.
     *
     * @param propertyId               the property id
     * @param deviceId                 the device id
     * @param isDisclaimerAcceptedCall the is disclaimer accepted call
     */
    public void isDisclaimerAccepted(Integer propertyId, String deviceId, Callback<Boolean> isDisclaimerAcceptedCall) {
        // A null propertyId or deviceId is left out of the query rather than sent as an empty
        // value.
        iForceUPdateService.getIsAcceptedDisclaimer(propertyId, deviceId).enqueue(isDisclaimerAcceptedCall);

    }
}
