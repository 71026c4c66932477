/*
 * Adapts either a search entity or a tag to the searchable interface for a data-bound list, adding
 * a distance text and a match word. Each getter asks the entity first and then the tag, except the
 * category uid getters, which ask the tag first; with neither present it returns an empty string,
 * an empty set or vector, or the not-found id. The distance setter notifies data binding so bound
 * views refresh. The core API handle is used only to look up category metadata for the image id.
 */
package com.calvitia.ui.models.beans.map;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.ui.data.local.db.entities.Tag;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class SearchResult extends BaseObservable implements ISearchable {

    private SearchEntity searchEntity = null;
    private Tag tag = null;
    /**
     * Bound field; changes must go through setDistance so the binding layer is notified.
     */
    @Bindable
    private String distance = "";
    private String matchWord = "";
    private final CoreApi api;

    public SearchResult(CoreApi coreApi, SearchEntity searchEntity) {
        this.searchEntity = searchEntity;
        api = coreApi;
    }

    public SearchResult(CoreApi coreApi, Tag tag) {
        this.tag = tag;
        api = coreApi;
    }

    /**
     * Copy constructor: shares the same entity and tag references, copies the distance and match
     * word, and takes the given API handle rather than the source's.
     */
    public SearchResult(CoreApi coreApi, SearchResult result) {
        this.searchEntity = result.searchEntity;
        this.tag = result.tag;
        this.distance = result.distance;
        this.matchWord = result.matchWord;
        api = coreApi;
    }

    public SearchEntity getSearchEntity() {
        return searchEntity;
    }

    public Tag getTag() {
        return tag;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        // Without this call, bound views keep showing the old distance.
        notifyPropertyChanged(BR.distance);
    }

    @Override
    public int getPropertyId() {
        if (searchEntity != null) {
            return searchEntity.getPropertyId();
        }

        if (tag != null) {
            return tag.getPropertyId();
        }

        // Falls back to the not-found id from the native binding's Common enum.
        return Common.Id.NOT_FOUND.swigValue();
    }

    @Override
    public int getBuildingId() {
        if (searchEntity != null) {
            return searchEntity.getBuildingId();
        }

        if (tag != null) {
            return tag.getBuildingId();
        }

        return Common.Id.NOT_FOUND.swigValue();
    }

    @Override
    public String getName() {
        if (searchEntity != null) {
            return searchEntity.getName();
        } else if (tag != null) {
            return tag.getName();
        }

        return "";
    }

    @Override
    public String getCategoryName() {
        if (searchEntity != null) {
            return searchEntity.getCategoryName();
        }

        if (tag != null) {
            return tag.getCategoryName();
        }

        return "";
    }

    @Override
    public Set<String> getCategoryTags() {
        if (searchEntity != null) {
            return searchEntity.getCategoryTags();
        }

        if (tag != null) {
            return tag.getCategoryTags();
        }

        return new HashSet<>();
    }

    @Override
    public String getCategoryUid() {
        // Unlike the other getters, the tag is checked first here; the order only matters if both
        // sources are set, which none of the constructors produce.
        if (tag != null) {
            return tag.getCategoryUid();
        }

        if (searchEntity != null) {
            return searchEntity.getCategoryUid();
        }

        return "";
    }

    @Override
    public Set<String> getCategoryTagUIDs() {
        if (tag != null) {
            return tag.getCategoryTagUIDs();
        }

        if (searchEntity != null) {
            return searchEntity.getCategoryTagUIDs();
        }

        return new HashSet<>();
    }

    @Override
    public MercatorZoneVector getLocations() {
        if (searchEntity != null) {
            return searchEntity.getLocations();
        }
        
        if (tag != null) {
            return tag.getLocations();
        }

        // A fresh empty vector is returned on each call when there is no source.
        return new MercatorZoneVector();
    }

    @Override
    public void setMatchWord(String matchWord) {
        // Stored only on this wrapper; the underlying entity or tag is not updated.
        this.matchWord = matchWord;
    }

    @Override
    public String getMatchWord() {
        return this.matchWord;
    }

    public String getImageUri() {
        if (searchEntity != null || tag != null) {
            if (searchEntity != null) {
                return searchEntity.getLogoImageUrl();
            } else{
                return tag.getCategoryUid();
            }

        }

        return "";
    }

    public String getCategoryImageId() {
        if (searchEntity != null || tag != null) {
            if (searchEntity != null) {
                // The category uid is resolved through the metadata repository; an empty uid or an
                // unknown category falls through to the empty string at the end.
                final String catUid = searchEntity.getCategoryUid();
                if (!TextUtils.isEmpty(catUid)) {
                    Category category = api.getMetadataRepository().getCategory(catUid);
                    if (category != null) {
                        return category.imageId;
                    }
                }
            } else{
                return tag.getCategoryUid();
            }

        }

        return "";
    }

    @Override
    public int hashCode() {
        // Entity-backed results hash by name, property id and building id, matching equals;
        // without an entity the superclass hash is used.
        if (searchEntity == null) return super.hashCode();

        return Objects.hash(searchEntity.getName(), searchEntity.getPropertyId(), searchEntity.getBuildingId());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        SearchResult searchResult = (SearchResult) obj;

        // Two entity-backed results are equal when name, property id and building id match; for
        // distinct instances, if either side lacks an entity, false is returned at once.
        if (searchResult.getSearchEntity() != null && searchEntity != null) {
            if (searchResult.getSearchEntity().getName().equals(searchEntity.getName()) &&
                    (searchResult.getPropertyId() == searchEntity.getPropertyId()
                    && searchResult.getBuildingId() == searchEntity.getBuildingId())) {
                return true;
            }
        } else {
            return false;
        }

        // Reached only when both sides have entities whose name or ids differ; the result then
        // comes from the superclass equals.
        return super.equals(obj);
    }
}
