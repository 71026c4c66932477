/*
 * Route options callbacks: one applies the option values, one handles the apply button.
 */
package com.calvitia.ui.map.interfaces;

public interface IRouteOptionsApplyButtonClickListener {

    void setRouteOptions();

    void onApplyButtonClicked();
}
