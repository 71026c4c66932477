/*
 * Keeps the app-wide login state in one lazily created instance. login starts a LoginAsyncTask and
 * wraps the caller's callback, so the session's response item and email are updated on the main
 * thread before the caller hears the result. getSavedLoginRequest reads back the credentials JSON
 * that the task stored after a 200 reply, letting a later login reuse them.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.gson.Gson;

public final class LoginSession {

    // static part
    private static LoginSession instance;

    /**
     * Creates the instance on first call; every later call returns that same object, so all
     * callers share one session state.
     */
    public static @NonNull LoginSession getInstance() {
        if(instance == null) {
            instance = new LoginSession();
        }
        return instance;
    }

    private @Nullable LoginResponseItem responseItem;
    private @Nullable String email;

    /**
     * Returns null until a login has stored a response item.
     */
    @Nullable
    public String getLicenceId() {
        LoginResponseItem responseItem = this.responseItem;

        if(responseItem == null) {
            return null;
        }

        return responseItem.getLicenceId();
    }

    public @Nullable LoginResponseItem getResponseItem() {
        return responseItem;
    }

    /**
     * Each call executes a new task, so concurrent calls each update the shared fields when they
     * finish, in the order their results arrive.
     */
    public @UiThread void login(@NonNull Context _context,
                                final @NonNull String email,
                                @NonNull String passwordHash,
                                final @Nullable LoginCallback loginCallback) {

        new LoginAsyncTask(_context, email, passwordHash, new LoginCallback() {

            @Override
            public void loginSucceed(LoginResponseItem responseItem) {
                // A full success is the only outcome that stores the email along with the item.
                LoginSession.this.responseItem = responseItem;
                LoginSession.this.email = email;

                if (loginCallback != null) {
                    loginCallback.loginSucceed(responseItem);
                }
            }

            @Override
            public void loginSucceedButNoAccess(LoginResponseItem responseItem) {
                // No access still keeps the item so that its permissions and licence id stay
                // readable, but clears the email.
                LoginSession.this.responseItem = responseItem;
                LoginSession.this.email = null;

                if (loginCallback != null) {
                    loginCallback.loginSucceedButNoAccess(responseItem);
                }
            }

            @Override
            public void loginFailedWrongEmailOrPassword() {
                // Failures clear the email but leave any earlier responseItem in place.
                LoginSession.this.email = null;

                if (loginCallback != null) {
                    loginCallback.loginFailedWrongEmailOrPassword();
                }
            }

            @Override
            public void networkIssueLoginFailed() {
                LoginSession.this.email = null;

                if (loginCallback != null) {
                    loginCallback.networkIssueLoginFailed();
                }
            }

        }).execute();

    }

    /**
     * Returns null when no login has ever reached a 200 reply; otherwise it returns the most
     * recently saved credentials.
     */
    public static @Nullable LoginRequestItem getSavedLoginRequest(@NonNull Context _context) {
        SharedPreferences preferences = _context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
        String requestJson = preferences.getString("AUTH_LOGIN_REQUEST", null);

        if(requestJson == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(requestJson, LoginRequestItem.class);
    }

}
