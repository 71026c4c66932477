/*
 * Mutable bean describing one data capture: licence and device identifiers, OS, notes, property
 * and building ids, a duration, and boolean flags named for sensors, radio signal kinds and
 * transitions. Callers fill it through the setters and read it back through the getters. Nothing
 * is validated, and the only derived value is the display name, which joins the capture id and the
 * property name.
 */
package com.calvitia.positioning.core.models.beans;

public class DataCaptureInfo{

    private String licenceId;
    private int dataCaptureId;
    private String propertyName;
    private String notes;
    private int propertyId;
    private int buildingId;
    private String deviceId;
    private String os;
    /**
     * No unit is applied or checked here; the value is stored exactly as set.
     */
    private double duration;
    /**
     * This flag and the ones below it default to false and stay false until their setter turns
     * them on; no flag depends on another.
     */
    private boolean floorTrans;
    private boolean buildingTrans;
    private boolean multiBuilding;
    private boolean wifiRss;
    private boolean bleRss;
    private boolean wifiConnectivity;
    private boolean bleAdHoc;
    private boolean gps;
    private boolean accelerometer;
    private boolean magnetometer;
    private boolean gravity;
    private boolean gyroscope;
    private boolean barometer;

    /**
     * Leaves every field at its Java default: strings null, ids and duration zero, flags false. A
     * caller should set at least the id and the property name before asking for a display name.
     */
    public DataCaptureInfo() {
    }

    public String getDataCaptureDisplayName(){
        // Joins the numeric id, one space and the property name. For example, id 42 and name
        // "North Hall" give "42 North Hall". A null name yields "42 null" and an unset id shows as
        // 0, because string concatenation prints null and the default int as text.
        return String.valueOf(dataCaptureId) + " " +propertyName;
    }

    public String getLicenceId() {
        return licenceId;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    public int getDataCaptureId() {
        return dataCaptureId;
    }

    public void setDataCaptureId(int dataCaptureId) {
        this.dataCaptureId = dataCaptureId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public boolean isFloorTrans() {
        return floorTrans;
    }

    public void setFloorTrans(boolean floorTrans) {
        this.floorTrans = floorTrans;
    }

    public boolean isBuildingTrans() {
        return buildingTrans;
    }

    public void setBuildingTrans(boolean buildingTrans) {
        this.buildingTrans = buildingTrans;
    }

    public boolean isMultiBuilding() {
        return multiBuilding;
    }

    public void setMultiBuilding(boolean multiBuilding) {
        this.multiBuilding = multiBuilding;
    }

    public boolean isWifiRss() {
        return wifiRss;
    }

    public void setWifiRss(boolean wifiRss) {
        this.wifiRss = wifiRss;
    }

    public boolean isBleRss() {
        return bleRss;
    }

    public void setBleRss(boolean bleRss) {
        this.bleRss = bleRss;
    }

    public boolean isWifiConnectivity() {
        return wifiConnectivity;
    }

    public void setWifiConnectivity(boolean wifiConnectivity) {
        this.wifiConnectivity = wifiConnectivity;
    }

    public boolean isBleAdHoc() {
        return bleAdHoc;
    }

    public void setBleAdHoc(boolean bleAdHoc) {
        this.bleAdHoc = bleAdHoc;
    }

    public boolean isGps() {
        return gps;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }

    public boolean isAccelerometer() {
        return accelerometer;
    }

    public void setAccelerometer(boolean accelerometer) {
        this.accelerometer = accelerometer;
    }

    public boolean isMagnetometer() {
        return magnetometer;
    }

    public void setMagnetometer(boolean magnetometer) {
        this.magnetometer = magnetometer;
    }

    public boolean isGravity() {
        return gravity;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public boolean isGyroscope() {
        return gyroscope;
    }

    public void setGyroscope(boolean gyroscope) {
        this.gyroscope = gyroscope;
    }

    public boolean isBarometer() {
        return barometer;
    }

    public void setBarometer(boolean barometer) {
        this.barometer = barometer;
    }
}
