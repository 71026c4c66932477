/*
 * Asks the server to validate an SDK licence. requestValidation POSTs the LicenceKeyRequest as
 * JSON with the shared OkHttpClient and returns the raw response body. It returns null on a
 * non-success status, a missing body or any other exception. The call blocks, so it belongs on a
 * worker thread.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvitia.positioning.core.exceptions.PositioningException;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SdkValidationClient {

    private Gson gson;

    public SdkValidationClient() {
        gson = new Gson();
    }

    public @Nullable String requestValidation(LicenceKeyRequest request) {
        String url = Params.sdkUrl +"Calibration/SDKValidation";
        String licenceRequestJson = gson.toJson(request);
        RequestBody body = RequestBody.create(WebApiClient.MediaTypes.jsonType, licenceRequestJson);
        Request httpRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        String result = null;
        try {
            Response httpResponse = WebApiClient.getInstance().getOkHttpClient().newCall(httpRequest).execute();
            // A non-2xx code or missing body is turned into an exception so it takes the same
            // catch path as network errors and yields null.
            if (!httpResponse.isSuccessful() || httpResponse.body() == null) {
                throw new PositioningException("Unexpected HTTP Response code "+ httpResponse.code() + " when calling " + url + " with " + licenceRequestJson);
            }
            result = httpResponse.body().string();
            // The body is read in full before it is closed; closing it first would make string()
            // fail.
            httpResponse.body().close();
        }catch (Exception e){
            // Exceptions are handled here and never reach the caller, so null is the only failure
            // signal.
            ErrorHelper.getError(e);
        }
        return result;
    }
}
