package com.calvitia.positioning.core.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvitia.positioning.core.models.userMapReporting.EntityDescription;
import com.calvitia.positioning.core.network.JsonRequestSender;
import com.calvitia.positioning.core.network.ResponseListener;
import com.calvitia.positioning.core.utils.common.Params;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * The helper class for storing entity descriptions names from the server.
 */
public class EntityDescriptionHelper {

    /**
     * Null until the disk load posted by initialize has run; getStored returns an empty list
     * meanwhile.
     */
    @Nullable private List<EntityDescription> entityDescriptions;
    private Boolean fetching = false;
    private Boolean lastFetchFailed = false;

    private SharedPreferences preferences;

    // SINGLETON PATTERN
    private static EntityDescriptionHelper instance;

    public static EntityDescriptionHelper getInstance() {
        if (instance == null) {
            instance = new EntityDescriptionHelper();
        }
        return instance;
    }

    /**
     * This function will initialize the EntityDescriptionHelper. It will also start the process of
     * trying to load stored data. It will also start the fetching process if there is no data currently stored.
     * @param context - the application context
     * @param preferences - the shared preferences that the entity descriptions will be stored in.
     */
    public void initialize(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        // Handler() binds to the calling thread's Looper, so initialize must be called on a thread
        // that has one. The load then runs later, on that thread.
        new Handler().post(new Runnable() {
            @Override
            final public void run() {
                // load data from disk
                fetchEntityDescriptionsFromDisk();
                // The server is asked only when disk gave nothing; stored data is not refreshed
                // here.
                if (entityDescriptions == null || entityDescriptions.size() == 0) {
                    // after detecting no stored data, get it fresh from the server.
                    fetchEntityDescriptionsFromServer(context);
                }
            }
        });
    }

    /**
     * This function will fetch all entity descriptions from the local storage. The entityDescriptions
     * variable will be set to values or an empty list.
     */
    public void fetchEntityDescriptionsFromDisk() {
        // The stored value is the raw server response: an object whose "data" field is an array of
        // name strings.
        String storedPoiListString = preferences.getString("ENTITY_DESCRIP_LIST", null);
        if (storedPoiListString == null) {
            entityDescriptions = new ArrayList<>();
            return;
        }

        JsonParser parser = new JsonParser();
        JsonObject responseObj = parser.parse(storedPoiListString).getAsJsonObject();
        JsonArray dataArray = responseObj.get("data").getAsJsonArray();
        List<EntityDescription> poiListFromDisk = new ArrayList<>();
        for (JsonElement poiElement : dataArray) {
            // Every description gets id 0; only the names come from the data.
            poiListFromDisk.add(new EntityDescription(0, poiElement.getAsString()));
        }

        if (poiListFromDisk.size() > 0) {
            entityDescriptions = poiListFromDisk;
        } else {
            entityDescriptions = new ArrayList<>();
        }
    }

    /**
     * This function will fetch all entity descriptions from the server. On a successful response the
     * entityDescriptions variable will be set to the received values and they will also be stored to the local
     * storage for future retrieval.
     * @param context - the application context
     */
    public void fetchEntityDescriptionsFromServer(Context context) {
        // The response listener, or a failure to send the request, sets this back to false.
        fetching = true;

        ResponseListener responseListener = new ResponseListener() {
            @Override
            public void parseNetworkResponse(NetworkResponse response) {
                fetching = false;

                // Only 200 and 202 count as success. Any other status or a null response sets
                // lastFetchFailed and keeps the current list.
                if (response != null && (response.statusCode == 200 || response.statusCode == 202)) {
                    lastFetchFailed = false;
                    String poiListString = new String(response.data);

                    JsonParser parser = new JsonParser();
                    JsonObject responseObj = parser.parse(poiListString).getAsJsonObject();
                    JsonArray dataArray = responseObj.get("data").getAsJsonArray();
                    List<EntityDescription> poiListFromServer = new ArrayList<>();
                    for (JsonElement poiElement : dataArray) {
                        poiListFromServer.add(new EntityDescription(0, poiElement.getAsString()));
                    }

                    // Only a non-empty list is persisted and kept in memory. An empty one removes
                    // the stored copy but leaves the in-memory list as it was.
                    if (poiListFromServer.size() > 0) {
                        preferences
                                .edit()
                                .putString("ENTITY_DESCRIP_LIST", poiListString)
                                .apply();
                        entityDescriptions = poiListFromServer;
                    } else {
                        preferences.edit().remove("ENTITY_DESCRIP_LIST").apply();
                    }
                } else {
                    lastFetchFailed = true;
                }
            }
        };

        try {
            // Params.initialize must have set hostUrl first; otherwise this is just the relative
            // path.
            String uri = Params.hostUrl + "UserMapReport/GetExistingNames";
            JSONObject requestObject = new JSONObject();
            JsonRequestSender.getInstance().sendRequest(context, requestObject, uri, responseListener);
        } catch (Exception ignored) {
            fetching = false;
            lastFetchFailed = true;
        }
    }

    /**
     * This function will return a list of EntityDescriptions that has previously been stored to this utility.
     * Entries with an empty name are removed from the stored list.
     * @return A list of EntityDescriptions. If unsuccessful it will return an empty list.
     */
    @NonNull
    public List<EntityDescription> getStored() {
        // This changes the held list: empty names are removed in place, and the same list, not a
        // copy, is returned. A null entry or null name makes this call return a new empty list
        // instead.
        if (entityDescriptions == null) return new ArrayList<>();

        Iterator<EntityDescription> iterator = entityDescriptions.iterator();
        while (iterator.hasNext()) {
            EntityDescription entityDescription = iterator.next();
            if (entityDescription == null) return new ArrayList<>();
            if (entityDescription.getName() == null) return new ArrayList<>();
            if (entityDescription.getName().equals("")) iterator.remove();
        }
        return entityDescriptions;
    }

    /**
     * Returns the string names from a list of EntityDescriptions
     *
     * @return A list of the non-empty EntityDescription names.
     */
    public ArrayList<String> getNameFromEntityDescriptions(List<EntityDescription> entityDescriptions) {
        // Null entries, null names and empty names are skipped, so the result can be shorter than
        // the input.
        ArrayList<String> names = new ArrayList<>();
        for (EntityDescription someEntityDescription : entityDescriptions) {
            if (someEntityDescription == null) continue;

            String someName = someEntityDescription.getName();
            if (someName == null) continue;
            if (someName.equals("")) continue;

            names.add(someName);
        }
        return names;
    }

    /**
     * @return if the class is currently fetching.
     */
    public Boolean isFetching() {
        return fetching;
    }

    /**
     * @return if the last fetching call failed.
     */
    public Boolean isLastFetchingFailed() {
        return lastFetchFailed;
    }

}
