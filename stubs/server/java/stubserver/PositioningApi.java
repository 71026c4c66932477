/*
 * Part of the stand-in server (see StubServer): the positioning host (api/), the SDK/licence host and the map file
 * storage (both at the root). Map payloads come from the map/ folder named in StubServer's top comment; the
 * licence endpoints always refuse and Calibration/Login knows no user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

final class PositioningApi {
    private static final Pattern ITEM = Pattern.compile("(property|building)-(\\d+)-(\\d+)-(\\d+)");
    private static final Map<String, String> CALIBRATION = Map.of(
            "CalibrationData/GetCalibrationRegionsBuildingData", "regions",
            "CalibrationData/GetCalibrationTestRoutesBuildingData", "testroutes",
            "CalibrationData/GetCalibrationPathsBuildingData", "paths",
            "CalibrationByPath/GetCalibrationHeatMap", "heatmap",
            "CalibrationByPath/GetCalibrationHexGrid", "hexgrid");
    private static final String UPLOADS = "(DataCapture/PostPackage|Analytics/PostAnalyticsPackage"
            + "|CalibrationData/PostByRegionPackage|CalibrationData/PostByPathPackage"
            + "|CalibrationData/PostTestRoutePackage|Analytics/PostCppInternalStatePackage"
            + "|MobileAnalytics/PostMobileAnalyticsPackage|Analytics/PostAnalyticsSessionPackage)";

    private final MallData mall;
    private final Path mapDir;
    /** Uploaded packages, gunzipped, by upload path. */
    private final Map<String, List<byte[]>> uploads = new LinkedHashMap<>();
    /** User map reports as sent (EntityNameEditRequest). */
    private final List<JsonObject> mapReports = new ArrayList<>();
    /** "propertyId/deviceId" of each accepted disclaimer. */
    private final Set<String> acceptedDisclaimers = new LinkedHashSet<>();

    PositioningApi(MallData mall, Path mapDir) {
        this.mall = mall;
        this.mapDir = mapDir;
    }

    void register(StubServer s) {
        s.route("POST", "/api/MapData/PropertyListProto/?", c -> file("property-list"));
        s.route("POST", "/api/MapData/(Property|Building)Files/?", this::mapData);
        s.route("GET", "/storage", this::storage);
        s.route("GET", "/api/(CalibrationData/\\w+|CalibrationByPath/\\w+)/?", this::calibration);
        s.route("POST", "/api/" + UPLOADS, this::upload);
        s.route("POST", "/api/DataCapture/GetPackageList/?", c -> StubServer.Reply.ok(mall.dataCaptures));
        s.route("POST", "/api/UserMapReport/GetExistingNames", c -> existingNames());
        s.route("POST", "/api/UserMapReport/PostUserMapReportEvent", this::mapReport);
        s.route("GET", "/api/MapData/ForceUpdate/?", this::forceUpdate);
        s.route("GET", "/api/MapData/AcceptedDisclaimer/?", this::acceptedDisclaimer);
        s.route("POST", "/api/MarketingContent/GetContest", this::contest);
        s.route("POST", "/(SDKValidate|Calibration/SDKValidation)",
                c -> StubServer.Reply.error(403, "licence refused"));
        s.route("POST", "/Calibration/Login", c -> {
            JsonObject body = new JsonObject();
            body.add("features", new JsonArray());
            body.addProperty("licenceId", "");
            return StubServer.Reply.json(401, body);
        });
    }

    private StubServer.Reply file(String name) throws IOException {
        Path file = mapDir.resolve(name);
        if (!Files.isRegularFile(file)) return StubServer.Reply.error(404, "no map file " + name);
        return StubServer.Reply.gzip(Files.readAllBytes(file));
    }

    /** MapDataResponse: the newest version of each item of the property or building, if newer than the client's. */
    private StubServer.Reply mapData(StubServer.Call c) throws IOException {
        boolean property = c.group(1).equals("Property");
        JsonObject request = c.json();
        if (!request.has("mapDataId")) return StubServer.Reply.error(400, "mapDataId is required");
        int id = request.get("mapDataId").getAsInt();
        int currentVersion = request.has("currentVersion") ? request.get("currentVersion").getAsInt() : -1;
        String kind = property ? "property" : "building";
        Map<Integer, Matcher> newest = new TreeMap<>();
        if (Files.isDirectory(mapDir)) {
            try (Stream<Path> files = Files.list(mapDir)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Matcher m = ITEM.matcher(f.getFileName().toString());
                    if (!m.matches() || !m.group(1).equals(kind) || Integer.parseInt(m.group(2)) != id) continue;
                    int type = Integer.parseInt(m.group(3));
                    Matcher old = newest.get(type);
                    if (old == null || Integer.parseInt(old.group(4)) < Integer.parseInt(m.group(4))) newest.put(type, m);
                }
            }
        }
        if (newest.isEmpty()) return StubServer.Reply.error(404, "no map data for " + kind + " " + id);
        int mapDataType = property ? 1 : 2;
        int version = 0;
        int total = 0;
        JsonArray items = new JsonArray();
        for (Matcher m : newest.values()) {
            int itemVersion = Integer.parseInt(m.group(4));
            version = Math.max(version, itemVersion);
            if (itemVersion <= currentVersion) continue;
            int size = StubServer.gzip(Files.readAllBytes(mapDir.resolve(m.group()))).length;
            total += size;
            JsonObject item = new JsonObject();
            item.addProperty("dataId", m.group());
            item.addProperty("mapDataType", mapDataType);
            item.addProperty("mapDataId", id);
            item.addProperty("itemDataType", Integer.parseInt(m.group(3)));
            item.addProperty("itemDataVersion", itemVersion);
            item.addProperty("languageCode", 0);
            item.addProperty("totalDownloadSize", size);
            items.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("mapDataType", mapDataType);
        response.addProperty("mapDataId", id);
        response.addProperty("version", version);
        response.addProperty("totalDownloadSize", total);
        response.add("dataItems", items);
        return StubServer.Reply.ok(response);
    }

    private StubServer.Reply storage(StubServer.Call c) throws IOException {
        String id = c.query.getOrDefault("id", "");
        if (!ITEM.matcher(id).matches()) return StubServer.Reply.error(404, "no file " + id);
        return file(id);
    }

    private StubServer.Reply calibration(StubServer.Call c) throws IOException {
        String kind = CALIBRATION.get(c.group(1));
        if (kind == null) return StubServer.Reply.error(404, "no such path");
        int buildingId = Integer.parseInt(c.query.getOrDefault("buildingId", ""));
        if (mall.building(buildingId) == null) return StubServer.Reply.error(404, "unknown building " + buildingId);
        return file("calibration-" + kind + "-" + buildingId);
    }

    /** A gzip-compressed package: kept gunzipped; a body that isn't gzip is refused with 400. */
    private StubServer.Reply upload(StubServer.Call c) {
        if (c.body.length == 0) return StubServer.Reply.error(400, "empty package");
        byte[] plain;
        try {
            plain = StubServer.readAll(new GZIPInputStream(new ByteArrayInputStream(c.body)));
        } catch (IOException e) {
            return StubServer.Reply.error(400, "the package is not gzip data");
        }
        uploads.computeIfAbsent(c.group(1), k -> new ArrayList<>()).add(plain);
        return new StubServer.Reply(200, "application/octet-stream", new byte[0]);
    }

    /** The names of the mall's entities and the names users reported, each once. */
    private StubServer.Reply existingNames() {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject e : mall.entities(Set.of())) {
            if (e.getAsJsonObject("longName").has("en")) names.add(e.getAsJsonObject("longName").get("en").getAsString());
        }
        for (JsonObject report : mapReports) names.add(report.get("NewEntityName").getAsString());
        JsonArray data = new JsonArray();
        names.forEach(data::add);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubServer.Reply.ok(body);
    }

    private StubServer.Reply mapReport(StubServer.Call c) {
        JsonObject report = c.json();
        String name = report.has("NewEntityName") && !report.get("NewEntityName").isJsonNull()
                ? report.get("NewEntityName").getAsString().trim() : "";
        if (name.isEmpty()) return StubServer.Reply.error(400, "NewEntityName is required");
        int pid = report.has("PropertyId") ? report.get("PropertyId").getAsInt() : -1;
        int bid = report.has("BuildingId") ? report.get("BuildingId").getAsInt() : -1;
        MallData.Building building = mall.building(bid);
        if (building == null || building.propertyId != pid) {
            return StubServer.Reply.error(404, "unknown property " + pid + " or building " + bid);
        }
        report.addProperty("NewEntityName", name);
        mapReports.add(report);
        return StubServer.Reply.ok(new JsonObject());
    }

    /** ForceUpdateResponse: an update is forced below the device type's minimum version code. */
    private StubServer.Reply forceUpdate(StubServer.Call c) {
        String deviceType = c.query.getOrDefault("deviceType", "");
        int versionCode = Integer.parseInt(c.query.getOrDefault("versionCode", ""));
        JsonObject min = mall.forceUpdate.getAsJsonObject("minVersionCode");
        if (!min.has(deviceType)) return StubServer.Reply.error(400, "unknown deviceType " + deviceType);
        JsonObject body = new JsonObject();
        body.addProperty("forceUpdate", versionCode < min.get(deviceType).getAsInt());
        body.add("disclaimers", mall.forceUpdate.getAsJsonArray("disclaimers"));
        return StubServer.Reply.ok(body);
    }

    /**
     * The app asks this when the user accepts a property's disclaimer: the acceptance is kept and the answer is
     * true, or false when no disclaimer covers the property.
     */
    private StubServer.Reply acceptedDisclaimer(StubServer.Call c) {
        String deviceId = c.query.getOrDefault("deviceId", "");
        int pid = Integer.parseInt(c.query.getOrDefault("propertyId", ""));
        if (deviceId.isEmpty()) return StubServer.Reply.error(400, "deviceId is required");
        if (!mall.properties.containsKey(pid)) return StubServer.Reply.error(404, "unknown property " + pid);
        boolean covered = false;
        for (var d : mall.forceUpdate.getAsJsonArray("disclaimers")) {
            for (var id : d.getAsJsonObject().getAsJsonArray("propertyIds")) covered |= id.getAsInt() == pid;
        }
        if (covered) acceptedDisclaimers.add(pid + "/" + deviceId);
        return StubServer.Reply.ok(covered);
    }

    /** ContestRequest {deviceId, mercatorX, mercatorY} → the contests around that point. */
    private StubServer.Reply contest(StubServer.Call c) {
        JsonObject request = c.json();
        if (!request.has("mercatorX") || !request.has("mercatorY")) {
            return StubServer.Reply.error(400, "mercatorX and mercatorY are required");
        }
        double x = request.get("mercatorX").getAsDouble();
        double y = request.get("mercatorY").getAsDouble();
        // Spherical mercator (MapCalc.toMercator) back to degrees.
        double lon = Math.toDegrees(x / 6378137.0);
        double lat = Math.toDegrees(Math.PI / 2 - 2 * Math.atan(Math.exp(-y / 6378137.0)));
        return StubServer.Reply.ok(mall.contestsNear(lat, lon));
    }
}
