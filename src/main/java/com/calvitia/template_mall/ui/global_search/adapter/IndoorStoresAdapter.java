/*
 * Lists indoor store search results for a query in a RecyclerView, each row a data-bound layout
 * given one SearchResult and the shared click listener. updateList reorders results so names
 * starting with the query come before the rest. Only the first ten are ever shown, so that
 * reordering decides which results survive the cap. The list passed to the constructor is shown
 * unsorted, in the order given.
 */
package com.calvitia.template_mall.ui.global_search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.GlobalSearchIndoorStoreItemBinding;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnIndoorStoreClickListener;
import com.calvitia.ui.models.beans.map.SearchResult;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class IndoorStoresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IOnIndoorStoreClickListener mListener;
    /**
     * Either the caller's own list (from the constructor, or from updateList when it has at most
     * one entry) or a fresh list built by sortPriorityStore. Null shows as empty.
     */
    private ArrayList<SearchResult> mIndoorStoresList;

    public IndoorStoresAdapter(IOnIndoorStoreClickListener listener,
                               ArrayList<SearchResult> indoorStoresList) {
        mListener = listener;
        mIndoorStoresList = indoorStoresList;
    }

    @NonNull
    @Override
    public IndoorStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GlobalSearchIndoorStoreItemBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.global_search_indoor_store_item, parent, false);
        return new IndoorStoreViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe cast because onCreateViewHolder builds every holder this adapter receives.
        GlobalSearchIndoorStoreItemBinding itemBinding = ((IndoorStoreViewHolder) holder).itemBinding;
        itemBinding.setListener(mListener);
        itemBinding.setSearchResult(mIndoorStoresList.get(position));
    }

    @Override
    public int getItemCount() {
        // Capped at ten: with 14 results only positions 0 to 9 are bound, after the prefix matches
        // were moved to the front.
        if (mIndoorStoresList != null)
            return Math.min(mIndoorStoresList.size(), 10);
        else
            return 0;
    }

    public void updateList(String query, ArrayList<SearchResult> indoorStores) {
        // A null list is ignored: the previous results stay on screen and nothing is redrawn.
        if (indoorStores != null) {
            // Zero or one entries need no ordering and are kept as given. With query ca and names
            // Bcafe, Cake, Arcade, CAR, the sort yields Cake, CAR, Bcafe, Arcade.
            if (indoorStores.size() > 1) {
                // query must be non-null on this path, since sortPriorityStore calls toUpperCase
                // on it.
                mIndoorStoresList = sortPriorityStore(query, indoorStores);
            } else {
                mIndoorStoresList = indoorStores;
            }
            notifyDataSetChanged();
        }
    }

    static class IndoorStoreViewHolder extends RecyclerView.ViewHolder {
        GlobalSearchIndoorStoreItemBinding itemBinding;

        IndoorStoreViewHolder(GlobalSearchIndoorStoreItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    // Names starting with the query come first, the rest keep their order after them.
    private ArrayList<SearchResult> sortPriorityStore(String query, ArrayList<SearchResult> stores) {
        // Upper-casing both sides makes the prefix test case-insensitive. Pattern.quote makes
        // characters like + or ( in the query match literally. matches() tests the whole name,
        // hence the anchors and trailing .*.
        String regex = "^" + Pattern.quote(query.toUpperCase()) + ".*";

        ArrayList<SearchResult> startsWithStores = new ArrayList<>();
        ArrayList<SearchResult> containedStores = new ArrayList<>();

        // One pass keeps the original relative order inside each group, so the result is a stable
        // two-way split. Every name must be non-null, as toUpperCase is called on it.
        for (SearchResult store : stores) {
            if (store.getName().toUpperCase().matches(regex))
                startsWithStores.add(store);
            else
                containedStores.add(store);
        }

        // Prefix matches first, then the rest, in one new list; the input list itself is left
        // unchanged.
        startsWithStores.addAll(containedStores);
        return startsWithStores;
    }
}
