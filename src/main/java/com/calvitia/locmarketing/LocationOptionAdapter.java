/*
 * RecyclerView adapter that shows a list of MultiLocationModel items as data-bound
 * location_navigate_option_item rows. Binding sets the model on each row, turns the right arrow
 * 180 degrees in right-to-left locales, and shows a "near" line only when a nearby landmark name
 * exists. A row click passes the dialog, the entity id and the map data type to the listener.
 */
package com.calvitia.locmarketing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LayoutDirection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.databinding.LocationNavigateOptionItemBinding;
import com.calvitia.locmarketing.model.MultiLocationModel;
import com.calvitia.locmarketing.ui.dialog.LocationOptionDialog;
import com.calvitia.locmarketing.util.BitmapTransforms;

import java.util.List;
import java.util.Locale;

public class LocationOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<MultiLocationModel> models;
  private LocationOptionDialog.LocationOptioningListener listener;
  /**
   * Passed unchanged to the listener on every item click.
   */
  private LocationOptionDialog dialog;

  public LocationOptionAdapter(Context context, LocationOptionDialog locationOptionDialog,
      List<MultiLocationModel> models, LocationOptionDialog.LocationOptioningListener listener) {
    this.context = context;
    this.dialog = locationOptionDialog;
    this.models = models;
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    LocationNavigateOptionItemBinding itemBinding =
        DataBindingUtil.inflate(inflater, R.layout.location_navigate_option_item, parent, false);
    return new ItemViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    MultiLocationModel model = models.get(position);
    itemHolder.binding.setData(model);

    // Checked on every bind from the default locale. In left-to-right locales the layout's own
    // arrow image is left as it is.
    boolean isRTL = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL;
    if (isRTL) {
      // Decodes the right-arrow drawable and turns it 180 degrees, so that it points left.
      Bitmap arrowLeft = BitmapTransforms.rotate(
              BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_right), 180.0F);
      itemHolder.binding.btnLocationNavigationOptionItemAction.setImageBitmap(arrowLeft);
    }

    itemHolder.binding.clLocationNavigationOptionItem.setOnClickListener(view -> onItemClicked(model, view));
    // getNearByLandmarkName must not be null. For an empty name the text is cleared and the view
    // hidden, so a recycled row never keeps the previous item's landmark.
    if (!model.getNearByLandmarkName().isEmpty()) {
      String nearByName = context.getString(R.string.near) + " " + model.getNearByLandmarkName();
      itemHolder.binding.locationNavigationOptionItemNearBy.setText(nearByName);
      itemHolder.binding.locationNavigationOptionItemNearBy.setVisibility(View.VISIBLE);
    } else {
      itemHolder.binding.locationNavigationOptionItemNearBy.setText("");
      itemHolder.binding.locationNavigationOptionItemNearBy.setVisibility(View.GONE);
    }
  }

  private void onItemClicked(MultiLocationModel model, View view) {
    listener.navigateSelectedLocationClicked(dialog, model.getEntityId(), model.getMapDataType());
  }

  @Override
  public int getItemCount() {
    // models must not be null, and its size sets how many rows are shown.
    return models.size();
  }

  static class ItemViewHolder extends RecyclerView.ViewHolder {
    LocationNavigateOptionItemBinding binding;

    ItemViewHolder(LocationNavigateOptionItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
