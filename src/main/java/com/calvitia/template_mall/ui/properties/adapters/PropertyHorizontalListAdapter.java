/*
 * Shows property cards in a horizontal RecyclerView and turns a tap on a card into a download or a
 * map selection. Each bind reads the property's download status from PropertyViewModel, styles the
 * download button from it, and installs a debounced click handler. Properties that need a
 * disclaimer first open DisclaimerDialog, whose acceptClicked callback repeats the
 * download-or-select choice for the holder it was given. Download progress and map-plot results
 * come back through listeners built by the view holder, which switch to the main thread and drop
 * updates once the holder shows another property. Selection results are passed on to the
 * PropertyListAdapterListener, if one is set.
 */
package com.calvitia.template_mall.ui.properties.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;
import com.calvitia.template_mall.data.models.force_update.Disclaimer;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.databinding.PropertyListHorizontalItemBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.properties.DisclaimerDialog;
import com.calvitia.template_mall.ui.properties.PropertyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal property list that shows each property's download state on its card. A click
 * downloads the property or selects it on the map, depending on that state, once the property's
 * disclaimer is accepted where one is required.
 */
public class PropertyHorizontalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisclaimerDialog.DisclaimerListener {
    /**
     * Starts empty, so getItemCount is 0 until providePropertiesList supplies data.
     */
    private List<PropertyListItem> properties = new ArrayList<>();
    private PropertyListAdapterListener listener;
    private PropertyViewModel mViewModel;
    private Activity activity;
    /**
     * Elapsed-realtime stamp of the last accepted click, used by canClick; 0 lets the first click
     * through.
     */
    private long mLastClickTime = 0;
    private static final int DELAY_BETWEEN_CLICK = 150; // miliseconds unit for interval between click
    private FragmentManager mChildFragmentManager;
    /**
     * Null means no disclaimer text is set, and clicks then skip the disclaimer check entirely.
     */
    private Disclaimer mDisclaimer;
    private MallmAppViewModel mallMAppViewModel;
    /**
     * Holds the last dialog shown; acceptClicked reads its holder to know which row to act on.
     */
    private DisclaimerDialog mDisclaimerDialog;
    private List<DisclaimerResponse> mDisclaimerResponses;

    public PropertyHorizontalListAdapter(Activity activity, PropertyViewModel mViewModel, MallmAppViewModel mallMAppViewModel, FragmentManager mChildFragmentManager) {
        this.activity = activity;
        this.mViewModel = mViewModel;
        this.mallMAppViewModel = mallMAppViewModel;
        this.mChildFragmentManager = mChildFragmentManager;
    }

    public void setListener(PropertyListAdapterListener listener) {
        this.listener = listener;
    }

