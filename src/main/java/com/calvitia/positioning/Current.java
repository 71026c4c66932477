/*
 * A process-wide singleton holding the user's latest position plus bearing, SDK mode and language
 * code. setUserPosition stores a copy of the given position with x and y scaled and offset. It
 * keeps the scale and offset so getAdjustedPosition can undo them. The position, zone and
 * bearing-event getters log and return null when SDKPermissions reports no positioning permission;
 * getAdjustedPosition and getBearingDeg skip that check.
 */
package com.calvitia.positioning;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.positioning.cppObjects.models.heading.BearingEvent;

/**
 * Calvitia user position.
 */

public class Current {
    private static Current instance = null;

    @Nullable
    private Position position;
    /**
     * These are zero until setUserPosition runs. position is also null until then, so
     * getAdjustedPosition returns before dividing by them.
     */
    private double scaleX;
    private double scaleY;
    private double offsetX;
    private double offsetY;

    /**
     * Defaults to navigation mode and "en" until the setters run.
     */
    private SdkMode sdkMode = SdkMode.SDK_NAVIGATION;
    private String languageCode = "en";

    @Nullable private Float bearingDeg = null;

    @Nullable private BearingEvent bearingEvent = null;

    private Current() {}

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized Current getInstance() {
        if (null == instance) {
            instance = new Current();
        }
        return instance;
    }

    @Nullable
    public Float getBearingDeg() {
        return bearingDeg;
    }

    public void setBearingDeg(@Nullable Float bearingDeg) {
        this.bearingDeg = bearingDeg;
    }

    @Nullable
    public BearingEvent getBearingEvent() {
        if (!SDKPermissions.isPositioning()) {
            LogHelper.le("Positioning");
            return null;
        }

        return bearingEvent;
    }

    public void setBearingEvent(@Nullable BearingEvent bearingEvent) {
        this.bearingEvent = bearingEvent;
    }

    @Nullable
    public IZone getZone() {
        if (!SDKPermissions.isPositioning()) {
            LogHelper.le("Positioning");
            return null;
        }

        // Returns the position as an IZone; it is the same stored object that getEncryptedPosition
        // returns.
        return position;
    }

    /**
     * Gets current position
     * @return current position, or null without positioning permission
     */
    @Nullable
    public Position getEncryptedPosition() {
        if (!SDKPermissions.isPositioning()) {
            LogHelper.le("Positioning");
            return null;
        }
        // Returns the stored, scaled position built by setUserPosition, not the argument passed
        // there.
        return position;
    }

    /**
     * Gets adjusted position
     * @return null or copy of the adjusted instance with program layer adjusted values inside.
     */
    @Nullable
    protected final Position getAdjustedPosition() {
        if (position == null) { return null; }

        // Inverts setUserPosition on each axis. With scale 2, offset 10 and given x 3, the stored
        // x is 16, and (16 - 10) / 2 gives 3 back. A zero scale yields infinity or NaN rather than
        // an exception.
        final double adjustedX = (position.getX() - offsetX)/scaleX;
        final double adjustedY = (position.getY() - offsetY)/scaleY;

        // A new Position is returned, and every field other than x and y is carried over.
        return new Position(position.getPropertyId(), position.getBuildingId(),
                position.getFloorId(), adjustedX, adjustedY, position.getZ(),
                position.getAccuracy(), position.getTimestamp());
    }

    public void setUserPosition(double xScale, double xOffset, double yScale, double yOffset,
                                @NonNull final Position encryptedPosition) {
        scaleX = xScale;
        offsetX = xOffset;
        scaleY = yScale;
        offsetY = yOffset;
        double encryptedX = encryptedPosition.getX();
        double encryptedY = encryptedPosition.getY();

        // Each axis is mapped linearly: x = given x * xScale + xOffset. Property, building, floor,
        // z, accuracy and timestamp are copied unchanged into a new Position.
        double x = encryptedX*xScale + xOffset;
        double y = encryptedY*yScale + yOffset;

        this.position = new Position(encryptedPosition.getPropertyId(), encryptedPosition.getBuildingId(),
                encryptedPosition.getFloorId(), x, y, encryptedPosition.getZ(),
                encryptedPosition.getAccuracy(), encryptedPosition.getTimestamp());
    }

    public SdkMode getSdkMode() {
        return sdkMode;
    }

    public void setSdkMode(SdkMode sdkMode) {
        this.sdkMode = sdkMode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
