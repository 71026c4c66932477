/*
 * Converts one campaign into a PopupNotify for in-app display, using only its first creative.
 * Texts are localized by the device language, headline and body are stripped of HTML, and every
 * home entity is copied into the positive-button data. The main image comes from the CMS icon of
 * the first home entity whose metadata has an English icon.
 */
package com.calvitia.locmarketing;

import android.text.Html;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PopupNotify;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

/**
 * Builder utility to construct a popup notify object.
 */
public class PopupNotifyFactory {
    private final CoreApi coreApi;
    /**
     * Static, so it is read once when the class loads and shared by every instance; later locale
     * changes are not seen.
     */
    private static String language = Locale.getDefault().getLanguage();

    public PopupNotifyFactory(CoreApi coreApi) {
        this.coreApi = coreApi;
    }

    /**
     * Creates a popup notify.
     *
     * @return the {@link PopupNotify} object, or null if the campaign has no creative.
     */
    public PopupNotify createPopupNotify(Campaign campaign) {
        // A campaign with no creatives returns null. Status and schedule are not checked here,
        // unlike in the feed path.
        if (!campaign.creatives.isEmpty()) {
            Campaign.Creative creative = campaign.creatives.get(0);

            String headline = Html.fromHtml(creative.getLocalizedHeadline(), Html.FROM_HTML_MODE_LEGACY).toString();
            String body = Html.fromHtml(creative.getLocalizedBody(), Html.FROM_HTML_MODE_LEGACY).toString();
            // Button texts are looked up by device language; a language missing from the map gives
            // null text.
            String negativeText = creative.negativeButtonAction.text.get(language);
            String positiveText = creative.positiveButtonAction.text.get(language);
            String positiveAction = creative.positiveButtonAction.action;
            String websiteUrl = creative.positiveButtonAction.websiteUrl;
            List<HomeEntity> homeEntities = new ArrayList<>();
            String mainImageUrl = null;

            for (Campaign.HomeEntity entity : campaign.homeEntities) {
                String name = entity.name;
                int propertyId = entity.propertyId;
                int buildingId = entity.buildingId;
                int entityId = entity.entityId;

                homeEntities.add(new HomeEntity(name, propertyId, buildingId, entityId));
                // The lookup runs for each entity until one yields an English CMS icon; after
                // that, later entities are only copied.
                if (mainImageUrl == null) {
                    MetadataRepository metadataRepository = coreApi.getMetadataRepository();
                    Future<Boolean> metadataLoading = metadataRepository.loadBuilding(propertyId, buildingId);
                    Cms.Entity cmsEntity = metadataRepository.getEntity(
                            Common.MapDataType.BUILDING,
                            propertyId,
                            buildingId,
                            entityId,
                            metadataLoading
                    );

                    if (cmsEntity != null) {
                        // Uses the English key regardless of device language; the icon path is
                        // appended to the campaign's base image URL with no separator added.
                        String cmsIconImage = cmsEntity.iconImage.get("en");
                        if (cmsIconImage != null) {
                            mainImageUrl = campaign.baseImageUrl + cmsIconImage;
                        }
                    }
                }
            }

            PositiveButtonData positiveButtonData = new PositiveButtonData(positiveText, positiveAction, homeEntities, websiteUrl);
            String title = creative.title.get(language);
            List<Campaign.Creative.Filer> images = creative.getLocalizedImages();
            // Null localized images become an empty list; each filer id is appended to the base
            // URL, e.g. base "img/" and id "7" give "img/7".
            List<String> imageUrls = images != null
                    ? images.stream()
                    .map(i -> buildImageUrl(campaign, i))
                    .collect(Collectors.toList()) : new ArrayList<>();

            PopupNotify popupNotify = new PopupNotify(
                    campaign._id,
                    mainImageUrl,
                    headline,
                    body,
                    title,
                    imageUrls,
                    negativeText,
                    positiveButtonData
            );
            popupNotify.setCampaignId(campaign._id);

            return popupNotify;
        }

        return null;
    }

    private static String buildImageUrl(Campaign campaign, Campaign.Creative.Filer filer) {
        return campaign.baseImageUrl + filer.filerId;
    }
}
