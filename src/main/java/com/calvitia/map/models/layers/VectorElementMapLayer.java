/*
 * Wraps a Carto VectorLayer and its LocalVectorDataSource as one map layer stacked into a
 * CalvitiaMapView, built through the nested Builder. The private constructor creates the data
 * source and layer and attaches the layer to the view; add, addAll and addAllVectorElements then
 * feed vector elements into the data source. In the 3D perspective, addAllVectorElements also
 * keeps each MapElementSet in a SparseArray, which handleEntitySelection uses to restyle an
 * entity's parts and refreshAllText uses to reload label names. Every method that touches the
 * layer, data source or that array runs under sMapLayerLock. After removeFromMap deletes the
 * layer, isNull reports true and the layer methods return without effect.
 */
package com.calvitia.map.models.layers;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.core.MapRange;
import com.carto.datasources.LocalSpatialIndexType;
import com.carto.datasources.LocalVectorDataSource;
import com.carto.geometry.DouglasPeuckerGeometrySimplifier;
import com.carto.layers.VectorElementEventListener;
import com.carto.layers.VectorLayer;
import com.carto.projections.Projection;
import com.carto.styles.LineStyleBuilder;
import com.carto.styles.Polygon3DStyleBuilder;
import com.carto.styles.PolygonStyleBuilder;
import com.carto.styles.TextStyleBuilder;
import com.carto.vectorelements.VectorElement;
import com.carto.vectorelements.VectorElementVector;
import com.calvitia.corepositioning.cppObjects.swig.Colour;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.utils.ColourUtils;
import com.calvitia.map.utils.TextStyleUtils;
import com.calvitia.map.views.MapParams;
import com.calvitia.map.views.MapPerspective;
import com.calvitia.map.views.MapViewAndBaseProjectionProvider;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.LineStyle;
import com.calvitia.positioning.coreObjects.MapPoint;
import com.calvitia.positioning.coreObjects.MapPolygon;
import com.calvitia.positioning.coreObjects.MapPolyline;
import com.calvitia.positioning.coreObjects.PolygonStyle;
import com.calvitia.positioning.coreObjects.PolylineStyle;

import java.util.Map;

public class VectorElementMapLayer extends BaseMapLayer {

    private VectorLayer mVectorLayer = null;
    private LocalVectorDataSource mDataSource = null;
    /**
     * Keyed by MapElementSet.getElementId(), yet handleEntitySelection looks it up by entity id
     * and refreshAllText passes each key to getEntity, so those lookups only find a set when its
     * element id equals the entity id. It is only filled while the perspective is MAP_3D.
     */
    private SparseArray<MapElementSet> vectorElementsMap = new SparseArray<>();

    /**
     * Style changes leave this layer untouched; element styles are set by their creators or by
     * handleEntitySelection.
     */
    @Override
    protected void applyStyle( int newStyle ) {

    }

    @Override
    protected void applyMapPerspective( int perspective ) {

    }

    /**
     * Collects settings with defaults (ids, group and priority -1, order 2, zoom 0 to 25, visible,
     * no simplifier, no spatial index) and hands them to the private constructor in build().
     */
    public static final class Builder {

        private CoreApi api;
        private final MapViewAndBaseProjectionProvider mapViewProvider;

        /**
         * The constructor inserts the layer at the bottom of the stack only for order 3; any other
         * value, including this default of 2, appends it on top.
         */
        private int layerId = -1, layerGroup = -1, layerPriority = -1, layerOrder = 2;
        private MapRange visibleZoomRange = new MapRange(0, 25);
        private String layerName;
        private boolean visible = true, simplifyGeometry = false, useSpatialIndex = false;

        public Builder(@NonNull CoreApi api, @NonNull MapViewAndBaseProjectionProvider mapViewProvider) {
            this.api = api;
            this.mapViewProvider = mapViewProvider;
        }

        @NonNull
        public Builder setLayerId( int layerId )
        {
            this.layerId = layerId;
            return this;
        }

        @NonNull
        public Builder setLayerGroup( int layerGroup )
        {
            this.layerGroup = layerGroup;
            return this;
        }

