/*
 * Holds four optional side margins (start, end, top and bottom) as nullable Integers. They are set
 * in the constructor or by setters and read back unchanged.
 */
package com.calvitia.map.views;

public class Margins {
    private Integer startDp = null;
    private Integer endDp = null;
    private Integer topDp = null;
    private Integer bottomDp = null;

    /**
     * Every argument may be null, and a null side stays null because nothing here supplies a
     * default.
     */
    public Margins(Integer start, Integer end, Integer top, Integer bottom) {
        startDp = start;
        endDp = end;
        topDp = top;
        bottomDp = bottom;
    }

    public Integer getStartDp() {
        return startDp;
    }

    public void setStartDp(Integer startDp) {
        this.startDp = startDp;
    }

    public Integer getEndDp() {
        return endDp;
    }

    public void setEndDp(Integer endDp) {
        this.endDp = endDp;
    }

    public Integer getTopDp() {
        return topDp;
    }

    public void setTopDp(Integer topDp) {
        this.topDp = topDp;
    }

    public Integer getBottomDp() {
        return bottomDp;
    }

    public void setBottomDp(Integer bottomDp) {
        this.bottomDp = bottomDp;
    }
}
