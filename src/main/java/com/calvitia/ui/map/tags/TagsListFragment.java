/*
 * Lists the saved tags through a TagListAdapter built on the activity-scoped TagsViewModel shared
 * with the tag container. The layout receives the adapter and view model through data binding.
 * Each list emitted by getTagsForSelection while the view exists is pushed into the adapter.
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
import com.calvitia.ui.databinding.TagsListBinding;
import com.calvitia.ui.map.tags.adapters.TagListAdapter;

import java.util.List;

public class TagsListFragment extends Fragment {

    private TagsViewModel viewModel;
    private TagListAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final TagsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.tags_list, container, false);
        MapUiApi calvitiaUiApi = ((CalvitiaMapUiApiProvider)requireActivity()).provideCalvitiaUiApi();
        viewModel = new ViewModelProvider(requireActivity(),
                TagsViewModel.provideFactory(requireActivity().getApplication(), calvitiaUiApi))
                .get(TagsViewModel.class);

        // A new adapter is made for each view, so it only holds lists emitted after this view was
        // created.
        adapter = new TagListAdapter(viewModel);
        binding.setAdapter(adapter);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so updates stop when the view is destroyed. The latest list
        // already held is delivered on registration.
        viewModel.getTagsForSelection().observe(getViewLifecycleOwner(), this::updateTags);

    }

    /**
     * The raw List from the LiveData is passed to the adapter unchanged.
     */
    private void updateTags(List tagSet) {
        adapter.setTags(tagSet);
    }
}
