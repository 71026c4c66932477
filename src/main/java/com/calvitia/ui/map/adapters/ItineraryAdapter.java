/*
 * Lists the stops of a planned route, one data-bound row per entry. The list starts as whatever
 * the view model returns, and setRoutes can swap it for another one, which redraws every row. Each
 * row's layout also gets the view model, so its bindings can reach it.
 */
package com.calvitia.ui.map.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapItineraryDestinationItemBinding;
import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.map.viewholders.ItineraryViewHolder;
import com.calvitia.ui.models.beans.map.NewPlanMyRoute;

import java.util.List;

public class ItineraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MapViewModel viewModel;
    private List<NewPlanMyRoute> routes;

    public ItineraryAdapter(@NonNull MapViewModel viewModel) {
        this.routes = viewModel.getPlanMyRouteList();
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MapItineraryDestinationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.map_itinerary_destination_item, parent, false);
        // Every row shares the one view model given to the constructor.
        binding.setViewmodel(viewModel);
        return new ItineraryViewHolder(binding);
    }


    /**
     * The cast holds because onCreateViewHolder has a single return path, which builds an
     * ItineraryViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((ItineraryViewHolder) holder).bindData(this.routes.get(i));
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Stores the given list reference instead of copying it. All rows are then refreshed without
     * per-item animations.
     */
    public final void setRoutes(List<NewPlanMyRoute> routes) {
        this.routes = routes;
        notifyDataSetChanged();
    }
}