        @NonNull
        public Builder setLayerPriority( int layerPriority )
        {
            this.layerPriority = layerPriority;
            return this;
        }

        @NonNull
        public Builder disableGeometrySimplifier()
        {
            this.simplifyGeometry = false;
            return this;
        }

        /**
         * True makes the data source use a KD-tree spatial index and gives the layer an update
         * priority of 5.
         */
        @NonNull
        public Builder setUseSpatialIndex( boolean useSpatialIndex )
        {
            this.useSpatialIndex = useSpatialIndex;
            return this;
        }

        @NonNull
        public Builder setVisible(boolean visible ) {
            this.visible = visible;
            return this;
        }

        @NonNull
        public Builder resetLayerOrder()
        {
            this.layerOrder = 2;
            return this;
        }
        @NonNull
        public Builder setVisibleZoomRange( @NonNull MapRange visibleZoomRange ) {
            this.visibleZoomRange = visibleZoomRange;
            return this;
        }
        @NonNull
        public Builder setLayerName( @Nullable String layerName ) {
            this.layerName = layerName;
            return this;
        }

        @NonNull
        public VectorElementMapLayer build()
        {
            VectorElementMapLayer vectorElementMapLayer = new VectorElementMapLayer( api, layerId, layerGroup, layerPriority,
                    mapViewProvider.getMapView(), mapViewProvider.getBaseProjection(), visibleZoomRange, visible,
                    useSpatialIndex, simplifyGeometry, layerOrder );
            // The name is applied after construction because the constructor does not take it.
            vectorElementMapLayer.setLayerName( layerName );
            return vectorElementMapLayer;
        }
    }


    // Constructor
    private VectorElementMapLayer(@NonNull CoreApi api, int layerId, int layerGroup, int layerPriority, @NonNull final CalvitiaMapView mapView, @NonNull final Projection baseProjection, @NonNull MapRange visibleZoomRange, boolean isVisible, boolean useSpatialIndex, boolean simplifyGeometry, int layerOrder) {
        super( api, layerId, layerGroup, layerPriority );

        // Creating the data source, creating the layer and inserting it into the view's layer list
        // happen under the lock, so no other layer operation sees a half-attached layer.
        synchronized (sMapLayerLock) {

            this.mMapView = mapView;
            // Any exception is passed to ErrorHelper and swallowed; fields assigned before the
            // failure keep their values and the rest stay null, which isNull then reports.
            try {

                this.projection = baseProjection;


                if(useSpatialIndex)
                {
                    mDataSource = new LocalVectorDataSource(baseProjection,
                            LocalSpatialIndexType.LOCAL_SPATIAL_INDEX_TYPE_KDTREE);

                }else {

                    mDataSource = new LocalVectorDataSource(baseProjection);
                }

                mVectorLayer = new VectorLayer(mDataSource);


                // Douglas-Peucker tolerance is 1f / 320, that is 0.003125.
                if(simplifyGeometry)
                    mDataSource.setGeometrySimplifier(new DouglasPeuckerGeometrySimplifier(1f / 320));

                if(useSpatialIndex)
                    mVectorLayer.setUpdatePriority(5);

                // Layer order 3 puts the layer at the bottom of the layer stack
                if(layerOrder != 3)
                    mapView.getLayers().add(mVectorLayer);
                else
                    mapView.getLayers().insert(0, mVectorLayer);

                // Zoom range and visibility are applied only after the layer is in the view's
                // stack.
                mVectorLayer.setVisibleZoomRange( visibleZoomRange );

                mVectorLayer.setVisible(isVisible);

            } catch( Exception ex ) {
                ErrorHelper.getError(ex);
            }


        }
    }

    @Override
    public void moveLayerToTop()
    {
        // Removing and re-adding the layer moves it to the end of the stack; its zoom range and
        // visibility are read first and re-applied after it is added back.
        synchronized (sMapLayerLock) {
            if( mMapView != null && mVectorLayer != null && mDataSource != null )
            {
                MapRange currentRange = mVectorLayer.getVisibleZoomRange();
                boolean isVisible = mVectorLayer.isVisible();

                // Re-adds only when removal succeeded, so a layer that is not in the view's stack
                // is not put into it here.
                if(mMapView.getLayers().remove(mVectorLayer)) {
                    mMapView.getLayers().add(mVectorLayer);
                    mVectorLayer.setVisibleZoomRange( currentRange );

                    mVectorLayer.setVisible( isVisible );

                }


            }
        }
    }




