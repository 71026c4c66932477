/*
 * Lists floor names as selectable rows and keeps one of them highlighted by index. The owner sets
 * the names and the selected index. A row tap updates the selection, redraws the old row, marks
 * the tapped row directly and reports the index to the inner listener. Each row gets its selected
 * flag and floor name through data binding variables.
 */
package com.calvitia.ui.map.floorselector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.MapFloorSelectorItemBinding;

final class FloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final class FloorViewHolder extends RecyclerView.ViewHolder {
        MapFloorSelectorItemBinding binding;

        FloorViewHolder(@NonNull MapFloorSelectorItemBinding inBinding) {
            super(inBinding.getRoot());
            binding = inBinding;
        }
    }

    /**
     * Starts at 0, so the first row shows as selected until the owner sets an index.
     */
    private int selectedIndex = 0;

    private String[] floorNames;

    private FloorSelectorManager.InnerSelectedFloorListener listener;

    FloorAdapter(FloorSelectorManager.InnerSelectedFloorListener listener) {
        this.listener = listener;
    }

    final void setFloorNames(String[] names) {
        floorNames = names;
        notifyDataSetChanged();
    }

    /**
     * Notifying both the old and new index rebinds only the two rows whose flag changes; moving
     * from 2 to 4 rebinds rows 2 and 4.
     */
    final void setSelectedIndex(int selectedIndex) {
        notifyItemChanged(this.selectedIndex);
        this.selectedIndex = selectedIndex;
        notifyItemChanged(this.selectedIndex);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MapFloorSelectorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.map_floor_selector_item, parent, false);
        return new FloorViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        String text = floorNames[position];
        FloorViewHolder vh = (FloorViewHolder) holder;
        // The lambda captures this bind's position; it is reassigned on each bind, so a recycled
        // row reports its current position.
        vh.itemView.setOnClickListener((view) -> onItemClicked(position, holder, view));

        boolean selected = selectedIndex == position;
        vh.binding.setVariable(BR.selected, selected);
        vh.binding.setVariable(BR.floorname, text);
    }

    /**
     * The old row is rebound to clear its flag, while the tapped row is marked in place through
     * its binding instead of through a notify call.
     */
    private void onItemClicked(int position, RecyclerView.ViewHolder holder, View v) {
        int oldSelected = selectedIndex;
        selectedIndex = position;

        notifyItemChanged(oldSelected);

        FloorViewHolder vh = (FloorViewHolder) holder;
        vh.binding.setVariable(BR.selected, true);
        listener.onFloorSelected(position);
    }

    @Override
    public final int getItemCount() {
        return floorNames.length;
    }
}
