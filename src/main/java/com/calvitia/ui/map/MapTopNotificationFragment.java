package com.calvitia.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapTopNotificationFragmentBinding;

/**
 * Only inflates its layout. No binding is kept, so its views cannot be updated from this class
 * after creation. A tap on it explains the notice in MapPositioningUnavailableDialog.
 */
public class MapTopNotificationFragment extends Fragment {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    View root = DataBindingUtil
        .<MapTopNotificationFragmentBinding>inflate(
            inflater,
            R.layout.map_top_notification_fragment,
            container,
            false
        ).getRoot();
    root.setOnClickListener(v -> new MapPositioningUnavailableDialog().show(getChildFragmentManager(), null));
    return root;
  }
}
