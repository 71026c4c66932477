/*
 * Holds the arguments for the store property list screen and converts them to and from a Bundle.
 * fromBundle requires a non-null poiJson and stores -1 for propertyId when it is absent. The
 * Builder starts from a poiJson or from an existing instance and can add propertyId. Values live
 * in an untyped map, and the getters cast them back, returning -1 for a missing propertyId.
 */
package com.calvitia.template_mall.ui.global_search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StorePropertyListFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; whether a key is present matters to equals, not only its value.
     */
    private final HashMap arguments = new HashMap();

    private StorePropertyListFragmentArgs() {
    }

    private StorePropertyListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StorePropertyListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Built with the private empty constructor, so every entry comes from the bundle checks
        // below.
        StorePropertyListFragmentArgs __result = new StorePropertyListFragmentArgs();
        bundle.setClassLoader(StorePropertyListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("propertyId")) {
            int propertyId;
            propertyId = bundle.getInt("propertyId");
            __result.arguments.put("propertyId", propertyId);
        } else {
            // A missing propertyId is stored as -1, so every instance from fromBundle contains the
            // key.
            __result.arguments.put("propertyId", -1);
        }
        if (bundle.containsKey("poiJson")) {
            String poiJson;
            poiJson = bundle.getString("poiJson");
            if (poiJson == null) {
                throw new IllegalArgumentException("Argument \"poiJson\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("poiJson", poiJson);
        } else {
            // poiJson has no default, so a bundle without it is rejected.
            throw new IllegalArgumentException("Required argument \"poiJson\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
        Object propertyId = arguments.get("propertyId");
        return propertyId != null ? (int) propertyId : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPoiJson() {
        return (String) arguments.get("poiJson");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance from Builder(String) without setPropertyId has no propertyId entry; toBundle
        // writes it as -1.
        if (arguments.containsKey("propertyId")) {
            int propertyId = (int) arguments.get("propertyId");
            __result.putInt("propertyId", propertyId);
        } else {
            __result.putInt("propertyId", -1);
        }
        if (arguments.containsKey("poiJson")) {
            String poiJson = (String) arguments.get("poiJson");
            __result.putString("poiJson", poiJson);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StorePropertyListFragmentArgs that = (StorePropertyListFragmentArgs) object;
        // Presence is checked before value. Builder output without propertyId and fromBundle
        // output holding the -1 default both report -1, yet they are not equal.
        if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
            return false;
        }
        if (getPropertyId() != that.getPropertyId()) {
            return false;
        }
        if (arguments.containsKey("poiJson") != that.arguments.containsKey("poiJson")) {
            return false;
        }
        if (getPoiJson() != null ? !getPoiJson().equals(that.getPoiJson()) : that.getPoiJson() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only values are hashed, so two instances that equals tells apart by key presence can
        // share a hash. Example: propertyId -1 and a poiJson with hash h give 31 * (31 - 1) + h =
        // 930 + h.
        int result = 1;
        result = 31 * result + getPropertyId();
        result = 31 * result + (getPoiJson() != null ? getPoiJson().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StorePropertyListFragmentArgs{"
                + "propertyId=" + getPropertyId()
                + ", poiJson=" + getPoiJson()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(StorePropertyListFragmentArgs original) {
            // Copies the entries into this builder's own map, so later setter calls do not change
            // original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String poiJson) {
            if (poiJson == null) {
                throw new IllegalArgumentException("Argument \"poiJson\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("poiJson", poiJson);
        }

        @NonNull
        public StorePropertyListFragmentArgs build() {
            // The constructor copies the builder's map, so further builder calls leave the
            // returned instance unchanged.
            StorePropertyListFragmentArgs result = new StorePropertyListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPropertyId(int propertyId) {
            this.arguments.put("propertyId", propertyId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setPoiJson(@NonNull String poiJson) {
            if (poiJson == null) {
                throw new IllegalArgumentException("Argument \"poiJson\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("poiJson", poiJson);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getPropertyId() {
            Object propertyId = arguments.get("propertyId");
            return propertyId != null ? (int) propertyId : -1;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPoiJson() {
            return (String) arguments.get("poiJson");
        }
    }
}
