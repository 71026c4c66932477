/*
 * Holds the popup's content: campaign id, icon URL, texts, image URLs, negative-button text and
 * positive button data. The constructor fills every field. After that, only the campaign id can
 * change, through setCampaignId.
 */
package com.calvitia.locmarketing.model;

import java.util.List;

/**
 * Content of the in-app campaign popup. It travels to NotifyDialogFragment as Gson JSON.
 */
public class PopupNotify {

    private String campaignId;
    private String iconImageUrl;
    private String headline;
    private String body;
    private String title;
    /**
     * Stores the list the caller passed, not a copy.
     */
    private List<String> imagesList;
    private String negativeText;
    private PositiveButtonData positiveButtonData;

    /**
     * The order is campaignId, icon URL, headline, body, title, images, negative text, button
     * data. The five leading Strings are easy to swap, and nothing checks them.
     */
    public PopupNotify(String campaignId, String iconImageUrl, String headline, String body, String title,
                       List<String> imagesList, String negativeText, PositiveButtonData positiveButtonData) {
        this.campaignId = campaignId;
        this.iconImageUrl = iconImageUrl;
        this.headline = headline;
        this.body = body;
        this.title = title;
        this.imagesList = imagesList;
        this.negativeText = negativeText;
        this.positiveButtonData = positiveButtonData;
    }

    public String getCampaignId() {
        return campaignId;
    }

    /**
     * The only setter, so the campaign id is the one value that can be replaced after
     * construction.
     */
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImagesList() {
        return imagesList;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public PositiveButtonData getPositiveButtonData() {
        return positiveButtonData;
    }
}
