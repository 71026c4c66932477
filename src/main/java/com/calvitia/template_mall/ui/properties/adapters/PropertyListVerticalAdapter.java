/*
 * Shows a vertical list of properties whose rows track each property's map-data download status
 * and let the user download, stop, or open a property. Each bind reads the status from
 * PropertyViewModel and sets the row's layout, icon and tint. A row tap first checks
 * MallmAppViewModel for a pending disclaimer and, if one is needed, shows DisclaimerDialog, whose
 * acceptClicked callback resumes the flow; otherwise handleClick acts after a short delay. The
 * view holder starts downloads and builds callbacks that update its own row on the UI thread and
 * notify the registered IOnPropertySelectedListener objects. The dialog and item fields hold the
 * row awaiting acceptance between the tap and acceptClicked, and mLastClickTime debounces the
 * action button.
 */
package com.calvitia.template_mall.ui.properties.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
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
import com.calvitia.template_mall.databinding.PropertyListVerticalItemBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnPropertySelectedListener;
import com.calvitia.template_mall.ui.properties.DisclaimerDialog;
import com.calvitia.template_mall.ui.properties.PropertyViewModel;
import com.calvitia.ui.utils.IconTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements DisclaimerDialog.DisclaimerListener because each dialog is created with this adapter
 * as its listener, and the dialog calls acceptClicked back on it.
 */
public class PropertyListVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisclaimerDialog.DisclaimerListener {
    /**
     * Created in the constructor and afterwards only cleared and refilled by providePropertyList,
     * so the adapter never shares the caller's list.
     */
    private List<PropertyListItem> propertyList;
    private Activity activity;
    /**
     * Listeners are notified in the order they were registered, and every notification is posted
     * through mainHandler.
     */
    private ArrayList<IOnPropertySelectedListener> mListeners;
    private PropertyViewModel mViewModel;
    private Disclaimer mDisclaimer;
    private List<DisclaimerResponse> mDisclaimerResponses;
    /**
     * Set together with mDisclaimerItem on a row tap that needs a disclaimer, and read in
     * acceptClicked. A later such tap overwrites both, so acceptance always applies to the most
     * recent dialog's row.
     */
    private DisclaimerDialog mDisclaimerDialog;
    private PropertyListItem mDisclaimerItem;
    private MallmAppViewModel mMallMappViewModel;
    private FragmentManager mChildFragmentManager;
    /**
     * Milliseconds. It is compared against differences of SystemClock.elapsedRealtime in canClick
     * and applies only to the action button, not to the row tap.
     */
    private static final int DELAY_BETWEEN_CLICK = 150;
    /**
     * Starts at 0, so the first tap passes whenever elapsedRealtime is already at least 150 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Posting listener callbacks here defers them until after the current call returns, even when
     * that call is already on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The activity supplies resources, runOnUiThread, toasts and the download context, and the
     * fragment manager is used only to show the disclaimer dialog.
     */
    public PropertyListVerticalAdapter(Activity activity, PropertyViewModel propertyViewModel, MallmAppViewModel mallMappViewModel, FragmentManager fragmentManager) {
        this.activity = activity;
        this.propertyList = new ArrayList<>();
        this.mListeners = new ArrayList<>();
        this.mViewModel = propertyViewModel;
        this.mMallMappViewModel = mallMappViewModel;
        this.mChildFragmentManager = fragmentManager;
    }

