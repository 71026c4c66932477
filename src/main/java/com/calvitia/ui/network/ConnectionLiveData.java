/*
 * Publishes server reachability as a LiveData<Boolean> by sending a HEAD request through OkHttp.
 * The request is sent once when the shared instance is created, then every 5 seconds while the
 * instance has active observers. onActive starts a Timer whose first run is immediate, and
 * onInactive cancels it. Any HTTP response, including an error status, posts true; only a failed
 * call posts false.
 */
package com.calvitia.ui.network;

import androidx.lifecycle.LiveData;

import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class ConnectionLiveData extends LiveData<Boolean> {
    private static final long INTERVAL_MS = 5000L; // Check every 5 seconds
    private final OkHttpClient okHttpClient;
    private final Request request;
    private Call call;
    private Timer timer;

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static ConnectionLiveData instance;

    private ConnectionLiveData() {
        okHttpClient = new OkHttpClient.Builder().build();
        request = new Request.Builder().head().url(Params.onServer("https://example.com")).build();
        checkAndPostResult();
    }

    public static ConnectionLiveData getInstance() {
        if (instance == null) {
            instance = new ConnectionLiveData();
        }
        return instance;
    }

    @Override
    protected void onActive() {
        // A new Timer is made on each activation because a cancelled Timer cannot be scheduled
        // again.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                checkAndPostResult();
            }
        }, 0, INTERVAL_MS);
    }

    private void checkAndPostResult() {
        call = okHttpClient.newCall(request);
        // Callbacks run on OkHttp's background threads, which is why postValue is used rather than
        // setValue.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (getValue() == null || getValue()) postValue(false); // Only post if state changed
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // The body is not needed; closing it releases the connection.
                response.close();
                if (getValue() == null || !getValue()) postValue(true); // Only post if state changed
            }
        });
    }

    @Override
    protected void onInactive() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
