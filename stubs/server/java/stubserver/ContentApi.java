/*
 * Part of the stand-in server (see StubServer): the metadata CMS (api/v1/cms/...) and the notify service's
 * campaigns (api/v2/notify/campaign/{propertyId}), answered from the sample mall.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Answers each content route from the one MallData passed in, reading ids from path groups and
 * comma lists from the query. It keeps no state of its own, so every answer reflects MallData at
 * call time. An unknown single id gets 404, while the properties list skips it.
 */
final class ContentApi {
    private final MallData mall;

    ContentApi(MallData mall) {
        this.mall = mall;
    }

    void register(StubServer s) {
        s.route("POST", "/api/v1/cms/search", this::search);
        // Returns only the property's syncId, or 404 when the id has no property.
        s.route("POST", "/api/v1/cms/property/(\\d+)/sync", c -> {
            MallData.Property p = mall.properties.get(Integer.parseInt(c.group(1)));
            if (p == null) return StubServer.Reply.error(404, "unknown property " + c.group(1));
            JsonObject body = new JsonObject();
            body.addProperty("syncId", p.syncId);
            return StubServer.Reply.ok(body);
        });
        s.route("POST", "/api/v1/cms/property/(\\d+)", c -> found(mall.propertyResponse(Integer.parseInt(c.group(1)))));
        s.route("POST", "/api/v1/cms/properties", c -> {
            JsonArray out = new JsonArray();
            // Ids come back in first-seen order with repeats dropped, and unknown ids are left out
            // without an error, so "3,1,3" with only 1 known yields one property.
            for (int pid : ids(c.query.get("properties"))) {
                if (mall.properties.containsKey(pid)) out.add(mall.propertyResponse(pid));
            }
            return StubServer.Reply.ok(out);
        });
        s.route("POST", "/api/v1/cms/property/(\\d+)/building/(\\d+)", c -> found(
                mall.buildingResponse(Integer.parseInt(c.group(1)), Integer.parseInt(c.group(2)))));
        s.route("POST", "/api/v1/cms/categories", c -> StubServer.Reply.ok(mall.categoriesResponse(ids(c.query.get("properties")))));
        s.route("POST", "/api/v2/notify/campaign/(\\d+)", c -> {
            int pid = Integer.parseInt(c.group(1));
            if (!mall.properties.containsKey(pid)) return StubServer.Reply.error(404, "unknown property " + pid);
            return StubServer.Reply.ok(mall.campaigns(pid));
        });
    }

    /**
     * A null from MallData means the id did not match, so it becomes 404.
     */
    private static StubServer.Reply found(JsonObject response) {
        return response == null ? StubServer.Reply.error(404, "not found") : StubServer.Reply.ok(response);
    }

    /** search?properties=1,2&lookup=&language=&categories=a,b&lat=&long=&radius= (radius in metres). */
    private StubServer.Reply search(StubServer.Call c) {
        Double lat = null;
        Double lon = null;
        Double radius = null;
        // The location filter applies only when radius is given; then lat and long must parse too,
        // and a missing one reaches parseDouble("") and throws NumberFormatException. Without
        // radius all three stay null.
        if (c.query.containsKey("radius")) {
            lat = Double.parseDouble(c.query.getOrDefault("lat", ""));
            lon = Double.parseDouble(c.query.getOrDefault("long", ""));
            radius = Double.parseDouble(c.query.get("radius"));
        }
        return StubServer.Reply.ok(mall.search(ids(c.query.get("properties")), c.query.get("lookup"),
                c.query.get("language"), csv(c.query.get("categories")), lat, lon, radius));
    }

    /**
     * Keeps insertion order and drops repeats; a non-numeric part makes parseInt throw
     * NumberFormatException.
     */
    private static Set<Integer> ids(String csv) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : csv(csv)) ids.add(Integer.parseInt(id));
        return ids;
    }

    /**
     * A null list gives an empty one; parts are trimmed and blanks dropped, so "a, ,b " gives [a,
     * b].
     */
    private static List<String> csv(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String part : csv.split(",")) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }
}
