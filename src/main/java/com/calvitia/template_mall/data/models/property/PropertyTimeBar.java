/*
 * Immutable value for an open or closed status bar: a numeric status id plus the current and the
 * next status text. OPEN (10) and CLOSE (11) are the id constants, and the constructor does not
 * check statusId against them.
 */
package com.calvitia.template_mall.data.models.property;

public class PropertyTimeBar {
    private int statusId;
    private String status;
    private String nextStatus;

    public static final int OPEN = 10;
    public static final int CLOSE = 11;

    public PropertyTimeBar(int statusId, String status, String nextStatus) {
        this.statusId = statusId;
        this.status = status;
        this.nextStatus = nextStatus;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatus() {
        return status;
    }

    public String getNextStatus() {
        return nextStatus;
    }
}
