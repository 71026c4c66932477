/*
 * Wraps a route stop that comes from a search entity, a tag or only a name, and keeps the display
 * name in step with whichever source was set last. Property and building ids and the searchable
 * object are read from the entity first and then the tag, giving -1 or null when neither is
 * present.
 */
package com.calvitia.ui.models.beans.map;

import androidx.annotation.NonNull;

import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.ui.data.local.db.entities.Tag;

import javax.annotation.Nullable;

public class NewPlanMyRoute {
    private SearchEntity mSearchEntity = null;
    private Tag mTag = null;
    private String name;

    public NewPlanMyRoute(SearchEntity searchEntity) {
        // A null entity leaves every field null, so getName then returns null.
        if (searchEntity == null) return;
        mSearchEntity = searchEntity;
        name = mSearchEntity.getName();
    }

    public NewPlanMyRoute(Tag tag) {
        if (tag == null) return;
        mTag = tag;
        name = mTag.getName();
    }

    public NewPlanMyRoute(String name) {
        this.name = name;
    }

    public SearchEntity getSearchEntity() {
        return mSearchEntity;
    }

    public void setSearchEntity(SearchEntity searchEntity) {
        // Null is ignored, so the existing entity and name are kept; a non-null entity overwrites
        // the name even if a tag set it earlier.
        if (searchEntity == null) return;
        mSearchEntity = searchEntity;
        name = mSearchEntity.getName();
    }

    public Tag getTag() {
        return mTag;
    }

    public void setTag(Tag tag) {
        if (tag == null) return;
        mTag = tag;
        name = mTag.getName();
    }

    public String getName() {
        return name;
    }

    /**
     * When both an entity and a tag are set, the entity wins here even if the name came from the
     * tag.
     */
    public int getPropertyId() {
        if (mSearchEntity != null) {
            return mSearchEntity.getPropertyId();
        }
        if (mTag != null) {
            return mTag.getPropertyId();
        }

        return -1;
    }

    public int getBuildingId() {
        if (mSearchEntity != null) {
            return mSearchEntity.getBuildingId();
        }
        if (mTag != null) {
            return mTag.getBuildingId();
        }

        return -1;
    }

    @Nullable
    public ISearchable getSearchable() {
        if (mSearchEntity == null && mTag == null) return null;
        if (mSearchEntity != null) {
            return mSearchEntity;
        }
        return mTag;
    }

    @Override
    @NonNull
    public String toString() {
        return getName();
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj == null) return false;
        NewPlanMyRoute planMyRoute = (NewPlanMyRoute) obj;
        // Matches when the names are equal and both sides hold the very same tag and entity
        // instances, compared by reference.
        if (planMyRoute.getName() != null && planMyRoute.getName().equals(getName())) {
            if (planMyRoute.getTag() == mTag && planMyRoute.getSearchEntity() == mSearchEntity) {
                return true;
            }
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = name == null ? 0 : name.hashCode();
        // Identity hashes follow the reference comparison in equals, so equal objects hash alike.
        result = 31 * result + System.identityHashCode(mTag);
        result = 31 * result + System.identityHashCode(mSearchEntity);
        return result;
    }
}