    /**
     * Adds the whole batch in one data source call; without a data source the batch is dropped
     * silently.
     */
    public void addAll( VectorElementVector collection ) {

        synchronized (sMapLayerLock) {

            if( mDataSource == null )
                return;

            mDataSource.addAll( collection );




        }
    }


    /**
     * Flattens each MapElementSet into its non-null parts (3D polygon, polygon, line, point, text,
     * in that order) and adds them in one batch.
     */
    public void addAllVectorElements(@NonNull final Map<Integer, MapElementSet> collection) {



        synchronized (sMapLayerLock) {

            if( mDataSource == null )
                return;

            // Element sets are kept for later selection only in this map perspective
            if (MapParams.mapPerspective == MapPerspective.MAP_3D) {
                MapElementSet element;
                for (Integer entityId : collection.keySet()) {
                    element = collection.get(entityId);
                    int key = element.getElementId();
                    // A later set with the same element id replaces the earlier one in the array.
                    vectorElementsMap.put(key, element);
                }
            }



            VectorElementVector mapElements = new VectorElementVector();


            for(MapElementSet mapElementSet : collection.values())
            {


                if( mapElementSet.getPolygon3D() != null )
                    mapElements.add(mapElementSet.getPolygon3D());


                if( mapElementSet.getPolygon() != null )
                    mapElements.add(mapElementSet.getPolygon());


                if( mapElementSet.getLine() != null ) {
                    mapElements.add(mapElementSet.getLine());
                }

                if( mapElementSet.getPoint() != null ) {
                    mapElements.add(mapElementSet.getPoint());
                }
                if( mapElementSet.getText() != null ) {
                    mapElements.add(mapElementSet.getText());
                }

            }

            // An empty batch skips the data source call entirely.
            if( !mapElements.isEmpty() )
                mDataSource.addAll(mapElements);

        }
    }


    /**
     * Forwards only the element listener; before the layer exists or after removeFromMap the call
     * returns without change.
     */
    @Override
    void setClickEventListener( @Nullable VectorElementEventListener elementEventListener, @Nullable ICalvitiaVectorTileClicked calvitiaVectorTileClicked ) {

        synchronized (sMapLayerLock) {
            if( mVectorLayer == null )
                return;

            mVectorLayer.setVectorElementEventListener(elementEventListener);
        }

    }


    /**
     * Returns true only when the data source accepted the element without throwing; false means no
     * data source or a caught exception.
     */
    public boolean add(VectorElement e) {

        synchronized (sMapLayerLock) {

            if( mDataSource == null )
                return false;

            try {

                mDataSource.add(e);

                return true;
            } catch (Exception ex) {
                ErrorHelper.getError(ex);
            }

            return false;

        }
    }

    /**
     * Returns the data source's own result; a missing data source or a caught exception gives
     * false.
     */
    public boolean remove(VectorElement e) {

        synchronized (sMapLayerLock) {

            if( mDataSource == null ) {
                return false;
            }

            try {

                return mDataSource.remove(e);

            } catch(Exception ex) {
                ErrorHelper.getError(ex);
            }

            return false;

        }
    }


    /**
     * Empties the selection array and the data source; the layer stays in the view and can receive
     * new elements.
     */
    @Override
    public void clear() {

        synchronized (sMapLayerLock) {

            if( mDataSource == null )
                return;


            if( vectorElementsMap != null ) {
                vectorElementsMap.clear();
            }

            mDataSource.clear();
        }
    }



    /**
     * Clears the elements first, then takes the layer out of the view and deletes it. The data
     * source reference is kept, but with the layer null isNull reports true and the visibility,
     * alpha and listener methods do nothing.
     */
    @Override
    public void removeFromMap() {
        synchronized (sMapLayerLock) {
            // clear() takes sMapLayerLock again; Java monitors are reentrant, so this does not
            // block.
            clear();
            if( mVectorLayer != null ) {
                if( mMapView != null )
                    mMapView.getLayers().remove(mVectorLayer);
                mVectorLayer.delete();
                mVectorLayer = null;
            }
        }
    }





