/*
 * Holds one feed card. The constructor fills every field and the getters read them; nothing
 * changes a field afterwards.
 */
package com.calvitia.locmarketing.model;

import java.util.List;

/**
 * One feed card built from a running campaign: texts in the device language, the logo and image
 * URLs, and the positive button data.
 */
public class Feed {

    private String campaignId;
    private String logoURL;
    private String headline;
    private String body;
    private String title;
    /**
     * Stores the list passed in, not a copy, so later changes by the caller show through
     * getImagesList.
     */
    private List<String> imagesList;
    private PositiveButtonData positiveButtonData;

    /**
     * Stores each argument as given, null included. Several are Strings in a row, so a swapped
     * argument is not caught.
     */
    public Feed(String campaignId, String logoURL, String headline, String body, String title,
                List<String> imagesList, PositiveButtonData positiveButtonData) {
        this.campaignId = campaignId;
        this.logoURL = logoURL;
        this.headline = headline;
        this.body = body;
        this.title = title;
        this.imagesList = imagesList;
        this.positiveButtonData = positiveButtonData;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getLogoURL() {
        return logoURL;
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

    public PositiveButtonData getPositiveButtonData() {
        return positiveButtonData;
    }
}
