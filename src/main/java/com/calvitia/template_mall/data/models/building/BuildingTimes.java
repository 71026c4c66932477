/*
 * Adds the hours and minutes to the next event to the open flag inherited from Status. All values
 * are fixed at construction.
 */
package com.calvitia.template_mall.data.models.building;

public class BuildingTimes extends Status {

    private int hoursToNextEvent;
    private int minToNextEvent;

    /**
     * Java requires super first, so the inherited open flag is set before the time fields.
     */
    public BuildingTimes(boolean isOpen, int hoursToNextEvent, int minToNextEvent) {
        super(isOpen);
        this.hoursToNextEvent = hoursToNextEvent;
        this.minToNextEvent = minToNextEvent;
    }

    private String[] times = new String[7];

    public int getHoursToNextEvent() {
        return hoursToNextEvent;
    }

    public int getMinToNextEvent() {
        return minToNextEvent;
    }
}
