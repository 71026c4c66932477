/*
 * Base for map layers that tie a layer to a property, building and floor id and, through those
 * ids, to the cached property or building data used to look up entities by id. Subclasses supply
 * the rendering side: style, perspective, ordering, visibility, opacity, selection, text refresh
 * and removal. The static lock is a single object shared by every instance of every subclass.
 */
package com.calvitia.map.models.layers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.layers.VectorElementEventListener;
import com.carto.projections.Projection;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.PropertyData;

public abstract class BaseMapLayer {
    protected final static Object sMapLayerLock = new Object();

    protected CalvitiaMapView mMapView = null;
    protected Projection projection;
    protected int propertyId = -1;
    protected int buildingId = -1;
    protected int floorId = -1;
    protected String layerName;
    private BuildingData buildingData = null;
    private PropertyData propertyData = null;

    /**
     * The ids must be stored before getMapDataType runs, since it reads these fields; only the
     * matching cache is fetched and the other stays null.
     */
    public BaseMapLayer(@NonNull CoreApi coreApi, int propertyId, int buildingId, int floorId) {
        this.propertyId = propertyId;
        this.buildingId = buildingId;
        this.floorId = floorId;

        Common.MapDataType mapDataType = getMapDataType();
        if (mapDataType == Common.MapDataType.PROPERTY) {
            propertyData = coreApi.getCachedPropertyData(propertyId);
        } else if (mapDataType == Common.MapDataType.BUILDING) {
            buildingData = coreApi.getCachedBuildingData(buildingId);
        }
    }

    /**
     * Leaves every id at -1, so getMapDataType yields UNKNOWN_DATA_TYPE and getEntity always
     * returns null.
     */
    public BaseMapLayer(final String layerName) {
        this.layerName = layerName;
    }

    public void setLayerName(final String name) {
        layerName = name;
    }

    @Nullable
    protected Entity getEntity(int entityId) {
        // Building data is checked first, though the constructor fills at most one of the two.
        if (buildingData != null) {
            return buildingData.getEntity(entityId);
        } else if (propertyData != null) {
            return propertyData.getEntity(entityId);
        }

        return null;
    }

    protected Common.MapDataType getMapDataType() {
        // A building needs both a positive building id and a positive floor id; e.g. building 7
        // with floor 0 and property 2 falls through to PROPERTY, and all ids at -1 give
        // UNKNOWN_DATA_TYPE.
        if (buildingId > 0 && floorId > 0) {
            return Common.MapDataType.BUILDING;
        } else if (propertyId > 0) {
            return Common.MapDataType.PROPERTY;
        } else {
            return Common.MapDataType.UNKNOWN_DATA_TYPE;
        }
    }

    public String getLayerName() {
        return layerName;
    }

    protected abstract void applyStyle(int newStyle);

    protected abstract void applyMapPerspective(int perspective);

    public abstract void moveLayerToTop();

    abstract void setClickEventListener(@Nullable VectorElementEventListener customElemListener, @Nullable ICalvitiaVectorTileClicked floorTileListener);

    public abstract void setVisible(boolean visible);

    public abstract float getAlpha();

    public abstract void setAlpha(float alpha);

    public abstract boolean handleEntitySelection(@NonNull Entity entity, boolean isSelected);

    public abstract void refreshAllText();

    public abstract void clear();

    public abstract void removeFromMap();

    public abstract Boolean isNull();
}
