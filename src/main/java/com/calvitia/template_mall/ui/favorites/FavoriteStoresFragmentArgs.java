/*
 * Converts the screen's single boolean navigation argument, "fromCreateAccount", between a Bundle
 * and a typed object. Values are held in a raw map keyed by argument name. Reading treats a
 * missing key as false. The nested Builder assembles the same map for callers that create the
 * arguments themselves.
 */
package com.calvitia.template_mall.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

public class FavoriteStoresFragmentArgs implements NavArgs {
    @SuppressWarnings("NonAtomicOperationOnVolatile")
    @SuppressLint("UnknownNullness")
    private final java.util.HashMap arguments = new java.util.HashMap();

    private FavoriteStoresFragmentArgs() {
    }

    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    private FavoriteStoresFragmentArgs(@NonNull java.util.HashMap argumentsMap) {
        @SuppressLint("UnknownNullness") final java.util.HashMap __newArguments = argumentsMap;
        this.arguments.putAll(__newArguments);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public static FavoriteStoresFragmentArgs fromBundle(@NonNull android.os.Bundle bundle) {
        FavoriteStoresFragmentArgs __result = new FavoriteStoresFragmentArgs();
        // Sets the class loader so the bundle can unparcel its contents before keys are read.
        bundle.setClassLoader(FavoriteStoresFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromCreateAccount")) {
            boolean fromCreateAccount;
            fromCreateAccount = bundle.getBoolean("fromCreateAccount");
            __result.arguments.put("fromCreateAccount", fromCreateAccount);
        } else {
            // An absent key is stored as false, so a result of fromBundle always contains the key.
            __result.arguments.put("fromCreateAccount", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    public boolean getFromCreateAccount() {
        // Boolean.TRUE.equals gives false for a missing or null entry instead of failing on
        // unboxing.
        return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("fromCreateAccount")) {
            boolean fromCreateAccount;
            fromCreateAccount = (boolean) arguments.get("fromCreateAccount");
            __result.putBoolean("fromCreateAccount", fromCreateAccount);
        } else {
            __result.putBoolean("fromCreateAccount", false);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FavoriteStoresFragmentArgs that = (FavoriteStoresFragmentArgs) object;
        // Key presence is compared as well as the value: a Builder result with no setter call and
        // a fromBundle result holding false both read false, yet they are not equal.
        if (arguments.containsKey("fromCreateAccount") != that.arguments.containsKey("fromCreateAccount")) {
            return false;
        }
        if (getFromCreateAccount() != that.getFromCreateAccount()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Only the value is hashed, giving 32 for true and 31 for false, so objects that are equal
        // hash alike.
        result = 31 * result + (getFromCreateAccount() ? 1 : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "FavoriteStoresFragmentArgs{"
                + "fromCreateAccount=" + getFromCreateAccount()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("NonAtomicOperationOnVolatile")
        @SuppressLint("UnknownNullness")
        private final java.util.HashMap arguments = new java.util.HashMap();

        @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
        public Builder() {
        }

        @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
        public Builder(@NonNull FavoriteStoresFragmentArgs original) {
            // Copies the entries, so later setter calls on this builder leave the source object
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
        @NonNull
        public FavoriteStoresFragmentArgs build() {
            // The constructor copies the map with putAll, so calling the setter after build does
            // not change objects already built.
            FavoriteStoresFragmentArgs result = new FavoriteStoresFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFromCreateAccount(boolean fromCreateAccount) {
            this.arguments.put("fromCreateAccount", fromCreateAccount);
            return this;
        }

        @SuppressWarnings("unchecked")
        @SuppressLint("UnknownNullness")
        public boolean getFromCreateAccount() {
            return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
        }
    }
}
