package com.calvitia.template_mall.data.models.contest;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the contest at the user's position (mercator metres) for this device.
 */
public class ContestRequest {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("mercatorX")
    private double mercatorX;

    @SerializedName("mercatorY")
    private double mercatorY;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMercatorX(double mercatorX) {
        this.mercatorX = mercatorX;
    }

    public void setMercatorY(double mercatorY) {
        this.mercatorY = mercatorY;
    }
}
