/*
 * RecyclerView adapter that shows one row per Poi, with a logo, a name, a store count and a view
 * button. The button passes the Poi to the listener given to the constructor. Rows get their data
 * only through setData, which swaps the list and redraws every row.
 */
package com.calvitia.template_mall.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.CategoryStoreItemBinding;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;

import java.util.List;
import java.util.Locale;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListViewHolder> {
    /**
     * Holds the caller's list reference as passed to setData; it stays null until setData is first
     * called.
     */
    private List<Poi> data;
    private StoreListAdapterListener mListener;

    public interface StoreListAdapterListener {
        void onItemClick(Poi poi);
    }


    public StoreListAdapter(StoreListAdapterListener listener) {
        this.mListener = listener;

    }


    @NonNull
    @Override
    public StoreListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryStoreItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.category_store_item, parent, false);
        return new StoreListViewHolder(binding, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreListViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so data is non-null whenever
        // this runs.
        Poi poi = data.get(position);
        holder.bind(poi);
    }


    @Override
    public int getItemCount() {
        // Before setData has been called the adapter reports zero rows, so onBindViewHolder is
        // never reached with a null list.
        return data != null ? data.size() : 0;
    }

    public void setData(List<Poi> poiList) {
        this.data = poiList;
        // Refreshes every row without diffing, because the list may have been replaced entirely.
        notifyDataSetChanged();
    }

    static class StoreListViewHolder extends RecyclerView.ViewHolder {
        private CategoryStoreItemBinding binding;
        private final StoreListAdapterListener listener;

        StoreListViewHolder(@NonNull CategoryStoreItemBinding binding,
                            StoreListAdapterListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public void bind(Poi poi) {
            // The logo comes from the first entity only, so entities must not be empty. It is
            // looked up by the device language code, such as "fr", and falls back to the "en"
            // entry when that language has no icon.
            String logoPath = poi.entities.get(0).iconImage.get(Locale.getDefault().getLanguage());
            if (logoPath == null) {
                logoPath = poi.entities.get(0).iconImage.get("en");
            }
            String imageUrl = Poi.imageBaseUrl + logoPath;

            CustomBindingAdapters.loadStoreImageByCategory(binding.ivStoreLogo, imageUrl);
            binding.tvStoreName.setText(poi.entityNameId);
            // The listener is set again on each bind, so a recycled holder reports the Poi it
            // currently shows, not an earlier one.
            binding.btnView.setOnClickListener(view -> listener.onItemClick(poi));

            // The count is the number of entities. The plurals resource picks the grammatical form
            // and also formats the number, so 3 gives the plural wording with "3" inserted.
            final int locations = poi.entities.size();
            String numberOfStores = binding.btnView.getContext()
                    .getResources()
                    .getQuantityString(R.plurals.stores, locations, locations);

            binding.tvNumberOfStores.setText(numberOfStores);
        }
    }
}
