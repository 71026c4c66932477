/*
 * Holds the parameters of a content request. Only the licence is set at construction, and it is
 * always taken from the core whatever its SDK mode. Content type, map data type and id default to
 * 0 and version to -1 until set through the setters.
 */
package com.calvitia.positioning.core.models.Requests;

import androidx.annotation.NonNull;

import com.calvitia.positioning.CalvitiaCore;

public class ContentRequest {

    private int contentType;
    private String licenceId;
    private int mapDataType;
    private int mapDataId;
    /**
     * Stays -1 unless setVersion is called.
     */
    private int version = -1;

    public ContentRequest(@NonNull final CalvitiaCore context) {
        this.licenceId = context.getLicenceId();
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getLicenceId() {
        return licenceId;
    }

    public int getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    public int getMapDataId() {
        return mapDataId;
    }

    public void setMapDataId(int mapDataId) {
        this.mapDataId = mapDataId;
    }


    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
