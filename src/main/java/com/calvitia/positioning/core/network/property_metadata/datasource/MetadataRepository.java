/*
 * Supplies property, building, category and search metadata from three tiers: an in-memory
 * MetadataCache, a SQLite store behind MetadataSQLiteHelper, and a remote API. Lookups try memory
 * first, then the database, and go to the server when a stored row is more than a day old or its
 * sync id differs from the latest one known. A scheduled task polls the server every 60 seconds
 * for each cached sync id. On a change it stores the new id, reloads the property and its
 * buildings, refetches root categories and notifies listeners. Loads run on a single worker thread
 * and return Futures, which the getters take as loading tokens and wait on before reading the
 * cache.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.coreObjects.SearchEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

/**
 * Each instance starts its own polling task in the constructor and owns its own memory cache and
 * badlist. onDestroy has to be called to stop both of its threads.
 */
public class MetadataRepository {

    /**
     * Delay in seconds between the end of one sync poll and the start of the next.
     * scheduleWithFixedDelay measures from completion, so a slow poll pushes the next one back.
     */
    private static final long SYNC_ID_REFRESH_INTERVAL_IN_SEC = 60;
    private static final long CACHE_AGE_IN_MINUTES = TimeUnit.DAYS.toMinutes(1); // because 24 hours in a day
    /**
     * Single worker thread. Every load* task, the property reload started by updateSync and the
     * database read in getCategoryMap queue here and run one at a time, in submission order.
     */
    private final ExecutorService executorService;
    /**
     * Runs only updateSync.
     */
    private final ScheduledExecutorService scheduledService;
    /**
     * Memory tier read and written from the polling thread, the worker thread and callers'
     * threads. Besides property, building and category data it holds the latest sync id per
     * property, which isSyncExpired compares stored rows against.
     */
    private final MetadataCache cache = new MetadataCache();
    /**
     * The set ignores duplicate registrations and notifies in registration order. Callbacks run on
     * the polling thread.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    private final String licenceId;
    private final String deviceId;
    private final MetadataSQLiteHelper dbHelper;
    private final MetadataRemoteApi remoteApi;
    /**
     * Ids of properties that were sent to the server but got no response back. Nothing in this
     * class removes them, so for this instance's lifetime the badlist checks make most getters
     * return empty results for them.
     */
    private Set<Integer> badlistPropertyIds = Collections.synchronizedSet(new HashSet<>());

    /**
     * Builds the remote API with an HTTP response cache directory under the app cache dir. It
     * schedules the first sync poll with zero initial delay, and that poll returns at once while
     * the cache holds no sync ids.
     */
    public MetadataRepository(
        @NonNull Context context,
        @NonNull String deviceId,
        @NonNull String licenceId) {
        // Checked before getInstance and getCacheDir, which would otherwise fail on the null
        // context with a less specific error.
        if (context == null)
            throw new RuntimeException(
                "context was null. Cannot start metadata repository without an application context");
        this.dbHelper = MetadataSQLiteHelper.getInstance(context);
        File cacheDir = new File(context.getCacheDir(), "HttpResponseCache");
        this.deviceId = deviceId;
        this.licenceId = licenceId;
        this.remoteApi = new MetadataRemoteApi(cacheDir, deviceId, licenceId);
        executorService = Executors.newSingleThreadExecutor();
        scheduledService = Executors.newSingleThreadScheduledExecutor();
        scheduledService.scheduleWithFixedDelay(this::updateSync, 0, SYNC_ID_REFRESH_INTERVAL_IN_SEC,
            TimeUnit.SECONDS);
    }

    /**
     * The polling scheduler and the worker executor are stopped here.
     */
    public void onDestroy() {
        // shutdown lets tasks already queued finish but accepts no new ones, so any load* call
        // after this throws RejectedExecutionException.
        if (scheduledService != null)
            scheduledService.shutdown();
        if (executorService != null)
            executorService.shutdown();
    }

