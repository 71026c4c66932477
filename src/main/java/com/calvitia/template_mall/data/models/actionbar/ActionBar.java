/*
 * Mutable model for what an action bar shows: a location Status, an open flag, and the time to the
 * next event split into hours and minutes. Every field has a setter.
 */
package com.calvitia.template_mall.data.models.actionbar;

public class ActionBar {

    private Status status;
    private boolean isOpen;
    /**
     * Hours and minutes are stored apart, for example 1 and 25 for 1h25m, and the class does no
     * conversion between them.
     */
    private int hoursToNextEvent;
    private int minToNextEvent;

    public ActionBar(Status status, boolean isOpen, int hoursToNextEvent, int minToNextEvent) {
        this.status = status;
        this.isOpen = isOpen;
        this.hoursToNextEvent = hoursToNextEvent;
        this.minToNextEvent = minToNextEvent;
    }


    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getHoursToNextEvent() {
        return hoursToNextEvent;
    }

    public void setHoursToNextEvent(int hoursToNextEvent) {
        this.hoursToNextEvent = hoursToNextEvent;
    }

    public int getMinToNextEvent() {
        return minToNextEvent;
    }

    public void setMinToNextEvent(int minToNextEvent) {
        this.minToNextEvent = minToNextEvent;
    }


    /**
     * This nested enum shares its simple name with the building Status class, so imports must
     * choose the right one.
     */
    public enum Status {
        OUTSIDE,
        INSIDE_HOME,
        INSIDE_MAP,
        INSIDE_EXPLORE,
        INSIDE_FEED
    }
}