    /**
     * Returns null if the mDataSource object is not instantiated
     */
    @Nullable
    public VectorElementVector getAll() {
        synchronized (sMapLayerLock) {
            if( mDataSource == null )
                return null;
            return mDataSource.getAll();
        }
    }


    /**
     * True if construction failed part-way or removeFromMap has run.
     */
    @Override
    public Boolean isNull()
    {
        synchronized (sMapLayerLock) {
            return mDataSource == null || mVectorLayer == null;
        }
    }




    @Override
    public void setVisible(boolean visible) {
        synchronized (sMapLayerLock) {
            // isNull synchronizes on the same lock; reentrancy lets it run inside this block.
            if( isNull() )
                return;

            mVectorLayer.setVisible(visible);
        }
    }
    @Override
    public float getAlpha()
    {
        synchronized (sMapLayerLock) {
            // Reports 0 when there is no layer, as after removeFromMap.
            return mVectorLayer != null ? mVectorLayer.getOpacity() : 0;
        }
    }
    @Override
    public void setAlpha( float alpha )
    {
        synchronized (sMapLayerLock) {
            if( mVectorLayer == null )
                return;

            // The layer opacity is set only when the value actually changes.
            if( mVectorLayer.getOpacity() != alpha)
                mVectorLayer.setOpacity(alpha);
        }
    }

