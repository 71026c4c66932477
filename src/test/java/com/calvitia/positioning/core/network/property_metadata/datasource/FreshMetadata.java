package com.calvitia.positioning.core.network.property_metadata.datasource;

import java.lang.reflect.Field;

/**
 * The metadata cache (MetadataSQLiteHelper) is one per process, made with the first test's app;
 * tests that fetch the stand-in server's metadata forget it when done, so that the next test's
 * app starts without it, as each test's app is a fresh install.
 */
public final class FreshMetadata {
    private FreshMetadata() {
    }

    public static void forget() throws ReflectiveOperationException {
        Field instance = MetadataSQLiteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
