/*
 * Turns map entities into styled CartoCSS features and icon placements. addEntityFeatures looks at
 * an entity's polygon, then its polyline, then its point, and uses only the first one present.
 * Polygons and polylines get a shape feature in the vector for their layer name. Point entities,
 * and entities whose shape was added, are then passed to addTextFeature for a label point and to
 * addIconFeature for icon zones. Both output maps belong to the caller and are filled in place:
 * features are keyed by CartoCSS layer name and icons by image URL. Label sizes come from two
 * static fields that updateTextSizes switches by screen width, so that call should come before
 * features are built.
 */
package com.calvitia.map.utils;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.carto.core.MapPosVector;
import com.carto.core.MapPosVectorVector;
import com.carto.core.VariantObjectBuilder;
import com.carto.geometry.Feature;
import com.carto.geometry.FeatureVector;
import com.carto.geometry.LineGeometry;
import com.carto.geometry.PointGeometry;
import com.carto.geometry.PolygonGeometry;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.map.models.markers.ZoneDescriptor;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.MapPolygon;
import com.calvitia.positioning.coreObjects.MapPolyline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CartoCssMapBuilder
{
    /**
     * Size value written into each label's "size" property. It is read on every addTextFeature
     * call, so a change made by updateTextSizes affects only labels built afterwards.
     */
    public static String defaultTextSize = "large";
    /**
     * Size used instead of defaultTextSize when wrapLabel splits a label over lines, whether the
     * English name or the local-language name was split.
     */
    public static String wrappedTextSize = "normal";

    /**
     * Holds only a source-retention annotation with no members, which the compiler discards and
     * which carries no values at run time.
     */
    public static final class CartoCssTextLayerNames {
        @Retention(RetentionPolicy.SOURCE)
        public @interface CartoCssLayerNamesDef {}
    }



    /**
     * Picks label sizes by screen width. At 360 or wider, unwrapped labels are large and wrapped
     * ones normal; below 360 they step down to normal and medium. The fields are static, so the
     * choice applies to every later label.
     */
    public static void updateTextSizes(int screenWidth) {
        if (screenWidth >= 360) {
            defaultTextSize = "large";
            wrappedTextSize = "normal";
        } else {
            defaultTextSize = "normal";
            wrappedTextSize = "medium";
        }
    }



    /**
     *  Adds the features of the entity's polygon, polyline or point to the given layers and icon lists.
     */
    public static void addEntityFeatures(@NonNull Entity entity, @NonNull Map<String, FeatureVector> features, @NonNull Map<String, List<ZoneDescriptor>> icons)
    {
        // The branches are exclusive: an entity with a polygon is never checked for a polyline or
        // point, even when the polygon has no entity and nothing is added.
        if (entity.getPolygon() != null)
        {
            MapPolygon polygon = entity.getPolygon();
            Entity polygonEntity = polygon.getEntity();

            if (polygonEntity != null)
            {
                // Returning here also leaves the features map untouched, so no layer entry is
                // created for such a transition.
                if (polygonEntity.isTransition() && polygonEntity.hasParent()) {
                    // Transitions inside a parent are drawn as icons only
                    addIconFeature(polygonEntity, icons);
                    return;
                }


                // An empty layer name means nothing is added for this polygon, not even its label
                // or icon.
                final String layerName = polygonEntity.getCartoCssLayerName();

                if (!layerName.isEmpty())
                {
                    // The vector for a layer is created on first use and shared by every later
                    // entity with the same layer name, so many entities accumulate in one vector.
                    if(!features.containsKey(layerName)) {
                        features.put(layerName, new FeatureVector());
                    }

                    FeatureVector feature = features.get(layerName);

                    if(feature != null)
                    {
                        String cartoCssClass = polygonEntity.getCartoCssClassName();

                        // The layer entry was already created above, so returning here can leave
                        // an empty vector in the map; the label and icon are skipped too.
                        if (cartoCssClass.isEmpty()) {
                            // no style to apply for this polygon
                            return;
                        }

                        // The class value selects the style rule. Fade is stored as the string
                        // "true" or an empty string, not as a boolean.
                        final VariantObjectBuilder builder = new VariantObjectBuilder();
                        builder.setString("class", cartoCssClass);

                        builder.setLong("PROPERTY_ID", polygonEntity.getPropertyId());
                        builder.setLong("BUILDING_ID", polygonEntity.getBuildingId());
                        builder.setLong("FLOOR_ID", polygonEntity.getFloorId());
                        builder.setLong("ENTITY_ID", polygonEntity.getEntityId());
                        builder.setBool("IS_SELECTABLE", polygonEntity.isSearchable());
                        builder.setString("name", polygonEntity.getMapName());
                        builder.setDouble("render_height", polygonEntity.getCartoCssHeight());
                        builder.setString("fade", polygonEntity.isCartoCssFade() ? "true" : "");


                        // The outer ring comes from the polygon boundary; any holes are passed as
                        // separate rings cut out of it.
                        final MapPosVector mapPolygon = MercatorConverter.toMapPosVector(polygon.getBoundary());

                        final PolygonGeometry geometry;

                        // A null or empty hole list falls through to the single-ring constructor.
                        if (polygon.getHoles() != null && !polygon.getHoles().isEmpty()) {
                            final MapPosVectorVector holes = MercatorConverter.toMapPosVectorVector(polygon.getHoles());

                            geometry = new PolygonGeometry(mapPolygon, holes);
                        } else {
                            geometry = new PolygonGeometry(mapPolygon);
                        }

                        // Label and icon are added only after the shape exists, and their own
                        // style options decide whether anything is produced.
                        feature.add(new Feature(geometry, builder.buildVariant()));


                        // adds name and icon if needed for polygon
                        addTextFeature(polygonEntity, features);
                        addIconFeature(polygonEntity, icons);
                    }
                }
            }
        }
        else if (entity.getPolyline() != null)
        {
            MapPolyline polyline = entity.getPolyline();
            Entity polylineEntity = polyline.getEntity();

            if (polylineEntity != null) {
                final String layerName = polylineEntity.getCartoCssLayerName();

                if (!layerName.isEmpty()) {
                    if (!features.containsKey(layerName)) {
                        features.put(layerName, new FeatureVector());
                    }

                    FeatureVector feature = features.get(layerName);

                    if (feature != null) {
                        // Unlike the polygon branch, an empty class is not rejected here, so the
                        // polyline is still added with an empty class value. Polylines also carry
                        // no name, height or fade properties.
                        String cartoCssClass = polylineEntity.getCartoCssClassName();

                        final VariantObjectBuilder builder = new VariantObjectBuilder();
                        builder.setString("class", cartoCssClass);

                        builder.setLong("PROPERTY_ID", polylineEntity.getPropertyId());
                        builder.setLong("BUILDING_ID", polylineEntity.getBuildingId());
                        builder.setLong("FLOOR_ID", polylineEntity.getFloorId());
                        builder.setLong("ENTITY_ID", polylineEntity.getEntityId());
                        builder.setBool("IS_SELECTABLE", polylineEntity.isSearchable());

                        // The polyline's points become one open line geometry in the same layer
                        // vector.
                        final LineGeometry geometry = new LineGeometry(MercatorConverter.toMapPosVector(polyline.getPoints()));
                        feature.add(new Feature(geometry, builder.buildVariant()));


                        // adds name and icon if needed for polyline
                        addTextFeature(polylineEntity, features);
                        addIconFeature(polylineEntity, icons);
                    }
                }
            }
        }
        else if (entity.getPoint() != null)
        {
            // Points have no shape of their own: only a label and an icon are produced, and no
            // layer name is checked.
            Entity pointEntity = entity.getPoint().getEntity();

            if (pointEntity != null) {
                addTextFeature(pointEntity, features);
                addIconFeature(pointEntity, icons);
            }
        }
    }



    /**
     * Adds one point feature holding the entity's label to the vector for its text layer. Nothing
     * is added unless style options exist, useText is set and the entity has text. A text location
     * is also required, but it is checked only after the properties are built.
     */
    public static void addTextFeature(@NonNull Entity entity, @NonNull Map<String, FeatureVector> features)
    {
        final Cms.StyleOptions styleOptions = entity.getMapPlotStyleOptions();

        if (styleOptions != null && styleOptions.useText && entity.hasText())
        {
            final String layerName = entity.getCartoCssTextLayerName();

            // As in addEntityFeatures, the text layer vector is created before the text location
            // check, so it may stay empty.
            if(!features.containsKey(layerName)) {
                features.put(layerName, new FeatureVector());
            }

            final FeatureVector feature = features.get(layerName);

            if (feature == null) {
                return;
            }


            // wrap the English name for the default label
            final Pair<Boolean, String> text = wrapLabel(entity.getMapNameEnglish());
            boolean wrapped = text.first;
            String name = text.second;

            final VariantObjectBuilder builder = new VariantObjectBuilder();
            final String cartoCssClass = entity.getCartoCssTextClassName();
            builder.setString("class", cartoCssClass);

            builder.setLong("PROPERTY_ID", entity.getPropertyId());
            builder.setLong("BUILDING_ID", entity.getBuildingId());
            builder.setLong("FLOOR_ID", entity.getFloorId());
            builder.setLong("ENTITY_ID", entity.getEntityId());


            // adjust size of text so long names fit on map better
            builder.setString("size", defaultTextSize);


            // wrapped names use the smaller size and a wrap character
            if (wrapped) {
                // Setting "size" again replaces the default value set just above.
                builder.setString("size", wrappedTextSize);
                builder.setString("text-wrap-character", "\n");
            }

            builder.setString("name", name);
            builder.setString("fade", entity.isCartoCssFade() ? "true" : "");

            Cms.MobileSettings mobileSettings = entity.getMobileSettings();

            // Rotation is locked only when mobile settings exist and forbid free rotation; missing
            // settings leave the lock as an empty string.
            if (mobileSettings != null && !mobileSettings.freeRotation) {
                builder.setString("rotation_lock", "true");
            } else {
                builder.setString("rotation_lock", "");
            }

            // Without a text style the rotation stays 0. A null rotation from the text style is
            // also mapped to 0 by the check below.
            Float rotation = 0f;

            Cms.TextStyle textStyle = entity.getTextStyle();
            if (textStyle != null) {
                rotation = textStyle.getRotation();
            }

            builder.setDouble("rotation", rotation != null ? rotation : 0);

            // For any language other than English, the local name is stored as an extra property
            // keyed by the language code, such as "fr", beside the English "name".
            if (!Current.getInstance().getLanguageCode().equals("en")) {
                final Pair<Boolean, String> localText = wrapLabel(entity.getMapName());
                final boolean localWrapped = localText.first;
                final String localName = localText.second;

                // if only the local name was wrapped, apply the wrapped style too
                if (!wrapped && localWrapped) {
                    // When both names were wrapped, the wrapped style is already set. When neither
                    // was, the default size stays.
                    builder.setString("size", wrappedTextSize);
                    builder.setString("text-wrap-character", "\n");
                }

                builder.setString(Current.getInstance().getLanguageCode(), localName);
            }


            // The label properties built above are dropped here when the entity has no text
            // location.
            if (entity.getTextLocation() == null) {
                return;
            }

            final PointGeometry geometry = new PointGeometry(MercatorConverter.toMapPos(entity.getTextLocation()));
            feature.add(new Feature(geometry, builder.buildVariant()));
        }
    }



    /**
     * Adds the entity's icon placement to the list for its image URL. A custom icon is used only
     * when style options allow icons, an icon style exists and the icon image URL is non-empty.
     * Every other case, including useIcon being off, falls back to addDefaultIcons.
     */
    private static void addIconFeature(@NonNull Entity entity, @NonNull Map<String, List<ZoneDescriptor>> icons)
    {
        final Cms.StyleOptions styleOptions = entity.getMapPlotStyleOptions();

        if (styleOptions != null && styleOptions.useIcon)
        {
            final Cms.MapIconStyle iconStyle = entity.getIconStyle();

            if (iconStyle == null) {
                // fallback to default polygon icons
                addDefaultIcons(entity, icons);
                return;
            }


            // check for a custom icon
            final String url = entity.getIconImageUrl();
            if (url != null && !url.isEmpty())
            {
                // Icons are grouped by image URL, so all entities sharing one image append to the
                // same list.
                List<ZoneDescriptor> zones = icons.get(url);

                if (zones == null) {
                    zones = new ArrayList<>();
                    icons.put(url, zones);
                }

                MercatorZone iconLocation = entity.getIconLocation();

                // The list for this URL was already created, so an entity without an icon location
                // can leave an empty list in the map.
                if (iconLocation == null) {
                    return;
                }

                Float rotation = iconStyle.getRotation();

                // The rotation from the icon style is passed on as a boxed Float without a null
                // check.
                zones.add(new ZoneDescriptor(entity.getMapDataType(), iconLocation, entity.getIconSize(), rotation));
            } else {
                // fallback to default polygon icons
                addDefaultIcons(entity, icons);
            }
        } else {
            // fallback to default polygon icons
            addDefaultIcons(entity, icons);
        }
    }



    /**
     * Looks up a default icon from the entity's default icon styles. The entries in mapIcons are
     * checked in order, and only the first one matching the entity's type and sub-type is used.
     * The loop stops there even if that entry yields no icon.
     */
    private static void addDefaultIcons(@NonNull Entity entity, @NonNull Map<String, List<ZoneDescriptor>> icons)
    {
        Cms.AppStyle appStyle = entity.getDefaultIconStyles();

        if (appStyle == null) {
            return;
        }

        for (Cms.DefaultIconStyle defaultIcon : appStyle.mapIcons)
        {
            if (entity.checkEntityType(defaultIcon.entityType, defaultIcon.subEntityType)) {
                final String id;

                // if theres parent and a defaultChild icon set, use the defaultChild icon
                if (entity.hasParent() && defaultIcon.childIconId != null) {
                    id = defaultIcon.childIconId;
                } else {
                    id = defaultIcon.iconId;
                }

                // A null or empty id means the matching entry has no icon, and the search still
                // ends at the break below.
                if (id != null && !id.isEmpty())
                {
                    final String imageUrl = entity.getImageUrl(id);

                    // An empty image URL adds nothing for the matched entry.
                    if (!imageUrl.isEmpty())
                    {
                        List<ZoneDescriptor> zones = icons.get(imageUrl);

                        if (zones == null) {
                            zones = new ArrayList<>();
                            icons.put(imageUrl, zones);
                        }


                        MercatorZone iconLocation = entity.getIconLocation();

                        // Returning here also ends the loop, which has the same effect as the
                        // break below because this is the matched entry.
                        if (iconLocation == null) {
                            return;
                        }

                        // Unlike custom icons, size and rotation come from the matched default
                        // entry rather than from the entity.
                        zones.add(new ZoneDescriptor(entity.getMapDataType(), iconLocation, defaultIcon.getSize(),
                                                     defaultIcon.getRotation()));
                    }
                }

                // if we have a match based on entity but did not find a icon to use
                // halt icon search
                break;
            }
        }
    }



    /**
     * Splits a label over two lines and reports whether it did; the label must not be null. It is
     * split on runs of whitespace. Three or more words put a newline after the second word and
     * single spaces elsewhere, so "Gate A Level 2" becomes "Gate A" and "Level 2". Two words are
     * split only if either has at least 7 characters: "Main Entrance" becomes "Main" and
     * "Entrance", while "Gate B" is returned as given. A single word is never wrapped.
     */
    private static Pair<Boolean, String> wrapLabel(String label)
    {
        final String[] pieces = label.split("\\s+");

        // Leading whitespace yields an empty first piece, which counts as a word here.
        if (pieces.length > 2) // 3 or more words, wrap
        {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < pieces.length; i++) {
                builder.append(pieces[i]);

                if (i < pieces.length - 1) {
                    // The check i == 1 places the break after the second word; the last word gets
                    // no trailing separator.
                    if (i == 1) {
                        builder.append("\n");
                    } else {
                        builder.append(" ");
                    }
                }
            }

            return new Pair<>(true, builder.toString());
        } else if (pieces.length == 2) {
            boolean longWord = false;

            for (String piece : pieces) {
                if (piece.length() >= 7) {
                    longWord = true;
                    break;
                }
            }

            if (longWord) {
                String words = pieces[0] + "\n" + pieces[1];
                return new Pair<>(true, words);
            }
        }

        // Unwrapped labels are returned exactly as given, with their original spacing.
        return new Pair<>(false, label);
    }
}
