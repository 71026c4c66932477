package com.calvitia.map.models.events;

/**
 * The kind of a map click event. CLICK_TYPE_DESELECT reports a click that cleared the selection.
 */
public enum ClickType {
    CLICK_TYPE_SINGLE,
    CLICK_TYPE_DOUBLE,
    CLICK_TYPE_DUAL,
    CLICK_TYPE_LONG,
    CLICK_TYPE_DESELECT
}
