package com.calvitia.template_mall.data.models.contest;

import com.google.gson.annotations.SerializedName;

/**
 * A contest of a mall: its picture and the page with its rules.
 */
public class ContestResponse {

    @SerializedName("contestId")
    private String contestId;

    @SerializedName("propertyId")
    private int propertyId;

    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("rulesUrl")
    private String rulesUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }
}
