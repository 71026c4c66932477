/*
 * Room entity for a user-saved tag in the tags table: a titled point with property, building and
 * floor ids, x, y and z coordinates, and a creation timestamp. It also serves as a search result
 * through ISearchable, exposing its title as its name, a single location built from its stored
 * coordinates, and a fixed category uid. The start-point flag, match word and category name are
 * marked ignored. They live only in memory and return to their defaults whenever a tag is loaded
 * from the database.
 */
package com.calvitia.ui.data.local.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.positioning.coreObjects.ISearchable;

import java.util.HashSet;
import java.util.Set;

@Entity(tableName = "tags")
public class Tag implements ISearchable {

    public static final String TAG_CATEGORY_UID = "Tag";
    /**
     * Left at 0 on construction so that Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @NonNull
    @ColumnInfo(name = "title")
    private String title;
    @NonNull
    @ColumnInfo(name = "propertyName")
    private String propertyName;
    @NonNull
    @ColumnInfo(name = "creation")
    private long creationTimeStamp;
    @NonNull
    @ColumnInfo(name = "propertyId")
    private int propertyId;
    @NonNull
    @ColumnInfo(name = "buildingId")
    private int buildingId;
    @NonNull
    @ColumnInfo(name = "floorId")
    private int floorId;
    @NonNull
    @ColumnInfo(name = "x")
    private double x;
    @NonNull
    @ColumnInfo(name = "y")
    private double y;
    @NonNull
    @ColumnInfo(name = "z")
    private double z;
    /**
     * Not stored, so it is false on every tag read back from the database.
     */
    @Ignore
    private boolean setAsStartPoint = false;

    @Ignore
    private String matchWord = "";
    @Ignore
    private String categoryName = "";

    public Tag(@NonNull String title, @NonNull String propertyName, long creationTimeStamp,
               int propertyId, int buildingId, int floorId, double x, double y, double z) {
        this.title = title;
        this.propertyName = propertyName;
        this.creationTimeStamp = creationTimeStamp;
        this.propertyId = propertyId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.matchWord = "";
    }

    /**
     * Copies the property, building and floor ids and the coordinates out of the zone into
     * primitive fields, so later changes to the zone do not affect the tag.
     */
    public Tag(@NonNull String title, @NonNull String propertyName, long creationTimeStamp, MercatorZone mercatorZone) {
        this.title = title;
        this.propertyName = propertyName;
        this.creationTimeStamp = creationTimeStamp;
        this.propertyId = mercatorZone.getPropertyId();
        this.buildingId = mercatorZone.getBuildingId();
        this.floorId = mercatorZone.getFloorId();
        this.x = mercatorZone.getX();
        this.y = mercatorZone.getY();
        this.z = mercatorZone.getZ();
        this.matchWord = "";
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    @NonNull
    public String getPropertyName() {
        return propertyName;
    }

    public long getCreationTimeStamp() {
        return creationTimeStamp;
    }

    @Override
    public int getPropertyId() {
        return propertyId;
    }

    @Override
    public int getBuildingId() {
        return buildingId;
    }

    public int getFloorId() {
        return floorId;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Builds a new zone from the stored fields on each call; it is the inverse of the zone
     * constructor.
     */
    public MercatorZone toMercatorZone() {
        return new MercatorZone(propertyId, buildingId, floorId, x, y, z);
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Kept only in memory and starts empty.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Tags carry no category tags; a new empty set is returned on each call.
     */
    @Override
    public Set<String> getCategoryTags() {
        return new HashSet<>();
    }

    @Override
    public Set<String> getCategoryTagUIDs() {
        return new HashSet<>();
    }

    /**
     * Wraps the tag's one position in a fresh one-element vector, built again on each call.
     */
    @Override
    public MercatorZoneVector getLocations() {
        MercatorZoneVector mercatorZoneVector = new MercatorZoneVector();
        mercatorZoneVector.add(toMercatorZone());
        return mercatorZoneVector;
    }

    @Override
    public void setMatchWord(String matchWord) {
        this.matchWord = matchWord;
    }

    @Override
    public String getMatchWord() {
        return matchWord;
    }

    public boolean isSetAsStartPoint() {
        return setAsStartPoint;
    }

    public void setSetAsStartPoint(boolean setAsStartPoint) {
        this.setAsStartPoint = setAsStartPoint;
    }

    /**
     * Every tag reports the same category uid, the TAG_CATEGORY_UID constant.
     */
    @Override
    public String getCategoryUid() {
        return TAG_CATEGORY_UID;
    }
}
