/*
 * Provides the form that names a tag, bound to the activity-scoped TagsViewModel shared with the
 * tag container. The fragment itself handles the layout's cancel and done actions. Once the view
 * exists, it focuses the name field and asks for the soft keyboard. Cancel and save are handed to
 * the view model, whose resulting action state the container reacts to.
 */
package com.calvitia.ui.map.tags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.TagCreationBinding;
import com.calvitia.ui.map.tags.interfaces.CreateTagUserAction;

public class TagCreationFragment extends BottomSheetDialogFragment implements CreateTagUserAction {

    private TagsViewModel viewModel;
    private TagCreationBinding binding;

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

        MapUiApi calvitiaUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        viewModel = new ViewModelProvider(requireActivity(),
                TagsViewModel.provideFactory(requireActivity().getApplication(), calvitiaUiApi))
                .get(TagsViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.tag_creation, container, false);
        // The layout invokes onCancelClicked and onDoneClicked through this user action variable.
        binding.setUserAction(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tagNameInput.requestFocus();
        // The input method service is taken from the application held by the view model rather
        // than from the fragment's context. SHOW_IMPLICIT asks the keyboard to appear without
        // forcing it.
        InputMethodManager imm = (InputMethodManager)viewModel.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.tagNameInput, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onCancelClicked() {
        viewModel.cancelAction();
    }

    @Override
    public void onDoneClicked() {
        // The title is read from the view model's title LiveData, not from the input view.
        final String title = viewModel
                .getTitleLiveData()
                .getValue();

        // A null or empty title does nothing and shows no message. A title made only of spaces is
        // not empty and is saved.
        if (title != null && !title.isEmpty()) {
            viewModel.saveTag(title);
        }

    }
}
