/*
 * Sends the login request to the server and parses the reply. requestLogin serialises the
 * LoginRequestItem to JSON and POSTs it synchronously with the shared OkHttpClient. It reads the
 * body as a JSON object twice: once as a tree to collect the "features" array, and once into a
 * LoginResponseItem, whose permission flags are then set from that array. The item and the HTTP
 * status code are returned together, or null when any exception occurs.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class LoginClient{

    private OkHttpClient httpClient;
    private final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    public LoginClient() {
        // Reuses the single OkHttpClient held by WebApiClient instead of building a new one.
        httpClient = WebApiClient.getInstance().getOkHttpClient();
    }


    /**
     * execute() blocks, so this must be called off the main thread, as LoginAsyncTask does.
     */
    @WorkerThread
    public @Nullable LoginServerResponseItem requestLogin(LoginRequestItem requestItem) {
        String url = Params.sdkUrl + "Calibration/Login";
        LoginServerResponseItem result = null;
        Gson gson = new Gson();
        String requestJson = gson.toJson(requestItem);
        RequestBody body = RequestBody.create(jsonMediaType, requestJson);

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        try {
            Response response = httpClient.newCall(request).execute();
            // The body is parsed whatever the status code. A 401 or 403 keeps its code only when
            // the body is empty or a JSON object with a features array; otherwise the parse throws
            // and the result stays null.
            String responseBodyString = response.body().string();
            ArrayList<String> permissions = new ArrayList<>();
            LoginResponseItem item = null;
            if (responseBodyString != null && !responseBodyString.isEmpty()){
                JsonParser parser = new JsonParser();
                JsonObject object = parser.parse(responseBodyString).getAsJsonObject();
                JsonElement proposalElement = object.get("features");
                JsonArray jsonArr = proposalElement.getAsJsonArray();
                for (int i = 0; i < jsonArr.size(); i++) {
                    // toString on a JSON string element keeps its quotes, so
                    // "\"calibration_regions\"" becomes calibration_regions before the permission
                    // names are matched.
                    permissions.add(jsonArr.get(i).toString().replaceAll("\"", ""));
                }
                // The second parse fills licenceId. setPermission must run after it, because the
                // flags come from the features list, not from the object mapping.
                item = gson.fromJson(responseBodyString, LoginResponseItem.class);
                item.setPermission(permissions);
            }
            result = new LoginServerResponseItem(item, response.code());

        }catch (Exception e){
            // Any exception, whether from the network, a missing body or a missing features array,
            // leaves result null, which the caller reports as a network issue.
            ErrorHelper.getError(e);
        }
        return result;
    }

}
