/*
 * Holds what a positive button shows and does: its text, an action string, the home entities for
 * navigation and a website address. All four are set in the constructor and can be replaced
 * through setters; the list is stored as given, so changes made through another reference to it
 * show here.
 */
package com.calvitia.locmarketing.model;

import java.util.List;

public class PositiveButtonData {

    private String text;
    private String action;
    private List<HomeEntity> homeEntity;
    private String websiteURL;

    public PositiveButtonData(String text, String action, List<HomeEntity> homeEntity, String websiteURL) {
        this.text = text;
        this.action = action;
        this.homeEntity = homeEntity;
        this.websiteURL = websiteURL;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<HomeEntity> getHomeEntity() {
        return homeEntity;
    }

    public void setHomeEntity(List<HomeEntity> homeEntity) {
        this.homeEntity = homeEntity;
    }

    public String getWebsiteURL() {
        return websiteURL;
    }

    public void setWebsiteURL(String websiteURL) {
        this.websiteURL = websiteURL;
    }
}
