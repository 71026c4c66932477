// Stand-in for the CARTO Mobile SDK (not served by any registry): the kinds of map click.
package com.carto.ui;

public enum ClickType {
    CLICK_TYPE_SINGLE,
    CLICK_TYPE_LONG,
    CLICK_TYPE_DOUBLE,
    CLICK_TYPE_DUAL
}
