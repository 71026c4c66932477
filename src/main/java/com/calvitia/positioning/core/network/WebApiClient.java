/*
 * Wraps one shared OkHttp client for blocking GET and POST calls that return a string, bytes or an
 * HttpResult. getInstance or initialize creates the static instance lazily, and initialize also
 * rebuilds the client with a disk cache under the app cache directory, so only calls made after it
 * can use the cache. Private helpers build and execute each request, closing the response and
 * throwing PositioningException on a status outside 2xx. The public methods read the body and
 * close it. Each method that executes a call is synchronized, so calls on the shared instance run
 * one at a time.
 */
package com.calvitia.positioning.core.network;

import android.content.Context;

import com.calvitia.positioning.core.exceptions.PositioningException;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.core.utils.helpers.storage.InternalStorageApi;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebApiClient {
    /**
     * Maximum size in bytes of the disk cache built in setCache.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB
    /**
     * Shared instance, created by getInstance or initialize only while it is null.
     */
    public static WebApiClient webApiClient;
    /**
     * Prepended to the credentials in getAuthorizationHeader.
     */
    private static final String CALVITIA_NAV_AUTH_HEADER_VALUE_PREFIX = "Basic ";
    /**
     * Holds the first header built and is never rebuilt afterwards.
     */
    private static String authHeader;
    /**
     * Connect timeout of 5 seconds, against the 300 seconds allowed for reading and writing.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 5;
    private static final int READ_WRITE_TIMEOUT_SECONDS = 5 * 60; // 5 minutes (300 seconds)
    public static final String CALVITIA_NAV_AUTH_HEADER_KEY = "Authorization";
    /**
     * Content type of the file part that postCompressedProtobufFile sends.
     */
    private static final MediaType mMediaType_protoBuf = MediaType.parse("application/protobuf;");
    /**
     * Null until setCache runs, which is why closeCache checks it first.
     */
    private Cache cache;
    /**
     * Starts without a cache. setCache replaces the field with a copy that has one, so a client
     * obtained from getOkHttpClient before initialize stays without the cache.
     */
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    /**
     * Installs the cache on every call, so a second call builds another Cache over the same
     * directory and another client.
     */
    public static void initialize(Context context) {
        if (webApiClient == null) {
            webApiClient = new WebApiClient();
        }
        webApiClient.setCache(context);
    }

    /**
     * newBuilder keeps the current timeouts, so the rebuilt client differs only by its cache.
     */
    private void setCache(Context context) {
        // Sets up cache for http requests. Http Response with cache control headers will be cached.
        File httpCacheDirectory = new File(context.getCacheDir(), "HttpResponseCache");
        cache = new Cache(httpCacheDirectory, CACHE_SIZE);
        okHttpClient = okHttpClient.newBuilder().cache(cache).build();
    }

    /**
     * Does nothing when no cache was set up or it is already closed, and a failure while closing
     * is only printed.
     */
    public void closeCache() {
        if (cache != null && !cache.isClosed()) {
            try {
                cache.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private WebApiClient() {
    }

    public static WebApiClient getInstance() {
        if (webApiClient == null)
            webApiClient = new WebApiClient();

        return webApiClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * On the first call this builds "Basic " plus the argument and keeps it in a static field.
     * Later calls return that stored value whatever they pass: a first call with "abc" gives
     * "Basic abc", and a later call with "xyz" still gives "Basic abc".
     */
    public static String getAuthorizationHeader(String header) {
        if (authHeader == null) {
            authHeader = CALVITIA_NAV_AUTH_HEADER_VALUE_PREFIX + header;
        }
        return authHeader;
    }

    /**
     * Returns the open response, which the caller must close. Unlike the POST helpers, an
     * IOException from execute propagates unchanged.
     */
    private synchronized Response get(String url) throws IOException, PositioningException {
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = okHttpClient.newCall(request);
        Response response = call.execute();
        if (!response.isSuccessful()) {
            // Closing first releases the connection, and the code and message stay readable
            // afterwards for the exception text.
            response.close();
            throw new PositioningException("Unexpected HTTP Response code "
                    + response.code() + response.message());
        }
        return response;

    }

    /**
     * ResponseBody.string reads the whole body into memory and closes it, so the close that
     * follows has nothing left to release.
     */
    public synchronized String getReturnString(String url) throws IOException, PositioningException {
        Response response = get(url);

        String responseStr = response.body().string();
        response.body().close();
        return responseStr;
    }

    /**
     * Same as getReturnString but keeps the raw bytes, with no charset decoding.
     */
    public synchronized byte[] getReturnBytes(String url) throws IOException, PositioningException {
        Response response = get(url);
        byte[] bytes = response.body().bytes();
        response.body().close();
        return bytes;
    }

    /**
     * Posts the JSON string with MediaTypes.jsonType. An IOException from execute is rethrown as
     * PositioningException, while a status outside 2xx is handled as in get.
     */
    private synchronized Response post(String url, String json) throws IOException, PositioningException {
        RequestBody body = RequestBody.create(MediaTypes.jsonType, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException ex) {
            // Prints the cause's stack trace into a string so that the new exception's message
            // carries the whole trace.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            throw new PositioningException(sw.toString());
        }
        if (!response.isSuccessful()) {
            response.close();
            throw new PositioningException("Unexpected HTTP Response code "
                    + response.code() + ", " + response.message());
        }
        return response;
    }

    /**
     * Loads the whole file into memory through InternalStorageApi and sends it as one multipart
     * form part named protobufFile, with fileName as its filename. A null read becomes an
     * IOException before any request is made.
     */
    private synchronized Response postCompressedProtobufFile(String url, String fileName) throws IOException, PositioningException {
        // Read the file.
        byte[] protobufBytes = InternalStorageApi.getInstance().readFile(fileName);
        if (protobufBytes == null)
            throw new IOException("Could not read file " + fileName);

        // Create the body.
        RequestBody formBody = new MultipartBody
                .Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                        "protobufFile",
                        fileName,
                        RequestBody.create(
                                mMediaType_protoBuf,
                                protobufBytes
                        )
                )
                .build();

        // Create request.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        Call call = okHttpClient.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException ex) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            throw new PositioningException(sw.toString());
        }
        if (!response.isSuccessful()) {
            response.close();
            throw new PositioningException("Unexpected HTTP Response code "
                    + response.code() + ", " + response.message());
        }
        return response;
    }

    /**
     * Same as post but adds the Authorization header with auth exactly as passed, a value
     * getAuthorizationHeader can produce.
     */
    private synchronized Response postAuthenticated(String url, String json, String auth) throws IOException, PositioningException {
        RequestBody body = RequestBody.create(MediaTypes.jsonType, json);
        Request request = new Request.Builder()
                .url(url)
                .addHeader(CALVITIA_NAV_AUTH_HEADER_KEY, auth)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException ex) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            throw new PositioningException(sw.toString());
        }
        if (!response.isSuccessful()) {
            response.close();
            throw new PositioningException("Unexpected HTTP Response code "
                    + response.code() + ", " + response.message());
        }
        return response;
    }

    /**
     * Unauthenticated overload, which goes through post.
     */
    public synchronized String postReturnString(String url, String json) throws IOException, PositioningException {
        Response response = post(url, json);
        String responseStr = response.body().string();
        response.body().close();
        return responseStr;
    }

    public synchronized byte[] postReturnBytes(String url, String json) throws IOException, PositioningException {
        Response response = post(url, json);
        byte[] bytes = response.body().bytes();
        response.body().close();
        return bytes;
    }

    /**
     * Overload that sends auth as the Authorization header through postAuthenticated.
     */
    public synchronized String postReturnString(String url, String json, String auth) throws IOException, PositioningException {
        Response response = postAuthenticated(url, json, auth);
        String responseStr = response.body().string();
        response.body().close();
        return responseStr;
    }

    /**
     * Post file that has already been protobufed.
     *
     * @param url      URL to post to.
     * @param fileName Name of the file to post.
     * @return Return server response serialized into bytes.
     */
    public synchronized byte[] postCompressedFileReturnBytes(String url, String fileName) throws IOException, PositioningException {
        Response response = postCompressedProtobufFile(url, fileName);
        byte[] bytes = response.body().bytes();
        response.body().close();
        return bytes;
    }

    /**
     * Unlike the other calls, a status outside 2xx does not throw. It returns an HttpResult with
     * null bytes, the status code and the error body text as its message, while success returns
     * the body bytes, the code and the status message. Any exception inside the try, including the
     * one for a null response, is rewrapped as PositioningException with the text from
     * ErrorHelper.getError.
     */
    public synchronized HttpResult postCompressedBytes(String url, byte[] binaryData) throws IOException, PositioningException {
        if (binaryData == null) {
            throw new IOException("Could not post null data");
        }

        // Create the body.
        RequestBody body = RequestBody.create(MediaTypes.octetStreamType, binaryData);

        // Create request.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        HttpResult result = null;
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            if (null == response) {
                throw new PositioningException("postCompressedBytes null response");
            } else if (!response.isSuccessful()) {
                // body() may be null here, hence the empty-string fallback.
                String errMsg = null != response.body() ? response.body().string() : "";
                result = new HttpResult(null, response.code(), errMsg);
                response.close();
                return result;
            }
            byte[] bytes = response.body().bytes();
            result = new HttpResult(bytes, response.code(), response.message());
        } catch (Exception e) {
            String error = ErrorHelper.getError(e);
            throw new PositioningException(error);
        } finally {
            // Runs on every path, including the early return above, so the response is always
            // closed.
            if (null != response) {
                response.close();
            }
        }

        return result;
    }

    /**
     * Content types shared by the JSON posts and postCompressedBytes.
     */
    public static final class MediaTypes {
        public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        public static final MediaType octetStreamType = MediaType.parse("application/octet-stream;");
    }

    /**
     * Mutable result holder whose bytes field is null when the status was outside 2xx.
     */
    public static class HttpResult {
        public byte[] bytes;
        public int code;
        public String message;

        public HttpResult(byte[] bytes, int code, String message) {
            this.bytes = bytes;
            this.code = code;
            this.message = message;
        }
    }
}
