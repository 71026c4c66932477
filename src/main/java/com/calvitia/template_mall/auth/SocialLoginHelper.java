/*
 * Signs users in through Google or Facebook and passes the result to a LoginViewModel. For Google,
 * initGoogleClient must run before startGoogleSignIn or signOutGoogle. The activity result then
 * goes to handleGoogleAccountResult, which builds a register or login request from the account
 * email, the ID token and the device id from CoreApi. For Facebook, loginWithFacebook asks for the
 * email permission, and handleFacebookLoginResult fetches the email through a Graph request before
 * registering. logout clears the stored id and profile and signs out of both providers.
 */
package com.calvitia.template_mall.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.login.LoginRequest;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.ui.login.LoginViewModel;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Helper to login with Facebook and Google  Accounts
 * */
public class SocialLoginHelper {
    /**
     * Null until initGoogleClient runs on this instance.
     */
    private GoogleSignInClient googleSignInClient;


    /**
     * Set only inside the Graph callback, so getFacebookRequest returns null until that
     * asynchronous request has succeeded on this instance.
     */
    private RegisterRequest facebookRequest;


    /** Shared: the activity's helper handles the Google result, the screen's own helper reads it back. */
    private static RegisterRequest googleRequest;

    private final CoreApi coreApi;

    public SocialLoginHelper(CoreApi coreApi){
        this.coreApi = coreApi;
    }



    /* initGoogleClient */
    public void initGoogleClient(Activity activity){
        // Asks Google for an ID token for the web client id resource, plus the email; both go into
        // the requests built later.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getResources().getString(R.string.web_client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(activity, gso);

    }

    /* Get signIn intent from google and start activity  */
    public void startGoogleSignIn(Activity activity, int activityCode){
        try {
            Intent signInIntent = googleSignInClient.getSignInIntent();

            // With a null activity the intent is still built, but nothing starts and nothing is
            // logged.
            if(activity!=null)
                activity.startActivityForResult(signInIntent, activityCode);

        } catch (Exception e) {
           LogHelper.e(SocialLoginHelper.class.getSimpleName(), e.getMessage());
        }

    }


    public void signOutGoogle(){
        googleSignInClient.signOut();
    }

    /**
     * Handle sign in by google account
     * */
    public void handleGoogleAccountResult(Context context, Intent data, LoginViewModel model, int type){
        try {
         // getResult throws ApiException when the sign-in task did not succeed, which sends
         // control to the catch block below.
         GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                 .getResult(ApiException.class);
            if(account!=null) {
               String deviceId = coreApi.getDeviceInfo(context).getDeviceId();
               // 20: register request, 10: login request
               if(type==20){
                   // Kept in the static field so getGoogleRequest can return it later from any
                   // instance.
                   googleRequest = new RegisterRequest(account.getEmail(), account.getIdToken(), "",
                           deviceId, false, "google");
                   model.register(googleRequest);
                }else if(type==10){
                   // Login requests are not stored; only the register path keeps its request. Type
                   // values other than 10 and 20 do nothing.
                   LoginRequest request = new LoginRequest(account.getEmail(), account.getIdToken(),
                           deviceId, "google");
                   model.login(request);

               }

            }else{
                // The same failure message is shown for both login and register attempts.
                Toast.makeText(context,context.getResources().getString(R.string.registration_failed),Toast.LENGTH_LONG).show();
            }
        } catch (ApiException e) {
            Logger.w(e, "handleGoogleAccountAccessResult: ");
            Toast.makeText(context,context.getResources().getString(R.string.registration_failed),Toast.LENGTH_LONG).show();
        }
    }

    public RegisterRequest getGoogleRequest() {
        return googleRequest;
    }

    public void loginWithFacebook(Fragment fragment){
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("email"));

    }

    /**
     * Handle login result
     * */
    public void handleFacebookLoginResult(LoginResult loginResult, Context context, LoginViewModel model){
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        //Get user details

                        if (response.getError() == null) {  // no error

                            // optString returns an empty string when the response has no email,
                            // and that empty value is still passed on.
                            String email = object.optString("email");
                            String deviceId = coreApi.getDeviceInfo(context).getDeviceId();
                            // Puts the Facebook access token string in the token position. On a
                            // Graph error this block is skipped, so nothing is registered and no
                            // message is shown.
                            facebookRequest = new RegisterRequest(email,  loginResult.getAccessToken().getToken(), "", deviceId,
                                    false, "facebook");
                            model.register(facebookRequest);
                        }
                    }
                });
        // Limits the me request to the email field; executeAsync returns at once and onCompleted
        // runs later.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public RegisterRequest getFacebookRequest() {
        return facebookRequest;
    }

    public void logout(Context context){
        PreferencesManager.getInstance().saveCalvitiaId(null, context.getApplicationContext());
        PreferencesManager.getInstance().saveUserProfile(null, context.getApplicationContext());
        // Google sign-out is skipped when initGoogleClient was never called on this instance.
        if (googleSignInClient!=null)
        googleSignInClient.signOut();

        LoginManager.getInstance().logOut();
    }

}
