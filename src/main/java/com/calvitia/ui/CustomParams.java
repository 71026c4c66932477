package com.calvitia.ui;

import com.calvitia.map.views.CustomMapParams;
import com.calvitia.ui.map.MapFlags;

/**
 * Custom parameters for the map UI.
 */
public class CustomParams extends CustomMapParams {

  // Tag module
  boolean enableTagUI = true;

  // Search bar
  boolean enableSearchBar = true;

  // Entity selection view
  boolean enableEntitySelectionView = true;


  /**
   * Property list selection, showing the list on launch, and building info are off unless a setter
   * turns them on.
   */
  boolean enableItinerary = true;
  boolean enablePropertyListSelection = false;

  boolean showPropertyListOnMapLaunch = false;

  boolean enableBuildingInfo = false;


  /**
   * The wildcard return type lets a caller chain setters without naming the builder's type
   * parameters.
   */
  public static CustomParamsBuilder<? extends CustomParams, ? extends CustomParamsBuilder> newBuilder() {
    return new CustomParamsBuilder<>(new CustomParams());
  }

  public static class CustomParamsBuilder<U extends CustomParams, B extends CustomParamsBuilder<U, B>>
      extends CustomMapParamsBuilder<U, B> {

    /**
     * This is the same instance handed to super, so setters change the object that build()
     * publishes.
     */
    private final U customParams;

    CustomParamsBuilder(U customParams) {
      super(customParams);
      this.customParams = customParams;
    }

    public B setEnableTagUI(boolean enableTagUI) {
      this.customParams.enableTagUI = enableTagUI;
      // This unchecked cast is only valid when a subclass declares B as its own builder type.
      return (B) this;
    }

    /**
     * Determine if search bar should be enabled for this build
     *
     * @param enableSearchBar flag to indicate if search bar should be enabled
     * @return builder
     */
    public B setEnableSearchBar(boolean enableSearchBar) {
      this.customParams.enableSearchBar = enableSearchBar;
      return (B) this;
    }


    /**
     * Determine if entity selection view should be enabled for this build
     *
     * @param enableEntitySelectionView flag to indicate if entity selection view should be enabled
     * @return builder
     */
    public B setEnableEntitySelectionView(boolean enableEntitySelectionView) {
      this.customParams.enableEntitySelectionView = enableEntitySelectionView;
      return (B) this;
    }


    public B setEnableItinerary(boolean enableItinerary) {
      this.customParams.enableItinerary = enableItinerary;
      return (B) this;
    }

    /**
     * Determine if property list selection should be enabled.
     * @param enablePropertyListSelection flag to indicate if property list selection should be enabled
     * @return builder
     */
    public B setEnablePropertyListSelection(boolean enablePropertyListSelection) {
      this.customParams.enablePropertyListSelection = enablePropertyListSelection;
      return (B) this;
    }

    /**
     * Determine if the property list should be shown upon launching the map.
     * @param show flag to indicate if the property list should be shown on launch
     * @return builder
     */
    public B setShowPropertyListOnMapLaunch(boolean show) {
      this.customParams.showPropertyListOnMapLaunch = show;
      return (B) this;
    }

    /**
     * Determine if building info should be enabled.
     * @param enable flag to indicate if building info should be enabled
     * @return builder
     */
    public B setEnableBuildingInfo(boolean enable) {
      this.customParams.enableBuildingInfo = enable;
      return (B) this;
    }

    @Override
    public void build() {
      // The base parameters are built first, and the flags below are published after that.
      super.build();
      // Publish the configured flags to the map UI
      MapFlags.enableTagUI.set(this.customParams.enableTagUI);
      MapFlags.enableSearchBar.set(this.customParams.enableSearchBar);
      MapFlags.enableEntitySelectionView.set(this.customParams.enableEntitySelectionView);
      MapFlags.enableItinerary.set(this.customParams.enableItinerary);
      MapFlags.enablePropertyListSelection.set(this.customParams.enablePropertyListSelection);
      // This one is a plain field assignment rather than set(), unlike the other flags.
      MapFlags.showPropertyListOnMapLaunch = this.customParams.showPropertyListOnMapLaunch;
      MapFlags.enableBuildingInfo.set(this.customParams.enableBuildingInfo);
    }
  }

}
