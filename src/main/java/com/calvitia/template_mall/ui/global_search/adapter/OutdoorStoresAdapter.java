/*
 * Lists outdoor points of interest in a RecyclerView, each row a data-bound layout given one POI
 * and the shared click listener. updateList reorders lists of two or more so names starting with
 * the query lead, keeping order within each group. The constructor's list is shown as given. All
 * entries are shown with no cap.
 */
package com.calvitia.template_mall.ui.global_search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.global_search.POI;
import com.calvitia.template_mall.databinding.GlobalSearchStoreItemBinding;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnOutdoorPOIClickListener;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class OutdoorStoresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds either the caller's list or a new one built by sortPriorityStore, depending on size at
     * the last updateList.
     */
    private ArrayList<POI> mPOIs;
    private IOnOutdoorPOIClickListener mListener;

    public OutdoorStoresAdapter(IOnOutdoorPOIClickListener listener, ArrayList<POI> poiList) {
        mPOIs = poiList;
        mListener = listener;
    }

    @NonNull
    @Override
    public OutdoorStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GlobalSearchStoreItemBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.global_search_store_item, parent, false);
        return new OutdoorStoreViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so this cast always matches.
        GlobalSearchStoreItemBinding itemBinding = ((OutdoorStoreViewHolder) holder).itemBinding;
        itemBinding.setListener(mListener);
        itemBinding.setPoi(mPOIs.get(position));
    }

    @Override
    public int getItemCount() {
        // Every entry is bound, and a null list shows zero rows.
        if (mPOIs != null)
            return mPOIs.size();
        else
            return 0;
    }

    public void updateList(String query, ArrayList<POI> poiList) {
        // Null input leaves the current list and skips the redraw.
        if (poiList != null) {
            // Short lists skip sorting and are kept by reference. query must be non-null when
            // sorting, as it is upper-cased there.
            if (poiList.size() > 1) {
                mPOIs = sortPriorityStore(query, poiList);
            } else {
                mPOIs = poiList;
            }
            notifyDataSetChanged();
        }
    }

    static class OutdoorStoreViewHolder extends RecyclerView.ViewHolder {
        GlobalSearchStoreItemBinding itemBinding;

        OutdoorStoreViewHolder(GlobalSearchStoreItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    // Names starting with the query come first, the rest keep their order after them.
    private ArrayList<POI> sortPriorityStore(String query, ArrayList<POI> poiList) {
        // Upper-casing both sides makes the test case-insensitive. Query st matches Starlight and
        // STOP but not Best.
        String regex = "^" + Pattern.quote(query.toUpperCase()) + ".*";

        ArrayList<POI> startsWithStores = new ArrayList<>();
        ArrayList<POI> contains = new ArrayList<>();

        for (POI poi : poiList) {
            if (poi.getName().toUpperCase().matches(regex))
                startsWithStores.add(poi);
            else
                contains.add(poi);
        }

        // Returns a new list, so the caller's poiList is not reordered.
        startsWithStores.addAll(contains);
        return startsWithStores;
    }
}
