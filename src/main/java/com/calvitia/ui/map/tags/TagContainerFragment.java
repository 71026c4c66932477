/*
 * Hosts the tag screens inside a bottom sheet dialog that is kept expanded. The screens are child
 * fragments placed in tag_container_content. The container and its children each fetch
 * TagsViewModel from the activity's ViewModelProvider, so they share one instance. The container
 * observes that view model's action state and reacts to each value. It may swap in the creation,
 * detail or list screen, forward navigate and itinerary requests to the ITagNavigationActions
 * given through setNavigationActions, or dismiss the sheet. The host activity must implement
 * CalvitiaMapUiApiProvider, which onAttach enforces.
 */
package com.calvitia.ui.map.tags;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.TagContainerBinding;
import com.calvitia.ui.map.tags.interfaces.ITagNavigationActions;

public class TagContainerFragment extends BottomSheetDialogFragment {

    private TagsViewModel viewModel;
    /**
     * Set in onCreateView. showTagScreen only runs from the observer registered later in
     * onViewCreated, so it is set before use.
     */
    private FragmentManager fragmentManager;
    /**
     * Must be set before the action state reaches the navigate or itinerary values, since those
     * cases call it directly.
     */
    private ITagNavigationActions navigationActions;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        // The behavior is configured on show, when the dialog's sheet and its BottomSheetBehavior
        // are in place.
        dialog.setOnShowListener(this::setupBottomSheetBehavior);
        return dialog;
    }

    private void setupBottomSheetBehavior(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Any state change, such as a drag or collapse, is answered with a request to
                // expand, which pulls the sheet back to fully open.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                //ignore
            }
        };

        dialog.getBehavior().setBottomSheetCallback(callback);


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Failing here at attach means the cast to CalvitiaMapUiApiProvider in onCreateView cannot
        // fail later.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MapUiApi calvitiaUiApi = ((CalvitiaMapUiApiProvider)requireActivity()).provideCalvitiaUiApi();

        // Scoped to the activity, with a factory given the application and the MapUiApi, so the
        // child tag fragments fetching it the same way get this instance.
        viewModel = new ViewModelProvider(requireActivity(),
                TagsViewModel.provideFactory(requireActivity().getApplication(), calvitiaUiApi)
        ).get(TagsViewModel.class);
        // The current tag is cleared and the arguments are read only on a fresh start, so
        // restored state is not overwritten by them.
        if (savedInstanceState == null) {
            viewModel.clearCurrentTag();
        }
        if(savedInstanceState == null && getArguments() != null) {
            viewModel.readArguments(getArguments());
        }

        final TagContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.tag_container, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The child manager keeps the tag screens inside this dialog and lets them go with it.
        fragmentManager = getChildFragmentManager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so updates stop when the view is destroyed. A new observer
        // also receives the latest value already set, which picks the first screen.
        viewModel.getActionState().observe(getViewLifecycleOwner(), this::showTagScreen);
    }

    private void showTagScreen(Integer tagActionType) {
        // The action state must hold a non-null value, because the switch unboxes the Integer.
        switch (tagActionType) {
            // create or edit a tag
            case 20:
            case 40:
                FragmentTransaction tagCreateTransaction = fragmentManager.beginTransaction();
                TagCreationFragment tagCreationFragment = new TagCreationFragment();

                // Replace removes whichever child screen is already shown. Add is used for the
                // first child.
                if (fragmentManager.getFragments().size() > 0){
                    tagCreateTransaction.replace(R.id.tag_container_content, tagCreationFragment, null);
                } else {
                    tagCreateTransaction.add(R.id.tag_container_content, tagCreationFragment, null);
                }

                // A commit runs asynchronously on the main thread, not before this method returns.
                tagCreateTransaction.commit();
                break;
            // show the tag details
            case 30:
                FragmentTransaction tagDetailTransaction = fragmentManager.beginTransaction();
                TagDetailFragment tagDetailFragment = new TagDetailFragment();

                if (fragmentManager.getFragments().size() > 0){
                    tagDetailTransaction.replace(R.id.tag_container_content, tagDetailFragment, null);
                } else {
                    tagDetailTransaction.add(R.id.tag_container_content, tagDetailFragment, null);
                }

                tagDetailTransaction.commit();
                break;
            // navigate to the tag
            case 50:
                // The sheet stays open after forwarding the current tag.
                navigationActions.onTagNavigateClicked(viewModel.getCurrentTag());
                break;
            // add the tag to the itinerary
            case 70:
                // The tag is forwarded before the sheet is dismissed.
                navigationActions.onTagAddToItineraryClicked(viewModel.getCurrentTag());
                dismiss();
                break;
            // tag is created by a long press on the map
            case 80:
                dismiss();
                Toast.makeText(getContext(), getResources().getString(R.string.creat_tag_message), Toast.LENGTH_LONG).show();
                break;
            // tag belongs to another property
            case 60:
                // Only a message is shown. The sheet and the current child screen stay as they
                // are.
                Toast.makeText(getContext(), "Navigation between properties is not supported.", Toast.LENGTH_SHORT).show();
                break;
            // Every value not matched above, including unlisted numbers, shows the tag list.
            default:
                FragmentTransaction tagsListTransaction = fragmentManager.beginTransaction();
                TagsListFragment tagsListFragment = new TagsListFragment();

                if (fragmentManager.getFragments().size() > 0){
                    tagsListTransaction.replace(R.id.tag_container_content, tagsListFragment, null);
                } else {
                    tagsListTransaction.add(R.id.tag_container_content, tagsListFragment, null);
                }

                tagsListTransaction.commit();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void setNavigationActions(ITagNavigationActions navigationActions) {
        this.navigationActions = navigationActions;
    }
}
