package com.calvitia.map.views;

import android.graphics.drawable.Drawable;

import com.calvitia.map.models.layers.BaseMapStyle;

/**
 * Staging holder for map display settings. Nothing here reaches the map until build() copies every
 * field into the static MapParams.
 */
public class CustomMapParams {
    Drawable customUserLocationDrawable = null;
    Dimensions customUserLocationDimensions = null;
    Margins customUserLocationMargins = null;

    boolean enableSelectedPropertyButton = true;
    Drawable customSelectedPropertyDrawable = null;
    Dimensions customSelectedPropertyDimensions = null;
    Margins customSelectedPropertyMargins = null;

    boolean enableCompassButton = true;
    Drawable customCompassButtonDrawable = null;
    Dimensions customCompassButtonDimensions = null;
    Margins customCompassButtonMargins = null;

    /**
     * The defaults below match MapParams' own initial values, so building an untouched builder
     * restores them.
     */
    @MapPerspective.TypeDef
    int mapPerspective = MapPerspective.MAP_3D;
    @BaseMapStyle.TypeDef
    int baseMapStyle = BaseMapStyle.DEFAULT;
    @MapPanType.TypeDef
    int mapPanType = MapPanType.FREE;
    CalvitiaMapBounds customMapBounds = null;
    CalvitiaMapRange customMapRange = null;

    /**
     * Create a new map builder with a builder object for updating the current map instance.
     *
     * @return builder object for updating a map instance.
     */
    public static CustomMapParamsBuilder<? extends CustomMapParams, ? extends CustomMapParamsBuilder> newBuilder() {
        // Each call starts from fresh defaults and never reads the current MapParams. Settings not
        // set on this builder are reset by build().
        return new CustomMapParamsBuilder<>(new CustomMapParams());
    }

    /**
     * Map update builder used to update map display parameters such as custom user location pin.
     *
     * @param <M> A reference to CustomMapParams.
     * @param <B> a reference to a builder for CustomMapParams.
     */
    public static class CustomMapParamsBuilder<M extends CustomMapParams, B extends CustomMapParamsBuilder<M, B>> {
        /**
         * Setters write straight into this instance. Calling build() again republishes whatever
         * the instance holds at that moment.
         */
        private final M customMapParams;

        /**
         * @param customMapParams CustomMapParams object
         */
        protected CustomMapParamsBuilder(M customMapParams) {
            // Protected so a subclass builder can pass its own CustomMapParams subtype as M.
            this.customMapParams = customMapParams;
        }

        /**
         * Set a custom Drawable for the user location pin.
         *
         * @param drawable the new Drawable used for the user location pin.
         * @return same as this builder
         */
        public B setCustomUserLocationDrawable(Drawable drawable) {
            customMapParams.customUserLocationDrawable = drawable;
            // Unchecked cast to B. It only holds when a subclass declares itself as B, which keeps
            // chained calls on the subclass type.
            return (B) this;
        }

        /**
         * Set the dimensions you would like to apply to user location pin.
         *
         * @param dimensions the new dimensions for the user location pin.
         * @return same as this builder
         */
        public B setCustomUserLocationDimensions(Dimensions dimensions) {
            customMapParams.customUserLocationDimensions = dimensions;
            return (B) this;
        }

        /**
         * Set the margin you would like to apply to user location pin.
         *
         * @param margins the new margins for the user location pin.
         * @return same as this builder
         */
        public B setCustomUserLocationMargins(Margins margins) {
            customMapParams.customUserLocationMargins = margins;
            return (B) this;
        }

        /**
         * Set if the map view should display a default button used to show the currently selected property.
         *
         * @param enable true to enable the selected property button.
         * @return same as this builder
         */
        public B setEnableSelectedPropertyButton(boolean enable) {
            customMapParams.enableSelectedPropertyButton = enable;
            return (B) this;
        }

        /**
         * Set a custom Drawable for the selected property button.
         *
         * @param drawable the new Drawable used for the selected property button.
         * @return same as this builder
         */
        public B setCustomSelectedPropertyDrawable(Drawable drawable) {
            customMapParams.customSelectedPropertyDrawable = drawable;
            return (B) this;
        }

        /**
         * Set the dimensions you would like to apply to the selected property button.
         *
         * @param dimensions the new dimensions for the selected property button.
         * @return same as this builder
         */
        public B setCustomSelectedPropertyDimensions(Dimensions dimensions) {
            customMapParams.customSelectedPropertyDimensions = dimensions;
            return (B) this;
        }

        /**
         * Set the margin you would like to apply to the selected property button.
         *
         * @param margins the new margins for the selected property button.
         * @return same as this builder
         */
        public B setCustomSelectedPropertyMargins(Margins margins) {
            customMapParams.customSelectedPropertyMargins = margins;
            return (B) this;
        }

