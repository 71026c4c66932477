/*
 * Lists property datasets, showing each one's name, its size or download percentage, and an action
 * icon chosen from the download status the core API reports for its id. Each bind cancels the
 * holder's queued status poll and calls updateItemState, which picks one of four states and sets
 * the icon, size text and click handlers; in the unknown state it re-posts itself on the
 * main-thread handler. Clicks start or stop a download, open the dataset on the map, or delete it
 * after a confirmation. After each action the row or the whole list is rebound after the shared
 * delay, so the status is queried again.
 */
package com.calvitia.ui.views.adapters.property_lists;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.positioning.interfaces.PropertyDataDownloadListener;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.R;
import com.calvitia.ui.fragments.dialogs.CalvitiaDialog;
import com.calvitia.ui.interfaces.DialogListener;
import com.calvitia.ui.interfaces.OnActionCompleteCallback;
import com.calvitia.ui.utils.helpers.AndroidHelper;

import java.util.ArrayList;

public class SimplePropertyListRecyclerAdapter extends RecyclerView.Adapter  {

    Context context;
    ArrayList<PropertyInfo> properties;
    CoreApi coreApi;
    MapApi mapApi;
    /**
     * Milliseconds (50 s): after a map-data-cached callback, the loading dialog is closed this
     * long afterwards if it is still showing.
     */
    long timeout = 50000;
    /**
     * Milliseconds (half a second) waited before rebinding rows or closing the loading dialog
     * after an action; rebinding queries the download status again.
     */
    long delay = 500;
    /**
     * Optional outer listener: cached callbacks are forwarded to it whenever it is not null,
     * plotted callbacks only for buildings.
     */
    OnMapDataSelectedListener listener = null;
    /**
     * One main-looper handler shared by all rows for status polls, so a bind can cancel a holder's
     * earlier poll by its Runnable.
     */
    private final Handler pollHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public SimplePropertyListRecyclerAdapter(Context context,
                                             ArrayList<PropertyInfo> properties,
                                             OnMapDataSelectedListener listener,
                                             MapUiApi mapUiApi) {
        this.context = context;
        this.properties = properties;
        this.listener = listener;
        this.mapApi = mapUiApi.getMapApi();
        this.coreApi = mapApi.getCoreApi();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates DatabaseDataViewHolder, so this cast holds for every
        // row.
        DatabaseDataViewHolder dataViewHolder = (DatabaseDataViewHolder) holder;

        dataViewHolder.nameView.setText(properties.get(position).getLongName());
        // A recycled holder may still have a poll queued for the item it showed before; removing
        // it keeps that poll from redrawing this row for the old position.
        pollHandler.removeCallbacks(dataViewHolder.pendingPoll);
        updateItemState(dataViewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_simple_property_list_recycler_view_holder, parent, false);
        return new DatabaseDataViewHolder(view);
    }

