/*
 * Holds the parameters of a property list request and decides at construction which kinds of data
 * to ask for. That choice comes from the SDK mode held by Current, not from the passed core's own
 * mode. The position, device info and flag setters let a caller adjust the request afterwards, and
 * the app's major and minor version are stamped in as in MapDataRequest.
 */
package com.calvitia.positioning.core.models.Requests;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginSession;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.util.AppVersion;

public class PropertyListRequest {
    private String licenceId;
    /**
     * All four flags start false, so only the mode branches in the constructor turn them on.
     */
    private boolean requestNavigation = false;
    private boolean requestCalibration = false;
    private boolean requestTesting = false;
    private boolean requestWayfinding = false;
    /**
     * The Mercator coordinates default to 0 and deviceInfo to null until set.
     */
    private double mercatorX;
    private double mercatorY;
    private DeviceInfo deviceInfo;

    private int systemVersion;
    private int apiVersion;

    public PropertyListRequest(@NonNull final CalvitiaCore context) {
        // Navigation, data capture, sandbox and kiosk modes take the licence from the core and
        // request navigation and wayfinding only when the matching permission is granted.
        // Calibration uses the login session licence and requests navigation, testing and
        // calibration, but not wayfinding. Any other mode leaves licenceId null and all four flags
        // false.
        if (Current.getInstance().getSdkMode() == SdkMode.SDK_NAVIGATION ||
                Current.getInstance().getSdkMode() == SdkMode.SDK_DATA_CAPTURE ||
                Current.getInstance().getSdkMode() == SdkMode.SDK_SANDBOX ||
                Current.getInstance().getSdkMode() == SdkMode.SDK_KIOSK) {
            licenceId = context.getLicenceId();

            if (SDKPermissions.isPositioning()) {
                requestNavigation = true;
            }

            if (SDKPermissions.isRouting()) {
                requestWayfinding = true;
            }
        } else if (Current.getInstance().getSdkMode() == SdkMode.SDK_CALIBRATION) {
            licenceId = LoginSession.getInstance().getLicenceId();

            requestNavigation = true;
            requestTesting = true;
            requestCalibration = true;
        }

        // Major becomes systemVersion and minor becomes apiVersion, the same mapping
        // MapDataRequest uses.
        AppVersion appVersion = new AppVersion();
        systemVersion = appVersion.getMajor();
        apiVersion = appVersion.getMinor();
    }

    public String getLicenceId() {
        return licenceId;
    }

    public boolean isRequestNavigation() {
        return requestNavigation;
    }

    public boolean isRequestCalibration() {
        return requestCalibration;
    }

    public boolean isRequestTesting() {
        return requestTesting;
    }

    public boolean isRequestWayfinding() {
        return requestWayfinding;
    }

    public void setRequestWayfinding(boolean requestWayfinding) {
        this.requestWayfinding = requestWayfinding;
    }

    public void setRequestNavigation(boolean requestNavigation) {
        this.requestNavigation = requestNavigation;
    }

    public void setRequestCalibration(boolean requestCalibration) {
        this.requestCalibration = requestCalibration;
    }

    public void setRequestTesting(boolean requestTesting) {
        this.requestTesting = requestTesting;
    }

    public double getMercatorX() {
        return mercatorX;
    }

    public void setMercatorX(double mercatorX) {
        this.mercatorX = mercatorX;
    }

    public double getMercatorY() {
        return mercatorY;
    }

    public void setMercatorY(double mercatorY) {
        this.mercatorY = mercatorY;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public int getSystemVersion() {
        return systemVersion;
    }

    public int getApiVersion() {
        return apiVersion;
    }
}