        /**
         * Set if the map view should display the compass button.
         *
         * @param enable true to enable the compass button.
         * @return same as this builder
         */
        public B setEnableCompassButton(boolean enable) {
            customMapParams.enableCompassButton = enable;
            return (B) this;
        }

        /**
         * Set a custom Drawable for the compass button.
         *
         * @param drawable the new Drawable used for the compass button.
         * @return same as this builder
         */
        public B setCustomCompassButtonDrawable(Drawable drawable) {
            customMapParams.customCompassButtonDrawable = drawable;
            return (B) this;
        }

        /**
         * Set the dimensions you would like to apply to the compass button.
         *
         * @param dimensions the new dimensions for the compass button.
         * @return same as this builder
         */
        public B setCustomCompassButtonDimensions(Dimensions dimensions) {
            customMapParams.customCompassButtonDimensions = dimensions;
            return (B) this;
        }

        /**
         * Set the margin you would like to apply to the compass button.
         *
         * @param margins the new margins for the compass button.
         * @return same as this builder
         */
        public B setCustomCompassButtonMargins(Margins margins) {
            customMapParams.customCompassButtonMargins = margins;
            return (B) this;
        }

        /**
         * Sets the map perspective as a 2 dimensional or 3 dimensional view.
         * Returns builder
         *
         * @param mapPerspective the new map perspective.
         * @return same as this builder
         */
        public B setMapPerspective(@MapPerspective.TypeDef int mapPerspective) {
            customMapParams.mapPerspective = mapPerspective;
            return (B) this;
        }

        /**
         * Sets the base map theme.
         * Returns builder
         *
         * @param baseMapStyle the new map base theme.
         * @return same as this builder
         */
        public B setBaseMapStyle(@BaseMapStyle.TypeDef int baseMapStyle) {
            customMapParams.baseMapStyle = baseMapStyle;
            return (B) this;
        }

        /**
         * Sets the map type to restrict panning to a specific area.
         *
         * @param panType the new map pan type.
         * @return same as this builder
         */
        public B setMapPanType(@MapPanType.TypeDef int panType) {
            customMapParams.mapPanType = panType;
            return (B) this;
        }

        /**
         * Sets the map bounds where users are allowed to pan.
         *
         * @param bounds mercator coords used in units as map pos
         * @return same as this builder
         */
        public B setMapPanBounds(CalvitiaMapBounds bounds) {
            customMapParams.customMapBounds = bounds;
            return (B) this;
        }

        /**
         * Sets the map zoom range that is allowed by user and animation interaction.
         *
         * @param range the allowed zoom range
         * @return same as this builder
         */
        public B setMapZoomRange(CalvitiaMapRange range) {
            customMapParams.customMapRange = range;
            return (B) this;
        }

        /**
         * Build and apply the update parameters.
         */
        public void build() {
            // Copies every field, including nulls, so unset drawables, dimensions and margins
            // clear any earlier customization. The objects are shared by reference rather than
            // copied. MutableLiveData.setValue must run on the main thread, so build() must run
            // there too.
            MapParams.customUserLocationDrawable = customMapParams.customUserLocationDrawable;
            MapParams.customUserLocationDimensions = customMapParams.customUserLocationDimensions;
            MapParams.customUserLocationMargins = customMapParams.customUserLocationMargins;

            // The enable flags go through LiveData so observers react right away. The plain static
            // fields are only seen when a consumer next reads them.
            MapParams.enableSelectedPropertyButton.setValue(customMapParams.enableSelectedPropertyButton);
            MapParams.customSelectedPropertyDrawable = customMapParams.customSelectedPropertyDrawable;
            MapParams.customSelectedPropertyDimensions = customMapParams.customSelectedPropertyDimensions;
            MapParams.customSelectedPropertyMargins = customMapParams.customSelectedPropertyMargins;

            MapParams.enableCompassButton.setValue(customMapParams.enableCompassButton);
            MapParams.customCompassButtonDrawable = customMapParams.customCompassButtonDrawable;
            MapParams.customCompassButtonDimensions = customMapParams.customCompassButtonDimensions;
            MapParams.customCompassButtonMargins = customMapParams.customCompassButtonMargins;

            // Perspective and style are plain statics, so setting them notifies no observer.
            MapParams.baseMapStyle = customMapParams.baseMapStyle;
            MapParams.mapPerspective = customMapParams.mapPerspective;
            // setValue dispatches to active observers synchronously. An observer of restrictMapPan
            // still sees the previous restrictMapBounds and restrictMapZoom, because those two are
            // published after it.
            MapParams.restrictMapPan.setValue(customMapParams.mapPanType);
            MapParams.restrictMapBounds.setValue(customMapParams.customMapBounds);
            MapParams.restrictMapZoom.setValue(customMapParams.customMapRange);
        }
    }
}