    @WorkerThread
    private void updateSync() {
        // An empty map means no property has a sync id in memory yet, so no network request is
        // made this round.
        Map<Integer, String> syncMap = cache.getLatestSyncMap();
        if (syncMap.isEmpty())
            return;
        syncMap.forEach((propertyId, currentSyncId) -> {
            // One server request per cached property per poll. A null reply is treated the same as
            // an unchanged id.
            String latestSyncIdFromServer = remoteApi.getLatestSyncIdFromServer(propertyId);
            boolean changed = latestSyncIdFromServer != null
                && !currentSyncId.equals(latestSyncIdFromServer);
            if (changed) {
                String format = String.format("sync id changed for property %s from: %s to %s",
                    propertyId, currentSyncId, latestSyncIdFromServer);
                // The new id is stored before anything is reloaded, so isSyncExpired now marks
                // older rows stale for other callers. For example, with cached "a" and server "b",
                // a database row carrying "a" no longer satisfies getRootCategories or
                // fetchProperties.
                cache.putSyncId(propertyId, latestSyncIdFromServer);
                // The property reload is queued on the worker thread while the categories below
                // are fetched here on the polling thread, so the two overlap.
                Future<Boolean> booleanFuture = loadPropertyAndItsBuildings(propertyId, false);
                fetchRootCategoriesFromServerAndSave(propertyId);
                try {
                    // Listeners are told only after the reload task finishes, and a result of
                    // false, meaning no property came back, still informs them. If the task threw,
                    // the stack trace is printed and this property's listeners are skipped.
                    booleanFuture.get();
                    informListeners(propertyId);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the polling thread inside updateSync, once for each property whose sync id changed.
     */
    private void informListeners(int propertyId) {
        listeners.forEach(metadataRepositoryListener -> {
            metadataRepositoryListener.onPropertyDataUpdated(propertyId);
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Wraps the id in a one-element list so the overload below uses the id itself as the cache and
     * database key.
     */
    @WorkerThread
    public List<Category> getRootCategories(int propertyId) {
        List<Integer> list = new ArrayList<>();
        list.add(propertyId);
        return getRootCategories(list);
    }

    /**
     * The key is the property id for a single-id list and -1 otherwise. [12] uses key 12, while
     * [12, 15] and [3, 4] both share key -1. Memory is used if it holds a non-empty list for the
     * key. Next comes the database row, unless it is sync-expired or more than a day old.
     * Otherwise the server is asked, and whatever that fetch put in memory is returned.
     */
    @WorkerThread
    public List<Category> getRootCategories(@NonNull List<Integer> propertyIds) {
        // Throws on the main thread, because the database and server calls below block.
        verifyNotMainThread();
        String arrayAsString = " was null";
        if (propertyIds != null)
            arrayAsString = Arrays.toString(propertyIds.toArray());
        int key = -1;
        if (propertyIds.size() == 1)
            key = propertyIds.get(0);

        // An empty cached list counts as a miss, so an empty result is looked up again on every
        // call.
        if (null != cache.getRootCategories(key) && cache.getRootCategories(key).size() > 0)
            return cache.getRootCategories(key);

        MetadataSQLiteHelper.Result<List<Category>> result = dbHelper.getRootCategories(licenceId, key);
        if (result != null) {
            // Either staleness test forces a server fetch. That fetch writes memory and the
            // database under the same key, and the method then returns the memory entry.
            if (isSyncExpired(result.syncId, key) || isExpired(result.createdMs))
                fetchRootCategoriesFromServerAndSave(propertyIds);
            else {
                cache.setRootCategories(result.value, key);
                return result.value;
            }
        } else {
            fetchRootCategoriesFromServerAndSave(propertyIds);
        }
        // When the server reply was null nothing new was cached, so this returns whatever memory
        // already held for the key.
        return cache.getRootCategories(key);
    }

    /**
     * Called from updateSync so a changed sync id also refreshes that property's root categories.
     */
    private void fetchRootCategoriesFromServerAndSave(int propertyId) {
        List<Integer> list = new ArrayList<>();
        list.add(propertyId);
        fetchRootCategoriesFromServerAndSave(list);
    }

    /**
     * Maps category id to category and stamps the response's image base URL into each entry, then
     * saves the map to memory and the database. The roots are converted into Category objects
     * using that map and saved under the same key rule as getRootCategories: the single id, else
     * -1.
     */
    private void fetchRootCategoriesFromServerAndSave(List<Integer> propertyIds) {
        String nameList = Arrays.toString(propertyIds.toArray());
        Cms.CategoriesResponse categoriesResponse = remoteApi.getCategoriesFromServer(propertyIds);
        if (null == categoriesResponse)
            return;
        // Collectors.toMap throws IllegalStateException when two categories share an id, so such a
        // response stops here before anything is saved.
        Map<String, Cms.Category> categoryMap = categoriesResponse.categories.stream()
                .collect(Collectors.toMap(category -> category.categoryId, category -> {
                    category.imageBaseUrl = categoriesResponse.imageBaseUrl;
                    return category;
                }));
        String propertyLog = Arrays.toString(categoryMap.keySet().toArray());
        // The category map is saved with no property id, unlike the roots below, so getCategory
        // reads the map from whichever fetch saved it last.
        cache.setCategoryMap(categoryMap);
        dbHelper.saveCategoryMap(licenceId, "", categoryMap);
        List<Cms.Category> roots = categoriesResponse.roots;
        // Roots are stamped here before conversion, apart from the stamping of the map values
        // above.
        for (Cms.Category root : roots)
            root.imageBaseUrl = categoriesResponse.imageBaseUrl;
        List<Category> apiData = Category.from(roots, categoryMap);
        int propertyId = propertyIds.size() == 1 ? propertyIds.get(0) : -1;
        dbHelper.saveRootCategories(licenceId, "", apiData, propertyId);
        cache.setRootCategories(apiData, propertyId);
    }

    @Nullable
    public Category getCategory(@NonNull String key) {
        Map<String, Cms.Category> map = getCategoryMap();
        Cms.Category cmsCategory = map.get(key);
        if (cmsCategory != null)
            return Category.from(cmsCategory, map);
        return null;
    }

    /**
     * Memory first. Otherwise the database is read on the worker thread while the caller blocks,
     * queued behind any pending loads.
     */
    private Map<String, Cms.Category> getCategoryMap() {
        if (cache.getCategoryMap().size() > 0)
            return cache.getCategoryMap();

        Future<MetadataSQLiteHelper.Result<Map<String, Cms.Category>>> breaderFutre = executorService.submit(
            () -> dbHelper.getCategoryMap(licenceId, ""));
        try {
            MetadataSQLiteHelper.Result<Map<String, Cms.Category>> result = breaderFutre.get();
            if (result != null) {
                cache.setCategoryMap(result.value);
                return result.value;
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Reached on failure or when there is no row. The empty map is not cached, so the next
        // call reads the database again.
        return new HashMap<>();
    }

    /**
     * Queues fetchBuildings with cached data allowed. The future yields true once it completes,
     * whether or not any building was found, and an exception inside surfaces from get as
     * ExecutionException.
     */
    public Future<Boolean> loadBuildings(int propertyId, List<Integer> buildingIds) {
        return executorService.submit(() -> {
            fetchBuildings(propertyId, buildingIds, true);
            return true;
        });
    }

    public Future<Boolean> loadBuilding(int propertyId, int buildingId) {
        return executorService.submit(() -> {
            List<Integer> buildingIds = new ArrayList<>();
            buildingIds.add(buildingId);
            fetchBuildings(propertyId, buildingIds, true);
            return true;
        });
    }

    /**
     * Yields the ids of the responses obtained from memory, the database or the server. If [3, 4]
     * goes to the server and only 3 comes back, the future yields [3] and 4 joins the badlist.
     */
    public Future<List<Integer>> loadProperties(List<Integer> propertyIds) {
        return executorService.submit(() -> {
            List<Cms.PropertyResponse> propertyResponses = fetchProperties(propertyIds, true);
            List<Integer> formed = propertyResponses.stream()
                .map(propertyResponse -> propertyResponse.info.propertyId)
                .collect(Collectors.toList());
            String arrayAsString = Arrays.toString(formed.toArray());
            return formed;
        });
    }

    public Future<Boolean> loadProperty(int propertyId) {
        return executorService.submit(() -> {
            List<Integer> propertyIds = new ArrayList<>();
            propertyIds.add(propertyId);
            fetchProperties(propertyIds, true);
            return true;
        });
    }

    /**
     * Loads one property, then every building listed among its entities. Entities whose buildingId
     * is -1 are skipped. The future yields false when no property response was obtained, and then
     * no building is fetched.
     */
    private Future<Boolean> loadPropertyAndItsBuildings(int propertyId, boolean isCachedDataOk) {
        return executorService.submit(() -> {
            List<Integer> propertyIds = new ArrayList<>();
            propertyIds.add(propertyId);
            List<Cms.PropertyResponse> propertyResponses = fetchProperties(propertyIds, isCachedDataOk);
            if (propertyResponses.size() == 0) {
                String arrayAsString = Arrays.toString(propertyIds.toArray());
                return false;
            }
            List<Integer> buildingIds = propertyResponses.get(0).entities.stream()
                .filter(entityInfo -> entityInfo.buildingId != -1)
                .map(entityInfo -> entityInfo.buildingId)
                .collect(Collectors.toList());
            fetchBuildings(propertyId, buildingIds, isCachedDataOk);
            return true;
        });
    }

    /**
     * Public entry point that allows cached and stored data. updateSync uses the private overload
     * with false to force the server.
     */
    public Future<Boolean> loadPropertyAndItsBuildings(int propertyId) {
        return loadPropertyAndItsBuildings(propertyId, true);
    }

    /**
     * A null token passes, since there is nothing to wait for. Otherwise it waits up to five
     * seconds. A timeout, an interruption, a failed load or a load that yielded false all give
     * false.
     */
    private boolean validateToken(@NonNull Future<Boolean> token) {
        if (token == null)
            return true;
        try {
            return token.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            return false;
        }
    }

    @Nullable
    public Cms.Entity getPropertyInfo(int propertyId, Future<Boolean> loadingToken) {
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken)) {
            // There was some problem with validation.
            String format = String.format("Problem validating token for: %s", propertyId);
            return null;
        }
        Cms.PropertyResponse propertyResponse = cache.getPropertyResponse(propertyId);
        if (propertyResponse != null)
            return propertyResponse.info;
        String format1 = String.format("Can't find property info for: %s", propertyId);
        return null;
    }

    @Nullable
    public Cms.Entity getBuildingInfo(int propertyId, int buildingId, Future<Boolean> loadingToken) {
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        return cache.getPropertyEntitiesMap(propertyId).values().stream()
            .filter(entityInfo -> entityInfo.buildingId == buildingId)
            .findFirst()
            .orElse(null);
    }

    @Nullable
    public Cms.Entity getEntity(Common.MapDataType mapDataType, int propertyId, int buildingId,
        int entityId, Future<Boolean> loadingToken) {
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken)) {
            // There was some problem with validation.
            String format = String
                .format("Problem validating token for: %s - %s - %s", propertyId, buildingId,
                    entityId);
            return null;
        }
        // The token is checked again in the delegate, but by then the future is done, so the
        // second get returns at once. Any other map data type falls through to null.
        if (mapDataType == Common.MapDataType.PROPERTY)
            return getPropertyEntity(propertyId, entityId, loadingToken);
        else if (mapDataType == Common.MapDataType.BUILDING)
            return getBuildingEntity(propertyId, buildingId, entityId, loadingToken);
        String format = String.format("Can't find entity for values: %s - %s - %s", propertyId,
            buildingId, entityId);
        return null;
    }

    private boolean isInBadlist(int propertyId) {
        return badlistPropertyIds.contains(propertyId);
    }

    @Nullable
    public Cms.Entity getPropertyEntity(int propertyId, int entityId, Future<Boolean> loadingToken) {
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        return cache.getPropertyEntitiesMap(propertyId).get(entityId);
    }

    @Nullable
    public Cms.Entity getBuildingEntity(int propertyId, int buildingId, int entityId,
        Future<Boolean> loadingToken) {
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        // Null when memory has no entity map for this building.
        Map<Integer, Cms.Entity> data = cache.getAllBuildingsEntitiesMap(propertyId, buildingId);
        if (data != null)
            return data.get(entityId);
        return null;
    }

    @NonNull
    @WorkerThread
    private List<Cms.BuildingResponse> fetchBuildings(int propertyId, @NonNull List<Integer> buildingIds,
        boolean isCacheDataOk) {
        if (isInBadlist(propertyId))
            return new ArrayList<>();

        // An empty request returns before the thread check and without touching memory.
        if(buildingIds.size() == 0)
            return new ArrayList<>();

        String dd = Arrays.toString(buildingIds.toArray());
        verifyNotMainThread();
        if (!isCacheDataOk) {
            List<Cms.BuildingResponse> responses = fetchBuildingsFromServerAndSave(propertyId, buildingIds);
            cache.saveBuildingResponses(propertyId, responses);
            return responses;
        }

        // The in-memory list is keyed by property alone, so it is returned only when it holds
        // every building asked for.
        List<Cms.BuildingResponse> responses = cache.getBuildingResponses(propertyId);
        if (responses != null && buildingIdsOf(responses).containsAll(buildingIds))
            return responses;

        responses = new ArrayList<>();
        // Reads the database rows for the whole property, not only the requested buildings.
        // Requesting [7] with fresh stored rows for 5 and 7 returns [5, 7].
        List<MetadataSQLiteHelper.Result<Cms.BuildingResponse>> dbResult = dbHelper.getBuildingsResponses(propertyId);
        List<Cms.BuildingResponse> stored = dbResult.stream().map(result -> result.value).collect(Collectors.toList());
        boolean needToFetchFromServer = true;
        if (!dbResult.isEmpty()) {
            // One expired row, or a requested building with no row, is enough to refetch every
            // requested building. An empty database result also goes to the server.
            needToFetchFromServer = dbResult.stream().anyMatch(result -> isExpired(result.createdMs))
                || !buildingIdsOf(stored).containsAll(buildingIds);
        }
        if (needToFetchFromServer) {
            // If the row for 7 had expired, 7 is fetched again and stored 5 is appended, giving
            // [7, 5].
            responses = fetchBuildingsFromServerAndSave(propertyId, buildingIds);
            // The property's other stored buildings stay in memory beside the fetched ones.
            stored.stream().filter(response -> !buildingIds.contains(response.info.buildingId)).forEach(responses::add);
        } else
            responses = stored;
        cache.saveBuildingResponses(propertyId, responses);
        return responses;
    }

    @NonNull
    @WorkerThread
    private List<Cms.BuildingResponse> fetchBuildingsFromServerAndSave(int propertyId,
        List<Integer> buildingIds) {
        if (isInBadlist(propertyId))
            return new ArrayList<>();
        List<Cms.BuildingResponse> buildingResponses = new ArrayList<>();
        for (Integer buildingId : buildingIds)
            buildingResponses.add(remoteApi.getBuildingFromServer(propertyId, buildingId));
        dbHelper.save(propertyId, buildingIds, buildingResponses);
        return buildingResponses;
    }

    @NonNull
    @WorkerThread
    private List<Cms.PropertyResponse> fetchProperties(List<Integer> propertyIds, boolean isCacheDataOk) {
        String dd = Arrays.toString(propertyIds.toArray());
        verifyNotMainThread();
        if (!isCacheDataOk)
            return fetchPropertiesFromServerAndSave(propertyIds);

        List<Cms.PropertyResponse> propertyResponses;
        propertyResponses = new ArrayList<>();
        // All or nothing: one miss in memory discards the partial list and falls through to the
        // database.
        for (int id : propertyIds) {
            Cms.PropertyResponse response = cache.getPropertyResponse(id);
            if (response == null) {
                // one of the property response was not in our memory, so we can't have all of them in our memory.
                propertyResponses = null;
                break;
            }
            propertyResponses.add(response);
        }

        if (propertyResponses != null) {
            String arrayAsString = String.format("properties found %s", propertyResponses.size());
            return propertyResponses;
        }

        propertyResponses = new ArrayList<>();
        boolean needToFetchFromServer = false;
        List<MetadataSQLiteHelper.Result<Cms.PropertyResponse>> responses = dbHelper.getPropertiesResponses(propertyIds);
        if (!responses.isEmpty()) {
            for (MetadataSQLiteHelper.Result<Cms.PropertyResponse> result : responses) {
                Cms.PropertyResponse dbResponse = result.value;
                int propertyId = dbResponse.info.propertyId;
                boolean syncExpired = isSyncExpired(dbResponse.syncId, propertyId);
                boolean ageExpired = isExpired(result.createdMs);
                // The loop stops at the first stale row. Rows already put into memory stay there,
                // but the whole request then goes to the server.
                if (syncExpired || ageExpired) {
                    needToFetchFromServer = true;
                    break;
                } else {
                    String format = String.format("found %s in the database", result.value.info.propertyId);
                    cache.put(result.value.info.propertyId, result.value);
                    propertyResponses.add(result.value);
                }
            }
        } else {
            needToFetchFromServer = true;
        }
        // Even when every row is fresh, a requested id with no row sends the whole list to the
        // server. Asking for [1, 2] with only a fresh row for 1 leaves [2] missing and refetches
        // [1, 2].
        if (!needToFetchFromServer && findMissingIds(propertyResponses, propertyIds).isEmpty()) {
            return propertyResponses;
        }
        return fetchPropertiesFromServerAndSave(propertyIds);
    }

    /**
     * Badlisted ids are dropped before the request, and ids missing from the reply join the
     * badlist. Asking for [1, 2, 3] with 2 badlisted requests [1, 3]. If only 1 comes back, 3 is
     * badlisted and [1] is returned.
     */
    private List<Cms.PropertyResponse> fetchPropertiesFromServerAndSave(List<Integer> propertyIds) {
        List<Integer> needToFetchIds = new ArrayList<>(propertyIds);
        needToFetchIds.removeAll(badlistPropertyIds);
        List<Cms.PropertyResponse> serverResponse = remoteApi.getPropertiesFromServer(needToFetchIds);
        List<Integer> missingIds = findMissingIds(serverResponse, needToFetchIds);
        badlistPropertyIds.addAll(missingIds);
        dbHelper.save(serverResponse);
        cache.putAll(serverResponse);
        return serverResponse;
    }

    /**
     * The age is truncated to whole minutes and must exceed 1440. A row 1440 minutes 59 seconds
     * old is still fresh, while one 1441 minutes old is expired. A timestamp in the future gives a
     * negative age and counts as fresh.
     */
    private boolean isExpired(long time) {
        long now = System.currentTimeMillis();
        long timeInMills = now - time;
        if (TimeUnit.MILLISECONDS.toMinutes(timeInMills) > CACHE_AGE_IN_MINUTES) {
            return true;
        }
        return false;
    }

    /**
     * Stale only when the memory sync map holds an id for the key and it differs. With no entry
     * the row counts as current, so key -1 is judged by age alone unless the map holds -1.
     */
    private boolean isSyncExpired(String syncId, int key) {
        Map<Integer, String> syncMap = cache.getLatestSyncMap();
        String latestSyncId = syncMap.get(key);
        String format = String.format(
            "checking if sync expired for key:%s current sync id is: %s the latest sync id is %s",
            key, syncId, latestSyncId);
        return latestSyncId != null && !latestSyncId.equals(syncId);
    }

    private List<Integer> buildingIdsOf(List<Cms.BuildingResponse> responses) {
        return responses.stream().map(response -> response.info.buildingId).collect(Collectors.toList());
    }

    /**
     * Returns the requested ids with no matching response, in request order. removeAll drops every
     * copy, so [4, 5, 4] against a reply for 5 gives [4, 4].
     */
    private List<Integer> findMissingIds(List<Cms.PropertyResponse> responses, List<Integer> propertyIds) {
        List<Integer> responseIds = responses.stream().map(propertyResponse -> propertyResponse.info.propertyId)
            .collect(Collectors.toList());
        List<Integer> missingIds = new ArrayList<>(propertyIds);
        missingIds.removeAll(responseIds);
        return new ArrayList<>(missingIds);
    }

    /**
     * Public and static so other callers can apply the same guard before blocking work.
     */
    public static void verifyNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread())
            throw new RuntimeException("Execution on Main thread not allowed");
    }

    @NonNull
    public Map<String, SearchEntity> getSearchEntitiesMap(int propertyId,
        Future<Boolean> loadingToken) {
        if (!validateToken(loadingToken)) {
            String format = String.format("Problem validating buildingId for: %s", propertyId);
            return new HashMap<>();
        }
        return cache.getSearchEntitiesMap(propertyId);
    }

    @Nullable
    public SearchEntity fetchSearchEntity(String searchKey, int propertyId,
        Future<Boolean> loadingToken) {
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        return cache.getSearchEntitiesMap(propertyId).get(searchKey);
    }

    @NonNull
    public Map<String, SearchEntity> fetchSearchEntities(int propertyId, int buildingId,
        Future<Boolean> loadingToken) {
        if (isInBadlist(propertyId))
            return new HashMap<>();
        if (!validateToken(loadingToken))
            return new HashMap<>();
        return cache.getSearchEntitiesMap(propertyId, buildingId);
    }

    /**
     * Uses memory first, then a database row less than a day old. It returns an empty string when
     * the token fails or neither source has the property.
     */
    public String getSyncId(int propertyId, Future<Boolean> loadingToken) {
        String format = String.format("Trying to fetch sync id for %s", propertyId);
        if (!validateToken(loadingToken))
            return "";
        Cms.PropertyResponse response = cache.getPropertyResponse(propertyId);
        String syncId = "";
        if (response != null)
            syncId = response.syncId;
        else {
            MetadataSQLiteHelper.Result<Cms.PropertyResponse> dbResponse = dbHelper.getPropertyResponse(propertyId);
            if (dbResponse != null && !isExpired(dbResponse.createdMs))
                return dbResponse.syncId;
        }
        format = String.format("sync id is %s", syncId);
        return syncId;
    }

    @NonNull
    public String getImageBaseUrl(int propertyId, Future<Boolean> loadingToken) {
        String format = String.format("Trying to fetch base image url for %s", propertyId);
        if (isInBadlist(propertyId))
            return "";
        if (!validateToken(loadingToken))
            return "";
        String value = "";
        Cms.PropertyResponse response = cache.getPropertyResponse(propertyId);
        if (response != null)
            value = response.imageBaseUrl;
        else {
            MetadataSQLiteHelper.Result<Cms.PropertyResponse> dbResponse = dbHelper.getPropertyResponse(propertyId);
            if (dbResponse != null)
                value = dbResponse.value.imageBaseUrl;
        }
        format = String.format("base image url is %s", value);
        return value;
    }

    @Nullable
    public Cms.AppStyle getDefaultMapIconAppStyle(int propertyId, Future<Boolean> loadingToken) {
        String format = String.format("Trying to fetch type icon for propId %s", propertyId);
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        Cms.PropertyResponse response = cache.getPropertyResponse(propertyId);
        if (response != null)
            return response.appStyle;
        else {
            MetadataSQLiteHelper.Result<Cms.PropertyResponse> dbResponse = dbHelper.getPropertyResponse(propertyId);
            if (dbResponse != null && !isExpired(dbResponse.createdMs))
                return dbResponse.value.appStyle;
        }
        format = String.format("retuning default type for propId %s", propertyId);
        return null;
    }

    @Nullable
    public Cms.MobileSettings getPropertyMobileSettings(int propertyId, Future<Boolean> loadingToken) {
        String format = String.format("Trying to fetch map properties for %s", propertyId);
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        Cms.PropertyResponse response = cache.getPropertyResponse(propertyId);
        Map<String, Cms.MobileSettings> mapProperties = null;
        if (response != null)
            mapProperties = response.info.mobileSettings;
        else {
            MetadataSQLiteHelper.Result<Cms.PropertyResponse> dbResponse = dbHelper.getPropertyResponse(propertyId);
            if (dbResponse != null && !isExpired(dbResponse.createdMs))
                mapProperties = dbResponse.value.info.mobileSettings;
        }
        if (mapProperties == null)
            return null;
        Cms.MobileSettings props = mapProperties.get(Locale.getDefault().getLanguage());
        if (props != null)
            return props;
        return mapProperties.get(new Locale("en").getLanguage());
    }

    @Nullable
    public Cms.MobileSettings getBuildingMobileSettings(int propertyId, int buildingId,
        Future<Boolean> loadingToken) {
        String format = String.format("Trying to fetch map config for buildingId %s", buildingId);
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        Cms.Entity entityInfo = cache.getBuilding(propertyId, buildingId);
        if (entityInfo == null)
            return null;
        Map<String, Cms.MobileSettings> mapProperties = entityInfo.mobileSettings;
        if (mapProperties == null)
            return null;
        Cms.MobileSettings props = mapProperties.get(Locale.getDefault().getLanguage());
        if (props != null)
            return props;
        return mapProperties.get(new Locale("en").getLanguage());
    }

    @Nullable
    public Cms.TimeZone getPropertyTimezone(int propertyId, Future<Boolean> loadingToken) {
        String format = String.format("Trying to fetch timezone data for buildingId %s", propertyId);
        if (isInBadlist(propertyId))
            return null;
        if (!validateToken(loadingToken))
            return null;
        Cms.PropertyResponse response = cache.getPropertyResponse(propertyId);
        if (response != null)
            return response.timezone;
        else {
            MetadataSQLiteHelper.Result<Cms.PropertyResponse> dbResponse = dbHelper.getPropertyResponse(propertyId);
            if (dbResponse != null && !isExpired(dbResponse.createdMs))
                return dbResponse.value.timezone;
        }
        return null;
    }

    /**
     * Invoked on the polling thread after a sync id change has caused a property to be reloaded
     * from the server.
     */
    public interface Listener {

        void onPropertyDataUpdated(int propertyId);
    }

    @WorkerThread
    public SearchResult searchInCategory(Category category, int radius,
        @NonNull List<Integer> propertyIds) throws IOException {
        List<String> categoryKeys = new ArrayList<>();
        categoryKeys.add(category.name);
        SearchParams params = new SearchParams.Builder("", propertyIds)
            .setRadius(radius)
            .setCategories(categoryKeys)
            .build();
        List<Cms.Entity> entities = remoteApi.search(params);
        return createSearchResults(entities);
    }

    @WorkerThread
    public SearchResult search(String query, List<Integer> propertyIds) throws IOException {
        SearchParams param = new SearchParams.Builder(query, propertyIds).build();
        List<Cms.Entity> entities = remoteApi.search(param);
        return createSearchResults(entities);
    }

    /**
     * Gathers every entity and its positive property id. It adds the main category only when its
     * name is non-empty, and every subcategory unconditionally. The LinkedHashSets keep first-seen
     * order and drop entries equal to ones already added.
     */
    private static SearchResult createSearchResults(List<Cms.Entity> entityInfos) {
        SearchResult result = new SearchResult();
        for (Cms.Entity entityInfo : entityInfos) {
            result.addEntity(entityInfo);
            result.addPropertyId(entityInfo.propertyId);
            if (entityInfo.category != null) {
                Category mainCategory = Category.subCategoryFrom(entityInfo.category);
                if (mainCategory.name.length() > 0)
                    result.addCategory(mainCategory);
            }
            for (Cms.Category category : entityInfo.subCategories) {
                Category subCategory = Category.subCategoryFrom(category);
                result.addCategory(subCategory);
            }
        }
        return result;
    }

    /**
     * Result of a search. Its three sets fill in step as createSearchResults walks the entities.
     */
    public static class SearchResult {

        public LinkedHashSet<Cms.Entity> entities = new LinkedHashSet<>();
        public LinkedHashSet<Category> categories = new LinkedHashSet<>();
        public LinkedHashSet<Integer> properties = new LinkedHashSet<>();

        void addCategory(Category category) {
            categories.add(category);
        }

        void addEntity(Cms.Entity entityInfo) {
            entities.add(entityInfo);
        }

        /**
         * Zero and negative ids are skipped.
         */
        public void addPropertyId(int propertyId) {
            if (propertyId > 0) {
                properties.add(propertyId);
            }
        }
    }
}
