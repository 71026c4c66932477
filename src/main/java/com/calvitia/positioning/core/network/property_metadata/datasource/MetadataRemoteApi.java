package com.calvitia.positioning.core.network.property_metadata.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvitia.positioning.core.network.property_metadata.StringsHelper;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.network.property_metadata.response.PropertySyncResponse;
import com.calvitia.positioning.core.utils.common.Params;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every request uses OkHttp's blocking execute(), so these methods must be called off the main
 * thread.
 */
@WorkerThread
public class MetadataRemoteApi {
    private final String licenceId;
    private final String deviceId;
    private final OkHttpClient client;

    // Base URL for the API.
    private static final String BASE_URL = Params.onServer("https://metadata.example/api/v1");

    // Media type for JSON requests.
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Constructor for MetadataRemoteApi class.
     *
     * @param cacheDir  The directory to use for caching HTTP responses.
     * @param deviceId  The ID of the device making the requests.
     * @param licenceId The licence ID for the API key.
     */
    MetadataRemoteApi(File cacheDir, String deviceId, String licenceId) {
        // The HTTP response cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes in cacheDir.
        this.client = new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, 10 * 1024 * 1024)) // 10 MB cache.
                .build();
        this.deviceId = deviceId;
        this.licenceId = licenceId;
        if (licenceId == null || licenceId.isEmpty()) {
            new RuntimeException("licenceId was null");
        }
    }

    /**
     * Searches for entities by the provided search params.
     *
     * @param params The search parameters.
     * @throws IOException If an I/O error occurs.
     */
    public List<Cms.Entity> search(SearchParams params) throws IOException {
        List<Integer> propertyIds = params.propertyIds;
        // Create the request header sent as the body of the request.
        RequestHeader requestHeader = new RequestHeader(deviceId, licenceId);

        // Create the RequestBody object for the POST request.
        RequestBody body = RequestBody.create(new Gson().toJson(requestHeader), MEDIA_TYPE_JSON);
        // Property ids are concatenated into the URL text before parsing. requireNonNull throws
        // NullPointerException if the result does not parse as an HttpUrl.
        StringBuilder propertiesBuilder = StringsHelper.createCsvStringFromPropertyIds(propertyIds);
        String propertiesString = propertiesBuilder.toString();

        String baseUrl = BASE_URL + "/cms/search?properties=" + propertiesString;
        HttpUrl.Builder urlBuilder = Objects.requireNonNull(HttpUrl.parse(baseUrl)).newBuilder();
        // The lookup text is added as an encoded query parameter so it cannot alter the rest of the URL.
        urlBuilder.addQueryParameter("lookup", String.valueOf(params.lookup));
        // Set the language of the search results to the default language of the device.
        urlBuilder.addQueryParameter("language", Locale.getDefault().getLanguage());
        if (params.categoryNames != null && !params.categoryNames.isEmpty()) {
            StringBuilder str = StringsHelper.createCsvString(params.categoryNames);
            urlBuilder.addQueryParameter("categories", str.toString());
        }
        // Only add the location filter when a location is set and the radius is positive
        if ((params.lat != 0.0 || params.lon != 0.0) && params.radius > 0) {
            urlBuilder.addQueryParameter("lat", String.valueOf(params.lat));
            // The server parameter is named "long", not "lon".
            urlBuilder.addQueryParameter("long", String.valueOf(params.lon));
            urlBuilder.addQueryParameter("radius", String.valueOf(params.radius));
        }
        HttpUrl url = urlBuilder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // try-with-resources closes the response. Unlike the other calls here, IOException from
        // execute() propagates to the caller.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                // Get the response body.
                ResponseBody responseBody = response.body();

                if (responseBody != null) {
                    // Convert the response body to a string.
                    String responseJSONString = responseBody.string();

                    Type type = new TypeToken<List<Cms.Entity>>() {
                    }.getType();
                    // A malformed body throws JsonSyntaxException out of search, since nothing
                    // here catches it.
                    return new Gson().fromJson(responseJSONString, type);
                }
            }
        }
        // Return an empty list if the response is not successful or if the body is null.
        return new ArrayList<>();
    }

    /**
     * Get the syncId for the provided property from the server
     * @param propertyId property id to fetch syncId for
     * @return syncId in string form
     */
    @WorkerThread
    @Nullable
    String getLatestSyncIdFromServer(int propertyId) {
        Object[] logValues = {propertyId};

        // Every request sends deviceId and licenceId as its JSON POST body. The syncId field is
        // left unset.
        RequestHeader requestHeader = new RequestHeader(deviceId, licenceId);
        RequestBody body = RequestBody.create(new Gson().toJson(requestHeader), MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url(BASE_URL + "/cms/property/" + propertyId + "/sync")
                .post(body)
                .build();

        // Only IOException is caught here. A malformed body throws JsonSyntaxException to the
        // caller.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String responseJSONString = responseBody.string();
                    Gson gson = new Gson();
                    PropertySyncResponse propertySyncResponse = gson.fromJson(responseJSONString, PropertySyncResponse.class);

                    return propertySyncResponse == null ? null : propertySyncResponse.syncId;
                }
            }
        } catch (IOException e) {
        }
        // Null covers transport failure, a non-2xx status and a missing body alike.
        return null;
    }

    @Nullable
    @WorkerThread
    Cms.PropertyResponse getPropertyFromServer(int propertyId) {
        RequestHeader requestHeader = new RequestHeader(deviceId, licenceId);
        RequestBody body = RequestBody.create(new Gson().toJson(requestHeader), MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url(BASE_URL + "/cms/property/" + propertyId)
                .post(body)
                .build();

        // Transport and JSON parse failures are both swallowed and reported as null.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String responseJSONString = responseBody.string();
                    Gson gson = new Gson();
                    return gson.fromJson(responseJSONString, Cms.PropertyResponse.class);
                }
            }
        } catch (IOException | JsonSyntaxException e) {
        }
        // Null means no usable response. Callers cannot tell a network error from an unknown
        // property.
        return null;
    }

    /**
     * Get properties using the provided property ids from the server
     *
     * @param propertyIds list of property ids to fetch
     */
    @NonNull
    @WorkerThread
    List<Cms.PropertyResponse> getPropertiesFromServer(@NonNull List<Integer> propertyIds) {

        RequestHeader requestHeader = new RequestHeader(deviceId, licenceId);
        RequestBody body = RequestBody.create(new Gson().toJson(requestHeader), MEDIA_TYPE_JSON);

        // An empty id list returns at once without any network call.
        if (propertyIds.isEmpty()) {
            return new ArrayList<>();
        }
        StringBuilder propertiesBuilder = StringsHelper.createCsvStringFromPropertyIds(propertyIds);
        String propertiesString = propertiesBuilder.toString();

        Request request = new Request.Builder()
                .url(BASE_URL + "/cms/properties?properties=" + propertiesString)
                .post(body)
                .build();

        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String responseJSONString = responseBody.string();
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Cms.PropertyResponse>>(){}.getType();
                    return gson.fromJson(responseJSONString, type);
                }
            }
        } catch (IOException | JsonSyntaxException e) {}
        // Failure gives an empty list, which looks the same as a request that matched no
        // properties.
        return new ArrayList<>();
    }

    @Nullable
    @WorkerThread
    Cms.BuildingResponse getBuildingFromServer(int propertyId, int buildingId) {
        RequestHeader requestHeader = new RequestHeader(deviceId, licenceId);
        RequestBody body = RequestBody.create(new Gson().toJson(requestHeader), MEDIA_TYPE_JSON);

        // Both ids go into the path, so each building needs its own request.
        Request request = new Request.Builder()
                .url(BASE_URL + "/cms/property/" + propertyId + "/building/" + buildingId)
                .post(body)
                .build();

        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String responseJSONString = responseBody.string();
                    Gson gson = new Gson();
                    return gson.fromJson(responseJSONString, Cms.BuildingResponse.class);
                }
            }
        } catch (IOException | JsonSyntaxException e) {
        }
        return null;
    }

    @Nullable
    @WorkerThread
    Cms.CategoriesResponse getCategoriesFromServer(List<Integer> propertyIds) {
        RequestHeader requestHeader = new RequestHeader(deviceId, licenceId);
        RequestBody body = RequestBody.create(new Gson().toJson(requestHeader), MEDIA_TYPE_JSON);

        StringBuilder propertiesBuilder = StringsHelper.createCsvStringFromPropertyIds(propertyIds);
        String propertiesString = propertiesBuilder.toString();

        Request request = new Request.Builder()
                .url(BASE_URL + "/cms/categories?properties=" + propertiesString)
                .post(body)
                .build();

        // Transport or parse failure, a non-2xx status or a missing body all return null.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String responseJSONString = responseBody.string();
                    Gson gson = new Gson();
                    Cms.CategoriesResponse categoriesResponse = gson.fromJson(responseJSONString, Cms.CategoriesResponse.class);
                    String prettyJson = new Gson().toJson(categoriesResponse == null ? null : categoriesResponse.roots);
                    Object[] logValues = {prettyJson};
                    return categoriesResponse;
                }
            }
        } catch (IOException | JsonSyntaxException e) {
        }
        return null;
    }

    /**
     * This class represents the request header for the API requests made by the MetadataRemoteApi class.
     */
    public static class RequestHeader {
        private final String deviceId;  // The ID of the device making the request.
        private final String licenceId; // The ID of the licence for the API key.
        /**
         * Never set by the requests built in MetadataRemoteApi. Gson's default settings leave null
         * fields out of the JSON.
         */
        private String syncId;  // The ID of the sync for the request.

        /**
         * Constructor for RequestHeader class.
         *
         * @param deviceId  The ID of the device making the request.
         * @param licenceId The ID of the licence for the API key.
         */
        public RequestHeader(String deviceId, String licenceId) {
            this.deviceId = deviceId;
            this.licenceId = licenceId;
        }

        /**
         * Sets the sync ID for the request.
         *
         * @param syncId The ID of the sync for the request.
         */
        public void setSyncId(String syncId) {
            this.syncId = syncId;
        }

        /**
         * Gets the sync ID for the request.
         * @return The syncId for the request header
         */
        public String getSyncId() {
            return syncId;
        }
    }
}
