/*
 * Describes a map data download request built through MapDataRequestBuilder. The constructor picks
 * the licence by SDK mode and stamps the app's major and minor version. The builder then sets
 * type, id and current version, and build() fills validationType by looking the item up in the
 * core's MapDataManager. toJson turns the finished object into JSON with Gson.
 */
package com.calvitia.positioning.core.models.Requests;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginSession;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.util.AppVersion;

import org.jetbrains.annotations.Contract;

public class MapDataRequest {

    private String licenceId;
    private int mapDataType;
    private int mapDataId;
    private int currentVersion = -1;
    private int validationType;
    private int englishVersion = -1;
    /**
     * Defaults to "en" and, like the -1 version fields, is serialized as it is when no setter
     * changes it.
     */
    private String languageCode = "en";
    private int languageIdVersion = -1;
    private int systemVersion;
    private int apiVersion;

    /**
     * Private, so instances come only from newBuilder. Calibration mode reads the licence from the
     * login session and every other mode reads it from the core.
     */
    private MapDataRequest(@NonNull final CalvitiaCore context) {
        if(context.getSdkMode() == SdkMode.SDK_CALIBRATION){
            licenceId = LoginSession.getInstance().getLicenceId();
        } else {
            licenceId = context.getLicenceId();
        }

        AppVersion appVersion = new AppVersion();
        systemVersion = appVersion.getMajor();
        apiVersion = appVersion.getMinor();

    }

    @NonNull
    @Contract("_ -> new")
    public static MapDataRequestBuilder newBuilder(@NonNull final CalvitiaCore context){
        return new MapDataRequestBuilder(context);
    }


    public String getLicenceId() {
        return licenceId;
    }

    public int getMapDataType() {
        return mapDataType;
    }

    public int getMapDataId() {
        return mapDataId;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public int getValidationType() {
        return validationType;
    }

    public int getEnglishVersion() {
        return englishVersion;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getLanguageIdVersion() {
        return languageIdVersion;
    }

    public int getSystemVersion() {
        return systemVersion;
    }

    public int getApiVersion() {
        return apiVersion;
    }


    /**
     * Gson serializes every non-transient instance field under its own name, so renaming or adding
     * a field here changes the JSON produced. A null licenceId is left out of the output under
     * Gson's default settings.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }


    void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    void setMapDataId(int mapDataId) {
        this.mapDataId = mapDataId;
    }

    void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    void setEnglishVersion(int englishVersion) {
        this.englishVersion = englishVersion;
    }

    void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    void setLanguageIdVersion(int languageIdVersion) {
        this.languageIdVersion = languageIdVersion;
    }

    // Uses the positioning mode of the building or property, or -1 when it is unknown
    void setValidationType(@NonNull final CalvitiaCore core) {
        // Only BUILDING is checked for; any other type value, including 0 when type() was never
        // called, is looked up as a property.
        MapDataManager mapDataManager = core.getMapDataManager();

        if (mapDataType == Common.MapDataType.BUILDING.swigValue()) {
            CppBuildingInfo buildingInfo = mapDataManager.getBuildingInfo(mapDataId);

            validationType = buildingInfo != null ? buildingInfo.getPositioningMode().swigValue() : -1;
        } else {
            CppPropertyInfo propertyInfo = mapDataManager.getPropertyInfo(mapDataId);
            validationType = propertyInfo != null ? propertyInfo.getPositioningMode().swigValue() : -1;
        }
    }




    /**
     * Wraps a single MapDataRequest created up front, and each setter writes into it and returns
     * the builder for chaining.
     */
    public static class MapDataRequestBuilder {
        @NonNull
        private MapDataRequest request;

        @NonNull
        private CalvitiaCore context;

        private MapDataRequestBuilder(@NonNull final CalvitiaCore context){
            this.context = context;
            request = new MapDataRequest(context);
        }

        public final MapDataRequestBuilder type(@NonNull final Common.MapDataType mapDataType) {
            request.setMapDataType(mapDataType.swigValue());
            return this;
        }

        public final MapDataRequestBuilder id(final int mapDataId){
            request.setMapDataId(mapDataId);
            return this;
        }

        public final MapDataRequestBuilder version(final int currentVersion){
            request.setCurrentVersion(currentVersion);
            return this;
        }

        /**
         * The validation type is looked up from the type and id already set, so type() and id()
         * must be called before build(). Calling build() again recomputes it on the same instance
         * and returns that same object.
         */
        public final MapDataRequest build(){
            request.setValidationType(context);
            return request;
        }
    }
}