    /**
     * Copies the items instead of keeping the caller's list, so later changes to that list do not
     * reach the adapter. notifyDataSetChanged rebinds every row, and each rebind reads a fresh
     * download status.
     */
    public void providePropertyList(List<PropertyListItem> propertyList) {
        this.propertyList.clear();
        this.propertyList.addAll(propertyList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        PropertyListVerticalItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.property_list_vertical_item, parent, false);
        return new PropertyListVerticalAdapter.PropertyListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null item returns early, leaving the recycled row with whatever an earlier bind set on
        // it.
        PropertyListItem item = propertyList.get(position);

        if (item == null) {
            return;
        }

        // This cast holds because onCreateViewHolder creates only PropertyListItemViewHolder.
        PropertyListItemViewHolder listViewHolder = (PropertyListItemViewHolder) holder;
        PropertyListVerticalItemBinding binding = listViewHolder.binding;
        binding.setData(item);

        // Download icon
        int propertyId = item.getPropertyInfo().getPropertyId();
        // The status is fetched from the view model on each bind. NOT_DOWNLOADED shows the blue
        // download arrow, and UNKNOWN only hides the action button.
        DownloadStatus downloadStatus = mViewModel.getDownloadStatusByPropertyId(propertyId);
        // For IN_PROGRESS, the dimmed downloading layout is applied and changeIconStatus sets the
        // red stop icon. The chain below has no IN_PROGRESS branch, so that icon stays.
        if (downloadStatus.getStatus() == DownloadStatus.IN_PROGRESS) {
            downloadingLayoutState(listViewHolder);
            changeIconStatus(binding, downloadStatus);
        } else {
            normalLayoutState(listViewHolder);
        }
        // Bind runs on the UI thread, where runOnUiThread runs its task at once. The layout helper
        // above has therefore already finished, and this chain can override it; for example, the
        // UNKNOWN branch hides the action button that normalLayoutState just made visible.
        if (downloadStatus.getStatus() == DownloadStatus.NOT_DOWNLOADED) {
            // The row arrow is visible only in the DOWNLOADED state. Both download-needed states
            // hide it.
            binding.propertyListItemArrow.setVisibility(View.INVISIBLE);
            binding.propertyListItemAction.setImageResource(R.drawable.ic_icon_arrow_down);
            binding.propertyListItemAction.setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.blue));
        } else if (downloadStatus.getStatus() == DownloadStatus.UPDATE_AVAILABLE) {
            // Partial download
            binding.propertyListItemArrow.setVisibility(View.INVISIBLE);
            binding.propertyListItemAction.setImageResource(R.drawable.ic_icon_arrow_down);
            binding.propertyListItemAction.setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.orange));
        } else if (downloadStatus.getStatus() == DownloadStatus.DOWNLOADED) {
            // Downloaded
            binding.propertyListItemArrow.setVisibility(View.VISIBLE);
            binding.propertyListItemAction.setImageResource(R.drawable.ic_check);
            binding.propertyListItemAction.setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.green));
        } else if (downloadStatus.getStatus() == DownloadStatus.UNKNOWN) {
            binding.propertyListItemAction.setVisibility(View.INVISIBLE);
        }

        // In right-to-left locales, the right-pointing arrow is decoded and rotated 180 degrees on
        // every bind so that it points left. Left-to-right rows keep the image from the layout.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // Arrow
            Bitmap arrowBitmap = IconTool.rotateBitmapIcon(
                    BitmapFactory.decodeResource(activity.getResources(), com.calvitia.ui.R.drawable.ic_arrow_right),
                    180f);
            listViewHolder.binding.propertyListItemArrow.setImageBitmap(arrowBitmap);
        }

        // The row click shows the disclaimer where the property requires it and it is not yet accepted
        // (acceptClicked then goes on). Otherwise it runs handleClick, which works after a delay,
        // then updates the icon at once.
        binding.propertyListItemParent.setOnClickListener(v -> {
            // The disclaimer response is looked up at tap time, not bind time, so an acceptance
            // recorded after the row was bound is seen.
            DisclaimerResponse disclaimerResponse = mMallMappViewModel.getDisclaimerResponseByPropertyId(propertyId);
            // A dialog is shown only when a disclaimer was provided through setDisclaimer, the
            // property requires one, and there is no response yet or the user has not accepted it.
            // With mDisclaimer null, every tap goes straight to handleClick.
            if (mDisclaimer != null && mMallMappViewModel.isPropertyRequiresDisclaimer(propertyId) && (disclaimerResponse == null || !disclaimerResponse.hasUserAccepted())) {
                // The message is plain concatenation: custom text, then the text before the name,
                // the property's long name, and the text after it, with no separators added.
                mDisclaimerDialog = DisclaimerDialog.newInstance(this, mDisclaimer.getCustomDisclaimer() + mDisclaimer.getDisclaimerBeforePropertyName() + item.getPropertyInfo().getLongName() + mDisclaimer.getDisclaimerAfterPropertyName());
                // The dialog keeps the view holder and the adapter keeps the item. acceptClicked
                // needs both to resume the download or selection.
                mDisclaimerDialog.setPropertyVerticalViewHolder(listViewHolder);
                mDisclaimerItem = item;
                mDisclaimerDialog.show(mChildFragmentManager, null);
                return;
            }
            // The position passed here is the one captured when this row was bound.
            handleClick(listViewHolder, position, item);
            // Active status
            DownloadStatus downloadStatus2 = mViewModel.getDownloadStatusByPropertyId(item.getPropertyInfo().getPropertyId());

            // Any status other than downloaded is shown as IN_PROGRESS right away. This gives
            // feedback before the delayed handleClick decides whether to start a download.
            if (downloadStatus2.getStatus() != DownloadStatus.DOWNLOADED) {
                downloadStatus2 = new DownloadStatus();
                downloadStatus2.setStatus(DownloadStatus.IN_PROGRESS);
            }

            // On a NOT_DOWNLOADED row the stop icon appears at once, and when the delayed
            // startDownload runs it hides the action button until the first progress update.
            changeIconStatus(binding, downloadStatus2);
        });

        binding.propertyListItemAction.setOnClickListener(v -> {
            // For example, with accepted taps at 1000 ms, a tap at 1100 ms gives elapsed 100 < 150
            // and is dropped, while a tap at 1150 ms gives 150, which is not below the limit, so
            // it passes and becomes the new reference time.
            if (canClick()) {
                DownloadStatus downloadStatus1 = mViewModel.getDownloadStatusByPropertyId(item.getPropertyInfo().getPropertyId());
                // Only a download IN_PROGRESS can be stopped from the action button. For other
                // statuses a debounced tap does nothing.
                if (downloadStatus1.getStatus() == DownloadStatus.IN_PROGRESS) {
                    // The status is still IN_PROGRESS here, so this only reasserts the red stop
                    // icon before asking the view model to stop.
                    changeIconStatus(binding, downloadStatus1);
                    mViewModel.stopPropertyDownload(item.getPropertyInfo().getPropertyId());
                }
            }
        });
    }

    private void handleClick(PropertyListItemViewHolder listViewHolder, int position, PropertyListItem item) {
        // Handler for Click Blocking on Selecting the Property
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            PropertyInfo propertyInfo = item.getPropertyInfo();
            int propertyId = propertyInfo.getPropertyId();
            DownloadStatus downloadStatus = mViewModel.getDownloadStatusByPropertyId(propertyId);
            if (downloadStatus.getStatus() == DownloadStatus.UPDATE_AVAILABLE) {
                listViewHolder.startDownload(propertyInfo, position);
            }
            else if (downloadStatus.getStatus() == DownloadStatus.DOWNLOADED) {
                // propertyClicked is posted right away, without waiting for the plotting result,
                // which reaches the listeners later through the holder's
                // OnMapDataSelectedListener.
                mViewModel.selectProperty(propertyId, listViewHolder.getOnMapDataSelectedListener(propertyId));
                for (IOnPropertySelectedListener mListener : mListeners) {
                    mainHandler.post(() -> mListener.propertyClicked(propertyId));
                }
            }
            else if (downloadStatus.getStatus() == DownloadStatus.NOT_DOWNLOADED) {
                listViewHolder.startDownload(propertyInfo, position);
            }
        }, 300);
    }

    /**
     * Returns true and records the time only when at least DELAY_BETWEEN_CLICK ms have passed
     * since the last accepted tap. Rejected taps do not move the reference time.
     */
    private boolean canClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentClickTime - mLastClickTime;
        if (elapsedTime < DELAY_BETWEEN_CLICK) {
            return false;
        }
        mLastClickTime = currentClickTime;
        return true;
    }

    /**
     * DOWNLOADED shows the check icon and NOT_DOWNLOADED the blue download arrow. Every other
     * value, including the synthetic IN_PROGRESS, shows the red stop icon.
     */
    private void changeIconStatus(PropertyListVerticalItemBinding binding, DownloadStatus downloadStatus) {
        // Only the icon, its tint and the arrow change here. The action button's visibility is
        // left as the layout helpers or startDownload set it.
        if (downloadStatus.getStatus() == DownloadStatus.DOWNLOADED) {
            // Downloaded
            binding.propertyListItemArrow.setVisibility(View.VISIBLE);
            binding.propertyListItemAction.setImageResource(R.drawable.ic_check);
            binding.propertyListItemAction.setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.green));
        } else if (downloadStatus.getStatus() == DownloadStatus.NOT_DOWNLOADED) {
            binding.propertyListItemArrow.setVisibility(View.INVISIBLE);
            binding.propertyListItemAction.setImageResource(R.drawable.ic_icon_arrow_down);
            binding.propertyListItemAction.setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.blue));
        } else {
            // Downloading
            binding.propertyListItemArrow.setVisibility(View.INVISIBLE);
            binding.propertyListItemAction.setImageResource(R.drawable.ic_icon_stop);
            binding.propertyListItemAction.setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        // The null guard only matters if the list field is reassigned, since the constructor
        // always creates it.
        return propertyList != null ? propertyList.size() : 0;
    }

    /**
     * Passing null disables disclaimer dialogs for every later row tap.
     */
    public void setDisclaimer(Disclaimer disclaimer) {
        mDisclaimer = disclaimer;
    }

    public void setAllDisclaimers(List<DisclaimerResponse> disclaimerResponses) {
        mDisclaimerResponses = disclaimerResponses;
    }

    @Override
    public void acceptClicked() {
        // mDisclaimerDialog is assigned only by a row tap just before the dialog is shown, so it
        // is non-null when the dialog reports acceptance.
        if (mDisclaimerDialog.getPropertyVerticalViewHolder() != null) {
            PropertyListItem item = mDisclaimerItem;
            // The item is the one saved when the dialog was opened, not one read from the holder's
            // current binding.
            PropertyInfo propertyInfo = item.getPropertyInfo();

            if (propertyInfo != null) {

                int propertyId = propertyInfo.getPropertyId();
                DownloadStatus downloadStatus = mViewModel.getDownloadStatusByPropertyId(propertyId);

                // A DOWNLOADED property is selected. Any other status starts a download for
                // the dialog's row.
                if (downloadStatus.getStatus() == DownloadStatus.DOWNLOADED) {
                    // Selecting property
                    OnMapDataSelectedListener listener = mDisclaimerDialog.getPropertyVerticalViewHolder().getOnMapDataSelectedListener(item.getPropertyInfo().getPropertyId());
                    mViewModel.selectProperty(item.getPropertyInfo().getPropertyId(), listener);
                    for (IOnPropertySelectedListener mListener : mListeners) {
                        // Each posted task uses the captured propertyInfo, so it reports the
                        // accepted property's id.
                        mainHandler.post(() -> mListener.propertyClicked(propertyInfo.getPropertyId()));
                    }
                } else {
                    // Starting the download
                    mDisclaimerDialog.getPropertyVerticalViewHolder().startDownload(propertyInfo, mDisclaimerDialog.getPropertyVerticalViewHolder().getAdapterPosition());
                }

                mMallMappViewModel.isDisclaimerAccepted(propertyInfo.getPropertyId());
            }
        }
    }


    /**
     * contains relies on equals, so adding the same listener twice registers it only once.
     */
    public void addPropertySelectListener(IOnPropertySelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * A non-static inner class, so its callbacks reach the adapter's activity, view models and
     * listener list directly.
     */
    public class PropertyListItemViewHolder extends RecyclerView.ViewHolder {
        PropertyListVerticalItemBinding binding;

        PropertyListItemViewHolder(PropertyListVerticalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Resets the row to 0% with a dimmed logo and a 0-of-100 bar, and hides the action button.
         * The first progress update shows that button again, so a stop tap becomes possible. The
         * last argument to startPropertyDownload is null.
         */
        void startDownload(PropertyInfo propertyInfo, int position) {
            String currentProgressPercentage = 0 + "%";
            binding.propertyListItemStatus.setText(currentProgressPercentage);
            binding.propertyListItemLogo.setAlpha(0.7f);
            binding.propertyListItemStatus.setVisibility(View.VISIBLE);
            binding.propertyListItemProgressBar.setProgress(0);
            binding.propertyListItemProgressBar.setMax(100);
            binding.propertyListItemProgressBar.setVisibility(View.VISIBLE);
            binding.propertyListItemAction.setVisibility(View.INVISIBLE);
            OnMapDataDownloadedListener listener = getOnMapDataDownloadedListener(position, propertyInfo.getPropertyId());
            mViewModel.startPropertyDownload(activity, propertyInfo.getPropertyId(), listener, null);
        }

        OnMapDataDownloadedListener getOnMapDataDownloadedListener(int position, int propertyId) {
            return new OnMapDataDownloadedListener() {
                @Override
                public void onMapDownloaded(boolean success, Common.MapDataType dataType, int id) {
                    // The download callbacks may arrive off the main thread, so every view change
                    // is moved onto the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (success) {
                                binding.propertyListItemStatus.setText("100%");
                                binding.propertyListItemProgressBar.setProgress(100);
                                // setProgress clamps to the current max, so the bar ends full
                                // either way. If progress updates left max at 42, setProgress(100)
                                // clamps to 42 and setMax(42) gives a full bar. With max at 100,
                                // the bar stays at 100 of 100.
                                binding.propertyListItemProgressBar.setMax(binding.propertyListItemProgressBar.getProgress());

                                // Handler() with no argument uses the current thread's looper,
                                // which is the UI thread inside this runnable. The row keeps
                                // showing 100% for 2000 ms before switching to the downloaded
                                // look.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Download successful
                                        binding.propertyListItemLogo.setAlpha(1f);
                                        binding.propertyListItemProgressBar.setVisibility(View.GONE);
                                        binding.propertyListItemStatus.setVisibility(View.GONE);
                                        binding.propertyListItemArrow.setVisibility(View.VISIBLE);
                                        binding.propertyListItemAction.setImageResource(R.drawable.ic_check);
                                        binding.propertyListItemAction
                                                .setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.green));
                                        binding.propertyListItemAction.setVisibility(View.VISIBLE);
                                    }
                                }, 2000);

                                // The downloaded event is sent at once, before the 2-second visual
                                // switch runs.
                                mMallMappViewModel.sendPropertyDownloadedEvent(propertyId);
                            } else {
                                // Download failed
                                binding.propertyListItemLogo.setAlpha(1f);
                                binding.propertyListItemStatus.setVisibility(View.GONE);
                                binding.propertyListItemProgressBar.setVisibility(View.GONE);
                                // A failed download shows the blue download arrow again and
                                // shows a short failure toast.
                                binding.propertyListItemAction.setImageResource(R.drawable.ic_icon_arrow_down);
                                binding.propertyListItemAction.setBackgroundTintList(mViewModel.getApplication().getColorStateList(R.color.blue));
                                binding.propertyListItemAction.setVisibility(View.VISIBLE);

                                Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                /**
                 * This method gets the download updates in terms of progress (count of files
                 * downloaded out of the total) while the property is downloading.
                 *
                 * @param currentProgressCount Current downloaded file count.
                 * @param maxProgressCount Total file count to be downloaded.
                 */
                @Override
                public void onDownloadProgressUpdate(int currentProgressCount, int maxProgressCount) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Float division keeps the fraction before scaling, and the cast
                            // truncates. For example, 3 of 8 files gives 0.375 * 100 = 37.5, shown
                            // as 37%.
                            int progressPercentage = (int) (((float) currentProgressCount / maxProgressCount) * 100);
                            String currentProgressPercentage = progressPercentage + "%";
                            binding.propertyListItemStatus.setText(currentProgressPercentage);
                            // Max is set before progress, so a value above the old max is not
                            // clamped.
                            binding.propertyListItemProgressBar.setMax(maxProgressCount);
                            binding.propertyListItemProgressBar.setProgress(currentProgressCount);
                            // Shows the action button that startDownload hid, so a tap can reach
                            // the stop handler while the download runs.
                            binding.propertyListItemAction.setVisibility(View.VISIBLE);
                        }
                    });
                }
            };
        }

        /**
         * The callbacks report the propertyId captured here and do not use the id passed in by the
         * caller.
         */
        OnMapDataSelectedListener getOnMapDataSelectedListener(int propertyId) {
            return new OnMapDataSelectedListener() {
                @Override
                public void onMapDataPlotted(Common.MapDataType type, int id, boolean success) {
                    // On failure listeners get propertySelectFailed. propertySelected fires only
                    // after plotting succeeds, while propertyClicked fires when selection starts.
                    if (!success) {
                        Logger.e("onMapDataPlotted: failed to select property");
                        for (IOnPropertySelectedListener mListener : mListeners) {
                            mainHandler.post(() -> mListener.propertySelectFailed(propertyId));
                        }
                        return;
                    }

                    // Dispatch events
                    for (IOnPropertySelectedListener mListener : mListeners) {
                        mainHandler.post(() -> mListener.propertySelected(propertyId));
                    }
                }

                @Override
                public void onMapDataCached(Common.MapDataType type, int id, boolean success) {

                }
            };
        }
    }

    /**
     * Restores the idle look (full-opacity logo, no status text or progress bar, visible action
     * button) without touching the icon or tint. The bind code sets those afterwards.
     */
    private void normalLayoutState(PropertyListVerticalAdapter.PropertyListItemViewHolder propertyVerticalViewHolder) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                propertyVerticalViewHolder.binding.propertyListItemLogo.setAlpha(1f);
                propertyVerticalViewHolder.binding.propertyListItemStatus.setVisibility(View.GONE);
                propertyVerticalViewHolder.binding.propertyListItemProgressBar.setVisibility(View.GONE);
                propertyVerticalViewHolder.binding.propertyListItemAction.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Matches the visibility set by startDownload, but leaves the status text and progress values
     * unchanged. Those are filled in by the progress callbacks.
     */
    private void downloadingLayoutState(PropertyListVerticalAdapter.PropertyListItemViewHolder propertyVerticalViewHolder) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                propertyVerticalViewHolder.binding.propertyListItemLogo.setAlpha(0.7f);
                propertyVerticalViewHolder.binding.propertyListItemStatus.setVisibility(View.VISIBLE);
                propertyVerticalViewHolder.binding.propertyListItemProgressBar.setVisibility(View.VISIBLE);
                propertyVerticalViewHolder.binding.propertyListItemAction.setVisibility(View.INVISIBLE);
            }
        });
    }

}
