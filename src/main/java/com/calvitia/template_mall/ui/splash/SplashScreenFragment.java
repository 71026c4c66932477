package com.calvitia.template_mall.ui.splash;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.databinding.SplashScreenFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.properties.DisclaimerDialog;
import com.calvitia.template_mall.ui.properties.PropertyViewModel;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.interfaces.OnActionCompleteCallback;
import com.calvitia.ui.map.UserPositionInitResult;
import com.calvitia.ui.network.ConnectionLiveData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SplashScreenFragment extends BaseFragment<MallmAppViewModel> {

  /**
   * Created in onCreateView and used by every observer below to update the splash views.
   */
  private SplashScreenFragmentBinding mBinding;
  /**
   * Taken from the host in onAttach; initPropertyIds passes it to the PropertyViewModel factory.
   */
  private MapUiApi mapUiApi;

  /**
   * Holds the ACCEPT_PROPERTY_DISCLAIMER flag, read on SUCCESS and set once the disclaimer is
   * accepted.
   */
  private SharedPreferences prefs;

  private SplashScreenFragmentListener listener;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    if (!(context instanceof CalvitiaMapUiApiProvider)) {
      throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
    }
    // The host activity, not only the context, must implement the listener because the cast below
    // is made on getActivity().
    if (!(getActivity() instanceof SplashScreenFragmentListener)) {
      throw new IllegalStateException(
          "activity must implement " + SplashScreenFragmentListener.class
      );
    }

    listener = (SplashScreenFragmentListener) getActivity();

    mapUiApi = ((CalvitiaMapUiApiProvider) context).provideCalvitiaUiApi();

    prefs = context.getSharedPreferences(
        "CALVITIA_PREFERENCES",
        Context.MODE_PRIVATE
    );
  }

  @Override
  protected void createViewModel() {
    MapUiApi mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
    // Created with the activity as owner, so the inherited viewModel field is the
    // MallmAppViewModel instance that other activity-scoped fragments such as the settings dialog
    // also use.
    viewModel = new ViewModelProvider(
        requireActivity(),
        MallmAppViewModel
            .createProvider(requireActivity().getApplication(), mapUiApi)
    ).get(MallmAppViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
  ) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.splash_screen_fragment, container, false);
    // Plays the GIF from the app's assets; showFailure later reloads the same file as a bitmap so
    // the icon stops on a still frame.
    Glide.with(this)
         .asGif()
         .load(Uri.parse("file:///android_asset/") + "splash.gif")
         .into(mBinding.splashIcon);
    // The upper year comes from the device clock at view creation, so the displayed range tracks
    // the current year.
    int yearToDisplay = Calendar.getInstance().get(Calendar.YEAR);
    mBinding.calvitiaCopyrightMessage.setText(Html.fromHtml("Copyright &copy; 2014 - " + yearToDisplay
        + " Example Company Ltd.<br/>All rights reserved.", Html.FROM_HTML_MODE_LEGACY));
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Logger.d("onViewCreated");
    // The host hides its action bar while the splash is showing.
    listener.showActionBar(false);

    final PackageManager packageManager = getContext().getPackageManager();
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
      mBinding.tvVersion.setText(packageInfo.versionName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    ConnectionLiveData.getInstance().observe(
        getViewLifecycleOwner(), connected ->{
        });
    // Only ever turns the spinner on; a false value leaves its visibility unchanged.
    viewModel.getConnectionLiveData().observe(getViewLifecycleOwner(), connected -> {
      if (connected) {
        mBinding.splashLoading.setVisibility(View.VISIBLE);
      }
    });

    viewModel.getUserPositionInitResult().observe(
        getViewLifecycleOwner(), new Observer<UserPositionInitResult>() {
          @Override
          public void onChanged(UserPositionInitResult userPositionInitResult) {
            Logger.d("onChanged: %s", userPositionInitResult);
            switch (userPositionInitResult.getResultType()) {
              case MESSAGE:
                // The text is trimmed before the check, so a message of only spaces counts as
                // empty and hides the message view.
                if (!TextUtils.isEmpty(userPositionInitResult.getMessage().trim())) {
                  mBinding.tvMessage.setText(userPositionInitResult.getMessage());
                  mBinding.tvMessage.setVisibility(View.VISIBLE);
                } else {
                  mBinding.tvMessage.setVisibility(View.GONE);
                }
                mBinding.splashLoading.setVisibility(View.VISIBLE);
                mBinding.errorContainer.setVisibility(View.GONE);
                break;
              case SUCCESS:
                // Read when SUCCESS arrives, before the properties load, and captured for the
                // callback below.
                final boolean acceptedDisclaimer =
                    prefs.getBoolean("ACCEPT_PROPERTY_DISCLAIMER", false);
                // The callback receives true only when at least one property id was loaded; an
                // empty list leads to the failure panel.
                initPropertyIds(success -> {
                  if (!success) {
                    showFailure("Could not load properties, Please try again");
                    return;
                  }
                  // Users who have not yet accepted the disclaimer see it first; openApp runs only
                  // from its accept callback.
                  if (!acceptedDisclaimer) {
                    showDisclaimer();
                  } else {
                    openApp();
                  }
                });
                break;
              case FAILURE:
                showFailure(userPositionInitResult.getMessage());
                break;
            }
          }

          // A null or empty message falls back to a generic text. The spinner is swapped for the
          // error container, and the icon is reloaded as a still bitmap. Removing this observer
          // means any later result, including a later SUCCESS, no longer updates this screen.
          private void showFailure(@Nullable String message) {
            if (!TextUtils.isEmpty(message)) {
              mBinding.tvErrorMessage.setText(message);
            } else {
              mBinding.tvErrorMessage.setText("There was an internal error.");
            }
            mBinding.splashLoading.setVisibility(View.GONE);
            mBinding.errorContainer.setVisibility(View.VISIBLE);
            Glide.with(SplashScreenFragment.this).asBitmap().load(
                Uri.parse("file:///android_asset/") + "splash.gif"
            ).into(mBinding.splashIcon);
            viewModel.getUserPositionInitResult().removeObserver(this);
          }
        });
  }

  /**
   * Builds a PropertyViewModel for the user's country, observes its full property list, stores the
   * property ids on the shared view model and reports through the callback whether any were found.
   */
  private void initPropertyIds(final OnActionCompleteCallback callback) {
    Application application = requireActivity().getApplication();
    String userCountryCode = viewModel.getUserCountryCode();
    // The country code is required to build the property view model, so it must already be known
    // when SUCCESS arrives.
    if (userCountryCode == null) {
      throw new IllegalStateException("userCcuntryCode was null");
    }
    boolean enablePropertiesListFilter = viewModel.getEnablePropertiesFilter();
    // This local variable shadows the inherited field, which is why the shared view model is
    // reached as this.viewModel below. It is owned by this fragment, so it is discarded with the
    // splash screen.
    PropertyViewModel viewModel = new ViewModelProvider(
        this,
        PropertyViewModel.createProvider(application, mapUiApi, userCountryCode,
            enablePropertiesListFilter)
    ).get(PropertyViewModel.class);

    // Observed with the fragment as owner rather than the view lifecycle owner; each emission
    // rebuilds the id list and calls the callback again.
    viewModel.getAllPropertiesList(getContext()).observe(
        this, propertyListItems -> {
          List<Integer> propertyIds = new ArrayList<>();
          for (PropertyListItem item : propertyListItems){
            propertyIds.add(item.getPropertyInfo().getPropertyId());
          }
          this.viewModel.setPropertyIds(propertyIds);
          // For example, a list of three items stores three ids and reports true, while an empty
          // list stores an empty list and reports false.
          callback.onActionComplete(!propertyIds.isEmpty());
        });
  }

  private void openApp() {
    Logger.d("openApp: ");
    // Skips opening when the view no longer exists, for instance if the disclaimer is accepted
    // after the view has been torn down.
    if (getView() != null) {
      listener.onAppOpen();
    }
  }

  private void showDisclaimer() {
    // On acceptance, the flag is written with apply, which saves in the background, and the app
    // opens without waiting for the write.
    DisclaimerDialog.newInstance(
        () -> {
          final SharedPreferences.Editor editor = prefs.edit();
          editor.putBoolean("ACCEPT_PROPERTY_DISCLAIMER", true);
          editor.apply();
          openApp();
        },
        getString(R.string.property_disclaimer_message)
    ).show(getChildFragmentManager(), null);
  }

  /**
   * Implemented by the host activity: onAppOpen is called once the properties are loaded and the
   * disclaimer has been accepted, and showActionBar toggles the activity's action bar.
   */
  public interface SplashScreenFragmentListener {

    void onAppOpen();

    void showActionBar(boolean isShow);
  }
}
