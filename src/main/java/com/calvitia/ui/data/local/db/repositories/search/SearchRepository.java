package com.calvitia.ui.data.local.db.repositories.search;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.corepositioning.cppObjects.swig.RouteOptions;
import com.calvitia.map.MapApi;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.ui.R;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.tags.ITagsRepository;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;
import com.calvitia.ui.models.beans.map.NamedKey;
import com.calvitia.ui.models.beans.map.SearchResult;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.Interval;

/**
 * Holds the search results of one property, publishes them through LiveData, and caches distance
 * or time estimates keyed by estimate option and entity or tag name.
 */
public class SearchRepository implements ISearchRepository
{
    private static SearchRepository sInstance;

    private CoreApi coreApi;
    private final MapApi mapApi;

    private int mPropertyId = -1;
    private List<SearchResult> mAllSearchResults;
    //Skips the first filter call after initialization
    private AtomicBoolean mIsFirstTimeFocus = new AtomicBoolean(true);

    private ExecutorService executorService = Executors.newFixedThreadPool(10);
    /*
    * Retries every second until search results are available
    * */
    private Runnable mInitSearchTask = null;
    //Thread running the current search results initialization
    private HandlerThread mInitSearchHandlerThread;
    //Stored SearchResults wrapped in live data
    private MutableLiveData<List<SearchResult>> mAllSearchResultsLiveData = new MutableLiveData<>();
    //Measurement units
    private String distanceM;
    private String distanceKm;
    private String timeMin;
    /*
    * Stored distance and time estimates with the
    * key: estimate option and name of the search entity or tag and value: distance/time estimate,time
    * */
    private Map<String, NamedKey> mSearchResultsCached;

    /**
     * Time estimating constant requested
     */
    public static final int TIME_ESTIMATE = 10;
    /**
     * Distance estimating constant requested
     */
    private static final int DISTANCE_ESTIMATE = 20;

    private ITagsRepository mTagsService;

    public SearchRepository(Context context, MapApi mapApi)
    {
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();
        mTagsService = TagsRepository.getInstance(context);
        mSearchResultsCached = new ConcurrentHashMap<>();
        distanceM = context.getString(R.string.distance_m);
        distanceKm = context.getString(R.string.distance_km);
        timeMin = context.getString(R.string.time_min);
        mPropertyId = this.mapApi.getSelectedLocation().getPropertyId();
    }

    /**
     * Used to initialize search results for the given property
     */
    public void initializeSearchResults(int newPropertyId)
    {
        // Skips the reload only when the same property already has a published list. A new
        // property id, or no value yet, starts a new load.
        if (mPropertyId == newPropertyId && mAllSearchResultsLiveData.getValue() != null)
        {
            return;
        }

        // Each call starts its own handler thread. Retries are posted back to the handler on that
        // thread.
        if (mInitSearchHandlerThread != null)
        {
            mInitSearchHandlerThread.quit();
        }
        HandlerThread initSearchHandlerThread = new HandlerThread("initSearch");
        mInitSearchHandlerThread = initSearchHandlerThread;
        initSearchHandlerThread.start();
        final Handler initSearchBackgroundHandler =
                new Handler(initSearchHandlerThread.getLooper());

        // The task is kept in a field so it can repost itself. The repost reads the field when it
        // runs. A later call quits the earlier thread, so its pending retries are dropped.
        mInitSearchTask = () ->
        {
            // Re-arms the flag so the first filterSearchResults call after each reload is ignored
            // again.
            if (!mIsFirstTimeFocus.get())
            {
                mIsFirstTimeFocus.set(true); //reset
            }

            if (mPropertyId != newPropertyId)
            {
                mPropertyId = newPropertyId;
            }

            List<SearchResult> searchResultList =
                    fetchAllSearchResults(newPropertyId);
            // An empty list means the core has no entities for this id yet, or the id is zero or
            // below. Either way the task retries every 1000 ms with no limit on attempts.
            if (searchResultList.isEmpty())
            {
                /*
                * No search results yet, try again after 1 sec
                * */
                initSearchBackgroundHandler.postDelayed(mInitSearchTask, 1000);
                return;
            }
            // sortSearchResults returns null if sorting throws, and that null is what gets
            // published and stored.
            List<SearchResult> sortedResults = sortSearchResults(searchResultList);

            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Publishing goes through the main looper. The field below is assigned on this
            // background thread, possibly before observers receive the value.
            mainHandler.post(() -> mAllSearchResultsLiveData.postValue(sortedResults));

            //Set search results before tags search fetch
            mAllSearchResults = sortedResults;
            initSearchHandlerThread.quitSafely();
        };

        // The first attempt also waits 1000 ms.
        initSearchBackgroundHandler.postDelayed(mInitSearchTask, 1000);
    }

