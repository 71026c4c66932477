/*
 * Sends a licence check to a remote endpoint and returns the raw reply. validateLicence builds the
 * URL from Params.sdkUrl and opens an HTTP connection. It writes a JSON body with a device
 * identifier and the licence key, then reads the body only when isSuccessCode accepts the status.
 * A malformed URL, a non-2xx status or any exception during the exchange all end in null.
 */
package com.calvitia.positioning.core.utils.helpers;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.calvitia.positioning.core.utils.common.Params;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

public final class LicenceValidator {
    /**
     * Posts the device id and the given licenceKey to the SDK validation endpoint.
     *
     * @param context Android context.
     * @return the response body, or null if the request failed or the response code was not 2xx.
     */
    @Nullable
    public static String validateLicence(Context context, String licenceKey) {
        URL serverUrl = null;
        try {
            serverUrl = new URL(Params.sdkUrl + "SDKValidate");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL leaves serverUrl null, so the method stops here before any connection is
        // opened.
        if (serverUrl == null) return null;

        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) serverUrl.openConnection();

            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            // setDoOutput(true) is what lets getOutputStream below carry a request body; without
            // it the write would be refused.
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);

            JSONObject jsonParam = new JSONObject();
            // The Device field is "0-" followed by the Settings.Secure ANDROID_ID read through the
            // given context.
            jsonParam.put("Device", "0-"
                    + Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            jsonParam.put("Licence", licenceKey);

            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(jsonParam.toString());
            writer.flush();
            // The body is flushed and both streams closed before connect() and the read, so the
            // whole JSON is written before the response is requested.
            writer.close();
            os.close();

            urlConnection.connect();

            try (final InputStream inputStream = urlConnection.getInputStream()) {
                // A non-2xx status returns null without reading the body; the try-with-resources
                // still closes the input stream.
                if (!isSuccessCode(urlConnection.getResponseCode())) {
                    return null;
                }
                final String response = IOUtils.toString(inputStream);
                return response;
            }

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, including the early null returns inside the try, so the
            // connection is always released.
            if (urlConnection != null) urlConnection.disconnect();
        }
    }

    /**
     * Accepts 200 through 299 inclusive; for example 204 passes and 301 fails.
     */
    private static boolean isSuccessCode(final int code) {
        return code >= 200 && code <= 299;
    }
}
