/*
 * Carries a campaign's notification content, fixed by the constructor. Getters expose the body,
 * the title, the image URL and the positive button data.
 */
package com.calvitia.locmarketing.model;

/**
 * Content of the system notification for a campaign; imageUrl is its big picture, or null.
 */
public class NotificationObject {

    private String campaignId;
    private String headline;
    private String body;
    private String title;
    private String imageUrl;
    private String negativeText;
    private PositiveButtonData positiveButtonData;

    /**
     * Takes seven values in a fixed order, six of them Strings, and stores each as given without
     * checks.
     */
    public NotificationObject(String campaignId, String headline, String body, String title, String imageUrl,
                              String negativeText, PositiveButtonData positiveButtonData) {
        this.campaignId = campaignId;
        this.headline = headline;
        this.body = body;
        this.title = title;
        this.imageUrl = imageUrl;
        this.negativeText = negativeText;
        this.positiveButtonData = positiveButtonData;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public PositiveButtonData getPositiveButtonData() {
        return positiveButtonData;
    }
}
