/*
 * Describes one change to the map view: its kind (rotate, zoom, tilt or recenter, given by the
 * short constants), a value for it, and how many seconds the change takes.
 */
package com.calvitia.map.models.events;

public class UpdateMapViewEvent {


    public static final short ROTATE = 0x00;

    public static final short ZOOM = 0x01;

    public static final short TILT = 0x02;

    public static final short RECENTER = 0x03;


    private float value;
    private float durationSeconds;
    private short type;

    public UpdateMapViewEvent(short type, float value, float durationSeconds) {
        this.type = type;
        this.value = value;
        this.durationSeconds = durationSeconds;
    }

    public UpdateMapViewEvent(short type, float value) {
        this.type = type;
        this.value = value;
        // Without an explicit duration, the change takes a quarter of a second.
        this.durationSeconds = 0.25f;
    }

    public short getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    public float getDurationSeconds() {
        return durationSeconds;
    }


}
