/*
 * Drives the sign-in screen. On creation it looks up the device's best last-known location. If one
 * is found it asks the activity-scoped LoginViewModel for contest details; otherwise it calls
 * enterMallMapp. The view wires email/password, Google and Facebook sign-in, plus sign-up,
 * forgot-password and skip actions, each of which either calls a ViewModel method or navigates.
 * Results come back through the LiveData observers in setupObservers: a contest shows a one-time
 * dialog, a social registration triggers a follow-up login, a login saves the id and profile, and
 * errors show toasts. Each route into the app ends in enterMallMapp.
 */
package com.calvitia.template_mall.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.calcs.MapCalc;
import com.calvitia.positioning.util.interfaces.OnPermissionsReadyCallback;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.auth.SocialLoginHelper;
import com.calvitia.template_mall.data.models.contest.ContestRequest;
import com.calvitia.template_mall.data.models.login.LoginRequest;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.template_mall.databinding.LoginFragmentBinding;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

import java.util.List;
import java.util.Locale;

public class LoginFragment extends BaseFragment< LoginViewModel > implements OnPermissionsReadyCallback {




    /**
     * Created in onCreateView; every listener and observer reaches the views through this binding.
     */
    private LoginFragmentBinding mViewDataBinding;

    private SocialLoginHelper userAccountManager;                       // helper class for google and facebook login
    /**
     * Stays null until setupFacebookLogin runs from initViews, which is why onActivityResult
     * checks it before forwarding.
     */
    private CallbackManager mCallbackManager;                           // facebook callback manager

    /**
     * Taken from the ViewModel in createViewModel; it supplies the device id for both the contest
     * and login requests, so fetchContestDetails depends on it being set first.
     */
    private CoreApi coreApi;


