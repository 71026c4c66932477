/*
 * Carries the device's identifiers and its hardware and system descriptors. Each field is filled
 * through its own setter, and only the device id can be read back through a getter.
 */
package com.calvitia.positioning.core.models.beans;

/**
 * The device as the backend knows it. Stored as JSON and sent with the property list request.
 */
public class DeviceInfo {
    private String deviceId;
    /**
     * Null until its setter is called, as with every String field here.
     */
    private String prevDeviceId;
    private String brand;
    private String model;
    private String manufacturer;
    private String product;
    private String operatingSystem;
    private String operatingSystemVersion;
    /**
     * A primitive, so it reads 0 rather than null when never set.
     */
    private int sdkVersionCode;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPrevDeviceId(String prevDeviceId) {
        this.prevDeviceId = prevDeviceId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }
}
