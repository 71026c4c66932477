/*
 * Draws the vertical markers beside an itinerary: a start icon, stop icons and a drop-off icon,
 * joined by connector lines. The adapter keeps only a row count, set through setCount. Each row's
 * look is chosen from its position compared with that count. The three icons are loaded once from
 * the application's resources and reused for every row.
 */
package com.calvitia.ui.map.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapItineraryDecorationItemBinding;
import com.calvitia.ui.map.MapViewModel;

public class ItineraryDecorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Drawable myLocationIcon;
    private Drawable destinationIcon;
    private Drawable dropoffIcon;
    private int count;

    public ItineraryDecorationAdapter(@NonNull MapViewModel viewModel) {
        // Two rows by default, which gives just the start and the drop-off with no stop between
        // them.
        this.count = 2;
        this.myLocationIcon = viewModel.getApplication().getResources().getDrawable(R.drawable.ic_icon_mylocation, null);
        this.destinationIcon = viewModel.getApplication().getResources().getDrawable(R.drawable.itinerary_destination, null);
        this.dropoffIcon = viewModel.getApplication().getResources().getDrawable(R.drawable.ic_icon_feed_dropoff, null);
    }

    /**
     * The value is both the item count and the boundary that onBindViewHolder uses to pick the
     * drop-off row. All rows are rebound after it changes.
     */
    public final void setCount(int value) {
        count = value;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MapItineraryDecorationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.map_itinerary_decoration_item, parent, false);
        return new DecorationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Example with count 4: position 0 hides the top line and shows the location icon.
        // Positions 1 and 2 show both lines and the destination icon. Position 3 falls to the else
        // branch, which hides the bottom line and shows the drop-off icon.
        MapItineraryDecorationItemBinding binding = ((DecorationViewHolder) viewHolder).getBinding();

        // First item shows the start location, last item the drop-off, the rest intermediate stops
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the line's space in the layout while hiding it.
            binding.decoratorTop.setVisibility(View.INVISIBLE);
            binding.decoratorBottom.setVisibility(View.VISIBLE);
            binding.decoratorMiddle.setImageDrawable(myLocationIcon);
        } else if (position > 0 && position < count - 1) {
            binding.decoratorTop.setVisibility(View.VISIBLE);
            binding.decoratorMiddle.setImageDrawable(destinationIcon);
            binding.decoratorBottom.setVisibility(View.VISIBLE);
        } else {
            binding.decoratorTop.setVisibility(View.VISIBLE);
            binding.decoratorBottom.setVisibility(View.INVISIBLE);
            binding.decoratorMiddle.setImageDrawable(dropoffIcon);
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the three decorator views directly.
     */
    final static class DecorationViewHolder extends RecyclerView.ViewHolder {
        private MapItineraryDecorationItemBinding binding;

        DecorationViewHolder(MapItineraryDecorationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final MapItineraryDecorationItemBinding getBinding() {
            return binding;
        }
    }

}
