/*
 * Shows a bottom notification whose message and Learn more button depend on an int type and, for
 * type 1, on the Android version. onCreate reads the type and the missing-sensor list back from
 * the arguments written by newInstance. Button clicks go to the parent fragment when it implements
 * the listener interface; otherwise they do nothing.
 */
package com.calvitia.ui.map;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapBottomNotificationFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class MapBottomNotificationFragment extends Fragment {

    private static final String ARG_NOTIFICATION_TYPE = "ARG_NOTIFICATION_TYPE";
    private static final String ARG_MISSING_SENSORS_LIST = "ARG_MISSING_SENSORS_LIST";

    private int notificationType;
    private List<String> missingSensors;

    private MapBottomNotificationFragmentListener listener;

    /**
     * The list is cast to ArrayList to store it, so it must be an ArrayList or null; any other
     * List type throws ClassCastException.
     */
    public static MapBottomNotificationFragment newInstance(int notificationType, List<String> missingSensors) {

        Bundle args = new Bundle();
        args.putInt(ARG_NOTIFICATION_TYPE, notificationType);
        args.putStringArrayList(ARG_MISSING_SENSORS_LIST, (ArrayList)missingSensors);

        MapBottomNotificationFragment fragment = new MapBottomNotificationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the arguments that newInstance sets.
        Bundle args = getArguments();
        this.notificationType = args.getInt(ARG_NOTIFICATION_TYPE);
        this.missingSensors = args.getStringArrayList(ARG_MISSING_SENSORS_LIST);

        // Only the parent fragment is checked. If it does not implement the listener, listener
        // stays null and every click is ignored.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MapBottomNotificationFragmentListener) {
            this.listener = (MapBottomNotificationFragmentListener) parentFragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MapBottomNotificationFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.map_bottom_notification_fragment, container, false);

        // Type 0 shows the positioning message with Learn more. Type 1 is decided by API level.
        // Any other type sets no text and leaves Learn more unwired.
        if (notificationType == 0) {
            binding.messageText.setText(getString(R.string.positioning_inaccuracy_notification_message));
            binding.learnMoreButton.setVisibility(View.VISIBLE);
            binding.learnMoreButton.setOnClickListener(this::onPositioningLearnMoreClicked);
        } else if (notificationType == 1) {
            // Above P, meaning API 29 and up, the Wi-Fi throttling message gets a Learn more
            // button. The next test passes for API 27 and 28, which show only the latest-version
            // message. API 26 and below set no text.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                binding.messageText.setText(getString(R.string.disable_wifi_throttling_message));
                binding.learnMoreButton.setVisibility(View.VISIBLE);
                binding.learnMoreButton.setOnClickListener(this::onWifiLearnMoreClicked);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                binding.messageText.setText(getString(R.string.use_latest_android_version_message));
            }
        }

        binding.dismissButton.setOnClickListener(this::onDismissClicked);

        return binding.getRoot();
    }

    /**
     * Both Learn more handlers send the same type and sensor list, so the listener tells the cases
     * apart by notificationType.
     */
    private void onPositioningLearnMoreClicked(View view) {
        if (listener != null) {
            listener.onBottomNotificationLearnMoreClicked(notificationType, missingSensors);
        }
    }

    private void onWifiLearnMoreClicked(View view) {
        if (listener != null) {
            listener.onBottomNotificationLearnMoreClicked(notificationType, missingSensors);
        }
    }

    private void onDismissClicked(View view) {
        if (listener != null) {
            listener.onBottomNotificationDismissClicked(notificationType);
        }
    }

    /**
     * Implemented by the parent fragment to react to the Learn more and dismiss buttons.
     */
    public interface MapBottomNotificationFragmentListener {
        void onBottomNotificationLearnMoreClicked(int notificationType, List<String> missingSensors);
        void onBottomNotificationDismissClicked(int notificationType);
    }
}
