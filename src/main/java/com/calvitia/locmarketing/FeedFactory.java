/*
 * Turns marketing campaigns into a scrolling feed view. loadFeedInto reads the target view's
 * handler, context and inflater on the caller's thread, then hands the work to a single background
 * thread. That thread asks the notify repository for the campaign and, in its callback, converts
 * the results with parseCampaignsToFeeds. The built list is posted back through the view's
 * handler, where createFeedView inflates the container and wires a RecyclerView with a FeedAdapter
 * and a divider, and the result is appended to the target view group. parseCampaignsToFeeds is
 * public and static, so it can convert campaigns without any view.
 */
package com.calvitia.locmarketing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.locmarketing.datasource.NotifyRepository;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.locmarketing.ui.feed.adapters.FeedAdapter;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

public class FeedFactory {
    /**
     * One worker thread, so fetches queued by repeated loadFeedInto calls run one after another in
     * submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final NotifyRepository notifyRepository;
    private final CoreApi coreApi;

    /**
     * Constructor.
     *
     * @param notifyRepository the notify repo related to market campaigns to be generated.
     * @param coreApi          is the calvitia core api
     */
    public FeedFactory(CoreApi coreApi, NotifyRepository notifyRepository) {
        this.notifyRepository = notifyRepository;
        this.coreApi = coreApi;
    }

    /**
     * Loads a user's feed {@link ViewGroup} into the {@link android.view.View} hierarchy.
     *
     * @param viewGroup is the {@link ViewGroup} to inflate into.
     */
    public void loadFeedInto(ViewGroup viewGroup, int campaignId) {
        // Read here, before the hop to the background thread. getHandler returns null when the
        // view is not attached to a window, and in that case postFeedView drops the built feed
        // instead of adding it.
        Handler handler = viewGroup.getHandler();
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        executor.execute(() -> fetchCampaigns(campaignId, handler, context, inflater, viewGroup));
    }

    private void fetchCampaigns(int campaignId, Handler handler, Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        // The repository takes a list, so the single id is wrapped in a one-element list.
        List<Integer> campaignIds = new ArrayList<>();
        campaignIds.add(campaignId);

        notifyRepository.getCampaignsByIds(
                campaignIds,
                notifications -> postFeedView(handler, context, inflater, viewGroup, notifications)
        );
    }

    /**
     * Parsing happens before the handler check, so campaigns are converted even when there is
     * nowhere to post them. Only the view work is posted, so that it runs on the thread that owns
     * the view.
     */
    private void postFeedView(Handler handler, Context context, LayoutInflater inflater, ViewGroup viewGroup, List<Campaign> notifications) {
        List<Feed> campaignsToFeeds = parseCampaignsToFeeds(notifications, coreApi);
        if (handler != null) {
            handler.post(() -> addFeedView(context, campaignsToFeeds, inflater, viewGroup));
        }
    }

    /**
     * Each call appends a new feed container and leaves views added by earlier calls in place, so
     * two loads into the same group show two feeds.
     */
    private void addFeedView(Context context, List<Feed> feeds, LayoutInflater inflater, ViewGroup viewGroup) {
        viewGroup.addView(createFeedView(context, feeds, inflater));
        viewGroup.invalidate();
    }

