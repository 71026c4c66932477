/*
 * Callbacks a side menu host implements, one per menu entry, including logout and settings.
 */
package com.calvitia.template_mall.ui.main.interfaces;

public interface IOnSideMenuItemClicked {
    void onHomeClicked();

    void onMapClicked();

    void onFeedClicked();

    void onProfileClicked();

    void onExploreClicked();

    void onWelcomeClicked();

    void onChangeBuildingClicked();

    void onLogoutClicked();
    void onSettingsClicked();
}
