/*
 * Renders the dialog's location options as rows and turns a row tap into a navigation request. The
 * list is held by reference as the dialog built it. Each bind sets the option on the row binding,
 * flips the arrow for right-to-left locales, shows or hides the nearby-landmark line, and wires a
 * click that sends the owning dialog, the option's entity id and its map data type to the
 * listener.
 */
package com.calvitia.ui.map.explore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;
import com.calvitia.ui.databinding.ExploreMapNavigateOptionItemBinding;
import com.calvitia.ui.map.explore.ExploreLocationOptionDialog;
import com.calvitia.ui.map.explore.interfaces.ExploreLocationOptioningListener;
import com.calvitia.ui.map.explore.model.ExploreLocationOption;
import com.calvitia.ui.utils.IconTool;

import java.util.List;
import java.util.Locale;

public class ExploreOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for decoding the arrow resource and for reading the near string while binding.
     */
    private Context context;
    /**
     * Handed back to the listener with each click so it can dismiss the dialog or read its entity.
     */
    private ExploreLocationOptionDialog mDialog;
    private List<ExploreLocationOption> items;

    private ExploreLocationOptioningListener listener;

    public ExploreOptionAdapter(Context context, ExploreLocationOptionDialog dialog,
                                List<ExploreLocationOption> exploreList,
                                ExploreLocationOptioningListener locationOptioningListener) {
        this.context = context;
        mDialog = dialog;
        items = exploreList;
        listener = locationOptioningListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ExploreMapNavigateOptionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.explore_map_navigate_option_item, parent, false);

        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only OptionViewHolder instances are created, so the cast always holds.
        OptionViewHolder optionViewholder = (OptionViewHolder) holder;

        ExploreLocationOption option = items.get(position);
        optionViewholder.binding.setData(option);

        // In right-to-left locales the right arrow is decoded and rotated 180 degrees to point
        // left; otherwise the layout's own icon is kept. The decode repeats on every bind.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            Bitmap rightArrow = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_right);
            Bitmap leftArrowBitmap = IconTool.rotateBitmapIcon(rightArrow, 180);
            optionViewholder.binding.btnAction.setImageBitmap(leftArrowBitmap);
        }

        // The listener is replaced on each bind, so a recycled row always reports the option it
        // currently shows.
        optionViewholder.binding.rootLayout.setOnClickListener((view) -> {
            onItemClicked(option, view);
        });

        // Both branches set the text and visibility because a recycled row may still show an
        // earlier landmark; GONE means an empty name takes no space.
        if (!option.getNearbyLandmark().isEmpty()) {
            String nearBy = context.getString(R.string.near) + " " + option.getNearbyLandmark();
            optionViewholder.binding.tvNearBy.setText(nearBy);
            optionViewholder.binding.tvNearBy.setVisibility(View.VISIBLE);
        } else {
            optionViewholder.binding.tvNearBy.setText("");
            optionViewholder.binding.tvNearBy.setVisibility(View.GONE);
        }
    }

    private void onItemClicked(ExploreLocationOption option, View v) {
        listener.navigateSelectedLocationClicked(mDialog, option.getEntityId(), option.getMapDataType());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final static class OptionViewHolder extends RecyclerView.ViewHolder {

        ExploreMapNavigateOptionItemBinding binding;

        OptionViewHolder(ExploreMapNavigateOptionItemBinding inBinding) {
            super(inBinding.getRoot());
            binding = inBinding;
        }
    }
}
