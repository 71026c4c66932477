/*
 * Carries this screen's single navigation argument, a nullable String stored under the key
 * "propertyIds", between a Bundle and typed accessors. fromBundle reads it from a Bundle and
 * toBundle writes it back. The Builder assembles an instance key by key. equals and hashCode
 * compare the stored value, and equals also compares whether the key is present at all.
 */
package com.calvitia.template_mall.ui.outsidehome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OutsideHomeFragmentArgs implements NavArgs {

    /**
     * Raw map from argument name to value; getters cast the stored value back to String.
     */
    private final HashMap arguments = new HashMap();

    private OutsideHomeFragmentArgs() {

    }

    private OutsideHomeFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OutsideHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OutsideHomeFragmentArgs __outsideHomeFragmentArgs = new OutsideHomeFragmentArgs();
        // Sets the class loader on the Bundle before its values are read.
        bundle.setClassLoader(OutsideHomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("propertyIds")) {
            String propertyIds;
            propertyIds = bundle.getString("propertyIds");
            __outsideHomeFragmentArgs.arguments.put("propertyIds", propertyIds);
        } else {
            // A missing key is stored as null, so after fromBundle the key is always present.
            __outsideHomeFragmentArgs.arguments.put("propertyIds", null);
        }
        return __outsideHomeFragmentArgs;
    }

    @Nullable
    public String getPropertyIds() {
        return (String) arguments.get("propertyIds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written in both branches, so the Bundle always holds "propertyIds", even when
        // its value is null.
        if (arguments.containsKey("propertyIds")) {
            String propertyIds = (String) arguments.get("propertyIds");
            __result.putString("propertyIds", propertyIds);
        } else {
            __result.putString("propertyIds", null);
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
        OutsideHomeFragmentArgs that = (OutsideHomeFragmentArgs) object;
        // An instance built without setPropertyIds lacks the key, so it is not equal to one from
        // fromBundle with a null value, even though both getters return null.
        if (arguments.containsKey("propertyIds") != that.arguments.containsKey("propertyIds")) {
            return false;
        }
        return getPropertyIds() != null ? getPropertyIds().equals(that.getPropertyIds()) : that.getPropertyIds() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1, so a null value hashes to 31 and any other value to 31 plus its String
        // hash; key presence is not part of the hash.
        result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OutsideHomeFragmentArgs{"
                + "propertyIds=" + getPropertyIds()
                + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(OutsideHomeFragmentArgs original) {
            // Copies the entries of the given instance, so edits through this builder leave the
            // original unchanged.
            arguments.putAll(original.arguments);
        }

        @NonNull
        public OutsideHomeFragmentArgs build() {
            // The constructor copies the builder's map, so later setter calls do not change
            // instances already built.
            OutsideHomeFragmentArgs __outsideHomeFragmentArgs = new OutsideHomeFragmentArgs(arguments);
            return __outsideHomeFragmentArgs;
        }

        @NonNull
        public Builder setPropertyIds(@Nullable String propertyIds) {
            // Setting null still adds the key, which counts in equals.
            arguments.put("propertyIds", propertyIds);
            return this;
        }

        @Nullable
        public String getPropertyIds() {
            return (String) arguments.get("propertyIds");
        }
    }
}
