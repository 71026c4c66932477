package com.calvitia.ui_components.property;

/**
 * Inflates a component's own layout into it; subclasses override it to use another layout.
 */
public interface OnInflateLayout {

    void onInflateLayout();
}