    /**
     * Get updated search results terminal
     *
     * @return updated search results from filtered query or all search results
     */
    @Override
    public LiveData<List<SearchResult>> getUpdatedSearchResults()
    {
        // This one LiveData carries the full list, filtered lists, and the null set by
        // clearSearchResults.
        return mAllSearchResultsLiveData;
    }

    /**
     * Get all the search results
     *
     * @return all search results
     */
    @Override
    public List<SearchResult> getAllSearchResults()
    {
        // Null until the first load succeeds. Holds the sorted entities only, without tags.
        return mAllSearchResults;
    }

    /**
     * Set filtered search results as terminal updated search results
     *
     * @param filterQuery query used for filtering search entities in service
     */
    @Override
    public void filterSearchResults(String filterQuery)
    {
        //Avoid auto updating search results on setup for first time
        if (mIsFirstTimeFocus.get()) //initial value is true
        {
            // The first call after construction or after a reload only clears the flag and
            // publishes nothing.
            mIsFirstTimeFocus.set(false);
            return;
        }

        // Each call starts a new handler thread for a single task.
        HandlerThread fetchSearchHandlerThread = new HandlerThread("FetchSearchResults");
        fetchSearchHandlerThread.start();
        Handler fetchSearchResultsHandler = new Handler(fetchSearchHandlerThread.getLooper());
        fetchSearchResultsHandler.post(() ->
        {
            // Before the first load finishes, nothing is published and the query is dropped rather
            // than queued.
            if (mAllSearchResults != null && mAllSearchResults.size() > 0)
            {
                // Works on a copy so filtering never reorders the stored list. Tags are read from
                // the database on every call, off the main thread because the tag query is
                // synchronous.
                List<SearchResult> filteredSearchResultList = new ArrayList<>(mAllSearchResults);
                filteredSearchResultList.addAll(getAllTags());
                if (filterQuery == null || filterQuery.isEmpty())
                {
                    mAllSearchResultsLiveData.postValue(filteredSearchResultList); //postValue from background thread
                } else
                {
                    //Filter and sort search results by query, then publish them
                    coreApi.filterAndSortSearchables(filterQuery, filteredSearchResultList);
                    mAllSearchResultsLiveData.postValue(filteredSearchResultList);
                }
            }
        });
        fetchSearchHandlerThread.quitSafely();
    }

    /**
     * Clear all Search Results
     */
    @Override
    public void clearSearchResults()
    {
        // Observers receive null here and must handle a null list.
        mAllSearchResultsLiveData.postValue(null);
    }

    /**
     * Fetch all the search results from service
     *
     * @return fetched new search results
     */
    @NonNull
    private List<SearchResult> fetchAllSearchResults(int propertyId)
    {
        // Ids of zero or below give an empty list, which initializeSearchResults treats as not
        // ready and retries.
        List<SearchResult> searchResultsList = new ArrayList<>();

        if (propertyId > 0)
        {
            List<SearchEntity> searchEntityList
                    = new ArrayList<>(coreApi.getSearchEntityListByPropertyId(propertyId));
            SearchResult tempSearchResult = null;
            for (SearchEntity searchEntity : searchEntityList)
            {
                tempSearchResult = new SearchResult(coreApi, searchEntity);
                searchResultsList.add(tempSearchResult);
            }
        }

        return searchResultsList;
    }

