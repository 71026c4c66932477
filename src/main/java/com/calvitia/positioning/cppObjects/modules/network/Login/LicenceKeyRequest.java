/*
 * Holds the licence id, user name and device type that SdkValidationClient turns into JSON, so
 * each field name becomes a JSON key.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

public class LicenceKeyRequest {

    private String licenceId;
    private String username;
    /**
     * Stays 1 unless setDeviceType is called, and Gson sends it as it is.
     */
    private int deviceType = 1;

    public LicenceKeyRequest() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLicenceId() {
        return licenceId;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
