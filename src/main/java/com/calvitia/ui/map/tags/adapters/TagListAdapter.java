/*
 * Shows a list of tags in a RecyclerView, inflating each row from tag_item through data binding
 * with the shared view model and the tag at that position. setTags swaps in a whole new list and
 * redraws every row.
 */
package com.calvitia.ui.map.tags.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.databinding.TagItemBinding;
import com.calvitia.ui.map.tags.TagsViewModel;

import java.util.Collections;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private TagsViewModel viewModel;
    /**
     * Starts empty so the item count is 0 before the first setTags call.
     */
    private List<Tag> tags = Collections.emptyList();

    public TagListAdapter(TagsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Keeps the given list and refreshes all rows, with no per-item diff.
     */
    public final void setTags(List<Tag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        TagItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.tag_item, parent, false);
        // Every row binding shares the one view model, so row actions reach the same state.
        binding.setViewmodel(viewModel);

        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder, which builds only TagViewHolder.
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        Tag tag = tags.get(i);
        tagViewHolder.binding.setData(tag);
    }

    @Override
    public int getItemCount() {
        // A null list from setTags shows zero rows.
        return tags != null ? tags.size() : 0;
    }

    static final class TagViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set new data when a holder is reused.
         */
        TagItemBinding binding;

        TagViewHolder(@NonNull TagItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
