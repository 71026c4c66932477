/*
 * Presents one native map entity to the app by pairing its C++ identifiers and geometry with CMS
 * metadata fetched through the MetadataRepository. Construction starts an asynchronous repository
 * load for the entity's property or building and keeps the returned Future as a token, which every
 * later metadata query hands back to the repository. The CMS record is fetched on first use and
 * cached. The name, text-style, icon-style and plot-style getters pick the device language first
 * and English second, while identifier, geometry and CartoCSS getters read straight from the
 * native object.
 */
package com.calvitia.positioning.coreObjects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPoint;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolyline;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.Map;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

public class Entity {
    /**
     * Language code used as the fallback key in every per-language map lookup in this class.
     */
    private static final String english = new java.util.Locale("en").getLanguage();

    private final MetadataRepository repo;
    /**
     * Future from load(); it stays null when the map data type is neither PROPERTY nor BUILDING,
     * and it is passed to each repository query.
     */
    private Future<Boolean> token;
    private final CppEntity cppEntity;

    /**
     * Cached CMS record, filled by getEntity() on first use and never reset afterwards.
     */
    private Cms.Entity cmsEntity;

    public Entity(@NonNull MetadataRepository repo, CppEntity cppEntity) {
        this.cppEntity = cppEntity;
        this.repo = repo;
        // Starts the repository fetch immediately so metadata can arrive before the first getter
        // runs.
        load();
    }

    private void load() {
        if (cppEntity.getMapDataType() == Common.MapDataType.PROPERTY) {
            token = repo.loadProperty(cppEntity.getPropertyId());
        } else if (cppEntity.getMapDataType() == Common.MapDataType.BUILDING) {
            token = repo.loadBuilding(cppEntity.getPropertyId(), cppEntity.getBuildingId());
        }
    }

    @NonNull
    public String getNameEnglish() {
        Cms.Entity entity = getEntity();
        // English only, with no device-language lookup; a missing key gives an empty string.
        String name = entity.longName.get(english);

        return (name == null) ? "" : name;
    }

    @NonNull
    public String getName() {
        Cms.Entity entity = getEntity();
        return findNameWithLanguage(entity.longName);
    }

    @NonNull
    public String getMapNameEnglish() {
        Cms.Entity entity = getEntity();
        // English short name first, then the English long name when the short one is missing or
        // empty.
        String name = entity.shortName.get(english);

        if (name == null || name.isEmpty()) {
            name = entity.longName.get(english);
        }

        return (name == null) ? "" : name;
    }

    @NonNull
    public String getMapName() {
        Cms.Entity entity = getEntity();

        // The short name is resolved through the device language and then English; only if that
        // yields nothing is the long name tried the same way. For example, short {} and long {en:
        // "Food Court"} give "Food Court".
        String name = findNameWithLanguage(entity.shortName);
        if (name.isEmpty()) {
            name = findNameWithLanguage(entity.longName);
        }

        return name;
    }

    @NonNull
    public String getLongName() {
        Cms.Entity entity = getEntity();
        return findNameWithLanguage(entity.longName);
    }

    @NonNull
    public String getShortName() {
        Cms.Entity entity = getEntity();
        return findNameWithLanguage(entity.shortName);
    }

    /**
     * Returns name in the current language, default is english.
     * Will return an empty string & not null.
     */
    @NonNull
    public static String findNameWithLanguage(Map<String, String> names) {
        String name = names.get(java.util.Locale.getDefault().getLanguage());
        // An empty value counts as missing, so a device language of "fr" with {fr: "", en: "Gate
        // A"} returns "Gate A".
        if (name == null || name.isEmpty()) {
            name = names.get(english);
        }

        return (name == null) ? "" : name;
    }

    @Nullable
    private Cms.TextStyle findTextStyleWithLanguage(Map<String, Cms.TextStyle> textStyles) {
        // Unlike the name lookup, only a null entry triggers the English fallback, so an empty
        // style is kept; the result is null when neither key exists.
        Cms.TextStyle textStyle = textStyles.get(java.util.Locale.getDefault().getLanguage());
        if (textStyle != null) {
            return textStyle;
        }

        return textStyles.get(english);
    }

