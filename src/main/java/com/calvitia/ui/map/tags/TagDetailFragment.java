/*
 * Shows the current tag from the shared, activity-scoped TagsViewModel and turns the detail
 * screen's button clicks into view model calls. Deleting takes two steps. The first click shows a
 * confirmation overlay and disables the five action buttons. Confirm then deletes, while cancel
 * hides the overlay and enables the buttons again. Edit, navigate and itinerary clicks are passed
 * to the view model, which drives the next screen through its action state.
 */
package com.calvitia.ui.map.tags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.databinding.TagDetailBinding;
import com.calvitia.ui.map.tags.interfaces.TagDetailUserAction;

public class TagDetailFragment extends Fragment implements TagDetailUserAction {
    private TagsViewModel viewModel;
    private TagDetailBinding binding;

    public TagDetailFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.tag_detail, container, false);
        MapUiApi calvitiaUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        viewModel = new ViewModelProvider(requireActivity(),
                TagsViewModel.provideFactory(requireActivity().getApplication(), calvitiaUiApi))
                .get(TagsViewModel.class);

        // The layout routes its button clicks to this fragment through the listener variable.
        binding.setListener(this);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onTagEditClicked() {
        viewModel.startEditing();
    }

    @Override
    public void onTagDeleteClicked() {
        // The same five buttons must be re-enabled in onTagCancelDeleteClicked. Any button added
        // here needs to be added there too.
        binding.confirmOverlay.setVisibility(View.VISIBLE);
        binding.deleteButton.setEnabled(false);
        binding.positionButton.setEnabled(false);
        binding.editButton.setEnabled(false);
        binding.navigateButton.setEnabled(false);
        binding.addToItineraryButton.setEnabled(false);
    }

    @Override
    public void onTagConfirmDeleteClicked() {
        // The overlay and disabled buttons are not reset here. What follows the deletion is left
        // to the view model.
        viewModel.deleteTag();
    }

    @Override
    public void onTagCancelDeleteClicked() {
        binding.confirmOverlay.setVisibility(View.GONE);
        binding.deleteButton.setEnabled(true);
        binding.positionButton.setEnabled(true);
        binding.editButton.setEnabled(true);
        binding.navigateButton.setEnabled(true);
        binding.addToItineraryButton.setEnabled(true);
    }

    @Override
    public void onTagNavigateClicked(Tag tag) {
        // The view model checks the tag's property before any navigation goes ahead.
        viewModel.checkIfTagInCurrentProperty();
    }

    @Override
    public void onTagAddToItineraryClicked(Tag tag) {
        // Adding to the itinerary is delegated to the view model's onNavigateRequested.
        viewModel.onNavigateRequested();
    }
}
