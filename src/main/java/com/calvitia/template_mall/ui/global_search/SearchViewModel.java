/*
 * Builds the row lists for the global search adapter and publishes them through LiveData.
 * searchApi searches across the given property ids, and searchLocallyInProperty searches inside
 * one property. Both run on a single-thread executor and post the hint rows when the query is
 * empty. searchGeneration is incremented by every search and by onCleared. The asynchronous feed
 * callback compares it with the value it captured, so feeds from an older local search are
 * dropped. searchTags runs separately on a short-lived HandlerThread and posts to its own
 * LiveData.
 */
package com.calvitia.template_mall.ui.global_search;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.template_mall.ui.base.SingleLiveEvent;
import com.calvitia.template_mall.ui.category.adapter.Poi;
import com.calvitia.template_mall.ui.global_search.SearchResultAdapter.SearchResultItem;
import com.calvitia.template_mall.ui.global_search.SearchResultAdapter.SearchResultItemType;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.tags.ITagsRepository;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;
import com.calvitia.ui.managers.ModeManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class SearchViewModel extends ViewModel {

    /**
     * The application context is captured instead of the caller's context, so the ViewModel does
     * not hold on to an Activity that outlives it.
     */
    public static ViewModelProvider.Factory createProvider(Context context,
                                                           MapUiApi mapUiApi,
                                                           ITagsRepository tagsRepository,
                                                           LocMarketing locMarketingSdk,
                                                           List<Integer> propertyIds) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Any other requested class makes the factory throw IllegalArgumentException
                // instead of returning a wrong type.
                if (modelClass.isAssignableFrom(SearchViewModel.class)) {
                    //noinspection unchecked
                    return (T) new SearchViewModel(context.getApplicationContext(),
                            mapUiApi,
                            tagsRepository,
                            locMarketingSdk,
                            propertyIds);
                }
                throw new IllegalArgumentException("Cannot create model for "
                        + modelClass.getName());
            }
        };
    }

    private final ExecutorService executorService;
    private final Context context;
    /**
     * A SingleLiveEvent, so an error message posted by a failed remote search is delivered as an
     * event rather than as a lasting state. getErrorLiveData returns this same object.
     */
    public SingleLiveEvent<String> errorLiveData = new SingleLiveEvent<>();
    private MapApi mapApi;
    private MutableLiveData<List<Tag>> mSearchTagResults = new MutableLiveData<>();
    private ITagsRepository tagsRepository;
    private MutableLiveData<List<SearchResultItem>> searchResultsMutableLiveData;
    private MetadataRepository metadataRepository;
    private final MapUiApi mapUiApi;
    private final LocMarketing locMarketingSdk;
    private final List<Integer> propertyIds;
    /**
     * Incremented on every search and on clear. Only searchLocallyInProperty captures a value,
     * which its feed callback uses to tell whether a newer search has started since.
     */
    private final AtomicInteger searchGeneration = new AtomicInteger();

    private SearchViewModel(Context context,
                            MapUiApi mapUiApi,
                            ITagsRepository tagsRepository,
                            LocMarketing locMarketingSdk,
                            @NonNull List<Integer> propertyIds) {
        this.context = context;
        this.mapUiApi = mapUiApi;
        this.tagsRepository = tagsRepository;
        this.propertyIds = propertyIds;
        this.mapApi = mapUiApi.getMapApi();

        // Starts with the hint rows, so the screen shows suggestions before any query is entered.
        searchResultsMutableLiveData = new MutableLiveData<>(new ArrayList<>(createHintItems()));

        metadataRepository = mapUiApi.getMapApi().getCoreApi().getMetadataRepository();

        this.locMarketingSdk = locMarketingSdk;

        // A single thread runs the searches one at a time in submission order. The feed step
        // therefore queued by searchLocallyInProperty cannot run before the task that queued it
        // has finished.
        executorService = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void onCleared() {
        // Incrementing here makes any feed callback still pending from a local search fail its
        // generation check and post nothing.
        searchGeneration.incrementAndGet();
        // shutdown stops new tasks but lets already queued ones finish, so a search in progress
        // can still post to the LiveData.
        executorService.shutdown();
        super.onCleared();
    }

    /**
     * Every row, including the "Try Searching" line, uses TYPE_SAMPLE_ITEM, so all of them use the
     * sample layout. A new list is built on each call.
     */
    private static List<SearchResultItem> createHintItems() {
        final List<SearchResultItem> list = new ArrayList<>();

        SearchResultItem header = new SearchResultItem(
                SearchResultItemType.TYPE_SAMPLE_ITEM,
                "Try Searching");
        list.add(header);

        SearchResultItem sample1 = new SearchResultItem(
                SearchResultItemType.TYPE_SAMPLE_ITEM,
                "e.g. Devonshire, Sherway Garden...");
        list.add(sample1);

        SearchResultItem sample2 = new SearchResultItem(
                SearchResultItemType.TYPE_SAMPLE_ITEM,
                "e.g. Nike, Apple, McDonald's...");
        list.add(sample2);

        SearchResultItem sample3 = new SearchResultItem(
                SearchResultItemType.TYPE_SAMPLE_ITEM,
                "e.g. My Car, Parking, ATM, Washroom, Elevator...");
        list.add(sample3);

        SearchResultItem sample4 = new SearchResultItem(
                SearchResultItemType.TYPE_SAMPLE_ITEM,
                "e.g. Shoes, Electronics, Food, Sports...");
        list.add(sample4);

        return list;
    }

    public LiveData<List<Tag>> getSearchTagsResult() {
        return mSearchTagResults;
    }

    /**
     * Each call starts its own HandlerThread and quits it after the single posted task, so
     * overlapping calls run in parallel and may post in any order.
     */
    public void searchTags(String query) {
        HandlerThread handlerThread = new HandlerThread("SearchTags");
        handlerThread.start();

        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(() -> {
            SelectedLocation selectedLocation = mapApi.getSelectedLocation();
            // A property id of zero or below means no tags are posted, and the previous value of
            // mSearchTagResults stays in place.
            if (selectedLocation.getPropertyId() > 0) {
                List<Tag> tags = tagsRepository.searchTags(selectedLocation.getPropertyId(), query);
                mSearchTagResults.postValue(tags);
            }
            handlerThread.quitSafely();
        });
    }

    public LiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * Increments the generation without capturing it. Its effect is to cancel feed rows still
     * pending from an earlier searchLocallyInProperty.
     */
    public void searchApi(String query) {
        searchGeneration.incrementAndGet();
        Logger.d("searchApi: %s", query);
        executorService.execute(() -> {
            if (TextUtils.isEmpty(query)) {
                searchResultsMutableLiveData.postValue(createHintItems());
            } else {
                // Remains null when the remote search throws IOException. The message then goes to
                // errorLiveData, and the property and category rows are still built and posted
                // below.
                MetadataRepository.SearchResult result = null;
                try {
                    result = metadataRepository.search(query, propertyIds);
                } catch (IOException e) {
                    e.printStackTrace();
                    errorLiveData.postValue(e.getMessage());
                }

                // Rows are appended in a fixed order: matching properties, then categories, then
                // stores from the remote result.
                List<SearchResultItem> results = new ArrayList<>();

                fillProperties(mapUiApi.getMapApi().getCoreApi(),
                        propertyIds,
                        query,
                        results);

                fillCategories(metadataRepository.getRootCategories(propertyIds),
                        query,
                        results);

                // stores are only available when the remote search succeeded
                if (result != null) {
                    fillStores(result.entities, results);
                }

                searchResultsMutableLiveData.postValue(results);
            }

        });
    }

    /**
     * Searches a single property. A null or empty query resets the list to the hint rows. Rows are
     * added as categories, stores and tags, and feed rows are added once the getFeedsAsync
     * callback runs.
     */
    public void searchLocallyInProperty(String query, int propertyId) {
        // The value is captured before the task is queued, so a search started later, even one
        // still waiting on the executor, already invalidates this search's feed rows.
        final int generation = searchGeneration.incrementAndGet();
        Logger.d("searchLocallyInProperty: query %s, propertyId %s", query, propertyId);
        executorService.execute(() -> {
            if (TextUtils.isEmpty(query)) {
                searchResultsMutableLiveData.postValue(createHintItems());
            } else {
                final List<SearchResultItem> results = new ArrayList<>();

                fillCategories(metadataRepository.getRootCategories(propertyId),
                        query,
                        results);

                Map<String, SearchEntity> searchStoreItems =
                        metadataRepository.getSearchEntitiesMap(propertyId, null);

                // The values are copied into a mutable list that filterAndSortSearchables
                // receives. That same list then supplies the store rows.
                List<SearchEntity> searchList = new ArrayList<>(searchStoreItems.values());
                mapUiApi.getMapApi().getCoreApi().filterAndSortSearchables(query, searchList);

                fillStores(searchList, results);

                // The feeds arrive on the marketing thread, after the rows below are posted: they
                // are added on this executor to a copy, which is posted again.
                this.locMarketingSdk.getFeedsAsync(propertyId, feeds -> {
                    // This first check runs on the marketing thread and avoids queueing work for a
                    // search that is already outdated.
                    if (generation != searchGeneration.get()) {
                        return;
                    }
                    executorService.execute(() -> {
                        // The check is repeated because a newer search can start between queueing
                        // this task and running it.
                        if (generation != searchGeneration.get()) {
                            return;
                        }
                        // The copy is taken when this task runs, after the task that queued it has
                        // finished and added the tag rows. The feed rows therefore come after
                        // categories, stores and tags.
                        List<SearchResultItem> withFeeds = new ArrayList<>(results);
                        fillFeeds(feeds, query, withFeeds);
                        searchResultsMutableLiveData.postValue(withFeeds);
                    });
                });

                // The singleton from TagsRepository is used here, not the repository passed to the
                // constructor that searchTags uses.
                ITagsRepository tagsRepository = TagsRepository.getInstance(context);

                List<Tag> tags = tagsRepository.searchTags(propertyId, query);
                fillTags(tags, results);

                // Posts the rows without feeds first. If the feeds arrive and the generation still
                // matches, a second post replaces this list with the copy that includes them.
                searchResultsMutableLiveData.postValue(results);
            }
        });
    }

    /**
     * A "Tag" header is added only when there are tags. Tag rows carry the tag name as text and
     * get no id or icon.
     */
    private void fillTags(List<Tag> tags, List<SearchResultItem> results) {
        if (tags.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Tag");
            results.add(header);
        }

        tags.forEach(tag -> results.add(new SearchResultItem(
                SearchResultItemType.TYPE_ITEM_TAG,
                tag.getName())));
    }

    /**
     * A feed matches when the query appears, ignoring case, in its body, headline or title. For
     * example, the query "sale" matches a headline "Summer Sale". Matching rows show the title and
     * carry the campaign id and logo.
     */
    private void fillFeeds(List<Feed> feeds, String query, List<SearchResultItem> results) {
        // filter the results
        final List<Feed> queryFeeds = feeds.stream()
                .filter(feed -> {
                    boolean inBody =
                            feed.getBody().toLowerCase().contains(query.toLowerCase());
                    boolean inHeadLine =
                            feed.getHeadline().toLowerCase().contains(query.toLowerCase());
                    boolean inTitle =
                            feed.getTitle().toLowerCase().contains(query.toLowerCase());
                    return inHeadLine || inBody || inTitle;
                })
                .collect(Collectors.toList());

        if (queryFeeds.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Feed");
            results.add(header);
        }

        queryFeeds.forEach(feed -> {
            SearchResultItem item = new SearchResultItem(
                    SearchResultItemType.TYPE_ITEM_FEED,
                    feed.getTitle());
            item.setId(feed.getCampaignId());
            item.setIconUrl(feed.getLogoURL());
            results.add(item);
        });
    }

    /**
     * Store rows from the in-property search, in the order of the list given. The header is added
     * only when the list is non-empty.
     */
    private static void fillStores(List<SearchEntity> stores, List<SearchResultItem> results) {
        if (stores.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Store");
            results.add(header);
        }

        stores.forEach(store -> {
            SearchResultItem item = new SearchResultItem(
                    SearchResultItemType.TYPE_ITEM_STORE_IN_PROPERTY,
                    store.getName());
            item.setIconUrl(store.getLogoImageUrl());
            // Combines the property id and the name, for example property 12 and "Cafe" give
            // "12:Cafe". The click handler reads the SearchEntity instead of this id.
            item.setId(store.getPropertyId() + ":" + store.getName());
            item.setSearchEntity(store);
            results.add(item);
        });
    }

    /**
     * Store rows from the remote search, used by searchApi. The click passes the Poi built here.
     */
    private static void fillStores(Set<Cms.Entity> stores, List<SearchResultItem> results) {
        // Entities with floorId -1 are dropped. The LinkedHashSet keeps the remaining ones in
        // input order, and that order is passed on to createPoiList.
        final Set<Cms.Entity> searchResultLocalStores = stores.stream()
                .filter(store -> store.floorId != -1)
                .collect(Collectors.toCollection(LinkedHashSet::new));

        if (searchResultLocalStores.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Store"); // todo localize
            results.add(header);
        }

        // Rows come from the Poi list built from the stores kept above, and poi.entityNameId serves
        // as both the text and the id.
        List<Poi> searchResultFinal = Poi.createPoiList(searchResultLocalStores);

        searchResultFinal.forEach(poi -> {
            SearchResultItem item = new SearchResultItem(
                    SearchResultItemType.TYPE_ITEM_STORE_POI,
                    poi.entityNameId);
            // The icon id comes from the first entity, looked up by the device language code, else
            // English. Rows without entities get no icon.
            if (poi.entities.size() > 0) {
                item.setIconUrl("https://files.example/api/v1/storage?key=PUBLIC_ICONS_READ_KEY&id=" + poi.entities.get(0).iconImage.getOrDefault(Locale.getDefault().getLanguage(), poi.entities.get(0).iconImage.get("en")));
            }
            item.setId(poi.entityNameId);
            item.setPoi(poi);
            results.add(item);
        });
    }

    /**
     * No header is added. Each root category and each of its direct children is matched on its
     * own, ignoring case, so a child can be listed under a root that does not match.
     */
    private static void fillCategories(List<Category> categories,
                                       String query,
                                       List<SearchResultItem> results) {
        categories.forEach(cat -> {
            if (cat.getName().toLowerCase().contains(query.toLowerCase())) {
                SearchResultItem item = new SearchResultItem(
                        SearchResultItemType.TYPE_ITEM_CATEGORY,
                        cat.getName());
                item.setIconUrl(cat.getImageUrl());
                // Root categories take their id from getCategoryGuid, while children use the
                // categoryId field. The row id therefore has a different source depending on
                // depth.
                item.setId(cat.getCategoryGuid());
                results.add(item);
            }

            final List<SearchResultItem> subCats = cat.children.stream()
                    .filter(subCat -> subCat.getName().toLowerCase().contains(query.toLowerCase()))
                    .map(subCat -> {
                        SearchResultItem item = new SearchResultItem(
                                SearchResultItemType.TYPE_ITEM_CATEGORY,
                                subCat.getName());
                        item.setIconUrl(subCat.getImageUrl());
                        item.setId(subCat.categoryId);
                        return item;
                    })
                    .collect(Collectors.toList());
            results.addAll(subCats);
        });
    }

    /**
     * Adds a "Category" header whenever the set is non-empty and adds every category without
     * filtering. The name is looked up by the device language code alone, so it is null when that
     * language has no entry.
     */
    private static void _fillCategoriesOld(List<Cms.Category> cats,
                                           List<SearchResultItem> results) {
        if (cats.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Category"); // todo localize
            results.add(header);
        }

        cats.forEach(cat -> {
            String catTitle = cat.name.get(Locale.getDefault().getLanguage());
            SearchResultItem item = new SearchResultItem(
                    SearchResultItemType.TYPE_ITEM_CATEGORY,
                    catTitle);
            item.setId(cat.categoryId);
            String imagePath = cat.imageBaseUrl + cat.iconImage;
            item.setIconUrl(imagePath);
            results.add(item);
        });
    }

    /**
     * Adds every category without filtering. When a category has no imageId, its icon is taken
     * from the repository's own copy of the category with the same id, if there is one.
     */
    private static void _fillCategoriesOld(CoreApi coreApi,
                                           Set<Category> cats,
                                           List<SearchResultItem> results) {
        MetadataRepository metadataRepository = coreApi.getMetadataRepository();

        if (cats.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Category"); // todo localize
            results.add(header);
        }

        cats.forEach(cat -> {
            SearchResultItem item = new SearchResultItem(
                    SearchResultItemType.TYPE_ITEM_CATEGORY,
                    cat.getName());

            Logger.d("fillCategories: catId %s", new Gson().toJson(cat));

            item.setId(cat.categoryId);
            if (TextUtils.isEmpty(cat.imageId)) {
                final Category category = metadataRepository.getCategory(cat.categoryId);
                if (category != null) {
                    item.setIconUrl(category.getImageUrl());
                }
            } else {
                item.setIconUrl(cat.getImageUrl());
            }

            results.add(item);
        });
    }

    /**
     * Only properties that are in propertyIds and whose long or short name contains the query,
     * ignoring case, are kept. Each row shows the long name and uses the numeric property id as
     * its id, which the property click parses back to an int.
     */
    private static void fillProperties(CoreApi coreApi,
                                       List<Integer> propertyIds,
                                       String query,
                                       List<SearchResultItem> results) {
        // filter the matching properties
        final List<PropertyInfo> properties = coreApi.getAllProperties().stream()
                .filter(p -> propertyIds.contains(p.getPropertyId()))
                .filter(p -> {
                    boolean inLongName =
                            p.getLongName().toLowerCase().contains(query.toLowerCase());
                    // The short name is tested only when the long name did not match, so a
                    // property is never added twice.
                    boolean inShortName =
                            !inLongName && p.getShortName().toLowerCase().contains(query.toLowerCase());
                    return inLongName || inShortName;
                })
                .collect(Collectors.toList());

        if (properties.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Mall"); // todo localize
            results.add(header);
        }

        properties.forEach(prop -> {
            SearchResultItem item = new SearchResultItem(
                    SearchResultItemType.TYPE_ITEM_PROPERTY,
                    prop.getLongName());
            item.setId(String.valueOf(prop.getPropertyId()));
            item.setIconUrl(prop.getLogoImageUrl());
            results.add(item);
        });
    }

    /**
     * The "Mall" header depends only on the set being non-empty, so it is added even when no id
     * resolves to property info. Unresolved ids are skipped.
     */
    private static void _fillPropertiesOld(CoreApi coreApi,
                                           Set<Integer> propIds,
                                           List<SearchResultItem> results) {
        if (propIds.size() > 0) {
            SearchResultItem header = new SearchResultItem(
                    SearchResultItemType.TYPE_HEADER,
                    "Mall"); // todo localize
            results.add(header);
        }

        MetadataRepository metadataRepository = coreApi.getMetadataRepository();

        propIds.forEach(propId -> {
            final Cms.Entity propertyInfo = metadataRepository.getPropertyInfo(propId, null);
            if (propertyInfo != null) {
                SearchResultItem item = new SearchResultItem(
                        SearchResultItemType.TYPE_ITEM_PROPERTY,
                        Entity.findNameWithLanguage(propertyInfo.longName));
                item.setIconUrl("https://files.example/api/v1/storage?key=PUBLIC_ICONS_READ_KEY&id=" + propertyInfo.iconImage.getOrDefault(Locale.getDefault().getLanguage(), propertyInfo.iconImage.get("en")));
                item.setId(String.valueOf(propertyInfo.propertyId));
                results.add(item);
            }
        });
    }

    public LiveData<List<SearchResultItem>> getSearchResultsMutableLiveData() {
        return searchResultsMutableLiveData;
    }

    /**
     * Reads the mode from the ModeManager singleton. The ViewModel keeps no state of its own for
     * it.
     */
    public boolean isInsideAProperty() {
        return ModeManager.getInstance().isInside();
    }
}
