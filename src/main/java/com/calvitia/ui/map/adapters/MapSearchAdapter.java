/*
 * Shows map search results and passes a tapped result to the view model. New results arrive
 * through updateResults, which diffs them against the current list so that only changed rows are
 * updated. clearResults empties the list at once. Each time a row is bound, the view model is also
 * asked for an estimation for that row's result.
 */
package com.calvitia.ui.map.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapSearchItemBinding;
import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.models.beans.map.SearchResult;
import com.calvitia.ui.utils.ui.DiffCallback;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAdapter extends RecyclerView.Adapter {
    private List<SearchResult> results = new ArrayList<>();
    private MapSearchItemBinding binding;
    private MapViewModel viewModel;


    /**
     * getEstimation runs on every bind, so a result that scrolls out of view and back in is
     * estimated again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchAdapterViewHolder) holder).bind(this.results.get(position));
        viewModel.getEstimation(this.results.get(position));

    }

    public MapSearchAdapter(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void updateResults(List<SearchResult> results) {
        // A null list is ignored, and the current results stay on screen.
        if (results == null) {
            return;
        }

        // The diff is calculated before the list is cleared and refilled, so it compares the old
        // contents with the new ones. The same list object is then reused, and the resulting
        // insert, remove and change events go to this adapter.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.results, results));
        this.results.clear();
        this.results.addAll(results);
        diffResult.dispatchUpdatesTo(this);
    }

    public final void clearResults() {
        this.results = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.results != null ? this.results.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.map_search_item, parent, false);
        return new SearchAdapterViewHolder(viewModel, this.binding);
    }

    public static class SearchAdapterViewHolder extends RecyclerView.ViewHolder {

        private final MapSearchItemBinding binding;
        private final MapViewModel viewModel;

        public SearchAdapterViewHolder(MapViewModel viewModel, @NonNull MapSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }

        /**
         * The click listener captures this result, so a recycled holder gets a fresh listener for
         * its new result on each bind.
         */
        public final void bind(final SearchResult result) {

            this.binding.setSearchResult(result);
            this.binding.getRoot().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View view) {
                    onResultClicked(result, view);
                }
            }));
        }

        private void onResultClicked(SearchResult result, View view) {
            this.viewModel.onMapSearchResultSelected(result);
        }
    }
}