    /**
     * Finds the entity's element set, restyles each present part from the entity's selected or
     * normal style, and returns true if at least one part got a new style. The set's visible flag
     * serves as the current selection state: a call whose select value already matches it returns
     * false without changes. Outside MAP_3D the array stays empty, so this always returns false
     * there.
     */
    @Override
    public boolean handleEntitySelection(@NonNull final Entity entity, final boolean select) {

        synchronized (sMapLayerLock) {

        MapElementSet element = vectorElementsMap.get(entity.getEntityId());

        if (element == null || element.isVisible() == select) {
            return false;
        }
        boolean elementWasUpdated = false;

        // The 3D polygon is restyled only when the entity has a polygon style with a non-negative
        // layer index and the chosen fill colour is not null.
        if( element.getPolygon3D() != null ) {

            Polygon3DStyleBuilder polygon3DStyleBuilder = null;
            MapPolygon polygon = entity.getPolygon();

            if(polygon != null ) {

                PolygonStyle polygonStyle = polygon.getPolygonStyle();
                if(polygonStyle != null)
                {
                    Colour fillColour;
                    if(polygonStyle.getLayerIdx() >= 0)
                    {
                        if(select)
                            fillColour =  polygonStyle.getSelectedFillColour();
                        else
                            fillColour =  polygonStyle.getFillColour();

                        if (fillColour != null) {

                            // The chosen fill colour is copied into a new Colour with 0.7 before
                            // conversion to a Carto colour.
                            Colour newColor = new Colour(fillColour, 0.7);
                            polygon3DStyleBuilder = new Polygon3DStyleBuilder();
                            polygon3DStyleBuilder.setColor(ColourUtils.toCartoColor(newColor));

                        }

                    }
                }
            }
            if( polygon3DStyleBuilder != null) {
                element.getPolygon3D().setStyle(polygon3DStyleBuilder.buildStyle());
                elementWasUpdated = true;
            }
        }

        // For the flat polygon, a builder is made whenever the style's layer index is
        // non-negative. If both the line and the fill colour are null, the polygon gets the
        // builder's default style.
        if( element.getPolygon() != null ) {

            PolygonStyleBuilder polygonStyleBuilder = null;
            MapPolygon polygon = entity.getPolygon();
            if (polygon != null) {

                PolygonStyle polygonStyle = polygon.getPolygonStyle();
                if(polygonStyle!= null && polygonStyle.getLayerIdx() >= 0 ) {
                    Colour backgroundColor;
                    LineStyle line;

                    if(select) {
                        backgroundColor = polygonStyle.getSelectedFillColour();
                        line = polygonStyle.getSelectedLine();
                    }
                    else {
                        backgroundColor = polygonStyle.getFillColour();
                        line = polygonStyle.getLine();

                    }


                    polygonStyleBuilder = new PolygonStyleBuilder();

                    if(line != null) {

                        LineStyleBuilder lineStyleBuilder = new LineStyleBuilder();

                        lineStyleBuilder.setColor(ColourUtils.toCartoColor(line.getLineColour()));
                        lineStyleBuilder.setWidth(line.getLineWidth());

                        polygonStyleBuilder.setLineStyle(lineStyleBuilder.buildStyle());

                    }

                    if (backgroundColor != null) {

                        polygonStyleBuilder.setColor(ColourUtils.toCartoColor(backgroundColor));
                    }
                }

            }
            if(polygonStyleBuilder != null)
            {
                element.getPolygon().setStyle(polygonStyleBuilder.buildStyle());
                elementWasUpdated = true;
            }

        }

        // For the polyline, the layer index is checked on the chosen LineStyle itself; a null or
        // negative-index line leaves the current style in place.
        if( element.getLine() != null ) {
            LineStyleBuilder lineStyleBuilder = null;
            MapPolyline polyline = entity.getPolyline();
            if(polyline != null ) {

                PolylineStyle polylineStyle = polyline.getPolylineStyle();
                if(polylineStyle != null)
                {
                    LineStyle line;
                    if(select) {
                        line = polylineStyle.getSelectedLine();
                    } else {
                        line = polylineStyle.getLine();
                    }

                    if(line != null && line.getLayerIdx() >= 0)
                    {
                        lineStyleBuilder = new LineStyleBuilder();
                        lineStyleBuilder.setColor(ColourUtils.toCartoColor(line.getLineColour()));
                        lineStyleBuilder.setWidth(line.getLineWidth());
                    }

                }
            }
            if(lineStyleBuilder != null) {
                element.getLine().setStyle(lineStyleBuilder.buildStyle());
                elementWasUpdated = true;
            }

        }


        // Point elements keep their style on selection
        element.getPoint();

        if(element.getText() != null)
        {
            // A null builder from TextStyleUtils leaves the label's style unchanged.
            TextStyleBuilder textStyleBuilder = TextStyleUtils.createTextStyleBuilder(entity, select);

            if(textStyleBuilder != null)
            {
                element.getText().setStyle(textStyleBuilder.buildStyle());
                elementWasUpdated = true;
            }
        }

        // The flag is updated even when no part was restyled, so a repeat call with the same
        // select value returns false early.
        element.setVisible(select);
        return elementWasUpdated;
            }

    }

    /**
     * Walks the selection array by index and treats each key as an entity id. It copies the name
     * of the entity's polygon, polyline or point into the set's text element, chosen by geometry
     * type; other geometry types, entities not found by getEntity, and sets without text are
     * skipped.
     */
    @Override
    public void refreshAllText() {

        synchronized (sMapLayerLock) {
            int key;
            Entity entity;

            for (int i = 0; i < vectorElementsMap.size(); i++) {
                key = vectorElementsMap.keyAt(i);

                MapElementSet mapElementSet = vectorElementsMap.valueAt(i);
                if (mapElementSet != null) {
                    entity = getEntity(key);
                    if (entity != null && mapElementSet.getText() != null) {
                        if (entity.getGeometryType() == Common.GeometryType.POLYGON) {
                            MapPolygon polygon = entity.getPolygon();
                            if (polygon != null)
                                mapElementSet.getText().setText(polygon.getName());
                        } else if (entity.getGeometryType() == Common.GeometryType.POLYLINE) {
                            MapPolyline polyline = entity.getPolyline();
                            if (polyline != null)
                                mapElementSet.getText().setText(polyline.getName());
                        } else if (entity.getGeometryType() == Common.GeometryType.POINT) {
                            MapPoint point = entity.getPoint();
                            if (point != null)
                                mapElementSet.getText().setText(point.getName());
                        }
                    }
                }
            }

            // One notification after the loop covers all text edits made above.
            if( mDataSource != null )
                mDataSource.notifyElementsChanged();
        }
    }

}
