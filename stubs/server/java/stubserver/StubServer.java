/*
 * Stand-in for the backend servers the app talks to (positioning host, SDK/licence host, map file storage,
 * metadata CMS, notify/campaigns, account API), which can't be had here. One small HTTP server on 127.0.0.1
 * built on the JDK's own HTTP server; it serves the sample mall in stubs/server/data/mall.json and keeps
 * what clients send in memory until it stops. Not the real servers: the licence endpoints always refuse.
 *
 * Paths, with url() = http://127.0.0.1:PORT/ (each host of the app keeps its path, only scheme and host
 * become url(): the app's setting Params.SERVER does that swap):
 *   api/      Params.hostUrl:     MapData/PropertyListProto/, MapData/PropertyFiles/, MapData/BuildingFiles/,
 *             CalibrationData/..., CalibrationByPath/..., the package uploads, UserMapReport/...,
 *             DataCapture/GetPackageList/, MapData/ForceUpdate, MapData/AcceptedDisclaimer/,
 *             MarketingContent/GetContest                                                       (PositioningApi)
 *   (root)    Params.sdkUrl:      SDKValidate, Calibration/SDKValidation, Calibration/Login     (PositioningApi)
 *   (root)    Params.fileDataUrl: storage?key=..&id=<dataId>                                    (PositioningApi)
 *   api/v1/cms/...                metadata CMS                                                  (ContentApi)
 *   api/v2/notify/campaign/{id}   campaigns                                                     (ContentApi)
 *   api/v1/interface/profile/...  accounts, profiles, favourites                                (AccountApi)
 *   map-packages/<key>            map package files, the S3 bucket of MapPackageDownloader      (S3Api)
 *
 * Map files: the binary map payloads are read from stubs/server/data/map/, stored plain and sent gzip-compressed;
 * their content is the format of the native-core stand-in. Names:
 *   property-list                                   property list (MapData/PropertyListProto/)
 *   property-<propertyId>-<itemDataType>-<version>  one data item of a property (MapData/PropertyFiles/)
 *   building-<buildingId>-<itemDataType>-<version>  one data item of a building (MapData/BuildingFiles/)
 *   calibration-<kind>-<buildingId>                 kind = regions, testroutes, paths, heatmap or hexgrid
 * The file name is the item's dataId (storage?id=<dataId>). A missing file answers 404.
 *
 * Run alone: java -cp target/test-classes:target/classes:<gson jar> stubserver.StubServer [port]
 * (data folder: system property stubserver.data, default stubs/server/data).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /** One request: the path's regex groups, the query, the body. */
    static final class Call {
        final String method;
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;

        Call(String method, Matcher path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String group(int i) {
            return path.group(i);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty body reads as {}. */
        JsonObject json() {
            String text = text().trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) throw new BadRequest("a JSON object is expected");
            return element.getAsJsonObject();
        }

        /** An application/x-www-form-urlencoded body. */
        Map<String, String> form() {
            return parseQuery(text());
        }
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        static Reply json(int code, Object value) {
            String text = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
            return new Reply(code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(Object value) {
            return json(200, value);
        }

        static Reply error(int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return json(code, body);
        }

        static Reply gzip(byte[] plain) {
            return new Reply(200, "application/octet-stream", StubServer.gzip(plain));
        }
    }

    /** Thrown by handlers for a request they can't read; answers 400 with the message. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, Path dataDir) throws IOException {
        MallData mall = MallData.load(dataDir);
        new PositioningApi(mall, dataDir.resolve("map")).register(this);
        new ContentApi(mall).register(this);
        new AccountApi().register(this);
        new S3Api(dataDir.resolve("map-packages")).register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One worker thread: the in-memory state is only ever touched by it.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts the server on the given loopback port, 0 for any free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on " + server.url());
    }

    /** Adds a route; pathRegex must match the whole path (without the query). */
    void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            reply = Reply.error(404, "no such path: " + path);
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!m.matches()) continue;
                if (!route.method.equals(method)) {
                    reply = Reply.error(405, method + " is not allowed on " + path);
                    continue;
                }
                Call call = new Call(method, m, parseQuery(exchange.getRequestURI().getRawQuery()),
                        readAll(exchange.getRequestBody()));
                reply = route.handler.handle(call);
                break;
            }
        } catch (BadRequest | com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException
                | ClassCastException | NumberFormatException e) {
            reply = Reply.error(400, String.valueOf(e.getMessage()));
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        boolean noBody = exchange.getRequestMethod().equals("HEAD") || reply.body.length == 0;
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.code, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    static byte[] gzip(byte[] plain) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(plain);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