    /**
     * Kept as a field so the Glide callback, which runs after the image loads, can set its image
     * and show it.
     */
    SureToSkipDialog sureToSkipDialog;




    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createViewModel casts the host activity to CalvitiaMapUiApiProvider, so a host that does
        // not implement it is rejected here with a clear message instead of failing later with a
        // ClassCastException.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }

    }

    /**
     * Scopes the ViewModel to the host activity rather than to this fragment, so its flags (dialog
     * shown, welcome shown) outlive this fragment's view and instance. The factory gets the
     * application and the MapUiApi from the host, which onAttach has already checked.
     */
    @Override
    protected void createViewModel() {
        MapUiApi api = ((CalvitiaMapUiApiProvider)requireActivity()).provideCalvitiaUiApi();
        final Application application = requireActivity().getApplication();
        viewModel = new ViewModelProvider(requireActivity(), LoginViewModel.createProvider(application, api))
                .get(LoginViewModel.class);

        // initialize variables
        coreApi = viewModel.getCoreApi();
        // Needs coreApi, so it must stay after the assignment above.
        userAccountManager = new SocialLoginHelper(coreApi);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        // Ties LiveData-bound layout expressions to the view lifecycle, so they stop updating once
        // the view is destroyed.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Both calls need the binding, which is why they follow the inflate.
        initViews();
        setupObservers();
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate rather than onCreateView, so the contest lookup happens once per
        // fragment instance, not each time the view is rebuilt. It reads coreApi, so
        // createViewModel must already have run.
        fetchContestDetails();
    }

    /**
     * Three outcomes. With a location and a device id, it converts latitude/longitude to Mercator
     * coordinates and asks the ViewModel for contest details, answered through the contest
     * observers. With no location, it calls enterMallMapp. With a location but a null device id,
     * it does neither.
     */
    private void fetchContestDetails() {
        ContestRequest contestRequest = new ContestRequest();
        Location lastKnownLocation = getLastKnownLocation();
        if(lastKnownLocation!=null){
            double lng = lastKnownLocation.getLongitude();
            double lat = lastKnownLocation.getLatitude();
            String deviceId = coreApi.getDeviceInfo(requireActivity()).getDeviceId();
            if(deviceId!=null){
                // The request carries projected x/y values rather than raw degrees.
                Mercator mercator = MapCalc.toMercator(lat, lng);
                contestRequest.setMercatorX(mercator.getX());
                contestRequest.setMercatorY(mercator.getY());
                contestRequest.setDeviceId(deviceId);
                viewModel.getContestDetails(contestRequest);
            }
        } else {
            enterMallMapp();
        }
    }

    /**
     * Returns the most accurate cached fix among the enabled providers, or null. Without either
     * location permission it only requests fine location (request code 101) and returns null at
     * once, without waiting for the user's answer. Example: a GPS fix at 12 m and a network fix at
     * 40 m gives the GPS fix.
     */
    private Location getLastKnownLocation() {
        LocationManager mLocationManager;
        mLocationManager = (LocationManager) FacebookSdk.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        // Either fine or coarse permission is enough to read the cache; permission is requested
        // only when both are missing.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        } else {
            for (String provider : providers) {
                // A provider may have no cached fix; that gives null, which is skipped.
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // getAccuracy is a radius in meters, so a smaller value is a tighter fix.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    // Found best last known location
                    bestLocation = l;
                }
            }
        }
        return bestLocation;
    }


    // forwards activity results to the facebook callback manager
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCallbackManager != null) {
            // The Facebook SDK needs the raw activity result to finish its login flow and fire the
            // callback registered in setupFacebookLogin.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Wires every control on the screen. It runs from onCreateView, so it relies on the binding
     * and on userAccountManager, which is created in createViewModel.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {

        mViewDataBinding.bSignUp.setOnClickListener(v -> {
            if(canClick()) {
                // getView can be null if the click lands after the view is torn down, and
                // findNavController needs a view inside the nav host.
                if (getView() != null) {
                    Navigation.findNavController(getView()).navigate(LoginFragmentDirections.actionLoginFragmentToCreateAccountFragment());
                }
            }
        });

        // Skip is not gated by canClick; the destination check inside enterMallMapp stops a second
        // navigation.
        mViewDataBinding.tvSkip.setOnClickListener(v -> enterMallMapp());

        mViewDataBinding.btnSignIn.setOnClickListener(v -> {
            if (canClick()) {
                if (getActivity() == null) {
                    return;
                }

                // Only the email is trimmed; the password is sent as typed.
                final String email = mViewDataBinding.etEmail.getText().toString().trim();

                // The checks run in sequence and each calls requestFocus, so the last failing
                // check holds focus: an empty or invalid email wins over a password error. An
                // empty password also fails this length check, and the next setError replaces that
                // message.
                if (mViewDataBinding.etPassword.getText().toString().length() < 6) {
                    mViewDataBinding.etPassword.setError(getActivity().getResources().getString(R.string.minimum_pwd_requirement));
                    mViewDataBinding.etPassword.requestFocus();
                }

                if (mViewDataBinding.etPassword.getText().toString().equals("")) {
                    mViewDataBinding.etPassword.setError(getActivity().getResources().getString(R.string.enter_pwd));
                    mViewDataBinding.etPassword.requestFocus();
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    mViewDataBinding.etEmail.setError(getActivity().getResources().getString(R.string.enter_valid_email));
                    mViewDataBinding.etEmail.requestFocus();
                }

                if (mViewDataBinding.etEmail.getText().toString().equals("")) {
                    mViewDataBinding.etEmail.setError(getActivity().getResources().getString(R.string.enter_email));
                    mViewDataBinding.etEmail.requestFocus();
                }

                if (!email.equals("")
                        && mViewDataBinding.etPassword.getText().toString().length() >= 6
                        && !mViewDataBinding.etPassword.getText().toString().trim().equals("")
                        && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // The login or error observer hides this progress bar when the ViewModel
                    // answers.
                    showProgressBar();
                    LoginRequest loginRequest = new LoginRequest(email,
                            mViewDataBinding.etPassword.getText().toString(),
                            coreApi.getDeviceInfo(getActivity()).getDeviceId(), null);
                    viewModel.login(loginRequest);
                }
            }
        });

        // toggles password visibility when the eye drawable is touched
        mViewDataBinding.etPassword.setOnTouchListener((v, event) -> {
            // The eye icon sits at the end of the field. That is the right drawable (index 2) in
            // left-to-right locales and the left one (index 0) otherwise, since
            // getCompoundDrawables returns left, top, right, bottom.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                // Hit test in raw screen X against the field's right edge minus the icon width.
                // Example: a right edge of 1000 px and a 60 px icon make any touch at x >= 940
                // count.
                if (event.getRawX() >= (mViewDataBinding.etPassword.getRight() - mViewDataBinding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Plain TYPE_CLASS_TEXT means the text is visible, so it switches back to
                        // the password variation; any other type becomes plain visible text.
                        if (mViewDataBinding.etPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
                            mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        } else {
                            mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        // Puts the cursor back at the end of the text after the input type
                        // changes.
                        mViewDataBinding.etPassword.setSelection(mViewDataBinding.etPassword.getText().length());
                    }
                    // Every touch event on the icon is consumed, including move and up, so the
                    // field does not also react to it; touches elsewhere fall through via false.
                    return true;
                }
            } else {
                // Mirrored test for right-to-left layouts, using the width of the start-side icon.
                if (event.getRawX() <= Math.abs(mViewDataBinding.etPassword.getWidth() - mViewDataBinding.etPassword.getRight() - mViewDataBinding.etPassword.getCompoundDrawables()[0].getBounds().width())) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (mViewDataBinding.etPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
                            mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        } else {
                            mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        mViewDataBinding.etPassword.setSelection(mViewDataBinding.etPassword.getText().length());
                    }
                    return true;
                }
            }
            return false;
        });

        mViewDataBinding.tvForgotPwd.setOnClickListener(v -> {
            if(canClick()) {
                if (getView() != null) {
                    Navigation.findNavController(getView()).navigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment());
                }
            }
        });

        // configure google account manager

        userAccountManager.initGoogleClient(requireActivity());


        // configure facebook login
        setupFacebookLogin();

        // show progress when the google button is clicked
        mViewDataBinding.btnGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is shown before the Google flow starts; the error or login
                // observer hides it.
                showProgressBar();
                userAccountManager.startGoogleSignIn(getActivity(), 10);
            }
        });

        mViewDataBinding.btnFacebook.setOnClickListener(v -> {
            // No progress bar here; the Facebook onSuccess callback shows it, and cancel or error
            // hides it.
            userAccountManager.loginWithFacebook(this);
        });
    }














    /**
     * Every observer is bound to the view lifecycle. Each is removed when the view is destroyed
     * and added again on the next onCreateView, and LiveData then redelivers the latest value to
     * the new observer.
     */
    private void setupObservers(){


        // A null contest sends the user on through enterMallMapp.
        viewModel.getContestResponseMutableLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data!=null) {
                // show dialog
                sureToSkipDialog = SureToSkipDialog.newInstance(new SureToSkipDialog.SureToSkipListener() {
                    @Override
                    public void skipClicked() {
                        enterMallMapp();
                    }

                    @Override
                    public void logInClicked() {
                        if (getView() != null) {
                            Navigation.findNavController(getView()).navigate(LoginFragmentDirections.actionLoginFragmentToCreateAccountFragment());
                        }
                    }

                    @Override
                    public void urlClicked(String url) {
                        if(getActivity()!=null) {
                            // ACTION_VIEW with the rules URL hands the link to whichever app
                            // handles it.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            getActivity().startActivity(i);
                        }
                    }
                }, data.getRulesUrl());
                // The image is loaded as a Bitmap first, and the dialog is shown only once it is
                // ready.
                Glide.with(requireContext()).asBitmap().load(data.getImageUrl()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The ViewModel flag stops a second dialog when LiveData redelivers the
                        // same contest after the view is recreated.
                        if(!viewModel.isDialogShown()) {
                            sureToSkipDialog.setImageResource(resource);
                            sureToSkipDialog.show(getChildFragmentManager(), null);
                            viewModel.setDialogShown(true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else { // error or something is wrong continue in app
                enterMallMapp();
            }
        });


        viewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse -> {
            // stop all progress dialogs
            hideProgressBar();
            // Any error, from any sign-in path, also calls signOutGoogle.
            userAccountManager.signOutGoogle();

            // A server message takes priority. Otherwise the code picks a stock message: plain
            // logins (no social field) map 401 to invalid credentials and 400 to invalid
            // registration details, while social ones map only 400. Any other code shows nothing.
            if (errorResponse != null && errorResponse.getErrorMessage() != null) {
                Toast.makeText(getContext(), errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
            } else if (errorResponse != null && errorResponse.getErrorCode() != 0)
                if (errorResponse.getSocial() == null) {

                    if (errorResponse.getErrorCode() == 401){
                        Toast.makeText(FacebookSdk.getApplicationContext(), getResources().getString(R.string.invalid_creds), Toast.LENGTH_LONG).show();
                    } else if (errorResponse.getErrorCode() == 400){
                        Toast.makeText(FacebookSdk.getApplicationContext(), getResources().getString(R.string.invalid_registration_details), Toast.LENGTH_LONG).show();
                    }
                } else {

                    if (errorResponse.getErrorCode() == 400)
                        Toast.makeText(FacebookSdk.getApplicationContext(), getResources().getString(R.string.invalid_registration_details), Toast.LENGTH_LONG).show();
                }
        });

        // Any contest failure falls back to enterMallMapp, so a failed lookup still sends the user
        // on.
        viewModel.getContestErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), contestErrorResponse -> {
            enterMallMapp();
        });

        // A social registration that returned an id is followed at once by a login built from the
        // request the helper kept. "facebook" picks the Facebook request, and any other social
        // value uses the Google one. A null stored request ends the flow here.
        viewModel.getRegisterResponseMutableLiveData().observe(getViewLifecycleOwner(), registerResponse -> {

            if (registerResponse != null && registerResponse.getCalvitiaId() != null && registerResponse.getSocial() != null) {
                RegisterRequest request;
                if (registerResponse.getSocial().equals("facebook")) {
                    request = userAccountManager.getFacebookRequest();
                } else
                    request = userAccountManager.getGoogleRequest();
                if (request != null) {
                    LoginRequest loginRequest = new LoginRequest(request.getEmailId(),
                            request.getPassword(),
                            request.getDeviceId(),
                            request.getSocial());
                    viewModel.login(loginRequest);
                }
            }
        });

        // A null response, or one without an id, is ignored and leaves any progress bar as it is.
        viewModel.getLoginResponseMutableLiveData().observe(getViewLifecycleOwner(), loginResponse -> {
            if (loginResponse == null || loginResponse.getCalvitiaId() == null) {

            } else {
                hideProgressBar();
                // save calvitia id
                PreferencesManager.getInstance().saveCalvitiaId(loginResponse.getCalvitiaId(), getContext());
                // save user profile information
                UserProfile userProfile = new UserProfile(
                        loginResponse.getFirstName(),
                        loginResponse.getLastName(),
                        loginResponse.getEmail(),
                        loginResponse.getCountryCode(),
                        loginResponse.getPhone(),
                        loginResponse.getBio(),
                        "",
                        loginResponse.getBaseUrl(),
                        loginResponse.getProfileImageUrl());
                PreferencesManager.getInstance().saveUserProfile(userProfile, getContext());


                // show alert dialog with a button that enters the app
                final AlertDialog loginSuccessfulDialog = new AlertDialog.Builder(getContext()).create();
                loginSuccessfulDialog.setMessage(getString(R.string.login_successful));
                loginSuccessfulDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.go_in), (dialog, which) -> enterMallMapp());
                loginSuccessfulDialog.show();
            }
        });
    }






    // navigates to the fragment that belong the context
    // check if user is in a property and navigates to InsideHomeFragment accordingly
    final void enterMallMapp() {


        // Does nothing once the view is gone, so late callbacks from the dialog button, Glide or
        // observers cause no navigation.
        if (getView() != null){

            // The welcome toast appears once per ViewModel, which lives as long as the host
            // activity.
            if (!viewModel.isWelcomeMessageShown()) {
                viewModel.setIsWelcomeMessageShown(true);
                Toast.makeText(getActivity(), getResources().getString(R.string.welcome_to_mall_mapp), Toast.LENGTH_LONG).show();
            }

            NavController navController = Navigation.findNavController(getView());

            // Navigation happens only while login is the current destination. A second call after
            // the first navigation finds another destination and stops here, because the login
            // actions would not resolve from there.
            if (navController.getCurrentDestination().getId() == R.id.login_fragment) {
                // isInsideAProperty picks between the inside and outside home screens. The outside
                // action is sent without setting propertyIds, so its Bundle carries null.
                if (viewModel.isInsideAProperty()) {
                    navController.navigate(LoginFragmentDirections.actionLoginFragmentToInsideHomeFragment());
                } else {
                    navController.navigate(LoginFragmentDirections.actionLoginFragmentToOutsideHomeFragment());
                }
            }
        }
    }


    // setup the facebook callback for receiving the login result
    private void setupFacebookLogin() {
        // A new manager is created on each initViews call, and onActivityResult forwards to the
        // current one.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback< LoginResult >() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Hands the result, the activity and the ViewModel to the helper; the outcome
                // comes back through the register, login and error observers.
                showProgressBar();
                userAccountManager.handleFacebookLoginResult(loginResult, getActivity(),viewModel);
            }

            @Override
            public void onCancel() {
                hideProgressBar();
            }

            @Override
            public void onError(FacebookException error) {
                // Shows the SDK's error message and clears the progress bar.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                hideProgressBar();
            }
        });
    }








    /**
     * Shows the progress bar for long running operations
     */
    private void showProgressBar() {
        // Assumes the host is CalvitiaAppTemplateMainActivity; any other host fails this cast.
        if(getActivity()!=null)
            ((CalvitiaAppTemplateMainActivity) getActivity()).showProgressBar();
    }

    /**
     * hides the progress bar after long running operations
     */
    private void hideProgressBar() {
        if(getActivity()!=null)
            ((CalvitiaAppTemplateMainActivity) getActivity()).hideProgressBar();
    }




    @Override
    public void onLocationPermissionisGranted() {

    }
}
