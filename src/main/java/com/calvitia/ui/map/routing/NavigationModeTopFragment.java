/*
 * Top banner shown during navigation with the current instruction text and a direction icon; the
 * same text is passed to the shared MapViewModel to be spoken. onCreateView starts in a
 * "calculating" state with the progress bar shown and the icon hidden, registers with
 * CalvitiaMapNotification, and immediately tries to show the current instruction. routing and
 * routingInstruction notifications refresh the instruction. routingRecalculation returns the
 * banner to the progress state with a spoken "recalculating" message. The listener registered in
 * onCreateView is removed in onDestroyView.
 */
package com.calvitia.ui.map.routing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.corepositioning.cppObjects.swig.InstructionType;
import com.calvitia.map.MapApi;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.listeners.interfaces.OnMapNotifiedListener;
import com.calvitia.positioning.coreObjects.RouteNodeWrapper;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.NavigationModeTopFragmentBinding;
import com.calvitia.ui.map.MapViewModel;

public class NavigationModeTopFragment extends BaseFragment<MapViewModel> implements
        OnMapNotifiedListener {

    private NavigationModeTopFragmentBinding binding;
    private MapApi mapApi;

    /**
     * Set in onCreateView before the first updateInstruction call, because updateInstruction loads
     * its icons through this context's resources.
     */
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createViewModel casts the activity to this interface, so a host of the wrong type fails
        // here with a clear message.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        ViewModelProvider.Factory factory = MapViewModel.createProvider(requireActivity().getApplication(),
                ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi());
        // Activity-scoped, so this fragment gets the same MapViewModel instance as the bottom bar
        // and segment view.
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
        // The map API comes from the view model, so createViewModel has to run before
        // updateInstruction reads mapApi.
        mapApi = mViewModel.getMapApi();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.navigation_mode_top_fragment, container, false);
        // Initial state until an instruction exists: "calculating" text with the progress bar
        // visible and no icon.
        binding.textView.setText(getString(R.string.calculating));
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imageView.setVisibility(View.GONE);

        // Register notification from CalvitiaMapNotification
        CalvitiaMapNotification.addListener(this);

        // Assigned before updateInstruction below, which dereferences it for drawables.
        context = getActivity();
        //Show the first instruction
        updateInstruction();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        CalvitiaMapNotification.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onMapNotified(CalvitiaMapNotification.Type type) {
        switch (type) {
            // routingInstruction has no break and falls through to routing, so both refresh the
            // instruction; types not handled in this switch are ignored.
            case routingInstruction:
                //Update the instruction as user moves along the route.
                case routing:
                updateInstruction();
                break;
            case routingRecalculation:

                // Notifications can arrive before the view model exists; the banner is left as it
                // is until then.
                if (mViewModel == null)
                    return;
                //Hide the image, show the recalculating message and speak it for the user.
                binding.textView.setText(getString(R.string.recalculating));
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.imageView.setVisibility(View.GONE);

                // The recalculating message is spoken as well as shown.
                mViewModel.setSpeakSpeechLiveData(getString(R.string.recalculating));
                break;
        }
    }

    private void updateInstruction() {
        // A null instruction changes nothing, so the banner keeps its current state, such as the
        // initial "calculating" spinner.
        RouteNodeWrapper instruction = mapApi.getCurNavigationInstruction();
        if (instruction != null) {
            // Compared after trimming and ignoring case, so " start at " becomes "start at Your
            // Location" for both display and speech.
            if (instruction.getInstruction().trim().equalsIgnoreCase("Start At")) {
                String  str = instruction.getInstruction().trim() + " Your Location";
                binding.textView.setText(str);
                if (mViewModel != null)
                    mViewModel.setSpeakSpeechLiveData(str);
            } else {
                String str = instruction.getInstruction();
                binding.textView.setText(str);
                if (mViewModel != null)
                    mViewModel.setSpeakSpeechLiveData(str);
            }


            // Turn and route icons; an instruction type not matched here or below keeps whatever
            // icon was set before.
            if (instruction.getInstructionType() == InstructionType.TURN_LEFT) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_left, null));
            } else if (instruction.getInstructionType() == InstructionType.TURN_RIGHT) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_right, null));
            } else if (instruction.getInstructionType() == InstructionType.GO_STRAIGHT) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_forward, null));
            } else if (instruction.getInstructionType() == InstructionType.ROUTE_CONTINUE) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_forward, null));
            } else if (instruction.getInstructionType() == InstructionType.ROUTE_DESTINATION) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_map_destination, null));
            } else if (instruction.getInstructionType() == InstructionType.ROUTE_START) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_map_my_location, null));
            } else if (instruction.getInstructionType() == InstructionType.TURN_AROUND) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_uturn, null));
            }

            // Level-change icons are checked in a separate chain; each branch tests a different
            // single type, so at most one branch in either chain sets the image.
            if (instruction.getInstructionType() == InstructionType.ELEVATOR_UP) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_elevator_up, null));
            } else if (instruction.getInstructionType() == InstructionType.ELEVATOR_DOWN) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_elevator_down, null));
            } else if (instruction.getInstructionType() == InstructionType.ESCALATOR_UP) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_escalator_up, null));
            } else if (instruction.getInstructionType() == InstructionType.ESCALATOR_DOWN) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_escalator_down, null));
            } else if (instruction.getInstructionType() == InstructionType.STAIRS_UP) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_stairs_up, null));
            } else if (instruction.getInstructionType() == InstructionType.STAIRS_DOWN) {
                binding.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_stairs_down, null));
            }

            // Any non-null instruction ends the progress state and shows the image view, even when
            // no icon branch matched.
            binding.progressBar.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
        }
    }

}