    /**
     * UNKNOWN shows a spinner, IN_PROGRESS a stop icon, DOWNLOADED and UPDATE_AVAILABLE a cross
     * icon, and any other value a download icon.
     */
    private void updateItemState(DatabaseDataViewHolder holder, int position) {
        // The status is fetched on every call, so each rebind and each poll shows the core's
        // current state.
        int propertyId = properties.get(position).getPropertyId();
        DownloadStatus downloadStatus = coreApi.getPropertyDownloadStatus(propertyId);

        if (downloadStatus.getStatus() == DownloadStatus.UNKNOWN) {

            // While the status is unknown the spinner replaces the icon and the row click is
            // removed, so no action can be taken from this row.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.actionIcon.setVisibility(View.GONE);
            holder.container.setOnClickListener(null);
            // Checks again once a second while the status stays UNKNOWN, reusing the same holder
            // and position each time.
            holder.pendingPoll = () -> updateItemState(holder, position);
            pollHandler.postDelayed(holder.pendingPoll, 1000);

        } else if (downloadStatus.getStatus() != DownloadStatus.IN_PROGRESS &&
                downloadStatus.getStatus() != DownloadStatus.DOWNLOADED &&
                downloadStatus.getStatus() != DownloadStatus.UPDATE_AVAILABLE) {

            // Reached for any status other than the four named ones; the row and the icon both get
            // the same download handler below.
            holder.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_action_download_red));
            holder.progressBar.setVisibility(View.GONE);
            holder.actionIcon.setVisibility(View.VISIBLE);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The download starts only when the connection check reports success; the id
                    // is read from the list by position at that moment.
                    AndroidHelper.checkConnectionAndNotify(context, new OnActionCompleteCallback() {
                        @Override
                        public void onActionComplete(boolean success) {
                            if (success) {
                                int dataPropertyId = properties.get(position).getPropertyId();
                                mapApi.startPropertyDownload(context, dataPropertyId, new OnMapDataDownloadedListener() {
                                    @Override
                                    public void onMapDownloaded(boolean success, Common.MapDataType mapDataType, int propertyId) {
                                        // Completion is handled on the main looper after the
                                        // delay: the whole list is rebound and a toast is shown if
                                        // the download failed.
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            notifyDataSetChanged();
                                            if (!success) Toast.makeText(SimplePropertyListRecyclerAdapter.this.context, "Download failed", Toast.LENGTH_SHORT).show();
                                        }, delay);
                                    }

                                    @Override
                                    public void onDownloadProgressUpdate(int currentLevel, int downloadProgress) {}
                                });
                                // Rebinding this row shortly after starting lets it show the new
                                // status without waiting for the download to finish.
                                new Handler().postDelayed(() -> notifyItemChanged(position), delay);
                            }
                        }
                    });
                }
            });
            // Same flow as the row click above, so tapping either the icon or the row starts the
            // download.
            holder.actionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AndroidHelper.checkConnectionAndNotify(context, new OnActionCompleteCallback() {
                        @Override
                        public void onActionComplete(boolean success) {
                            if (success) {
                                int dataPropertyId = properties.get(position).getPropertyId();
                                mapApi.startPropertyDownload(context, dataPropertyId, new OnMapDataDownloadedListener() {
                                    @Override
                                    public void onMapDownloaded(boolean success, Common.MapDataType mapDataType, int propertyId) {
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            notifyDataSetChanged();
                                            if (!success) Toast.makeText(SimplePropertyListRecyclerAdapter.this.context, "Download failed", Toast.LENGTH_SHORT).show();
                                        }, delay);
                                    }

                                    @Override
                                    public void onDownloadProgressUpdate(int currentLevel, int downloadProgress) {}
                                });
                                new Handler().postDelayed(() -> notifyItemChanged(position), delay);
                            }
                        }
                    });
                }
            });

            holder.sizeView.setTextAppearance(R.style.ItemPropertyData_Available);
            // Text is the prefix string, the file size rounded up to a whole number, a space and
            // the unit string; a size of 12.3 shows as 13.
            holder.sizeView.setText(context.getResources().getString(R.string.property_data_before_size_available) +
                    (int) Math.ceil(properties.get(position).getFileSize()) + " " +
                    context.getResources().getString(R.string.property_data_after_size_MB));

        } else if (downloadStatus.getStatus() == DownloadStatus.IN_PROGRESS) {
            // Read once here and captured by both the stop handler and the progress listener.
            int dataPropertyId = properties.get(position).getPropertyId();

            holder.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_download_stop));
            holder.progressBar.setVisibility(View.GONE);
            holder.actionIcon.setVisibility(View.VISIBLE);
            // During a download the row click is removed; only the stop icon responds.
            holder.container.setOnClickListener(null);
            holder.actionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    coreApi.stopPropertyDownload(dataPropertyId);
                    // After stopping, the row rebinds after the delay to show whatever status
                    // follows.
                    new Handler().postDelayed(() -> notifyItemChanged(position), delay);
                }
            });
            holder.sizeView.setTextAppearance(R.style.ItemPropertyData_InProgress);
            // This request is made on each bind while the status is in progress; its progress
            // callback writes straight into this holder, and when the data is ready the row is
            // rebound.
            coreApi.deserializePropertyDataAsync(dataPropertyId, new PropertyDataDownloadListener() {
                @Override
                public void onPropertyDataReady(@Nullable CppPropertyData cppPropertyData) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> notifyItemChanged(position), delay);
                }

                @Override
                public void onPropertyDataProgress(int progress, int total) {
                    // Rounded percentage: 3 of 8 gives 37.5, which rounds to 38. With total 0 and
                    // progress above 0 the double is infinite and the cast gives -1; with both at
                    // 0 the result is 0.
                    int percent = (int) Math.round(progress * 100.0 / total);
                    holder.sizeView.setText(context.getString(R.string.property_data_before_percent_in_progress) +
                            percent + context.getString(R.string.property_data_btw_percent_and_size_in_progress) + " " +
                            (int) Math.ceil(properties.get(position).getFileSize()) + " " +
                            context.getResources().getString(R.string.property_data_after_size_MB));
                }
            });

        } else {

            // Remaining statuses are downloaded and update-available: the cross icon deletes the
            // data, and a row tap opens it on the map.
            holder.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_action_cross));
            holder.progressBar.setVisibility(View.GONE);
            holder.actionIcon.setVisibility(View.VISIBLE);
            int dataPropertyId = properties.get(position).getPropertyId();
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loading dialog is closed either by the plotted callback after the delay
                    // or by dismissDialog once the timeout has passed since caching.
                    AlertDialog progressDialog = AndroidHelper.startProgressAlertDialog(context, context.getString(R.string.loading),
                            10,12, false);
                    mapApi.selectPropertyAndDrawIfNeeded(dataPropertyId, new OnMapDataSelectedListener() {
                        @Override
                        public void onMapDataCached(Common.MapDataType maptype, int property, boolean status) {
                            if (listener != null)
                                listener.onMapDataCached(maptype, property, status);
                            if (!status) {
                                Object[] logArgs = {dataPropertyId};
                            }
                            // If no plotted callback has closed the dialog, this closes it 50
                            // seconds after the cached callback.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> dismissDialog(progressDialog, dataPropertyId), timeout);
                        }

                        @Override
                        public void onMapDataPlotted(Common.MapDataType maptype, int property, boolean status) {
                            // Every plotted callback closes the dialog, whatever the map data
                            // type; only building results are passed to the outer listener.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> progressDialog.dismiss(), delay);

                            if (maptype == Common.MapDataType.BUILDING) {
                                if (listener != null)
                                    listener.onMapDataPlotted(maptype, property, status);
                                if (!status) {
                                    Object[] logArgs = {dataPropertyId};
                                }
                            }
                        }
                    });
                }
            });
            holder.actionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The prompt uses the long name of the item at this position when the icon is
                    // tapped.
                    String delPropmpt = "Are you sure you want to delete " + properties.get(position).getLongName() + "?";


                    CalvitiaDialog.show(context, delPropmpt,
                            context.getResources().getString(android.R.string.yes),
                            context.getResources().getString(android.R.string.no),
                            false, new DialogListener() {
                                @Override
                                public void onPositiveClick(Dialog dialog) {
                                    dialog.dismiss();
                                    // The id is read by position at confirmation time, and the
                                    // whole list rebinds after the delay so the row shows the
                                    // status after deletion.
                                    coreApi.deletePropertyData(properties.get(position).getPropertyId());
                                    new Handler().postDelayed(() -> notifyDataSetChanged(), delay);
                                }

                                @Override
                                public void onNegativeClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                }
            });
            holder.sizeView.setTextAppearance(R.style.ItemPropertyData_Complete);
            holder.sizeView.setText(context.getResources().getString(R.string.property_data_before_size_complete) +
                    (int) Math.ceil(properties.get(position).getFileSize()) + " " +
                    context.getResources().getString(R.string.property_data_after_size_MB));
        }
    }

    /**
     * Closes the dialog only if it is still showing, so one already closed by the plotted callback
     * is left as it is.
     */
    private void dismissDialog(AlertDialog dialog, int dataPropertyId) {
        if (dialog.isShowing()) {
            Object[] logArgs = {dataPropertyId, timeout / 1000f};
            dialog.dismiss();
        }
    }

    /**
     * Besides the row's views it keeps pendingPoll, the Runnable last posted for the unknown-state
     * poll, so onBindViewHolder can cancel it when the holder is reused.
     */
    public static class DatabaseDataViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView nameView;
        TextView sizeView;
        ImageView actionIcon;
        ProgressBar progressBar;
        Runnable pendingPoll;

        DatabaseDataViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_item_property_data);
            nameView = itemView.findViewById(R.id.tv_data_name);
            sizeView = itemView.findViewById(R.id.tv_data_size);
            actionIcon = itemView.findViewById(R.id.iv_data_action);
            progressBar = itemView.findViewById(R.id.pb_data_action);
        }
    }
}
