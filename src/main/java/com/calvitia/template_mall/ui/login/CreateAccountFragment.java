/*
 * Runs the sign-up screen: email registration, Google and Facebook sign-in, and a skip option. It
 * checks the form and sends a RegisterRequest through the activity-scoped LoginViewModel, and the
 * fragment reacts only through LiveData observers set up in onViewCreated. A successful
 * registration leads to a login, either after the user confirms a dialog (email) or at once
 * (social). A successful login stores the id and profile in PreferencesManager and then navigates
 * on. Errors become toasts or an error dialog. The host activity must provide the map UI API and
 * must also be the template main activity that owns the progress bar.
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
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.auth.SocialLoginHelper;
import com.calvitia.template_mall.data.models.contest.ContestRequest;
import com.calvitia.template_mall.data.models.login.LoginRequest;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.calvitia.template_mall.databinding.CreateAccountFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

import java.util.List;
import java.util.Locale;

/**
 * Uses the inherited viewModel field, which is assigned in createViewModel; all register, login,
 * error and contest responses reach this class through that view model's LiveData.
 */
public class CreateAccountFragment extends BaseFragment<LoginViewModel> {
    private CreateAccountFragmentBinding mViewDataBinding;
    private CallbackManager mCallbackManager;
    /**
     * Keeps the last email registration so that the register observer can log in with the same
     * email, password and device id once the server accepts the account.
     */
    private RegisterRequest mRegisterRequest;
    /**
     * Wraps Google and Facebook sign-in on top of coreApi; also supplies the stored social
     * RegisterRequest when a social registration succeeds.
     */
    private SocialLoginHelper userAccountManager;
    /**
     * A new instance is created for each 409 conflict, so this field only refers to the most
     * recent dialog.
     */
    private CreateAccountErrorDialog createAccountErrorDialog;
    private CoreApi coreApi;
    private MallmAppViewModel mMallmAppViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createViewModel casts the activity to CalvitiaMapUiApiProvider. Checking here fails at
        // attach time with a clear message rather than with a ClassCastException later.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        // Both view models are obtained with the activity as owner, so other fragments in the same
        // activity that use the same providers share these instances and their LiveData values.
        MapUiApi mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        coreApi = mapUiApi.getMapApi().getCoreApi();
        // initViews dereferences userAccountManager and coreApi, so these assignments must happen
        // before onCreateView runs.
        userAccountManager = new SocialLoginHelper(coreApi);
        final Application application = requireActivity().getApplication();
        mMallmAppViewModel = new ViewModelProvider(requireActivity(),
                MallmAppViewModel.createProvider(application, mapUiApi)).get(MallmAppViewModel.class);
        viewModel = new ViewModelProvider(requireActivity(),
                LoginViewModel.createProvider(application, mapUiApi)).get(LoginViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment framework adds the returned
        // root view itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.create_account_fragment,
                container, false);
        // Binds data-binding expressions to the view lifecycle, so their updates stop when this
        // view is destroyed, even if the fragment itself remains.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
        return mViewDataBinding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // The login button just goes back, which assumes this screen was opened from the login
        // screen.
        mViewDataBinding.bLogin.setOnClickListener(v -> {
            if (canClick()) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        mViewDataBinding.tvSkip.setOnClickListener(
                v -> skipAccountEnterMallMapp()
        );
        // The Google client and the Facebook callback are prepared here, before the user can press
        // either social button.
        userAccountManager.initGoogleClient(requireActivity());
        setupFacebookLogin();
        // Each check below runs whether or not an earlier one failed, so a later error overrides
        // the focus set by an earlier one, and an error on the same field replaces its message.
        // Example: with an empty email and a three-character password, the password error is set
        // first, then the email error, and focus ends on the email field. An empty password first
        // gets the minimum-length error, which the empty-password error then overwrites.
        mViewDataBinding.btnCreateAccount.setOnClickListener(v -> {
            if (canClick()) {
                if (getActivity() == null) return;
                // The email is trimmed before it is checked and sent; the passwords are not
                // trimmed.
                String email = mViewDataBinding.etEmail.getText().toString().trim();

                if (mViewDataBinding.etPassword.getText().toString().length() < 6) {
                    mViewDataBinding.etPassword.setError(
                            getActivity().getResources().getString(R.string.minimum_pwd_requirement));
                    mViewDataBinding.etPassword.requestFocus();
                }

                if (mViewDataBinding.etPassword.getText().toString().equals("")) {
                    mViewDataBinding.etPassword.setError(getActivity().getResources().getString(R.string.enter_pwd));
                    mViewDataBinding.etPassword.requestFocus();
                }

                if (mViewDataBinding.etConfirmPassword.getText().toString().length() < 6) {
                    mViewDataBinding.etConfirmPassword
                            .setError(getActivity().getResources().getString(R.string.minimum_pwd_requirement));
                    mViewDataBinding.etConfirmPassword.requestFocus();
                }

                if (mViewDataBinding.etConfirmPassword.getText().toString().equals("")) {
                    mViewDataBinding.etConfirmPassword.setError(getActivity().getResources().getString(R.string.enter_pwd));
                    mViewDataBinding.etConfirmPassword.requestFocus();
                }

                // With mismatched fields, the mismatch error is placed on the password field and
                // replaces any length or empty message set on it above.
                if (!mViewDataBinding.etPassword.getText().toString().equals(mViewDataBinding.etConfirmPassword.getText().toString())) {
                    mViewDataBinding.etPassword
                            .setError(getActivity().getResources().getString(R.string.password_confirm_password_identical));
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

                // The request is sent only when every condition holds, checked again from scratch
                // here. Passwords are also rejected when they are blank after trimming. Example:
                // six spaces pass the length test of 6 but trim to "", so nothing is sent.
                if (!email.equals("")
                        && (mViewDataBinding.etPassword.getText().toString().length() >= 6)
                        && !mViewDataBinding.etPassword.getText().toString().trim().equals("")
                        && (mViewDataBinding.etConfirmPassword.getText().toString().length() >= 6)
                        && !mViewDataBinding.etConfirmPassword.getText().toString().trim().equals("")
                        && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                        && (mViewDataBinding.etPassword.getText().toString().equals(
                        mViewDataBinding.etConfirmPassword.getText().toString()))) {
                    showProgressBar();
                    // The untrimmed password and the coreApi device id go into the request, and
                    // the same request is kept in mRegisterRequest for the login that follows a
                    // successful registration.
                    mRegisterRequest = new RegisterRequest(email,
                            mViewDataBinding.etPassword.getText().toString(), "",
                            coreApi.getDeviceInfo(getActivity()).getDeviceId(),
                            mViewDataBinding.switchUpdates.isChecked(), null);
                    viewModel.register(mRegisterRequest);
                }
            }
        });

        // A tap on the end icon toggles password visibility. In a left-to-right layout the icon is
        // compound drawable index 2 (right); otherwise it is index 0 (left). The matching drawable
        // must be set in the layout, or getBounds() is called on null.
        mViewDataBinding.etPassword.setOnTouchListener((v, event) -> {
            if (canClick()) {
                // The direction comes from the default locale, not from the view's resolved layout
                // direction.
                if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                    // Compares the raw touch X with the field's right edge minus the icon width.
                    // Example: right edge 316 and icon width 24 give 292, so a touch at raw X 300
                    // toggles visibility.
                    if (event.getRawX()
                            >= mViewDataBinding.etPassword.getRight() - mViewDataBinding.etPassword.getCompoundDrawables()[2]
                            .getBounds().width()) {
                        // Only ACTION_DOWN toggles, but every event inside the icon area returns
                        // true, so the later MOVE and UP events of the same tap are also kept from
                        // the text field.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // Plain text (exactly TYPE_CLASS_TEXT) switches to hidden password
                            // input; any other input type, including the initial password type,
                            // switches to plain text.
                            if (mViewDataBinding.etPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
                                mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            } else {
                                mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            }

                            // Moves the cursor back to the end of the text after the input type
                            // changes.
                            mViewDataBinding.etPassword.setSelection(mViewDataBinding.etPassword.getText().length());
                        }
                        return true;
                    }
                } else {
                    // Right-to-left case: a touch counts as on the icon when raw X is at most
                    // |width − right − icon width|. Example: width 300, right 316 and icon 24 give
                    // |300 − 316 − 24| = 40, so touches at raw X 40 or less toggle.
                    if (event.getRawX()
                            <= Math.abs(mViewDataBinding.etPassword.getWidth() - mViewDataBinding.etPassword.getRight()
                            - mViewDataBinding.etPassword.getCompoundDrawables()[0].getBounds().width())) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (mViewDataBinding.etPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
                                mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            } else {
                                mViewDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            }

                            mViewDataBinding.etPassword.setSelection(mViewDataBinding.etPassword.getText().length());
                        }
                        return true;
                    }
                }
            }
            // Touches outside the icon, or rejected by canClick, are not consumed, so normal
            // editing and cursor placement still work.
            return false;
        });

        // Same toggle logic as the password field, applied to the confirm field with its own
        // drawables and input type.
        mViewDataBinding.etConfirmPassword.setOnTouchListener((v, event) -> {
            if (canClick()) {
                if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                    if (event.getRawX()
                            >= mViewDataBinding.etConfirmPassword.getRight() - mViewDataBinding.etConfirmPassword.getCompoundDrawables()[2]
                            .getBounds().width()) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (mViewDataBinding.etConfirmPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
                                mViewDataBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT
                                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            } else {
                                mViewDataBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            }

                            mViewDataBinding.etConfirmPassword.setSelection(mViewDataBinding.etConfirmPassword.getText().length());
                        }
                        return true;
                    }
                } else {
                    if (event.getRawX()
                            <= Math.abs(mViewDataBinding.etConfirmPassword.getWidth() - mViewDataBinding.etConfirmPassword.getRight()
                            - mViewDataBinding.etConfirmPassword.getCompoundDrawables()[0].getBounds().width())) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (mViewDataBinding.etConfirmPassword.getInputType() == InputType.TYPE_CLASS_TEXT) {
                                mViewDataBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT
                                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            } else {
                                mViewDataBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            }

                            mViewDataBinding.etConfirmPassword.setSelection(mViewDataBinding.etConfirmPassword.getText().length());
                        }
                        return true;
                    }
                }
            }
            return false;
        });
        mViewDataBinding.btnGoogle.setOnClickListener(
                v -> {
                    if (canClick()) {
                        // Starts Google sign-in through the helper with request code 20.
                        userAccountManager.startGoogleSignIn(getActivity(), 20);
                    }
                });
        mViewDataBinding.btnFacebook.setOnClickListener(
                v -> {
                    // The fragment itself is passed to the helper, and onActivityResult below
                    // forwards results to mCallbackManager, which dispatches them to the callback
                    // registered in setupFacebookLogin.
                    if (canClick())
                        userAccountManager.loginWithFacebook(this);
                });


    }

    /**
     * Three outcomes: a location and a device id send a contest request; no location goes straight
     * to enterMallMapp; a location with a null device id does nothing, so no navigation happens.
     */
    private void fetchContestDetails() {
        final ContestRequest contestRequest = new ContestRequest();
        final Location location = getLastKnownLocation();
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            String deviceId = coreApi.getDeviceInfo(requireContext()).getDeviceId();
            if (deviceId != null) {
                // The contest request carries Mercator coordinates converted from latitude and
                // longitude, not raw degrees.
                final Mercator mercator = MapCalc.toMercator(latitude, longitude);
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
     * Returns null when neither fine nor coarse location is granted. In that case it also asks for
     * fine location with request code 101, but does not wait for the answer. If permission is
     * granted, it returns null when no enabled provider has a cached fix.
     */
    private Location getLastKnownLocation() {
        // The LocationManager comes from the Facebook SDK's stored application context rather than
        // from this fragment's context.
        LocationManager locationManager = (LocationManager) FacebookSdk
                .getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only the providers that are currently enabled.
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        if (ActivityCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat
                .checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        } else {
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // Lower accuracy values mean a smaller error radius, so the smallest one wins.
                // Example: GPS at 5 m and network at 30 m picks GPS. On a tie the provider listed
                // first is kept.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }

        }
        return bestLocation;
    }

    private void setupFacebookLogin() {
        // The callback is registered on the LoginManager singleton, and results only reach it
        // through mCallbackManager.onActivityResult.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The progress bar stays up until the login or error observer hides it;
                        // the helper receives the view model so it can start the server
                        // registration from the Facebook result.
                        showProgressBar();
                        userAccountManager.handleFacebookLoginResult(loginResult, getActivity(), viewModel);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Shows the SDK's exception message directly to the user.
                        Toast.makeText(getActivity(),
                                exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The host must be CalvitiaAppTemplateMainActivity, not only a CalvitiaMapUiApiProvider, or this
     * cast throws.
     */
    private void showProgressBar() {
        if (getActivity() != null) {
            ((CalvitiaAppTemplateMainActivity) getActivity()).showProgressBar();
        }
    }

    /**
     * Same cast requirement as showProgressBar; called by the login and error observers once a
     * request finishes.
     */
    private void hideProgressBar() {
        if (getActivity() != null) {
            ((CalvitiaAppTemplateMainActivity) getActivity()).hideProgressBar();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again with each new view. Because the view models are activity-scoped, a new
        // observer receives the latest stored value of each LiveData when it becomes active.
        setupObservers();
    }

    private void setupObservers() {
        viewModel.getRegisterResponseMutableLiveData().observe(getViewLifecycleOwner(), registerResponse -> {
            // Only responses with a non-null id count as success; anything else is ignored here.
            if (registerResponse != null && registerResponse.getCalvitiaId() != null) {
                // A null social field means email registration. It also needs mRegisterRequest
                // from this fragment instance; without it, the response leads to no login.
                if (registerResponse.getSocial() == null && mRegisterRequest != null) {
                    final LoginRequest loginRequest = new LoginRequest(mRegisterRequest.getEmailId(),
                            mRegisterRequest.getPassword(),
                            mRegisterRequest.getDeviceId(), mRegisterRequest.getSocial());

                    // The login starts only when the user presses the dialog's neutral button, so
                    // the progress bar shown at registration stays up until then.
                    final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                    dialog.setMessage(getString(R.string.user_create_account_success));
                    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.go_in),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    viewModel.login(loginRequest);
                                }
                            });
                    dialog.show();
                } else if (registerResponse.getSocial() != null) {
                    RegisterRequest registerRequest = null;
                    // Any social value other than exactly "facebook" is treated as Google.
                    if (registerResponse.getSocial().equals("facebook")) {
                        registerRequest = userAccountManager.getFacebookRequest();
                    } else {
                        registerRequest = userAccountManager.getGoogleRequest();
                    }
                    // If the helper has no stored request for that provider, no login is
                    // attempted.
                    if (registerRequest != null) {
                        LoginRequest loginRequest = new LoginRequest(registerRequest.getEmailId(),
                                registerRequest.getPassword(),
                                registerRequest.getDeviceId(),
                                registerRequest.getSocial());
                        viewModel.login(loginRequest);
                    }
                }

            }
        });
        viewModel.getLoginResponseMutableLiveData().observe(getViewLifecycleOwner(), loginResponse -> {
            // As with registration, a response without an id is ignored and does not hide the
            // progress bar.
            if (loginResponse != null && loginResponse.getCalvitiaId() != null) {
                hideProgressBar();
                PreferencesManager.getInstance()
                        .saveCalvitiaId(loginResponse.getCalvitiaId(), getContext());
                // Builds the stored profile from the login response; the seventh argument is
                // passed as null.
                final UserProfile userProfile = new UserProfile(loginResponse.getFirstName(),
                        loginResponse.getLastName(), loginResponse.getEmail(),
                        loginResponse.getCountryCode(), loginResponse.getPhone(),
                        loginResponse.getBio(), null, loginResponse.getBaseUrl(),
                        loginResponse.getProfileImageUrl());
                PreferencesManager.getInstance().saveUserProfile(userProfile, getContext());
                enterMallMapp();
            }
        });

        // The progress bar is hidden for every emitted value, even null or one that leads to no
        // message.
        viewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse -> {
            hideProgressBar();
            // A server message takes priority over the error code; a code of 0 without a message
            // shows nothing.
            if (errorResponse != null && errorResponse.getErrorMessage() != null) {
                Toast.makeText(FacebookSdk.getApplicationContext(),
                        errorResponse.getErrorMessage(), Toast.LENGTH_LONG).show();
            } else if (errorResponse != null && (errorResponse.getErrorCode() != 0)) {
                // Email errors handle 401, 400 and 409; any other code is silently dropped after
                // hiding the progress bar.
                if (errorResponse.getSocial() == null) {
                    if (errorResponse.getErrorCode() == 401) {
                        Toast.makeText(FacebookSdk.getApplicationContext(),
                                getResources().getString(R.string.invalid_creds), Toast.LENGTH_LONG).show();
                    } else if (errorResponse.getErrorCode() == 400) {
                        Toast.makeText(FacebookSdk.getApplicationContext(),
                                getResources().getString(R.string.invalid_registration_details), Toast.LENGTH_LONG).show();
                    } else if (errorResponse.getErrorCode() == 409) {
                        createAccountErrorDialog = CreateAccountErrorDialog.newInstance();
                        createAccountErrorDialog.setErrorMessage(getResources().getString(R.string.user_exists));
                        createAccountErrorDialog.show(getChildFragmentManager(), null);
                    }
                } else {
                    // Social errors handle only 400 and 409. On 409 the helper logs out of the
                    // social session before the conflict dialog appears.
                    if (errorResponse.getErrorCode() == 400) {
                        Toast.makeText(FacebookSdk.getApplicationContext(),
                                getResources().getString(R.string.invalid_registration_details), Toast.LENGTH_LONG).show();
                    } else if (errorResponse.getErrorCode() == 409) {
                        userAccountManager.logout(requireContext());
                        createAccountErrorDialog = CreateAccountErrorDialog.newInstance();
                        createAccountErrorDialog.setErrorMessage(getResources().getString(R.string.user_exists_social));
                        createAccountErrorDialog.show(getChildFragmentManager(), null);
                    }
                }
            }

        });
        viewModel.getContestResponseMutableLiveData().observe(getViewLifecycleOwner(), contestResponse -> {
            // A null contest response skips the dialog and enters the app directly.
            if (contestResponse != null) {
                final SureToSkipDialog sureToSkipDialog = SureToSkipDialog.newInstance(new SureToSkipDialog.SureToSkipListener() {
                    @Override
                    public void skipClicked() {
                        if (getView() != null) {
                            if (viewModel.isInsideAProperty()) {
                                Navigation.findNavController(getView())
                                        .navigate(CreateAccountFragmentDirections.actionCreateAccountFragmentToInsideHomeFragment());
                            } else {
                                Navigation.findNavController(getView())
                                        .navigate(CreateAccountFragmentDirections.actionCreateAccountFragmentToOutsideHomeFragment());
                            }
                        }
                    }

                    @Override
                    public void logInClicked() {
                        //Not needed.
                    }

                    @Override
                    public void urlClicked(final String url) {
                        if (getActivity() != null) {
                            final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(url));
                            getActivity().startActivity(browserIntent);
                        }
                    }
                }, contestResponse.getRulesUrl());
                // The dialog is shown only from onResourceReady, after the contest image has
                // loaded as a bitmap, so it never appears without its image.
                Glide.with(requireContext())
                        .asBitmap()
                        .load(contestResponse.getImageUrl())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition
                            ) {
                                sureToSkipDialog.setImageResource(resource);
                                sureToSkipDialog.show(getChildFragmentManager(), null);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                enterMallMapp();
            }
        });
        // Any contest error falls back to entering the app, ignoring the error's content.
        viewModel.getContestErrorResponseMutableLiveData().observe(getViewLifecycleOwner(),
                contestErrorResponse -> enterMallMapp());
    }

    private void enterMallMapp() {
        // Navigation is skipped when the view is gone, so a response that arrives after the view
        // is destroyed does not navigate.
        if (getView() != null) {
            // The welcome flag lives in the activity-scoped view model, so the toast appears at
            // most once per view model instance across this method and skipAccountEnterMallMapp.
            if (!viewModel.isWelcomeMessageShown()) {
                viewModel.setIsWelcomeMessageShown(true);
                Toast.makeText(getActivity(), getResources().getString(R.string.welcome_to_mall_mapp),
                        Toast.LENGTH_LONG).show();
            }
            CreateAccountFragmentDirections.ActionCreateAccountFragmentToFavoriteMallsFragment action =
                    CreateAccountFragmentDirections.actionCreateAccountFragmentToFavoriteMallsFragment();
            // Tells the favorite malls destination that it was reached from account creation.
            action.setFromCreateAccount(true);
            Navigation.findNavController(getView()).navigate(action);
        }
    }

    private void skipAccountEnterMallMapp() {
        // Unlike enterMallMapp, this does not go to the favorite malls screen; it chooses the
        // inside or outside home screen, as the contest skip does.
        if (getView() != null && getContext() != null) {
            if (!viewModel.isWelcomeMessageShown()) {
                viewModel.setIsWelcomeMessageShown(true);
                Toast.makeText(getActivity(), getResources().getString(R.string.welcome_to_mall_mapp),
                        Toast.LENGTH_LONG).show();
            }

            if (viewModel.isInsideAProperty()) {
                Navigation.findNavController(getView())
                        .navigate(CreateAccountFragmentDirections.actionCreateAccountFragmentToInsideHomeFragment());
            } else {
                Navigation.findNavController(getView())
                        .navigate(CreateAccountFragmentDirections.actionCreateAccountFragmentToOutsideHomeFragment());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mCallbackManager is created in setupFacebookLogin during onCreateView, so results that
        // arrive before the view exists are only passed to the superclass.
        if (mCallbackManager != null)
            mCallbackManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
