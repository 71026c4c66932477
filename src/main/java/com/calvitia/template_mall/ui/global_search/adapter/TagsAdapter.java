/*
 * Shows tags in a RecyclerView, each row a data-bound layout given one Tag and the shared click
 * listener. The adapter owns its list: updateList copies the given tags into it. Later changes to
 * the caller's list therefore do not reach the view until the next updateList.
 */
package com.calvitia.template_mall.ui.global_search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.GlobalSearchIndoorTagItemBinding;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnTagClickListener;
import com.calvitia.ui.data.local.db.entities.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IOnTagClickListener listener;

    /**
     * Created once in the constructor and only mutated afterwards, never reassigned.
     */
    private List<Tag> tags;

    public TagsAdapter(IOnTagClickListener listener) {
        this.listener = listener;
        tags = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GlobalSearchIndoorTagItemBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.global_search_indoor_tag_item, parent, false);
        return new TagViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (tags != null && tags.size() >= position) {
            // The cast holds since onCreateViewHolder builds every TagViewHolder.
            GlobalSearchIndoorTagItemBinding itemBinding = ((TagViewHolder) holder).binding;
            itemBinding.setListener(listener);
            itemBinding.setTag(tags.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return tags != null ? tags.size() : 0;
    }

    public void updateList(List<Tag> tags) {
        // Clearing and refilling keeps the same list object. The argument must be non-null, since
        // addAll would throw after the clear.
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        GlobalSearchIndoorTagItemBinding binding;

        TagViewHolder(GlobalSearchIndoorTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
