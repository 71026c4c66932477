/*
 * Holds the changeable state of one row in the property list: the property, its distance, its
 * download status and progress, and the busy and just-downloaded flags. The view holder in
 * PropertyListLayout reads these getters on every bind to choose what the row shows. Callers
 * change an item through the setters and must rebind it for the change to appear.
 */
package com.calvitia.ui_components.property;

import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.coreObjects.PropertyInfo;

/**
 * Defines an item to render inside the recycler view.
 */

public class PropertyListItem {
    private double distance;
    private PropertyInfo propertyInfo;
    private DownloadStatus downloadStatus;
    private boolean isDownloadInProgress;
    /**
     * Stored as given with no range check; bind passes it to the view only while
     * isDownloadInProgress is true.
     */
    private int downloadProgressPct;
    /**
     * Once set it cannot be cleared through this class, so every later bind sets the row to 100
     * percent and again schedules the DOWNLOADED status.
     */
    private boolean didJustDownloaded;
    /**
     * When true, bind shows the row's spinner, overriding the spinner state set by the download
     * state.
     */
    private boolean isBusy;

    /**
     * Starts with download status UNKNOWN, not in progress, at 0 percent and at distance 0.
     */
    public PropertyListItem(PropertyInfo propertyInfo) {
        this.distance = 0;
        this.downloadStatus = new DownloadStatus(DownloadStatus.UNKNOWN);
        this.isDownloadInProgress = false;
        this.propertyInfo = propertyInfo;
    }

    /**
     * distance is first zeroed and then overwritten, so the argument is the value that holds.
     */
    public PropertyListItem(PropertyInfo propertyInfo, double distance) {
        this.distance = 0;
        this.downloadStatus = new DownloadStatus(DownloadStatus.UNKNOWN);
        this.isDownloadInProgress = false;
        this.propertyInfo = propertyInfo;
        this.distance = distance;
    }


    public boolean isDownloadInProgress() {
        return isDownloadInProgress;
    }

    public int getDownloadProgressPct() {
        return downloadProgressPct;
    }

    /**
     * The flag and the percent are stored together; passing false still overwrites the stored
     * percent.
     */
    public void setDownloadInProgress(boolean isDownloadInProgress, int progressPct) {
        this.isDownloadInProgress = isDownloadInProgress;
        this.downloadProgressPct = progressPct;
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    /**
     * intValue truncates toward zero, for example 12.9 gives 12 and -0.7 gives 0; NaN gives 0, and
     * values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    public int getDistance() {
        return ((Double)distance).intValue();
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDidJustDownloaded() {
        this.didJustDownloaded = true;
    }

    public boolean isDidJustDownloaded() {
        return didJustDownloaded;
    }

    public void setBusy(boolean isBusy) {
        this.isBusy = isBusy;
    }

    public boolean isBusy() {
        return isBusy;
    }
}