    /* Replaces the list of properties displayed by this adapter.
     */
    public void providePropertiesList(List<PropertyListItem> allProperties) {
        Logger.d("providePropertiesList: properties size=%d", allProperties.size());
        // Keeps the caller's list itself rather than a copy, and redraws every row.
        properties = allProperties;
        notifyDataSetChanged();

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        PropertyListHorizontalItemBinding propertyListHorizontalItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.property_list_horizontal_item, parent, false);
        return new PropertyHorizontalViewHolder(propertyListHorizontalItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's adapter position rather than the position argument.
        int holderPosition = holder.getAdapterPosition();
        PropertyListItem item = properties.get(holderPosition);

        // The cast holds because onCreateViewHolder only ever creates
        // PropertyHorizontalViewHolder.
        PropertyHorizontalViewHolder propertyHorizontalViewHolder = (PropertyHorizontalViewHolder) holder;
        PropertyListHorizontalItemBinding binding = propertyHorizontalViewHolder.getBinding();
        // The data set here is what boundPropertyId later reads to tell whether the holder still
        // shows this property.
        binding.setData(item);
        PropertyInfo propertyInfo = item.getPropertyInfo();

        mViewModel.getPropertyDownloadStatusCallback(item);
        int propertyId = propertyInfo.getPropertyId();
        // Every time the updated download status should be received:
        DownloadStatus downloadStatus = mViewModel.getDownloadStatusByPropertyId(propertyId);
        // Maps status to the download button: NOT_DOWNLOADED shows a blue arrow, UPDATE_AVAILABLE
        // an orange arrow, DOWNLOADED a green check, UNKNOWN and IN_PROGRESS hide it. Any other
        // value leaves the button as the recycled view had it.
        if (downloadStatus.getStatus() == DownloadStatus.NOT_DOWNLOADED || downloadStatus.getStatus() == DownloadStatus.DOWNLOADED || downloadStatus.getStatus() == DownloadStatus.UPDATE_AVAILABLE) {
            binding.itemHorizontalImage.setAlpha(1f);
            binding.itemHorizontalProgressStatus.setVisibility(View.GONE);
            binding.itemHorizontalDownloadProgressBar.setVisibility(View.GONE);
        }
        if (downloadStatus.getStatus() == DownloadStatus.NOT_DOWNLOADED) {
            binding.itemHorizontalDownload.setBackgroundTintList(activity.getColorStateList(R.color.blue));
            binding.itemHorizontalDownload.setImageResource(R.drawable.ic_icon_arrow_down);
            binding.itemHorizontalDownload.setVisibility(View.VISIBLE);

        } else if (downloadStatus.getStatus() == DownloadStatus.UPDATE_AVAILABLE) {
            binding.itemHorizontalDownload.setBackgroundTintList(activity.getColorStateList(R.color.orange));
            binding.itemHorizontalDownload.setImageResource(R.drawable.ic_icon_arrow_down);
            binding.itemHorizontalDownload.setVisibility(View.VISIBLE);

        } else if (downloadStatus.getStatus() == DownloadStatus.DOWNLOADED) {
            binding.itemHorizontalDownload.setBackgroundTintList(activity.getColorStateList(R.color.green));
            binding.itemHorizontalDownload.setImageResource(R.drawable.ic_check);
            binding.itemHorizontalDownload.setVisibility(View.VISIBLE);
        } else if (downloadStatus.getStatus() == DownloadStatus.UNKNOWN
                || downloadStatus.getStatus() == DownloadStatus.IN_PROGRESS) {
            binding.itemHorizontalDownload.setVisibility(View.INVISIBLE);
        }
        // Replaces the previous listener on every bind; the lambda captures this row's propertyId,
        // propertyInfo and holder.
        binding.setListener(view -> { // click on the item
            if (canClick()) {
                // A property that requires the disclaimer, not yet accepted, shows it first, and
                // acceptClicked goes on for this row.
                DisclaimerResponse disclaimerResponse = mallMAppViewModel.getDisclaimerResponseByPropertyId(propertyId);
                // A disclaimer is shown only when text is set, the property requires it, and there
                // is no stored response or the stored one is not accepted.
                if (mDisclaimer != null && mallMAppViewModel.isPropertyRequiresDisclaimer(propertyId) && (disclaimerResponse == null || !disclaimerResponse.hasUserAccepted())) {
                    // The message is the four parts joined with no separators added, so any
                    // spacing must come from the disclaimer strings.
                    mDisclaimerDialog = DisclaimerDialog.newInstance(this, mDisclaimer.getCustomDisclaimer() + mDisclaimer.getDisclaimerBeforePropertyName() + propertyInfo.getLongName() + mDisclaimer.getDisclaimerAfterPropertyName());
                    mDisclaimerDialog.setPropertyHorizontalViewHolder(propertyHorizontalViewHolder);
                    mDisclaimerDialog.show(mChildFragmentManager, null);
                    return;
                }
                // The status is read at click time, so the delayed branch acts on that value even
                // if the status changes during the 300 ms wait.
                DownloadStatus mDownloadStatus = mViewModel.getDownloadStatusByPropertyId(propertyId);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mDownloadStatus.getStatus() == DownloadStatus.UPDATE_AVAILABLE) {
                        propertyHorizontalViewHolder.startDownload(propertyInfo, mViewModel);
                        downloadingLayoutState(propertyHorizontalViewHolder);

                    } else if (mDownloadStatus.getStatus() == DownloadStatus.DOWNLOADED) { // downloaded:
                        // Shows the row's spinner before selection; onMapDataPlotted hides it
                        // again on success or failure.
                        normalLayoutState(propertyHorizontalViewHolder);
                        // Called before selectProperty starts, so the listener hears pre-select
                        // ahead of select or select-failed.
                        if (listener != null)
                            listener.onPropertyPreSelect(propertyId);
                        mViewModel.selectProperty(propertyInfo.getPropertyId(), propertyHorizontalViewHolder.getOnMapDataSelectedListener(propertyId));
                    } else if (mDownloadStatus.getStatus() == DownloadStatus.NOT_DOWNLOADED) { // Download button clicked:
                        propertyHorizontalViewHolder.startDownload(propertyInfo, mViewModel);
                        downloadingLayoutState(propertyHorizontalViewHolder);
                    }
                }, 300);
            }
        });

    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the same layout and onCreateViewHolder
        // ignores viewType.
        return super.getItemViewType(position);
    }

    public class PropertyHorizontalViewHolder extends RecyclerView.ViewHolder {
        private PropertyListHorizontalItemBinding binding;

        PropertyHorizontalViewHolder(PropertyListHorizontalItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        PropertyListHorizontalItemBinding getBinding() {

            return binding;
        }

        private int boundPropertyId() {
            // Follows the item most recently bound to this holder, which changes when the
            // RecyclerView recycles it.
            return binding.getData().getPropertyInfo().getPropertyId();
        }


        void startDownload(PropertyInfo propertyInfo, PropertyViewModel mViewModel) {
            // The row starts at "0%" and an empty bar capped at 100 until the first progress
            // update resets the cap.
            String progress = "0" + "%";
            binding.itemHorizontalProgressStatus.setText(progress);
            binding.itemHorizontalProgressStatus.setVisibility(View.VISIBLE);
            binding.itemHorizontalDownloadProgressBar.setMax(100);
            binding.itemHorizontalDownloadProgressBar.setProgress(0);
            binding.itemHorizontalDownloadProgressBar.setVisibility(View.VISIBLE);
            binding.itemHorizontalDownload.setVisibility(View.INVISIBLE);
            // Progress and completion are reported through this holder's binding, and only while
            // the holder is still bound to this property.
            mViewModel.startPropertyDownload(activity, propertyInfo.getPropertyId(), getOnMapDataDownloadedListener(), null);
        }

        /*
          Method to obtain downloaded data status for a property:
         */
        OnMapDataDownloadedListener getOnMapDataDownloadedListener() {
            // Captured once, so later callbacks can compare it with whatever the holder is bound
            // to by then.
            final int propertyId = boundPropertyId();
            return new OnMapDataDownloadedListener() {
                @Override
                public void onMapDownloaded(boolean isSuccessFull, Common.MapDataType mapDataType, int mapDataId) {
                    // Logged on the callback's thread before the switch to the UI thread.
                    Logger.d("onMapDownloaded: " + "isSuccessFull %s, mapDataType %s mapDataId %d", isSuccessFull, mapDataType.toString(), mapDataId);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isSuccessFull) {
                                if (boundPropertyId() != propertyId) return;
                                binding.itemHorizontalProgressStatus.setText("100%");
                                binding.itemHorizontalDownloadProgressBar.setProgress(100);
                                // The bar's progress is limited to its current max, so if the last
                                // update set max to, say, 50, setProgress(100) leaves 50, and
                                // setting max to that value makes the bar full whatever total was
                                // used.
                                binding.itemHorizontalDownloadProgressBar.setMax(binding.itemHorizontalDownloadProgressBar.getProgress());
                                // This Handler runs on the UI thread's looper because it is
                                // created inside runOnUiThread; the two-second delay keeps "100%"
                                // visible before the green check replaces it.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again because the holder may be rebound during
                                        // the two-second delay.
                                        if (boundPropertyId() != propertyId) return;
                                        binding.itemHorizontalImage.setAlpha(1f);
                                        binding.itemHorizontalDownloadProgressBar.setVisibility(View.GONE);
                                        binding.itemHorizontalDownload.setVisibility(View.VISIBLE);
                                        binding.itemHorizontalDownload.setImageResource(R.drawable.ic_check);
                                        binding.itemHorizontalDownload.setBackgroundTintList(activity.getColorStateList(R.color.green));
                                        binding.itemHorizontalProgressStatus.setVisibility(View.GONE);
                                    }
                                }, 2000);
                            } else {
                                // The toast appears even when the holder now shows another
                                // property; only the row reset below is skipped.
                                Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
                                if (boundPropertyId() != propertyId) return;
                                binding.itemHorizontalImage.setAlpha(1f);
                                binding.itemHorizontalProgressStatus.setVisibility(View.GONE);
                                binding.itemHorizontalDownloadProgressBar.setVisibility(View.GONE);
                                binding.itemHorizontalDownload.setVisibility(View.VISIBLE);
                            }

                        }
                    });

                }

                @Override
                public void onDownloadProgressUpdate(int currentProgressCount, int totalProgressCount) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (boundPropertyId() != propertyId) return;
                            // Percentage truncates toward zero, e.g. 1 of 3 gives 33.33 and shows
                            // "33%".
                            int val = (int) (((float) currentProgressCount / (float) totalProgressCount) * 100f);
                            String result = val + "%";
                            binding.itemHorizontalProgressStatus.setText(result);
                            // The bar uses the raw counts, e.g. 20 of 80 sets max 80 and progress
                            // 20 while the text reads "25%".
                            binding.itemHorizontalDownloadProgressBar.setMax(totalProgressCount);
                            binding.itemHorizontalDownloadProgressBar.setProgress(currentProgressCount);
                            binding.itemHorizontalDownloadProgressBar.setVisibility(View.VISIBLE);
                        }
                    });
                }
            };
        }

        /*
           Method to be called once a property has been selected on the Map:
         */
        OnMapDataSelectedListener getOnMapDataSelectedListener(int propertyId) {
            return new OnMapDataSelectedListener() {
                @Override
                public void onMapDataPlotted(Common.MapDataType mapDataType, int i, boolean mapDataIsPlotted) {
                    // Called from the map layer, possibly off the main thread, hence the posts
                    // below.
                    Logger.d("getOnSetSelectedPropertyListener: isSuccessful=%s", mapDataIsPlotted);
                    if (mapDataIsPlotted) {
                        // Switches to the main looper before touching views or notifying the
                        // listener. A failed plot logs, hides the item's progress bar and tells
                        // the listener it failed.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            binding.itemHorizontalProgressbar.setVisibility(View.GONE);
                            if (listener != null)
                                listener.onPropertySelect(propertyId);
                        });
                    } else {
                        Logger.e("onMapDataPlotted: failed to select a property");
                        new Handler(Looper.getMainLooper()).post(() -> {
                            binding.itemHorizontalProgressbar.setVisibility(View.GONE);
                            if (listener != null)
                                listener.onPropertySelectFailed(propertyId);
                        });
                    }
                }

                @Override
                public void onMapDataCached(Common.MapDataType mapDataType, int i, boolean mapDataIsCached) {

                }

            };
        }
    }

    /**
     * Debounces taps with a 150 ms window. With the last accepted click at 1000 ms, a click at
     * 1100 ms is rejected and leaves the stamp at 1000, and one at 1160 ms is accepted and becomes
     * the new stamp.
     */
    private boolean canClick() {
        long clickTime = SystemClock.elapsedRealtime();
        if (clickTime - mLastClickTime < DELAY_BETWEEN_CLICK) {
            return false;
        }
        mLastClickTime = clickTime;
        return true;
    }

    /**
     * Set to null to stop clicks from showing the disclaimer.
     */
    public void setDisclaimer(Disclaimer disclaimer) {
        this.mDisclaimer = disclaimer;
    }

    @Override
    public void acceptClicked() {
        // Acts on the item at the dialog holder's current position. DOWNLOADED selects the property
        // on the map, any other status starts a download. In both cases the acceptance is then
        // recorded.
        if (mDisclaimerDialog.getPropertyHorizontalViewHolder() != null) {
            // Uses the holder's position at accept time, so the item follows any move of that row
            // since the dialog opened.
            PropertyListItem item = properties.get(mDisclaimerDialog.getPropertyHorizontalViewHolder().getAdapterPosition());
            PropertyInfo propertyInfo = item.getPropertyInfo();
            if (propertyInfo != null) {
                // Status is read fresh here, unlike the click path, which reads it before its
                // delay.
                if (mViewModel.getDownloadStatusByPropertyId(propertyInfo.getPropertyId()).getStatus() == DownloadStatus.DOWNLOADED) {
                    // Unlike the click path, this does not show the row spinner or call
                    // onPropertyPreSelect before selecting.
                    mViewModel.selectProperty(item.getPropertyInfo().getPropertyId(), mDisclaimerDialog.getPropertyHorizontalViewHolder().getOnMapDataSelectedListener(propertyInfo.getPropertyId()));
                } else {
                    // Starts the download without downloadingLayoutState, so the image stays at
                    // full opacity while the bar and percentage show.
                    mDisclaimerDialog.getPropertyHorizontalViewHolder().startDownload(propertyInfo, mViewModel);
                }
                mallMAppViewModel.isDisclaimerAccepted(propertyInfo.getPropertyId());
            }
        }
    }


    public void setAllDisclaimers(List<DisclaimerResponse> disclaimerResponses) {
        this.mDisclaimerResponses = disclaimerResponses;
    }

    /**
     * Receives selection events on the main looper; onPropertyPreSelect comes from the delayed
     * click handler, the other two from the map-plot callback.
     */
    public interface PropertyListAdapterListener {

        void onPropertyPreSelect(int propertyId);

        void onPropertySelect(int propertyId);

        void onPropertySelectFailed(int propertyId);
    }

    /**
     * Posts to the UI thread so it is safe to call from the delayed handler; it hides download
     * progress and shows the selection spinner.
     */
    private void normalLayoutState(PropertyHorizontalViewHolder propertyHorizontalViewHolder) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                propertyHorizontalViewHolder.binding.itemHorizontalImage.setAlpha(1f);
                propertyHorizontalViewHolder.binding.itemHorizontalProgressStatus.setVisibility(View.GONE);
                propertyHorizontalViewHolder.binding.itemHorizontalDownloadProgressBar.setVisibility(View.GONE);
                propertyHorizontalViewHolder.binding.itemHorizontalProgressbar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Dims the image to 70% opacity and swaps the download button for the progress bar and
     * percentage text while a download runs.
     */
    private void downloadingLayoutState(PropertyHorizontalViewHolder propertyHorizontalViewHolder) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                propertyHorizontalViewHolder.binding.itemHorizontalImage.setAlpha(0.7f);
                propertyHorizontalViewHolder.binding.itemHorizontalProgressStatus.setVisibility(View.VISIBLE);
                propertyHorizontalViewHolder.binding.itemHorizontalDownloadProgressBar.setVisibility(View.VISIBLE);
                propertyHorizontalViewHolder.binding.itemHorizontalDownload.setVisibility(View.INVISIBLE);
            }
        });
    }
}