    @Nullable
    private Cms.MapIconStyle findIconStyleWithLanguage(Map<String, Cms.MapIconStyle> iconStyles) {
        // Same rule as the text-style lookup: device language first, English only when that entry
        // is null.
        Cms.MapIconStyle iconStyle = iconStyles.get(java.util.Locale.getDefault().getLanguage());
        if (iconStyle != null) {
            return iconStyle;
        }

        return iconStyles.get(english);
    }

    /**
     * Returns a CMS entity.
     * <p>
     * Note: Depends upon the Repository being loaded and it's state.
     */
    @NotNull
    private Cms.Entity getEntity() {
        // The record is looked up only once. If the repository returns null, an empty instance is
        // cached instead, so callers never receive null and later calls do not query again.
        if (cmsEntity == null) {
            Cms.Entity value = repo.getEntity(cppEntity.getMapDataType(),
                    cppEntity.getPropertyId(), cppEntity.getBuildingId(), cppEntity.getEntityId(), token);
            cmsEntity = (value != null) ? value : Cms.Entity.createEmptyInstance();
        }

        return cmsEntity;
    }

    public boolean isSearchable() {
        // An entity is searchable exactly when its localized long name is non-empty.
        return !getName().isEmpty();
    }

    public boolean isTransition() {
        return cppEntity.isTransition();
    }

    public boolean hasText() {
        Cms.Entity entity = getEntity();

        // True when any language has a long name, even if neither the device language nor English
        // has one.
        return !entity.longName.isEmpty();
    }

    public boolean hasTextStyle() {
        Cms.Entity entity = getEntity();
        Cms.TextStyle textStyle = findTextStyleWithLanguage(entity.textStyle);

        return textStyle != null;
    }

    public boolean hasTextRotation() {
        Cms.Style ts = getTextStyle();
        // Rotation is reported only when a text style resolves for the device language or English.
        return ts != null && ts.hasRotation();
    }

    @Nullable
    public Cms.TextStyle getTextStyle() {
        Cms.Entity entity = getEntity();
        return findTextStyleWithLanguage(entity.textStyle);
    }

    public IMercator getTextLocation() {
        Cms.Style textStyle = getTextStyle();
        Mercator mercator = (textStyle != null) ? textStyle.getLocation() : null;

        // The CMS text-style location is preferred; the native entity location is used when there
        // is no style or the style has no location.
        return mercator != null ? mercator : cppEntity.getLocation();
    }

    @Nullable
    public Cms.MapIconStyle getIconStyle() {
        Cms.Entity entity = getEntity();
        return findIconStyleWithLanguage(entity.iconStyle);
    }

    public boolean hasIcon() {
        return getIconStyle() != null;
    }

    public String getIconImageUrl() {
        Cms.MapIconStyle iconStyle = getIconStyle();
        if (iconStyle != null) {
            // The URL is the repository's image base URL for the property with the icon id
            // appended directly. Either a missing icon style or an empty base URL gives an empty
            // string.
            String baseUrl = repo.getImageBaseUrl(getPropertyId(), token);
            if (!baseUrl.isEmpty()) {
                return baseUrl + iconStyle.iconId;
            }
        }

        return "";
    }

    public MercatorZone getIconLocation() {
        Cms.Style iconStyle = getIconStyle();
        Mercator mercator = (iconStyle != null) ? iconStyle.getLocation() : null;

        // A CMS icon location is wrapped with this entity's property, building and floor IDs;
        // otherwise the native location is returned.
        return (mercator != null)
                ? new MercatorZone(getPropertyId(), getBuildingId(), getFloorId(), mercator)
                : cppEntity.getLocation();
    }

    public float getIconSize() {
        Cms.MapIconStyle iconStyle = getIconStyle();

        // Zero means no icon style resolved.
        return (iconStyle != null) ? iconStyle.size.floatValue() : 0.0f;
    }

    @Nullable
    public Cms.AppStyle getDefaultIconStyles() {
        return repo.getDefaultMapIconAppStyle(getPropertyId(), token);
    }

