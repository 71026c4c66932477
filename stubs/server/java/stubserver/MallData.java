/*
 * Part of the stand-in server (see StubServer): the sample mall of stubs/server/data/mall.json, turned into the
 * metadata CMS shapes the app parses (Cms.Entity, Cms.PropertyResponse, Cms.BuildingResponse,
 * Cms.CategoriesResponse), plus search, category, campaign, contest and force-update look-ups over it and its data-capture sessions.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

final class MallData {
    static final class Building {
        final int propertyId;
        final JsonObject info;
        final List<JsonObject> entities = new ArrayList<>();

        Building(int propertyId, JsonObject info) {
            this.propertyId = propertyId;
            this.info = info;
        }
    }

    static final class Property {
        final JsonObject info;
        final double[] location;
        final JsonObject timezone;
        final Map<Integer, Building> buildings = new LinkedHashMap<>();
        String syncId;

        Property(JsonObject info, double[] location, JsonObject timezone) {
            this.info = info;
            this.location = location;
            this.timezone = timezone;
        }
    }

    final String imageBaseUrl;
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final List<String> roots = new ArrayList<>();
    final Map<Integer, Property> properties = new LinkedHashMap<>();
    final JsonArray campaigns;
    final JsonArray contests;
    final JsonObject forceUpdate;
    final JsonArray dataCaptures;

    private MallData(JsonObject data) {
        imageBaseUrl = data.get("imageBaseUrl").getAsString();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            categories.put(c.getAsJsonObject().get("categoryId").getAsString(), c.getAsJsonObject());
        }
        for (JsonElement r : data.getAsJsonArray("roots")) roots.add(r.getAsString());
        for (JsonElement p : data.getAsJsonArray("properties")) addProperty(p.getAsJsonObject());
        campaigns = data.getAsJsonArray("campaigns");
        contests = data.getAsJsonArray("contests");
        forceUpdate = data.getAsJsonObject("forceUpdate");
        dataCaptures = data.getAsJsonArray("dataCaptures");
    }

    static MallData load(Path dataDir) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve("mall.json")), StandardCharsets.UTF_8);
        return new MallData(JsonParser.parseString(text).getAsJsonObject());
    }

    private void addProperty(JsonObject src) {
        int pid = src.get("propertyId").getAsInt();
        JsonArray hours = src.getAsJsonArray("hours");
        JsonObject info = entity(src, pid, -1, -1, pid, new JsonArray(), hours);
        info.addProperty("address", src.get("address").getAsString());
        info.add("addressComponents", src.get("addressComponents"));
        JsonObject freeRotation = new JsonObject();
        freeRotation.addProperty("freeRotation", true);
        JsonObject mobileSettings = new JsonObject();
        mobileSettings.add("en", freeRotation);
        info.add("mobileSettings", mobileSettings);
        Property property = new Property(info, location(src), src.getAsJsonObject("timezone"));
        for (JsonElement b : src.getAsJsonArray("buildings")) {
            JsonObject bsrc = b.getAsJsonObject();
            int bid = bsrc.get("buildingId").getAsInt();
            Map<Integer, JsonObject> levels = new LinkedHashMap<>();
            JsonArray allLevels = new JsonArray();
            for (JsonElement f : bsrc.getAsJsonArray("floors")) {
                JsonObject fsrc = f.getAsJsonObject();
                JsonObject level = new JsonObject();
                level.addProperty("floorId", fsrc.get("floorId").getAsInt());
                level.add("longName", names(fsrc.get("name")));
                level.addProperty("floorNumber", fsrc.get("floorNumber").getAsInt());
                level.add("shortName", names(fsrc.get("shortName")));
                levels.put(fsrc.get("floorId").getAsInt(), level);
                allLevels.add(level);
            }
            Building building = new Building(pid, entity(bsrc, pid, bid, -1, bid, allLevels, hours));
            for (JsonElement e : bsrc.getAsJsonArray("entities")) {
                JsonObject esrc = e.getAsJsonObject();
                int fid = esrc.get("floorId").getAsInt();
                JsonArray level = new JsonArray();
                if (!levels.containsKey(fid)) throw new IllegalStateException("unknown floor " + fid);
                level.add(levels.get(fid));
                building.entities.add(entity(esrc, pid, bid, fid, esrc.get("entityId").getAsInt(), level, hours));
            }
            property.buildings.put(bid, building);
        }
        properties.put(pid, property);
        // The sync id changes whenever the property's data does.
        CRC32 crc = new CRC32();
        crc.update(propertyResponse(pid).toString().getBytes(StandardCharsets.UTF_8));
        for (Building building : property.buildings.values()) {
            crc.update(buildingResponse(pid, building.info.get("buildingId").getAsInt()).toString()
                    .getBytes(StandardCharsets.UTF_8));
        }
        property.syncId = Long.toHexString(crc.getValue());
    }

    /** A Cms.Entity from the compact form in mall.json. */
    private JsonObject entity(JsonObject src, int pid, int bid, int fid, int eid, JsonArray levels,
                              JsonArray inheritedHours) {
        JsonObject e = new JsonObject();
        e.addProperty("propertyId", pid);
        e.addProperty("entityId", eid);
        e.addProperty("buildingId", bid);
        e.addProperty("floorId", fid);
        e.add("longName", names(src.get("name")));
        e.add("shortName", names(src.has("shortName") ? src.get("shortName") : src.get("name")));
        e.add("category", src.has("category") ? category(src.get("category").getAsString()) : new JsonObject());
        JsonArray subs = new JsonArray();
        if (src.has("subCategories")) {
            for (JsonElement s : src.getAsJsonArray("subCategories")) subs.add(category(s.getAsString()));
        }
        e.add("subCategories", subs);
        JsonObject openingHours = new JsonObject();
        openingHours.add("periods", periods(eid, src.has("hours") ? src.getAsJsonArray("hours") : inheritedHours));
        e.add("openingHours", openingHours);
        e.add("holidayOpeningHours", new JsonArray());
        e.add("description", src.has("description") ? names(src.get("description")) : new JsonObject());
        JsonObject cover = new JsonObject();
        if (src.has("coverImages")) cover.add("en", src.get("coverImages"));
        e.add("coverImages", cover);
        e.add("website", src.has("website") ? names(src.get("website")) : new JsonObject());
        e.add("iconImage", src.has("icon") ? names(src.get("icon")) : new JsonObject());
        e.addProperty("phoneNumber", src.has("phoneNumber") ? src.get("phoneNumber").getAsString() : "");
        e.add("levels", levels);
        JsonObject iconStyle = new JsonObject();
        if (src.has("location")) {
            JsonObject style = new JsonObject();
            style.addProperty("iconId", src.has("icon") ? src.get("icon").getAsString() : "");
            style.add("location", src.get("location"));
            iconStyle.add("en", style);
        }
        e.add("iconStyle", iconStyle);
        return e;
    }

    /** Opening periods from 7 [open, close] pairs, Sunday first; a close at or before the open is the next day. */
    private static JsonArray periods(int eid, JsonArray hours) {
        JsonArray periods = new JsonArray();
        for (int day = 0; day < hours.size(); day++) {
            if (hours.get(day).isJsonNull()) continue;
            JsonArray pair = hours.get(day).getAsJsonArray();
            int open = pair.get(0).getAsInt();
            int close = pair.get(1).getAsInt();
            JsonObject period = new JsonObject();
            period.addProperty("_id", eid + "-" + day);
            period.add("open", timeDay(day, open));
            period.add("close", timeDay(close <= open ? (day + 1) % 7 : day, close));
            periods.add(period);
        }
        return periods;
    }

    private static JsonObject timeDay(int day, int time) {
        JsonObject t = new JsonObject();
        t.addProperty("day", day);
        t.addProperty("time", time);
        return t;
    }

    private static JsonObject names(JsonElement name) {
        if (name == null || name.isJsonNull()) return new JsonObject();
        if (name.isJsonObject()) return name.getAsJsonObject().deepCopy();
        JsonObject names = new JsonObject();
        names.addProperty("en", name.getAsString());
        return names;
    }

    private JsonObject category(String id) {
        JsonObject c = categories.get(id);
        if (c == null) throw new IllegalStateException("unknown category " + id);
        return c.deepCopy();
    }

    static double[] location(JsonObject src) {
        JsonArray loc = src.getAsJsonArray("location");
        return new double[]{loc.get(0).getAsDouble(), loc.get(1).getAsDouble()};
    }

    // ---- look-ups

    JsonObject propertyResponse(int pid) {
        Property p = properties.get(pid);
        if (p == null) return null;
        JsonObject r = response(p.syncId, p.info);
        JsonArray entities = new JsonArray();
        for (Building b : p.buildings.values()) entities.add(b.info);
        r.add("entities", entities);
        JsonObject appStyle = new JsonObject();
        appStyle.add("mapIcons", new JsonArray());
        r.add("appStyle", appStyle);
        r.add("timezone", p.timezone);
        return r;
    }

    JsonObject buildingResponse(int pid, int bid) {
        Property p = properties.get(pid);
        Building b = p == null ? null : p.buildings.get(bid);
        if (b == null) return null;
        JsonObject r = response(p.syncId, b.info);
        JsonArray entities = new JsonArray();
        b.entities.forEach(entities::add);
        r.add("entities", entities);
        return r;
    }

    private JsonObject response(String syncId, JsonObject info) {
        JsonObject r = new JsonObject();
        if (syncId != null) r.addProperty("syncId", syncId);
        r.addProperty("imageBaseUrl", imageBaseUrl);
        r.add("info", info);
        return r;
    }

    Building building(int bid) {
        for (Property p : properties.values()) {
            if (p.buildings.containsKey(bid)) return p.buildings.get(bid);
        }
        return null;
    }

    /** Store and entrance entities of the given properties (all when empty). */
    List<JsonObject> entities(Collection<Integer> pids) {
        List<JsonObject> out = new ArrayList<>();
        properties.forEach((pid, p) -> {
            if (pids.isEmpty() || pids.contains(pid)) {
                for (Building b : p.buildings.values()) out.addAll(b.entities);
            }
        });
        return out;
    }

    /**
     * The CMS search: entities of the given properties whose names or categories contain the lookup text (in
     * the given language or English), in one of the given categories (by id or name, a category taking in its
     * sub categories) and, when a radius in metres is given, within it of lat/lon, nearest first.
     */
    JsonArray search(Set<Integer> pids, String lookup, String language, List<String> categoryKeys,
                     Double lat, Double lon, Double radius) {
        String text = lookup == null ? "" : lookup.trim().toLowerCase(Locale.ROOT);
        Set<String> wanted = new LinkedHashSet<>();
        for (String key : categoryKeys) {
            for (JsonObject c : categories.values()) {
                String id = c.get("categoryId").getAsString();
                if (id.equalsIgnoreCase(key) || anyValueEquals(c.getAsJsonObject("name"), key)) addTree(id, wanted);
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : entities(pids)) {
            if (!text.isEmpty() && !matchesText(e, text, language)) continue;
            if (!categoryKeys.isEmpty() && !inCategories(e, wanted)) continue;
            if (radius != null && distance(e, lat, lon) > radius) continue;
            hits.add(e);
        }
        if (radius != null) hits.sort(Comparator.comparingDouble(e -> distance(e, lat, lon)));
        JsonArray out = new JsonArray();
        hits.forEach(out::add);
        return out;
    }

    private static boolean matchesText(JsonObject e, String text, String language) {
        List<JsonObject> texts = new ArrayList<>();
        texts.add(e.getAsJsonObject("longName"));
        texts.add(e.getAsJsonObject("shortName"));
        texts.add(e.getAsJsonObject("category").getAsJsonObject("name"));
        for (JsonElement s : e.getAsJsonArray("subCategories")) texts.add(s.getAsJsonObject().getAsJsonObject("name"));
        for (JsonObject names : texts) {
            if (names == null) continue;
            for (String lang : new String[]{language, "en"}) {
                JsonElement value = lang == null ? null : names.get(lang);
                if (value != null && value.getAsString().toLowerCase(Locale.ROOT).contains(text)) return true;
            }
        }
        return false;
    }

    private static boolean inCategories(JsonObject e, Set<String> wanted) {
        JsonElement main = e.getAsJsonObject("category").get("categoryId");
        if (main != null && wanted.contains(main.getAsString())) return true;
        for (JsonElement s : e.getAsJsonArray("subCategories")) {
            if (wanted.contains(s.getAsJsonObject().get("categoryId").getAsString())) return true;
        }
        return false;
    }

    private void addTree(String id, Set<String> into) {
        if (!into.add(id) || !categories.containsKey(id)) return;
        for (JsonElement s : categories.get(id).getAsJsonArray("subCategories")) addTree(s.getAsString(), into);
    }

    private static boolean anyValueEquals(JsonObject names, String key) {
        for (Map.Entry<String, JsonElement> n : names.entrySet()) {
            if (n.getValue().getAsString().equalsIgnoreCase(key)) return true;
        }
        return false;
    }

    private static double distance(JsonObject e, double lat, double lon) {
        JsonObject style = e.getAsJsonObject("iconStyle").getAsJsonObject("en");
        if (style == null) return Double.MAX_VALUE;
        JsonArray loc = style.getAsJsonArray("location");
        return metres(lat, lon, loc.get(1).getAsDouble(), loc.get(0).getAsDouble());
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Cms.CategoriesResponse for the given properties (all when empty): the categories their entities use, with
     * the roots above them; each category lists only the sub categories that are in.
     */
    JsonObject categoriesResponse(Set<Integer> pids) {
        Set<String> used = new LinkedHashSet<>();
        for (JsonObject e : entities(pids)) {
            JsonElement main = e.getAsJsonObject("category").get("categoryId");
            if (main != null) used.add(main.getAsString());
            for (JsonElement s : e.getAsJsonArray("subCategories")) {
                used.add(s.getAsJsonObject().get("categoryId").getAsString());
            }
        }
        Set<String> in = new LinkedHashSet<>();
        for (String root : roots) {
            Set<String> tree = new LinkedHashSet<>();
            addTree(root, tree);
            tree.retainAll(used);
            if (!tree.isEmpty()) {
                in.add(root);
                in.addAll(tree);
            }
        }
        JsonArray cats = new JsonArray();
        JsonArray rootList = new JsonArray();
        for (String id : categories.keySet()) {
            if (!in.contains(id)) continue;
            JsonObject c = category(id);
            JsonArray subs = new JsonArray();
            for (JsonElement s : c.getAsJsonArray("subCategories")) {
                if (in.contains(s.getAsString())) subs.add(s);
            }
            c.add("subCategories", subs);
            cats.add(c);
            if (roots.contains(id)) rootList.add(c);
        }
        JsonObject r = new JsonObject();
        if (pids.size() == 1 && properties.containsKey(pids.iterator().next())) {
            r.addProperty("syncId", properties.get(pids.iterator().next()).syncId);
        }
        r.addProperty("imageBaseUrl", imageBaseUrl);
        r.add("categories", cats);
        r.add("roots", rootList);
        return r;
    }

    /** Campaigns whose home entities or trigger locations lie in the property. */
    JsonArray campaigns(int pid) {
        JsonArray out = new JsonArray();
        for (JsonElement c : campaigns) {
            JsonObject campaign = c.getAsJsonObject();
            boolean in = false;
            for (JsonElement h : campaign.getAsJsonArray("homeEntities")) {
                in |= h.getAsJsonObject().get("propertyId").getAsInt() == pid;
            }
            for (JsonElement t : campaign.getAsJsonArray("triggers")) {
                for (JsonElement e : t.getAsJsonObject().getAsJsonObject("location").getAsJsonArray("entities")) {
                    in |= e.getAsJsonObject().get("propertyId").getAsInt() == pid;
                }
            }
            if (in) out.add(campaign);
        }
        return out;
    }

    /** Contests whose property lies within the contest's radius (metres) of lat/lon, nearest first. */
    JsonArray contestsNear(double lat, double lon) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement c : contests) {
            JsonObject contest = c.getAsJsonObject();
            Property p = properties.get(contest.get("propertyId").getAsInt());
            if (p != null && metres(lat, lon, p.location[1], p.location[0]) <= contest.get("radius").getAsDouble()) {
                hits.add(contest);
            }
        }
        hits.sort(Comparator.comparingDouble(c -> {
            Property p = properties.get(c.get("propertyId").getAsInt());
            return metres(lat, lon, p.location[1], p.location[0]);
        }));
        JsonArray out = new JsonArray();
        for (JsonObject c : hits) {
            JsonObject reply = c.deepCopy();
            reply.remove("radius");
            out.add(reply);
        }
        return out;
    }
}
