package com.calvitia.positioning.core.network.property_metadata.datasource;

import android.content.Context;

import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The sample mall's metadata as an earlier download left it in the app's cache: fetched from the stand-in server. */
public final class SampleMetadata {
    private SampleMetadata() {
    }

    public static void store(Context context) throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Type list = new TypeToken<List<Cms.PropertyResponse>>() {}.getType();
            List<Cms.PropertyResponse> properties = post(server, "cms/properties?properties=1,2", list);
            MetadataSQLiteHelper cache = MetadataSQLiteHelper.getInstance(context);
            cache.save(properties);
            for (Cms.PropertyResponse property : properties) {
                List<Integer> ids = new ArrayList<>();
                List<Cms.BuildingResponse> buildings = new ArrayList<>();
                for (Cms.Entity entity : property.entities) {
                    if (entity.buildingId != -1 && !ids.contains(entity.buildingId)) {
                        ids.add(entity.buildingId);
                        buildings.add(post(server, "cms/property/" + entity.propertyId + "/building/" + entity.buildingId, Cms.BuildingResponse.class));
                    }
                }
                cache.save(property.info.propertyId, ids, buildings);
            }
        } finally {
            server.stop();
        }
    }

    private static <T> T post(StubServer server, String path, Type type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }
}
