/*
 * Shows a list of malls, each with a selected flag, and reports taps to a listener instead of
 * changing the flag itself. The caller passes a fresh list to setData. FavoriteMallDiffCallback
 * matches rows by property id and treats a changed flag as a content change, so only that row is
 * rebound. Each view holder gets the adapter's one listener when it is created. On bind, it wires
 * a click that sends the property id with the inverted flag.
 */
package com.calvitia.template_mall.ui.favorites.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.databinding.ChooseMallItemBinding;
import com.calvitia.ui.utils.ui.DiffCallback;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMallsAdapter extends RecyclerView.Adapter<FavoriteMallsAdapter.ChooseMallViewHolder> {

    private List<FavoriteMallItem> items = new ArrayList<>();
    private final FavoriteMallsAdapterListener listener;

    public interface FavoriteMallsAdapterListener {
        void onMallSelectionChanged(int propertyId, boolean newIsSelectedValue);
    }

    public FavoriteMallsAdapter(FavoriteMallsAdapterListener listener) {
        this.listener = listener;
    }

    public void setData(List<FavoriteMallItem> newItems) {
        new DiffCallback<>(items, newItems);
        // The diff must run before items is cleared, because the callback reads this same list
        // object as its old side.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FavoriteMallDiffCallback(items, newItems));
        diffResult.dispatchUpdatesTo(this);
        // The new items are copied into the held list, so later changes the caller makes to
        // newItems do not reach the adapter.
        items.clear();
        items.addAll(newItems);
    }

    @NonNull
    @Override
    public ChooseMallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChooseMallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.choose_mall_item, parent, false);

        return new ChooseMallViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseMallViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ChooseMallViewHolder extends RecyclerView.ViewHolder {

        private final ChooseMallItemBinding binding;
        private final FavoriteMallsAdapterListener listener;

        ChooseMallViewHolder(@NonNull ChooseMallItemBinding binding,
                                    FavoriteMallsAdapterListener listener) {
            super(binding.getRoot());

            this.binding = binding;
            this.listener = listener;
        }

        void bind(FavoriteMallItem item) {
            // The click listener is set on every bind, so a recycled holder reports the item it
            // shows now rather than an earlier one.
            binding.favoriteItemContainer.setOnClickListener(view -> {
                int propertyId = item.propertyListItem.getPropertyInfo().getPropertyId();
                // This sends the opposite of the current flag. This code never changes selected
                // itself, so the row changes only when a list with the new flag goes through
                // setData.
                listener.onMallSelectionChanged(propertyId, !item.selected);
            });

            binding.setMall(item);
        }
    }

    static class FavoriteMallDiffCallback extends DiffUtil.Callback {

        private final List<FavoriteMallItem> oldList;
        private final List<FavoriteMallItem> newList;

        public FavoriteMallDiffCallback(List<FavoriteMallItem> oldList, List<FavoriteMallItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the property id alone, so a row whose flag differs is still the same
            // item and stays in place.
            int oldId = oldList.get(oldItemPosition).propertyListItem.getPropertyInfo().getPropertyId();
            int newId = newList.get(newItemPosition).propertyListItem.getPropertyInfo().getPropertyId();
            return oldId == newId;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            int oldId = oldList.get(oldItemPosition).propertyListItem.getPropertyInfo().getPropertyId();
            int newId = newList.get(newItemPosition).propertyListItem.getPropertyInfo().getPropertyId();
            boolean oldIsSelected = oldList.get(oldItemPosition).selected;
            boolean newIsSelected = newList.get(newItemPosition).selected;
            // Example: old id 7 unselected and new id 7 selected. The items match but their
            // contents differ, so DiffUtil reports a change at that position and only that row
            // rebinds.
            return oldId == newId && oldIsSelected == newIsSelected;
        }
    }

    /**
     * This row model pairs a property with a selected flag, and the flag starts false because the
     * constructor leaves it unset.
     */
    public static class FavoriteMallItem {
        public PropertyListItem propertyListItem;
        public boolean selected;

        public FavoriteMallItem(PropertyListItem propertyListItem) {
            this.propertyListItem = propertyListItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            FavoriteMallItem that = (FavoriteMallItem) obj;
            // Equality uses only the property id, so two items for the same mall are equal
            // whatever their flags.
            return propertyListItem.getPropertyInfo().getPropertyId() == that.propertyListItem.getPropertyInfo().getPropertyId();
        }
    }
}
