/*
 * Shows a list of stores (Poi objects), each with a heart icon for its selected flag, and reports
 * taps to a listener with the flag flipped. setData diffs the old and new lists, matching rows by
 * entityNameId and treating a changed flag as a content change. It then copies the new items into
 * the held list and dispatches the updates. Binding builds an icon URL from the first entity's
 * localized icon path and the shared base URL, and picks the heart drawable from the flag.
 */
package com.calvitia.template_mall.ui.favorites.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.ChooseStoreItemBinding;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;
import com.calvitia.template_mall.ui.category.adapter.Poi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FavoriteStoresAdapter extends RecyclerView.Adapter<FavoriteStoresAdapter.ChooseStoreViewHolder> {
    private List<FavoriteStoreItem> items = new ArrayList<>();
    private final FavoriteStoresAdapterListener listener;

    public interface FavoriteStoresAdapterListener {
        void onSelectionChange(Poi poi, boolean newIsSelectedValue);
    }

    public FavoriteStoresAdapter(FavoriteStoresAdapterListener listener) {
        this.listener = listener;
    }

    public void setData(List<FavoriteStoreItem> newItems) {
        // Passing false turns off move detection, so a store that changes position is reported as
        // a removal plus an insertion. The diff reads items before that list is cleared below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FavoritesStoreItemsDiffCallback(items, newItems), false);
        items.clear();
        items.addAll(newItems);
        // Updates are dispatched after items holds the new data, so the notify calls line up with
        // what getItemCount and onBindViewHolder now return.
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ChooseStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChooseStoreItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.choose_store_item, parent, false);

        return new ChooseStoreViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseStoreViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    static class ChooseStoreViewHolder extends RecyclerView.ViewHolder {

        private final ChooseStoreItemBinding binding;
        private final FavoriteStoresAdapterListener listener;

        /**
         * The language is read once, when the holder is made, so the holder keeps it even if the
         * device locale changes later.
         */
        private final String defaultLanguage = Locale.getDefault().getLanguage();

        ChooseStoreViewHolder(@NonNull ChooseStoreItemBinding binding,
                                    FavoriteStoresAdapterListener listener) {
            super(binding.getRoot());

            this.binding = binding;
            this.listener = listener;
        }

        public void bind(FavoriteStoreItem item) {

            // The click listener is set on every bind, so a recycled holder reports the Poi it
            // shows now. The adapter never changes selected itself.
            binding.itemContainer.setOnClickListener(view -> listener.onSelectionChange(item.poi, !item.selected));

            // Needs at least one entity. The icon path is looked up by the device language
            // captured above, else English, and appended to the shared base URL.
            String iconPath = item.poi.entities.get(0).iconImage.get(defaultLanguage);
            if (iconPath == null) {
                iconPath = item.poi.entities.get(0).iconImage.get("en");
            }
            // If neither the device language nor English has an entry, iconPath is null and the
            // concatenation yields the base URL followed by the text "null".
            String imageURL = Poi.imageBaseUrl + iconPath;
            CustomBindingAdapters.loadStoreImageByCategory(binding.imageView, imageURL);

            // The heart drawable mirrors the flag, using the _selected variant only when the item
            // is selected.
            if (item.selected) {
                binding.chooseItemLike.setImageResource(R.drawable.ic_icon_heart_selected);
            } else {
                binding.chooseItemLike.setImageResource(R.drawable.ic_icon_heart);
            }

            // entityNameId is also the row identity used by the diff callback and by equals.
            binding.tvTitle.setText(item.poi.entityNameId);
        }
    }

    static class FavoritesStoreItemsDiffCallback extends DiffUtil.Callback {

        private List<FavoriteStoreItem> oldList;
        private List<FavoriteStoreItem> newList;

        public FavoritesStoreItemsDiffCallback(List<FavoriteStoreItem> oldList, List<FavoriteStoreItem> newList) {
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
            String oldId = oldList.get(oldItemPosition).poi.entityNameId;
            String newId = newList.get(newItemPosition).poi.entityNameId;
            // A null old id never matches, even when the new id is also null, so such rows are
            // removed and reinserted rather than kept.
            if (oldId == null) return false;

            return oldId.equals(newId);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            String oldId = oldList.get(oldItemPosition).poi.entityNameId;
            String newId = newList.get(newItemPosition).poi.entityNameId;
            boolean oldIsSelected = oldList.get(oldItemPosition).selected;
            boolean newIsSelected = newList.get(newItemPosition).selected;

            // DiffUtil calls this only for pairs that areItemsTheSame matched, so oldId is
            // non-null here. The flag alone decides between an unchanged row and a change.
            return oldId.equals(newId) && oldIsSelected == newIsSelected;
        }
    }

    public static class FavoriteStoreItem {
        public Poi poi;
        public boolean selected;

        public FavoriteStoreItem(Poi poi) {
            this.poi = poi;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (obj == null || getClass() != obj.getClass()) return false;

            FavoriteStoreItem that = (FavoriteStoreItem) obj;
            // Equality ignores selected and compares only entityNameId. Each match is logged at
            // debug level.
            boolean isEquals = poi.entityNameId.equals(that.poi.entityNameId);

            if (isEquals) {
                Logger.d("equals: %s, %s", poi.entityNameId, that.poi.entityNameId);
            }
            return isEquals;
        }
    }
}
