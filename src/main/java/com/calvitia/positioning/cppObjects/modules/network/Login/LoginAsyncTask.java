/*
 * Runs one login request off the main thread and turns the server's answer into one of five status
 * codes. The task also saves the credentials and activates the licence. doInBackground calls
 * LoginClient.requestLogin and, on an HTTP 200 with a parsed body, does several things: it stores
 * the credentials as JSON in shared preferences, checks the licence id and calls the licence's
 * processLogin. onPostExecute then runs on the main thread and maps the status to exactly one
 * LoginCallback method. LoginSession creates and executes this task, so its wrapping callback is
 * the one that receives these results.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvitia.positioning.cppObjects.modules.licence.CalvitiaLicence;

public class LoginAsyncTask extends AsyncTask<Void, Void, LoginAsyncTask.LoginResult2> {

    /**
     * These codes travel only from doInBackground to onPostExecute inside LoginResult2, where they
     * pick the callback method to call.
     */
    private static final int STATUS_LOGIN_SUCCESS = 0;
    private static final int STATUS_LOGIN_SUCCEED_BUT_NO_ACCESS = 1;
    private static final int STATUS_LOGIN_NETW_ISSUES = 2;
    private static final int STATUS_LOGIN_FAILED_WRONG_EMAIL_OR_PASSWORD = 3;
    // server answered 403; reported like a login without access
    private static final int STATUS_LOGIN_FORBIDDEN = 4;

    private final String email;
    private final String passwordHash;
    private final LoginCallback callback;
    private final Context appContext;
    private LoginClient loginClient;

    /**
     * Pairs a status code with the parsed server item. The item is null for the network-issue, 401
     * and 403 outcomes.
     */
    static class LoginResult2 {

        private final @Nullable
        LoginResponseItem responseItem;
        private final int status;

        public LoginResult2(int status, @Nullable LoginResponseItem responseItem) {
            this.responseItem = responseItem;
            this.status = status;
        }

        @NonNull
        @Override
        public String toString() {
            return "Result{" +
                    "responseItem=" + responseItem + ", " +
                    "status=" + status +
                    '}';
        }
    }

    /**
     * Parses data from api response and saves it to local storage if success.
     * LoginResult2.status see {@link #STATUS_LOGIN_SUCCESS}, {@link #STATUS_LOGIN_SUCCEED_BUT_NO_ACCESS}, {@link #STATUS_LOGIN_NETW_ISSUES}, {@link #STATUS_LOGIN_FAILED_WRONG_EMAIL_OR_PASSWORD}, {@link #STATUS_LOGIN_FORBIDDEN}
     *
     * @param email        , Only used for saving credentials in shared prefs
     * @param passwordHash ,Only used for saving credentials in shared prefs
     * @param callback    ,should be UI Looper Thread
     */
    LoginAsyncTask(Context _context, String email, String passwordHash, LoginCallback callback) {
        // Keeps the application context rather than the one passed in, because the task still uses
        // it after the caller may be gone.
        appContext = _context.getApplicationContext();
        loginClient = new LoginClient();
        this.email = email;
        this.passwordHash = passwordHash;
        this.callback = callback;
    }

    @Override
    protected LoginResult2 doInBackground(Void... voids) {
        // Blocks on the network call. requestLogin returns null when any exception occurs, which
        // is handled as a network issue below.
        LoginServerResponseItem response = loginClient.requestLogin(new LoginRequestItem(email, passwordHash));
        // A 200 whose body was empty gives a null item, so loggedIn is false. It then falls
        // through to the final network-issue return.
        boolean loggedIn = (response != null && response.getStatusCode() != null && response.getStatusCode() == 200 && response.getItem() != null);
        if(loggedIn) {
            LoginSession.getInstance();
            //save client credentials for further login.
            SharedPreferences preferences = appContext.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
            String requestJson = new Gson().toJson(new LoginRequestItem(email, passwordHash));
            preferences.edit().putString("AUTH_LOGIN_REQUEST", requestJson).apply();
            //parses user data
            LoginResponseItem item = response.getItem();
            // A blank or whitespace-only licence id means no access. A response without a
            // licenceId field keeps LoginResponseItem's default "", so it lands here too.
            boolean success = item != null && !item.getLicenceId().trim().equals("");
            if(!success){
                return new LoginResult2(STATUS_LOGIN_SUCCEED_BUT_NO_ACCESS, item);
            }
            final CalvitiaLicence licence = new CalvitiaLicence(appContext);
            // The licence must accept the email and licence id; if processLogin returns false, the
            // item is still returned but as no access.
            boolean activationResult = licence.processLogin(email, item.getLicenceId());
            return (activationResult ? new LoginResult2(STATUS_LOGIN_SUCCESS, item)
                    : new LoginResult2(STATUS_LOGIN_SUCCEED_BUT_NO_ACCESS, item));
        }
        //checks network issue, etc
        if(response == null) {
            return new LoginResult2(STATUS_LOGIN_NETW_ISSUES, null);
        }
        boolean wrongEmailOrPassword = (response.getStatusCode() != null && response.getStatusCode() == 401);
        if(wrongEmailOrPassword) {
            return new LoginResult2(STATUS_LOGIN_FAILED_WRONG_EMAIL_OR_PASSWORD, null);
        }
        boolean lakedPermissions = (response.getStatusCode() != null && response.getStatusCode() == 403);
        if(lakedPermissions) {
            return new LoginResult2(STATUS_LOGIN_FORBIDDEN, null);
        }
        return new LoginResult2(STATUS_LOGIN_NETW_ISSUES, null);

    }



    @Override
    protected void onPostExecute(LoginResult2 response) {
        // Has no default branch, but each of the five statuses is handled. Forbidden forwards a
        // null responseItem to loginSucceedButNoAccess.
        switch (response.status) {

            case STATUS_LOGIN_NETW_ISSUES:
                callback.networkIssueLoginFailed();
                break;

            case STATUS_LOGIN_SUCCEED_BUT_NO_ACCESS:
            case STATUS_LOGIN_FORBIDDEN:
                callback.loginSucceedButNoAccess(response.responseItem);
                break;

            case STATUS_LOGIN_SUCCESS:
                callback.loginSucceed(response.responseItem);
                break;

            case STATUS_LOGIN_FAILED_WRONG_EMAIL_OR_PASSWORD:
                callback.loginFailedWrongEmailOrPassword();
        }
    }

}