    private List<SearchResult> getAllTags()
    {
        final List<SearchResult> allResults = new ArrayList<>();
        // Uses the currently selected location's property, not mPropertyId, to choose which tags
        // are added.
        int propertyId = mapApi.getSelectedLocation().getPropertyId();
        if (propertyId != -1) // Check default propertyId
        {
            List<Tag> tagsList = mTagsService.fetchTagsListByProperty(propertyId);
            for (Tag tagItem : tagsList)
            {
                SearchResult result = new SearchResult(coreApi, tagItem);
                allResults.add(result);
            }
        }
        return allResults;
    }

    /**
     * Sort fetched search results from service
     *
     * @return sorted fetched new search results
     */
    @Nullable
    private List<SearchResult> sortSearchResults(List<SearchResult> searchResultList)
    {
        try
        {
            List<SearchResult> sortedResultsList = new ArrayList<>(searchResultList);
            // Null entries and entries with null or empty names sort first and are equal to each
            // other. The rest sort by name ignoring case, e.g. "atm" before "Bank".
            Collections.sort(sortedResultsList, (o1, o2) ->
            {
                boolean noName1 = o1 == null || o1.getName() == null || o1.getName().isEmpty();
                boolean noName2 = o2 == null || o2.getName() == null || o2.getName().isEmpty();
                if (noName1 && noName2)
                {
                    return 0;
                } else if (noName1)
                {
                    return -1;
                } else if (noName2)
                {
                    return 1;
                } else
                {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });
            return sortedResultsList;
        } catch (Exception e)
        {
            // The exception is swallowed and the caller gets null.
            e.getMessage();
        }
        return null;
    }

    public void getEstimation(final int option, final SearchResult result)
    {
        // Any option other than the two constants falls back to a distance estimate.
        int _option = (option == TIME_ESTIMATE || option == DISTANCE_ESTIMATE) ? option : DISTANCE_ESTIMATE;
        Runnable requestDistanceTimeEstimate = () ->
        {
            SearchEntity searchEntity = result.getSearchEntity();
            Tag tagItem = result.getTag();
            // A result with neither entity nor tag gets an empty distance and is not cached.
            if (searchEntity == null && tagItem == null)
            {
                result.setDistance("");
                return;
            }

            // Taken before the estimate is computed, so the stored age includes the computation
            // time.
            long millisFirstRequest = System.currentTimeMillis(); //store request time(used for estimation age)

            //Get the key for the estimation cache
            String key = _option + ":" + ((searchEntity != null) ? searchEntity.getName() : tagItem.getName());
            // The key is the option and the name, so entities or tags with equal names share one
            // cached estimate per option.
            if (!mSearchResultsCached.containsKey(key)) //Estimation used the first time
            {
                String distance = getEstimateString(_option, result);
                NamedKey estimation = new NamedKey(distance, millisFirstRequest);
                mSearchResultsCached.put(key, estimation);
                result.setDistance(estimation.getName());
            } else
            {
                //Estimation exists
                NamedKey cachedEstimate = mSearchResultsCached.get(key);
                if (cachedEstimate != null)
                {
                    long timeStampEstimation = cachedEstimate.getId();
                    //Calculate search results estimation age
                    Interval estimateAge = new Interval(timeStampEstimation, System.currentTimeMillis());
                    //Compare estimation age in seconds with the defined interval threshold
                    if (estimateAge.toDuration().getStandardSeconds() < 30)
                    {
                        result.setDistance(cachedEstimate.getName());
                        return;
                    }
                }

                String newDistance = getEstimateString(_option, result); //estimate again when the cached one is 30 secs or older
                NamedKey newEstimation = new NamedKey(newDistance, millisFirstRequest); //update value
                mSearchResultsCached.replace(key, newEstimation); //replace value for the same key in map
                result.setDistance(newEstimation.getName());
            }
        };
        // Runs on the pool of 10 threads, so setDistance is called from a pool thread, not the
        // main thread.
        executorService.submit(requestDistanceTimeEstimate);
    }

    /**
     * Formats the distance or time estimate to the given search result
     */
    private String getEstimateString(int option, @NonNull SearchResult searchResult)
    {
        // The chosen unit string is the format pattern, and the formatted number is its single
        // argument.
        String estimateUnformatted = (option == DISTANCE_ESTIMATE) ? distanceM : timeMin;
        RouteOptions routeOptions;
        DistanceTime distanceTime;
        if (searchResult.getSearchEntity() != null)
        {
            // Entities and tags pass different RouteOptions flags. A tag is routed to its first
            // zone only.
            routeOptions = new RouteOptions(true, false);
            distanceTime = coreApi.getDistanceTimeEstimate(searchResult.getSearchEntity(), routeOptions);
        } else if (searchResult.getTag() != null)
        {
            MercatorZoneVector mercatorZoneVector = searchResult.getTag().getLocations();
            // A tag with no zones yields an empty estimate.
            if (mercatorZoneVector.isEmpty())
                return "";
            MercatorZone mercatorZone = mercatorZoneVector.get(0);
            routeOptions = new RouteOptions(true, true);
            distanceTime = coreApi.getDistanceTimeEstimate(mercatorZone, routeOptions);
        } else
        {
            return "";
        }

        String estimateFormatted;
        // The "##.00" pattern always prints two decimals, so 1500 m formats as "1.50" km. Up to
        // 1000 m stays in whole meters, e.g. 999.6 gives "1000".
        NumberFormat df = new DecimalFormat("##.00");
        if (option == DISTANCE_ESTIMATE)
        {
            double distanceTimeDistanceMeters = distanceTime.getDistanceMeters();
            //Format distance distanceEstimate
            if (distanceTimeDistanceMeters > 1000) //In km
            {
                double distToKilometers = distanceTimeDistanceMeters / 1000; //in km
                estimateFormatted = df.format(distToKilometers);
                estimateUnformatted = distanceKm;
            }
            else
                estimateFormatted = String.valueOf(Math.round(distanceTimeDistanceMeters));
        }
        else // (option == TIME_ESTIMATE)
        {
            // Under 1 minute shows "<1". Otherwise up to 60 minutes shows rounded whole minutes,
            // e.g. 4.6 gives "5".
            double distanceTimeTimeMinutes = distanceTime.getTimeMinutes();
            //Format time estimate
           if (distanceTimeTimeMinutes > 60)
               estimateFormatted = "60+";
            else if (distanceTimeTimeMinutes < 1) // < 1 min
                estimateFormatted = "<1";
            else
                estimateFormatted = String.valueOf((int) Math.round(distanceTimeTimeMinutes));
        }
        return String.format(estimateUnformatted, estimateFormatted);
    }

    /**
     * Get SearchEntity object from map api by name key
     *
     * @param nameKey key for search result
     */
    @Nullable
    public SearchEntity getSearchEntityByNameKey(String nameKey)
    {

        // Building data takes precedence. Property data is used only when the selected location
        // has no building data.
        BuildingData buildingData = mapApi.getSelectedLocation().getBuildingData();
        if (buildingData != null)
            return buildingData.getSearchEntityByNameKey(nameKey);
        else
        {
            PropertyData propertyData = mapApi.getSelectedLocation().getPropertyData();
            if (propertyData != null)
                return propertyData.getSearchEntityByNameKey(nameKey);
        }
        return null;
    }
}
