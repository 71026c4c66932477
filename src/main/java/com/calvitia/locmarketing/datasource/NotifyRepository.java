/*
 * Runs all campaign fetching and cache reads on one background thread and reports results through
 * callbacks or a Future. prefetchCampaigns downloads each property's campaigns and stores both the
 * parsed list and the raw text in CampaignDatabase; the get methods only read that cache. The
 * executor has one thread, so tasks run in submission order, and a read queued after a prefetch
 * sees what that prefetch saved. Callbacks are invoked on the executor thread, not on the caller's
 * thread.
 */
package com.calvitia.locmarketing.datasource;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class NotifyRepository {

    /**
     * onResult is called on the executor thread; the result is null when a single campaign or a
     * stored response is not cached.
     */
    public interface Callback<T> {
        void onResult(T result);
    }

    /**
     * A single thread for the repository's lifetime, which serializes network and database work
     * across all methods.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final CampaignDatabase database;
    private final CampaignApiClient client;
    private final String language = Locale.getDefault()
                                          .getLanguage();

    public NotifyRepository(Context context) {
        // The database is the process-wide singleton, so repositories in the same process share
        // one cache.
        this.database = CampaignDatabase.getInstance(context);
        this.client = new CampaignApiClient("", "");
    }

    /**
     * Loads campaigns for the given property IDs in a background thread and returns a Future.
     * The Future's value is always true - it only signals when the operation is complete.
     *
     * @param propertyIds The list of property IDs to load campaigns for
     * @return A Future that completes when the operation is complete
     */
    public Future<Boolean> prefetchCampaigns(List<Integer> propertyIds) {
        return executor.submit(() -> loadAndCacheCampaigns(propertyIds));
    }

    /**
     * Handles properties one at a time. A failed fetch returns null and leaves that property's
     * cache untouched. Malformed JSON is logged and neither table is written, because
     * parseCampaigns throws before both saves. Any other exception ends the loop and fails the
     * Future.
     */
    private Boolean loadAndCacheCampaigns(List<Integer> propertyIds) throws Exception {
        for (Integer propertyId : propertyIds) {
            String campaignJson = client.fetchCampaigns(propertyId);
            if (campaignJson != null) {
                try {
                    List<Campaign> campaigns = CampaignApiClient.parseCampaigns(campaignJson);
                    if (campaigns != null)
                        database.saveCampaigns(propertyId, campaigns);
                    // Written after the parsed list, so a parse failure stops both the list and
                    // the raw text from being saved.
                    database.saveCampaignsResponse(propertyId, campaignJson);
                } catch (JsonSyntaxException e) {
                    Logger.e(e, "loadCampaigns: ");
                }
            }
        }
        return true;
    }

    public void getCampaign(int propertyId, String campaignId, Callback<Campaign> callback) {
        executor.execute(() -> loadCampaign(propertyId, campaignId, callback));
    }

    private void loadCampaign(int propertyId, String campaignId, Callback callback) {
        // The Callback parameter is raw, so the result is passed unchecked; the public getCampaign
        // fixes the callback's type.
        callback.onResult(database.getCampaign(propertyId, campaignId));
    }

    public void getCampaigns(int propertyId, Callback<List<Campaign>> callback) {
        executor.execute(() -> loadCampaigns(propertyId, callback));
    }

    private void loadCampaigns(int propertyId, Callback callback) {
        callback.onResult(database.getCampaignsForProperty(propertyId));
    }

    public void getCampaignsByIds(List<Integer> propertyId, Callback<List<Campaign>> callback) {
        // If the database read throws, the task ends before onResult, so the callback is never
        // called for that request.
        executor.execute(() -> loadCampaignsByIds(propertyId, callback));
    }

    private void loadCampaignsByIds(List<Integer> propertyId, Callback callback) {
        callback.onResult(database.getCampaignsForProperties(propertyId));
    }

    public void getCampaignsResponse(int propertyId, Callback<String> callback) {
        executor.execute(() -> loadCampaignsResponse(propertyId, callback));
    }

    private void loadCampaignsResponse(int propertyId, Callback callback) {
        callback.onResult(database.getCampaignsResponse(propertyId));
    }

}
