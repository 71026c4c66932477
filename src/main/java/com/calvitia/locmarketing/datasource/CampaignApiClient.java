/*
 * Fetches the raw campaign list for one property from a remote endpoint and turns that JSON into
 * Campaign objects. fetchCampaigns posts the app credentials as a JSON body to the property's
 * campaign path and returns the response text, or null on a non-success status, a missing body or
 * an I/O error. parseCampaigns is static and separate from the fetch, so a caller can store the
 * raw text and parse it on its own. Both methods use one shared Gson whose Date handling goes
 * through DateTypeAdapter, which reads and writes UTC timestamps with milliseconds and a literal Z
 * suffix.
 */
package com.calvitia.locmarketing.datasource;

import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.Nullable;

public class CampaignApiClient {

    /**
     * Sent as the Content-Type of every request body; the charset tells the server that the
     * serialized credentials are UTF-8.
     */
    private static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Root that each campaign path is appended to; the literal passes through Params.onServer
     * once, when the class loads.
     */
    private static String baseUrl = Params.onServer("https://notify.example/api/v2/notify");

    /**
     * Gson reads these private fields reflectively when it builds the request body, giving keys
     * appId and appKey; no Java code reads them.
     */
    @SuppressWarnings("unused")
    public static class CampaignRequest {
        private final String appId;
        private final String appKey;

        public CampaignRequest(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }
    }

    public static class DateTypeAdapter implements JsonSerializer, JsonDeserializer {
        private final DateFormat nsDateFormat;

        {
            // T and Z are quoted, so both are matched as literal text and Z is not read as a zone;
            // the UTC zone set on the next line is what makes parsed and formatted instants UTC.
            nsDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            nsDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * Wraps a ParseException in JsonParseException when the text does not match the pattern,
         * so Gson callers see a single exception type.
         */
        public Date parseDate(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            try {
                return nsDateFormat.parse(json.getAsString());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }

        public JsonElement formatDate(Date date, Type type, JsonSerializationContext context) {
            return new JsonPrimitive(nsDateFormat.format(date));
        }

        /**
         * The adapter implements the raw interfaces, so Gson hands values in as Object; it is
         * registered only for Date.class, so only Dates reach serialize and the cast there holds.
         */
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return parseDate(json, typeOfT, context);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            return formatDate((Date) src, typeOfSrc, context);
        }
    }

    /**
     * Built once and shared; both the request body in fetchCampaigns and parsing in parseCampaigns
     * go through it.
     */
    static final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter()).create();

    private final String appId;
    private final String appKey;
    /**
     * One OkHttpClient per CampaignApiClient, reused by every call.
     */
    private OkHttpClient httpClient = new OkHttpClient.Builder().build();

    CampaignApiClient(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Nullable
    public String fetchCampaigns(int propertyId) {
        Logger.d("getCampaigns: %s", propertyId);
        CampaignRequest campaignRequest = new CampaignRequest(appId, appKey);
        RequestBody requestBody = RequestBody.create(gson.toJson(campaignRequest), jsonMediaType);
        Request request = new Request.Builder().url(baseUrl + "/campaign/" + propertyId)
                                               .post(requestBody)
                                               .build();
        // The body is read in full with string() inside the try, because try-with-resources closes
        // the response and its body when the block exits.
        try (Response response = httpClient.newCall(request)
                                           .execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return response.body()
                               .string();
            }
        } catch (IOException e) {
            // I/O failures are only printed and then fall through to return null, the same result
            // as a non-success status.
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static List<Campaign> parseCampaigns(String campaignJson) throws JsonSyntaxException {
        return campaignJson != null ? gson.fromJson(campaignJson, new TypeToken<List<Campaign>>() {
        }.getType()) : null;
    }

}
