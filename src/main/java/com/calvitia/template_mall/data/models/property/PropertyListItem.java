/*
 * Observable list row that pairs a PropertyInfo with a download status and a distance for data
 * binding. The distance and download-status setters call notifyPropertyChanged with the generated
 * BR ids so that bound views refresh. setPropertyInfo does not notify, so replacing the info alone
 * leaves bound views unchanged.
 */
package com.calvitia.template_mall.data.models.property;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.template_mall.BR;

public class PropertyListItem extends BaseObservable {
    private PropertyInfo propertyInfo;
    @Bindable
    private DownloadStatus downloadStatus = new DownloadStatus(DownloadStatus.UNKNOWN);
    @Bindable
    private double distance = 0D;

    public PropertyListItem(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public PropertyListItem(PropertyInfo propertyInfo, double distance) {
        this.propertyInfo = propertyInfo;
        this.distance = distance;
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    /**
     * The cast truncates toward zero: a stored 12.9 returns 12, and -0.5 returns 0.
     */
    public int getDistance() {
        return (int) distance;
    }

    public void setDistance(double distance) {
        this.distance =distance ;
        // Uses BR.distance, which data binding generates from the @Bindable field; without this
        // call, views bound to distance would not update.
        notifyPropertyChanged(BR.distance);
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
        notifyPropertyChanged(BR.downloadStatus);
    }

}
