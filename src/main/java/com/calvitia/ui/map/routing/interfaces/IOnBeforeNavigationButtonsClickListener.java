package com.calvitia.ui.map.routing.interfaces;

/**
 * Actions for the buttons shown before navigation starts.
 */
public interface IOnBeforeNavigationButtonsClickListener {
    /**
     * Called when the user asks for the route steps before starting.
     */
    void onViewStepsButtonClicked();
    void onGoButtonClicked();
}
