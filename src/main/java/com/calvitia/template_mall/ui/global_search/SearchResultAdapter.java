/*
 * Shows global search results in a RecyclerView, one row per SearchResultItem. The item's type
 * value is returned as the view type. onCreateViewHolder uses it to pick a header, sample or
 * result holder, and onBindViewHolder dispatches by holder class. setData diffs the new list
 * against the current one before replacing it, so RecyclerView gets animated updates. Result rows
 * turn a click into one SearchResultAdapterListener call, chosen by the view type the holder was
 * created with.
 */
package com.calvitia.template_mall.ui.global_search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.template_mall.databinding.SearchResultItemHeaderViewBinding;
import com.calvitia.template_mall.databinding.SearchResultItemViewBinding;
import com.calvitia.template_mall.databinding.SearchResultSampleItemHeaderViewBinding;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;
import com.calvitia.template_mall.ui.category.adapter.Poi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and changed only in place by setData, so getItemCount and
     * getItemViewType always read the list the last diff was dispatched against.
     */
    private List<SearchResultItem> items = new ArrayList<>();
    private final SearchResultAdapterListener listener;
    public SearchResultAdapter(SearchResultAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Uses SearchResultItem.equals for both identity and contents, so a row whose type or text
     * changed is reported as a removal plus an insertion, never as a change.
     */
    static class DiffCallback extends DiffUtil.Callback {

        private List<SearchResultItem> oldList;
        private List<SearchResultItem> newList;

        public DiffCallback(List<SearchResultItem> oldList, List<SearchResultItem> newList) {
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
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

    /**
     * These values are the RecyclerView view types as well as the row kinds. They only need to be
     * distinct; onCreateViewHolder sends every value except header and sample to the result
     * layout.
     */
    public static class SearchResultItemType {
        public static final int TYPE_SAMPLE_ITEM = 10;
        public static final int TYPE_HEADER = 20;
        public static final int TYPE_ITEM_PROPERTY = 30;
        public static final int TYPE_ITEM_CATEGORY = 40;
        public static final int TYPE_ITEM_STORE_POI = 50;
        public static final int TYPE_ITEM_STORE_IN_PROPERTY = 55;
        public static final int TYPE_ITEM_FEED = 60;
        public static final int TYPE_ITEM_TAG = 70;
    }

    /**
     * One row of the list. type and text are set at construction; id, icon, Poi and SearchEntity
     * are optional extras that only result-row clicks read.
     */
    public static class SearchResultItem {
        int type;
        String text;
        String iconUrl;
        private String id;
        private Poi poi;
        private SearchEntity searchEntity;

        public SearchResultItem(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Only type and text count. For example, two store rows named "Cafe" from different
         * properties, with ids "3:Cafe" and "7:Cafe", compare equal and hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchResultItem that = (SearchResultItem) o;
            return type == that.type && Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, text);
        }

        public void setPoi(Poi poi) {
            this.poi = poi;
        }

        public void setSearchEntity(SearchEntity se) {
            searchEntity = se;
        }
    }

    /**
     * The diff is computed while this.items still holds the old rows, which is why clear and
     * addAll run only afterwards. dispatchUpdatesTo then runs last, against the already replaced
     * list.
     */
    void setData(List<SearchResultItem> items) {
        final com.calvitia.ui.utils.ui.DiffCallback diffCallback =
                new com.calvitia.ui.utils.ui.DiffCallback(this.items, items);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Header and sample types get their own layouts. Every other value, known or not, falls
        // through to the shared result layout.
        switch (viewType) {
            case SearchResultItemType.TYPE_HEADER: {
                final SearchResultItemHeaderViewBinding binding =
                        SearchResultItemHeaderViewBinding
                                .inflate(layoutInflater, parent, false);
                return new HeaderViewHolder(binding);
            }
            case SearchResultItemType.TYPE_SAMPLE_ITEM: {
                final SearchResultSampleItemHeaderViewBinding binding =
                        SearchResultSampleItemHeaderViewBinding
                                .inflate(layoutInflater, parent, false);
                return new SampleItemViewHolder(binding);
            }
            case SearchResultItemType.TYPE_ITEM_PROPERTY:
            case SearchResultItemType.TYPE_ITEM_CATEGORY:
            case SearchResultItemType.TYPE_ITEM_STORE_IN_PROPERTY:
            case SearchResultItemType.TYPE_ITEM_STORE_POI:
            case SearchResultItemType.TYPE_ITEM_FEED:
            case SearchResultItemType.TYPE_ITEM_TAG:
            default: {
                final SearchResultItemViewBinding binding =
                        SearchResultItemViewBinding
                                .inflate(layoutInflater, parent, false);
                // The view type is stored in the holder because the click handler in bind chooses
                // its listener call from it, not from the item.
                return new ResultViewHolder(binding, viewType, listener);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class rather than by view type, so any holder class not listed
        // here only logs a warning and shows whatever it last held.
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder des = (HeaderViewHolder) holder;
            des.bind(items.get(position));
        } else if (holder instanceof ResultViewHolder) {
            final ResultViewHolder des = (ResultViewHolder) holder;
            des.bind(items.get(position));
        } else if (holder instanceof SampleItemViewHolder) {
            final SampleItemViewHolder des = (SampleItemViewHolder) holder;
            des.bind(items.get(position));
        } else {
            Logger.w("onBindViewHolder: viewholder didn't match any");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is used directly as the view type that onCreateViewHolder switches on.
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final SearchResultItemHeaderViewBinding binding;

        public HeaderViewHolder(@NonNull SearchResultItemHeaderViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SearchResultItem searchResultItem) {
            // Headers show only the text; id, icon and click handling are not used.
            binding.tvTitle.setText(searchResultItem.text);
        }
    }

    static class SampleItemViewHolder extends RecyclerView.ViewHolder {

        private final SearchResultSampleItemHeaderViewBinding binding;

        public SampleItemViewHolder(@NonNull SearchResultSampleItemHeaderViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(SearchResultItem searchResultItem) {
            binding.tvTitle.setText(searchResultItem.text);
        }
    }

    static class ResultViewHolder extends RecyclerView.ViewHolder {

        private final SearchResultItemViewBinding binding;
        private final SearchResultAdapterListener listener;
        private final int viewType;

        public ResultViewHolder(@NonNull SearchResultItemViewBinding binding,
                                int viewType,
                                SearchResultAdapterListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            this.listener = listener;
        }

        /**
         * A new click listener is set on every bind, so a recycled holder always acts on the item
         * it currently shows rather than on an earlier one.
         */
        void bind(SearchResultItem searchResultItem) {
            binding.getRoot().setOnClickListener(v -> {
                Logger.d("bind: item = %s ", new Gson().toJson(searchResultItem));
                switch (viewType) {
                    case SearchResultItemType.TYPE_ITEM_PROPERTY:
                        // The id must be a decimal integer string, as fillProperties in
                        // SearchViewModel produces from the property id. Any other id makes
                        // parseInt throw NumberFormatException inside the click.
                        listener.onPropertyClick(Integer.parseInt(searchResultItem.id));
                        break;
                    case SearchResultItemType.TYPE_ITEM_CATEGORY:
                        listener.onCategoryClick(searchResultItem.id, searchResultItem.text);
                        break;
                    case SearchResultItemType.TYPE_ITEM_STORE_IN_PROPERTY:
                        // Needs searchEntity to be set. The List overload of fillStores sets it,
                        // and the property id is read from it rather than from the row id.
                        listener.onStoreInAPropertyClick(searchResultItem.searchEntity,
                                searchResultItem.searchEntity.getPropertyId());
                        break;
                    case SearchResultItemType.TYPE_ITEM_FEED:
                        listener.onFeedClick(searchResultItem.id);
                        break;
                    case SearchResultItemType.TYPE_ITEM_TAG:
                        listener.onTagClick(searchResultItem.id);
                        break;
                    case SearchResultItemType.TYPE_ITEM_STORE_POI:
                        listener.onOutdoorStoreClick(searchResultItem.poi);
                        break;
                    default:
                        // Reached only when a view type with no case of its own fell through to
                        // the result layout in onCreateViewHolder. The exception is thrown on
                        // click, not during bind.
                        throw new IllegalStateException("Unexpected value: " + viewType);
                }
            });

            binding.tvTitle.setText(searchResultItem.text);
            // Visibility is set in both branches because holders are recycled. Without the GONE
            // branch, a row without an icon could show the previous row's image.
            if (searchResultItem.iconUrl != null) {
                CustomBindingAdapters.loadImageUrl(binding.imageView, searchResultItem.iconUrl);
                binding.imageView.setVisibility(View.VISIBLE);
            } else {
                binding.imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter. Exactly one method is called per result-row
     * click, chosen in ResultViewHolder.bind.
     */
    public interface SearchResultAdapterListener {
        void onFeedClick(String id);

        void onPropertyClick(int id);

        void onCategoryClick(String catId, String catName);

        void onStoreInAPropertyClick(SearchEntity se, int propertyId);

        void onTagClick(String id);

        void onOutdoorStoreClick(Poi poi);
    }
}
