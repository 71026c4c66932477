/*
 * Holds the data classes that CMS JSON is read into through Gson, as the SerializedName annotation
 * shows. Text such as names, descriptions and websites is held in maps keyed by language code.
 * Field initializers give non-null defaults when the JSON leaves a field out. Category records
 * feed Category.from, which resolves subCategories ids against a map of all categories. The Style
 * classes turn coordinate lists ordered longitude first into Mercator points through
 * MapCalc.toMercator. Every Response subtype carries a syncId defaulting to "0" and an image base
 * URL.
 */
package com.calvitia.positioning.core.network.property_metadata.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.positioning.core.utils.calcs.MapCalc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cms {

    public static class Address {
        public String street = "";
        public String city = "";
        public String province = "";
        public String country = "";
        public String postal = "";
    }

    public static class OpeningPeriod {
        public String _id = "";
        public static class TimeDay {
            public int day;
            public int time;
        }

        /**
         * Either end of a period may be absent, so callers must check open and close for null.
         */
        @Nullable public TimeDay open;
        @Nullable public TimeDay close;
    }

    public static class HolidayOpeningHours {
        public String date = "";
        public String name = "";
        public List<OpeningPeriod> periods = new ArrayList<>();
    }

    public static class OpeningHours {
        public List<OpeningPeriod> periods = new ArrayList<>();
    }

    public static class Category {
        /**
         * Reads the id from either a "categoryId" or an "_id" JSON key.
         */
        @SerializedName(value = "categoryId", alternate = {"_id"})
        public String categoryId = "";
        /**
         * Keyed by language code, and Category.from reads it with the device language and then
         * "en".
         */
        public HashMap<String, String> name = new HashMap<>();
        public List<String> subCategories = new ArrayList<>();
        public String iconImage = "";
        /**
         * Category.getImageUrl puts this prefix in front of iconImage.
         */
        public String imageBaseUrl = "https://icons.example/api/v1/storage?key=PUBLIC_ICONS_READ_KEY&id=";
    }

    public static class Level {
        /**
         * Stays -1 when the JSON has no floorId.
         */
        public int floorId = -1;

        public Map<String, String> longName = new HashMap<>();
        public int floorNumber = 0;
        public Map<String, String> shortName = new HashMap<>();
    }

    public static class Entity {
        public int propertyId = -1;
        public int entityId = -1;
        public int buildingId = -1;
        public int floorId = -1;
        public static Entity createEmptyInstance() {
            return new Entity();
        }

        public Map<String, String> longName = new HashMap<>();
        public Map<String, String> shortName = new HashMap<>();
        /**
         * The main category and the extra sub-categories are full Category records here, not ids.
         */
        public Category category = new Category();
        public List<Category> subCategories = new ArrayList<>();
        public OpeningHours openingHours = new OpeningHours();
        public List<HolidayOpeningHours> holidayOpeningHours = new ArrayList<>();
        public Map<String, String> description = new HashMap<>();
        public Map<String, List<String>> coverImages = new HashMap<>();
        public Map<String, String> website = new HashMap<>();
        public Map<String, String> iconImage = new HashMap<>();
        public String phoneNumber = "";
        public String address = "";
        public Address addressComponents = new Address();
        public List<Level> levels = new ArrayList<>();

        public Map<String, TextStyle> textStyle = new HashMap<>();

        public Map<String, MapIconStyle> iconStyle = new HashMap<>();
        public Map<String, StyleOptions> style = new HashMap<>();
        public Map<String, MobileSettings> mobileSettings = new HashMap<>();
    }

    public static class MapDataResponse extends Response {
        public Entity info = new Entity();
        public List<Entity> entities = new ArrayList<>();
    }

    public static class CategoriesResponse extends Response {
        public List<Category> categories = new ArrayList<>();
        /**
         * Both lists default to empty when the response omits them.
         */
        public List<Category> roots = new ArrayList<>();

        public static CategoriesResponse createEmptyInstance() {
            return new CategoriesResponse();
        }
    }

    public static class BuildingResponse extends MapDataResponse {}

    public static class PropertyResponse extends MapDataResponse {
        public AppStyle appStyle = null;
        public TimeZone timezone = null;
    }

    public static class AppStyle {
        public List<DefaultIconStyle> mapIcons = new ArrayList<>();
    }

    public static class DefaultIconStyle extends MapIconStyle {
        public String childIconId = null;
        public String type = "";
        public int entityType = -1;
        public int subEntityType = -1;
    }

    public static class TimeZone {
        public String name = "";
        /**
         * Divides by 60 in float, so an offset of 330 gives 5.5 and -90 gives -1.5.
         */
        public int offset = 0;    public float getGMTOffsetHours() {
            return ((float) offset / 60);
        }
    }

    public static class Style {
        /**
         * The list is read as [longitude, latitude]: getLocation passes index 1 as latitude and
         * index 0 as longitude.
         */
        public List<Double> location = null;
        public Float rotation = null;

        public boolean hasLocation() {
            return this.location != null && this.location.size() >= 2;
        }

        public boolean hasRotation() {
            return this.rotation != null;
        }


        @Nullable
        public Mercator getLocation() {
            if (this.location == null || this.location.size() < 2)
                return null;

            return MapCalc.toMercator(this.location.get(1), this.location.get(0));
        }

        @Nullable
        public Float getRotation() {
            if (this.rotation == null)
                return null;

            // Flips the sign, so a stored 30 comes back as -30.
            return -rotation;
        }
    }

    public static class MapIconStyle extends Style{
        public String iconId = "";
        public Float size = null;
        /**
         * Read as [west longitude, south latitude, east longitude, north latitude], and any values
         * past the fourth are ignored.
         */
        public List<Double> extent = null;

        /**
         * A missing size reads as 0.
         */
        public float getSize() {
            if (this.size != null)
                return this.size;
            return 0.0f;
        }

        public boolean hasExtent() {
            return this.extent != null && this.extent.size() >= 4;
        }

        @Nullable
        public Mercator getSouthWestExtent() { // left-bottom
            if (this.hasExtent())
                return MapCalc.toMercator(this.extent.get(1), this.extent.get(0));
            return null;
        }

        @Nullable
        public Mercator getNorthEastExtent() { // right-top
            if (this.hasExtent())
                return MapCalc.toMercator(this.extent.get(3), this.extent.get(2));
            return null;
        }
    }

    public static class TextStyle extends Style {}

    public static class StyleOptions {
        public boolean useText = false;
        public boolean useIcon = false;
    }

    public static class MobileSettings {
        public boolean freeRotation = true;
    }

    public static class Response {
        // default sync id
        public String syncId = "0";
        public String imageBaseUrl = "";
    }
}