    @Nullable
    public Cms.MobileSettings getMobileSettings() {
        // Property and building settings come from separate repository calls; any other map data
        // type yields null.
        Common.MapDataType mdt = getMapDataType();
        if (mdt == Common.MapDataType.PROPERTY) {
            return repo.getPropertyMobileSettings(getPropertyId(), token);
        } else if (mdt == Common.MapDataType.BUILDING) {
            return repo.getBuildingMobileSettings(getPropertyId(), getBuildingId(), token);
        }

        return null;
    }

    @Nullable
    public Cms.StyleOptions getMapPlotStyleOptions() {
        Cms.Entity entity = getEntity();

        java.util.Locale locale = java.util.Locale.getDefault();
        Cms.StyleOptions styleOptions = entity.style.get(locale.getLanguage());
        // Same device-language-then-English rule as the text and icon styles, and only a null
        // entry triggers the fallback.
        return (styleOptions != null) ? styleOptions : entity.style.get(english);
    }

    @NonNull
    public String getImageUrl(@NonNull String imgName) {
        // Built the same way as getIconImageUrl, but for any image name; an empty base URL gives
        // an empty string.
        String baseUrl = repo.getImageBaseUrl(getPropertyId(), token);
        if (!baseUrl.isEmpty()) {
            return baseUrl + imgName;
        }

        return "";
    }

    public String getEntityNameKey() {
        // Keyed by the English name so the key stays the same whatever the device language.
        return getNameEnglish();
    }

    public SearchEntity getSearchEntity() {
        // The search lookup uses the localized name, not the English key.
        return repo.fetchSearchEntity(getName(), cppEntity.getPropertyId(), token);
    }

    public Common.MapDataType getMapDataType() {
        return cppEntity.getMapDataType();
    }

    public int getPropertyId() {
        return cppEntity.getPropertyId();
    }

    public int getBuildingId() {
        return cppEntity.getBuildingId();
    }

    public int getFloorId() {
        return cppEntity.getFloorId();
    }

    public int getEntityId() {
        return cppEntity.getEntityId();
    }

    public Common.GeometryType getGeometryType() {
        return cppEntity.getGeometryType();
    }

    public MapPolygon getPolygon() {
        // Each call builds a new wrapper whose constructor creates another Entity, which issues
        // another repository load. The result is null when the native entity has no polygon.
        CppMapPolygon polygon = cppEntity.getPolygon();
        if (polygon != null) {
            return new MapPolygon(repo, polygon);
        }

        return null;
    }

    public MapPolyline getPolyline() {
        // Same pattern as getPolygon: a new wrapper on every call, or null without a native
        // polyline.
        CppMapPolyline polyline = cppEntity.getPolyline();
        if (polyline != null) {
            return new MapPolyline(repo, polyline);
        }

        return null;
    }

    public MapPoint getPoint() {
        // Same pattern as getPolygon: a new wrapper on every call, or null without a native point.
        CppMapPoint point = cppEntity.getPoint();
        if (point != null) {
            return new MapPoint(repo, point);
        }

        return null;
    }

    public int getPolygonId() {
        return cppEntity.getPolygonId();
    }

    public int getPolylineId() {
        return cppEntity.getPolylineId();
    }

    public int getPointId() {
        return cppEntity.getPointId();
    }

    public boolean isCartoCssFade() {
        return cppEntity.isCartoCssFade();
    }

    public String getCartoCssTextLayerName() {
        return cppEntity.getCartoCssTextLayerName();
    }

    public String getCartoCssTextClassName() {
        return cppEntity.getCartoCssTextClassName();
    }

    public String getCartoCssClassName() {
        return cppEntity.getCartoCssClassName();
    }

    public String getCartoCssLayerName() {
        return cppEntity.getCartoCssLayerName();
    }

    public double getCartoCssHeight() {
        return cppEntity.getCartoCssHeight();
    }

    public int getEntityType() {
        return cppEntity.getEntityType();
    }

    public int getSubEntityType() {
        return cppEntity.getSubEntityType();
    }

    public boolean checkEntityType(int et, int set) {
        // Both the entity type and the sub-type must match.
        return cppEntity.getEntityType() == et && cppEntity.getSubEntityType() == set;
    }

    public boolean hasParent() {
        return cppEntity.hasParent();
    }
}