    private View createFeedView(Context context, List<Feed> feeds, LayoutInflater inflater) {
        // Inflated without a parent; addFeedView attaches the container later.
        View view = inflater.inflate(R.layout.feed_container, null);
        ConstraintLayout emptyView = view.findViewById(R.id.feedEmptyView);
        RecyclerView recyclerView = view.findViewById(R.id.feed_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new FeedAdapter(coreApi, feeds, null));
        // Divider between feed items
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // If the divider drawable can't be loaded, the decoration keeps its default divider.
        Drawable drawable = context.getDrawable(R.drawable.feed_divider);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        // An empty list shows the placeholder and hides the list, e.g. when parseCampaignsToFeeds
        // filtered out every fetched campaign.
        if (feeds.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Builds one Feed per campaign that passes three checks in order: status is not INACTIVE, at
     * least one creative exists, and canShowNow is true. Any other campaign is logged and skipped,
     * so the result keeps input order but can be shorter than the input or empty.
     */
    public static List<Feed> parseCampaignsToFeeds(@NonNull List<Campaign> campaigns,
                                                   CoreApi coreApi) {
        List<Feed> feeds = new ArrayList<>();

        // Device language code, used as the key for the button text and title maps; a language
        // missing from a map gives null text.
        String language = Locale.getDefault().getLanguage();
        for (Campaign campaign : campaigns) {
            // Upper-cased with Locale.ROOT so the match ignores case the same way under any device
            // locale, e.g. "inactive" and "Inactive" are both skipped.
            if (campaign.status.toUpperCase(Locale.ROOT).equals("INACTIVE")) {
                Logger.d("parseCampaignsToFeeds: skipping INACTIVE campaign %s", campaign._id);
                continue;
            }

            // Make sure the campaign has a creative.
            if (campaign.creatives.isEmpty()) {
                Logger.d("parseCampaignsToFeeds: %s no creatives found", campaign._id);
                continue;
            }

            if (!campaign.canShowNow()) {
                Logger.d("parseCampaignsToFeeds: campaign was not in scheduled range", campaign._id);
                continue;
            }

            // Only the first creative is used; any others are ignored.
            Campaign.Creative creative = campaign.creatives.get(0);
            // Html.fromHtml strips markup, so headline and body hold plain text, e.g.
            // "<b>Sale</b>" becomes "Sale".
            String headline = Html.fromHtml(creative.getLocalizedHeadline(), Html.FROM_HTML_MODE_LEGACY).toString();
            String body = Html.fromHtml(creative.getLocalizedBody(), Html.FROM_HTML_MODE_LEGACY).toString();

            // Positive action data
            String positiveText = creative.positiveButtonAction.text.get(language);
            String positiveAction = creative.positiveButtonAction.action;
            String websiteUrl = creative.positiveButtonAction.websiteUrl;
            List<HomeEntity> homeEntities = new ArrayList<>();
            List<Campaign.HomeEntity> campaignHomeEntities = campaign.homeEntities;

            // Icon from the creative, falling back to the home entity's CMS icon
            String iconFilerId = null;
            // The creative's own localized icon wins; the home-entity loop below looks up a CMS
            // icon only while this is still null or empty.
            Campaign.Creative.Filer filer = creative.getLocalizedIcon();
            if (filer != null) {
                iconFilerId = buildImageUrl(campaign, filer);
            }

            // Every home entity is copied into the button data. Once one entity has produced an
            // icon, later entities fail the null-or-empty check and trigger no more metadata
            // lookups.
            for (Campaign.HomeEntity entity : campaignHomeEntities) {
                String name = entity.name;
                int propertyId = entity.propertyId;
                int buildingId = entity.buildingId;
                int entityId = entity.entityId;
                homeEntities.add(new HomeEntity(name, propertyId, buildingId, entityId));

                if (iconFilerId == null || TextUtils.isEmpty(iconFilerId)) {
                    MetadataRepository metadataRepository = coreApi.getMetadataRepository();
                    Future<Boolean> metadataLoading = metadataRepository.loadBuilding(propertyId, buildingId);
                    Cms.Entity cmsEntity = metadataRepository.getEntity(Common.MapDataType.BUILDING, propertyId, buildingId, entityId, metadataLoading);
                    if (cmsEntity != null) {
                        // The CMS icon is always read with the English key, not the device
                        // language; a missing key leaves the icon unset, and the next entity is
                        // tried.
                        String cmsIcon = cmsEntity.iconImage.get("en");
                        if (cmsIcon != null) {
                            iconFilerId = campaign.baseImageUrl + cmsIcon;
                        }
                    }
                }
            }

            PositiveButtonData positiveButtonData = new PositiveButtonData(positiveText, positiveAction, homeEntities, websiteUrl);
            String title = creative.title.get(language);
            List<Campaign.Creative.Filer> images = creative.getLocalizedImages();
            // A null image list becomes an empty list, so Feed always receives a list.
            List<String> imageUrls = images != null
                    ? images.stream()
                    .map(i -> buildImageUrl(campaign, i))
                    .collect(Collectors.toList()) : new ArrayList<>();
            Feed feed = new Feed(campaign._id,
                    iconFilerId,
                    headline,
                    body,
                    title,
                    imageUrls,
                    positiveButtonData
            );

            feeds.add(feed);
        }

        return feeds;
    }

    /**
     * Plain concatenation with no separator added, e.g. base "img/" and filer id "42" give
     * "img/42"; the base must carry its own trailing slash.
     */
    private static String buildImageUrl(Campaign campaign, Campaign.Creative.Filer filer) {
        return campaign.baseImageUrl + filer.filerId;
    }
}
