/*
 * Holds the explore screen's two navigation arguments, categoryJson and propertyId, in a
 * name-to-value map and converts them to and from a Bundle. fromBundle always fills both keys,
 * using null and -1 when the bundle lacks one. The Builder fills only the keys whose setters were
 * called. The getters, toBundle, equals, hashCode and toString all read that same map, so a key
 * that was never put still gives null or -1 from the getters and toBundle.
 */
package com.calvitia.template_mall.ui.explore;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExploreFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value, filled only by the map-copying constructor and by
     * fromBundle.
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    private ExploreFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ExploreFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later Builder setter calls do not
        // reach an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint("ResourceType")
    public static ExploreFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ExploreFragmentArgs __result = new ExploreFragmentArgs();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(ExploreFragmentArgs.class.getClassLoader());
        // Each key is always put, so an instance from fromBundle has both keys present; a missing
        // key is stored as null or -1 rather than left out.
        if (bundle.containsKey("categoryJson")) {
            String categoryJson;
            categoryJson = bundle.getString("categoryJson");
            __result.arguments.put("categoryJson", categoryJson);
        } else {
            __result.arguments.put("categoryJson", null);
        }
        if (bundle.containsKey("propertyId")) {
            int propertyId;
            propertyId = bundle.getInt("propertyId");
            __result.arguments.put("propertyId", propertyId);
        } else {
            __result.arguments.put("propertyId", -1);
        }
        return __result;
    }

    @SuppressWarnings({
            "unchecked",
            "GetterOnBuilder"
    })
    @Nullable
    public String getCategoryJson() {
        return (String) arguments.get("categoryJson");
    }

    @SuppressWarnings({
            "unchecked",
            "GetterOnBuilder"
    })
    public int getPropertyId() {
        Object propertyId = arguments.get("propertyId");
        // Falls back to -1 when the key is absent, the same default fromBundle and toBundle use.
        return propertyId != null ? (int) propertyId : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are written as null and -1, so the bundle always carries both keys and
        // fromBundle reads the same values back.
        if (arguments.containsKey("categoryJson")) {
            String categoryJson = (String) arguments.get("categoryJson");
            __result.putString("categoryJson", categoryJson);
        } else {
            __result.putString("categoryJson", null);
        }
        if (arguments.containsKey("propertyId")) {
            int propertyId = (int) arguments.get("propertyId");
            __result.putInt("propertyId", propertyId);
        } else {
            __result.putInt("propertyId", -1);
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
        ExploreFragmentArgs that = (ExploreFragmentArgs) object;
        // Key presence is compared as well as value: new Builder().build() has no keys, so it is
        // not equal to fromBundle of an empty bundle even though both getters return null and -1.
        if (arguments.containsKey("categoryJson") != that.arguments.containsKey("categoryJson")) {
            return false;
        }
        if (getCategoryJson() != null ? !getCategoryJson().equals(that.getCategoryJson()) : that.getCategoryJson() != null) {
            return false;
        }
        if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
            return false;
        }
        if (getPropertyId() != that.getPropertyId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with categoryJson null and propertyId -1: 31 * 1 + 0 = 31, then 31 * 31 + (-1) =
        // 960; presence is not hashed, so the two instances above share a hash.
        result = 31 * result + (getCategoryJson() != null ? getCategoryJson().hashCode() : 0);
        result = 31 * result + getPropertyId();
        return result;
    }

    @Override
    public String toString() {
        return "ExploreFragmentArgs{"
                + "categoryJson=" + getCategoryJson()
                + ", propertyId=" + getPropertyId()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        public Builder(ExploreFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressLint("ResourceType")
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ExploreFragmentArgs build() {
            ExploreFragmentArgs result = new ExploreFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCategoryJson(@Nullable String categoryJson) {
            arguments.put("categoryJson", categoryJson);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setPropertyId(int propertyId) {
            arguments.put("propertyId", propertyId);
            return this;
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        @Nullable
        public String getCategoryJson() {
            return (String) arguments.get("categoryJson");
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        public int getPropertyId() {
            Object propertyId = arguments.get("propertyId");
            return propertyId != null ? (int) propertyId : -1;
        }
    }
}
