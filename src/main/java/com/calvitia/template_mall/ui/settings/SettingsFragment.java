package com.calvitia.template_mall.ui.settings;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.template_mall.R;
import com.calvitia.ui.utils.common.DistanceTimeFormat;
import com.calvitia.template_mall.databinding.SettingsFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.managers.PreferenceManager;
import com.calvitia.ui.models.beans.map.RouteOptions;
import com.calvitia.ui.utils.IconTool;

import java.util.Locale;

/**
 * Settings Fragment for units, time format, route options, policies and attributions.
 */
public class SettingsFragment extends BaseFragment<MallmAppViewModel>
        implements ISettingsFragmentActionListener {
    private NavController navController;
    private SettingsFragmentBinding mViewDataBinding;

    public SettingsFragment() {
        //Default constructor needed for inflater
    }

    /**
     * The host activity must implement CalvitiaMapUiApiProvider; checking here means the cast in
     * createViewModel cannot fail later.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        Application application = requireActivity().getApplication();
        CalvitiaMapUiApiProvider calvitiaMapUiApiProvider = (CalvitiaMapUiApiProvider) requireActivity();
        MapUiApi calvitiaApi = calvitiaMapUiApiProvider.provideCalvitiaUiApi();
        // Scoped to the activity, so this fragment shares the same MallmAppViewModel instance with
        // the activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity(), MallmAppViewModel.createProvider(application, calvitiaApi))
                .get(MallmAppViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false);
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
        // The screen name is reported again each time the view is recreated.
        CalvitiaAnalyticsApi.getInstance().updateScreen("SETTINGS");

        return mViewDataBinding.getRoot();
    }

    private void initViews() {
        //Update iconography for right facing arrows to face left if the current language is RTL.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // Flip icons for certain buttons
            Bitmap reducedBitmap = BitmapFactory.decodeResource(getContext().getResources(), com.calvitia.ui.R.drawable.ic_arrow_right_small);
            // A 180° turn makes the right-pointing arrow point left; it is placed at the end side,
            // which is the left in RTL.
            Bitmap rotatedBitmap = IconTool.rotateBitmapIcon(reducedBitmap, 180f);
            BitmapDrawable rotatedArrow = new BitmapDrawable(getResources(), rotatedBitmap);

            mViewDataBinding.tvPrivacyPolicy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rotatedArrow, null);
            mViewDataBinding.tvTermOfUserPolicy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rotatedArrow, null);
            mViewDataBinding.tvAttributions.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rotatedArrow, null);
            mViewDataBinding.tvSendFeedback.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rotatedArrow, null);
        }

        // Looked up from the activity's nav_content host, because this fragment's view is not
        // attached yet.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_content);
        // The listener is set after navController is assigned, so click callbacks never see it as
        // null.
        mViewDataBinding.setListener(this);

        // initializing settings' selection
        PreferenceManager pref = PreferenceManager.getInstance(getContext());
        pref.reloadDistanceTimePreferences();
        // The selections below read the static values in DistanceTimeFormat (which the map's
        // distances read). Here 1 means metric,
        // and setIsMetricSystem writes 1 for meters and 2 otherwise.
        if (DistanceTimeFormat.DistanceUnitFormat.distanceUnit == 1) {
            // Metric
            mViewDataBinding.rbMeter.setChecked(true);
        } else {
            // Imperial
            mViewDataBinding.rbFeet.setChecked(true);
        }
        // Only the exact pattern "h:mm a" counts as 12-hour; any other pattern selects 24-hour.
        if (DistanceTimeFormat.DateTimeFormat.dateTimePattern.equals("h:mm a")) {
            // 12 Hours
            mViewDataBinding.rb12h.setChecked(true);
        } else {
            // 24 Hours
            mViewDataBinding.rb24h.setChecked(true);
        }

        // Route options selection
        RouteOptions currentRouteOptions = PreferenceManager.getInstance(getContext()).getRouteOptions();
        //Check route options from the one preference.
        boolean isAccessibilityRequired = currentRouteOptions.isAccessibilityRequired();
        mViewDataBinding.routeOptionsAccessibility.setChecked(isAccessibilityRequired);

        if (isAccessibilityRequired) {// When accessibility is set, the other options are automatically set
            mViewDataBinding.routeOptionsStairs.setChecked(false);
            // Under accessibility only the elevator box reflects the stored value. Stairs and
            // escalators always show unchecked.
            mViewDataBinding.routeOptionsElevators.setChecked(currentRouteOptions.isAllowElevators());
            mViewDataBinding.routeOptionsEscalators.setChecked(false);

            //Make the options unable to be changed to force an accessibility only route.
            mViewDataBinding.routeOptionsStairs.setEnabled(false);
            mViewDataBinding.routeOptionsElevators.setEnabled(false);
            mViewDataBinding.routeOptionsEscalators.setEnabled(false);
        } else {//Initialize fields from Shared Preferences
            mViewDataBinding.routeOptionsStairs.setChecked(currentRouteOptions.isAllowStairs());
            mViewDataBinding.routeOptionsElevators.setChecked(currentRouteOptions.isAllowElevators());
            mViewDataBinding.routeOptionsEscalators.setChecked(currentRouteOptions.isAllowEscalators());
            //Enable all the checkboxes so that the user can edit.
            mViewDataBinding.routeOptionsStairs.setEnabled(true);
            mViewDataBinding.routeOptionsElevators.setEnabled(true);
            mViewDataBinding.routeOptionsEscalators.setEnabled(true);
        }
    }

    @Override
    public void onPrivacyPolicyClicked() {
        navController.navigate(R.id.privacy_policy_fragment);
    }

    @Override
    public void onTermOfUserPolicyClicked() {
        navController.navigate(R.id.terms_of_user_policy_fragment);
    }

    @Override
    public void onAttributionsClicked() {
        navController.navigate(R.id.attributions_fragment);
    }

    @Override
    public void onSendFeedbackClicked() {
        navController.navigate(R.id.feedback_fragment);
    }


    @Override
    public void setIsTwelveHourFormat(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_12h) {
            // The static pattern is set before setDistanceTimePreferences runs; both formats must
            // stay in step with the check in initViews.
            DistanceTimeFormat.DateTimeFormat.dateTimePattern = "h:mm a";
        } else {
            DistanceTimeFormat.DateTimeFormat.dateTimePattern = "HH:mm";
        }

        PreferenceManager.getInstance(getContext()).setDistanceTimePreferences();
    }

    @Override
    public void setIsMetricSystem(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_meter) {
            // 1 is metric and 2 is imperial, matching the check in initViews.
            DistanceTimeFormat.DistanceUnitFormat.distanceUnit = 1;
        } else {
            DistanceTimeFormat.DistanceUnitFormat.distanceUnit = 2;
        }

        PreferenceManager.getInstance(getContext()).setDistanceTimePreferences();
    }

    @Override
    public void setRouteOptions() {
        // Built only from the on-screen checkboxes, so every field of the stored options is
        // replaced.
        RouteOptions routeOptions = new RouteOptions();
        //Checkbox settings
        boolean isAccessibilityChecked = mViewDataBinding.routeOptionsAccessibility.isChecked();
        boolean isStairsChecked = mViewDataBinding.routeOptionsStairs.isChecked();
        boolean isElevatorChecked = mViewDataBinding.routeOptionsElevators.isChecked();
        boolean isEscalatorChecked = mViewDataBinding.routeOptionsEscalators.isChecked();

        //Set stairs, elevator and escalator options
        routeOptions.setAllowStairs(isStairsChecked);
        routeOptions.setAllowElevators(isElevatorChecked);
        routeOptions.setAllowEscalators(isEscalatorChecked);


        // Only the combination of elevators on, stairs off and escalators off (accessibility off)
        // turns accessibility on and locks the boxes. Any other combination clears accessibility
        // and unlocks them.
        if (!isAccessibilityChecked && !isStairsChecked && isElevatorChecked && !isEscalatorChecked) {
            //If only the elevator option is selected, automatically enable the accessibility checkbox
            mViewDataBinding.routeOptionsAccessibility.setChecked(true);
            routeOptions.setAccessibilityRequired(true);
            //Now disable the stairs, elevator and escalator check boxes
            mViewDataBinding.routeOptionsStairs.setEnabled(false);
            mViewDataBinding.routeOptionsElevators.setEnabled(false);
            mViewDataBinding.routeOptionsEscalators.setEnabled(false);
        } else {
            //Uncheck accessibility
            mViewDataBinding.routeOptionsAccessibility.setChecked(false);
            routeOptions.setAccessibilityRequired(false);
            //Reenable the checkboxes so they can be manually edited.
            mViewDataBinding.routeOptionsStairs.setEnabled(true);
            mViewDataBinding.routeOptionsElevators.setEnabled(true);
            mViewDataBinding.routeOptionsEscalators.setEnabled(true);
        }
        //Save options
        PreferenceManager.getInstance(getContext()).addRouteOptions(routeOptions);

    }

    @Override
    public void setAccessibilityOption() {
        // A fresh RouteOptions is built here, so individual choices made before toggling
        // accessibility are not kept.
        RouteOptions routeOptions = new RouteOptions();
        boolean isAccessibilityChecked = mViewDataBinding.routeOptionsAccessibility.isChecked();
        //Update route options with accessibility setting
        mViewDataBinding.routeOptionsAccessibility.setChecked(isAccessibilityChecked);
        routeOptions.setAccessibilityRequired(isAccessibilityChecked);
        //When one box is checked, automatically set the other boxes in
        if (isAccessibilityChecked) {
            //Check the elevators option and disable others
            routeOptions.setAllowStairs(false);
            routeOptions.setAllowElevators(true);
            routeOptions.setAllowEscalators(false);

            mViewDataBinding.routeOptionsStairs.setChecked(false);
            mViewDataBinding.routeOptionsElevators.setChecked(true);
            mViewDataBinding.routeOptionsEscalators.setChecked(false);


            //Make the options unable to be changed to force an accessibility only route.
            mViewDataBinding.routeOptionsStairs.setEnabled(false);
            mViewDataBinding.routeOptionsElevators.setEnabled(false);
            mViewDataBinding.routeOptionsEscalators.setEnabled(false);

        } else {
            //Set all options back
            routeOptions.setAllowStairs(true);
            routeOptions.setAllowElevators(true);
            routeOptions.setAllowEscalators(true);

            mViewDataBinding.routeOptionsStairs.setChecked(true);
            mViewDataBinding.routeOptionsElevators.setChecked(true);
            mViewDataBinding.routeOptionsEscalators.setChecked(true);

            //Allow the user to edit each of the route options
            mViewDataBinding.routeOptionsStairs.setEnabled(true);
            mViewDataBinding.routeOptionsElevators.setEnabled(true);
            mViewDataBinding.routeOptionsEscalators.setEnabled(true);
        }
        //Update shared preferences
        PreferenceManager.getInstance(getContext()).addRouteOptions(routeOptions);
    }
}
