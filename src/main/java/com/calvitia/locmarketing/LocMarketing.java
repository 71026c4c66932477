/*
 * Coordinates location-marketing campaigns between CoreApi, NotifyRepository and the host app. The
 * constructor starts a campaign prefetch for every property id and keeps its Future. register
 * hands marketingEventCallback to CoreApi. The core then asks that callback for campaign JSON, and
 * it reports campaign events. An event is shown as a popup dialog on a resumed registered
 * activity, or otherwise as a system notification. A campaign shown through either path is added
 * to an in-memory set and skipped on later events. Taps on the notification come back through
 * onNewIntent, which passes the chosen action to LocMarketingListener. getFeedsAsync waits for the
 * prefetch before it reads campaigns.
 */
package com.calvitia.locmarketing;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.swig.MarketingDataCallback;
import com.calvitia.locmarketing.datasource.NotifyRepository;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PopupNotify;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.locmarketing.ui.dialog.LocationOptionDialog;
import com.calvitia.locmarketing.ui.dialog.NotifyDialogFragment;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class LocMarketing {
    /**
     * Intent action checked by canHandle and onNewIntent. onNewIntent only logs an error for
     * intents with any other action.
     */
    static final String LOC_MARKETING_NOTIFICATION_ACTION_NAME = "com.calvitia.notification";

    /**
     * Activities added by register. Being a HashSet, the same activity added twice is stored once,
     * and iteration order is not defined.
     */
    private final Set<AppCompatActivity> mActivities = new HashSet<>();
    /**
     * Campaign ids already displayed. This set lives in memory only, so it is empty again for each
     * new LocMarketing instance.
     */
    private final Set<String> alreadyShownCampaigns = new HashSet<>();
    private final LocMarketingListener locMarketingListener;

    private final CoreApi coreApi;
    private final Context mContext;
    private final NotifyRepository notifyRepository;
    /**
     * Completes when the constructor's prefetch finishes. Both getFeedsAsync overloads block on
     * it.
     */
    private final Future<Boolean> isInit;
    /**
     * Single worker thread. Only the int overload of getFeedsAsync uses it, so its repository
     * requests start one at a time, in call order.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Last popup created here. The check at 497 uses it so a second popup is not opened while this
     * one's dialog is still showing.
     */
    private NotifyDialogFragment notifyDialogFragment;

    public LocMarketing(Context context, CoreApi api, LocMarketingListener listener) {
        locMarketingListener = listener;
        coreApi = api;
        // Keeps the application context, not the passed one, so this object does not hold a
        // caller's Activity.
        mContext = context.getApplicationContext();

        notifyRepository = new NotifyRepository(mContext);
        // The prefetch starts at construction, so coreApi must already return its property ids
        // here.
        isInit = notifyRepository.prefetchCampaigns(coreApi.getAllPropertyIds());
    }

    public void markAsShown(String campaignId) {
        // A null id is ignored rather than stored.
        if (campaignId != null) {
            alreadyShownCampaigns.add(campaignId);
        }
    }

    boolean isMarkedAsShown(String campaignId) {
        // A null id always counts as not shown, so events with a null campaign id are never
        // filtered out here.
        if (campaignId == null) {
            Logger.w("isMarkedAsShown: campaignId argument was null");
            return false;
        }
        return alreadyShownCampaigns.contains(campaignId);
    }

    public static boolean canHandle(Intent intent) {
        return LOC_MARKETING_NOTIFICATION_ACTION_NAME.equals(intent.getAction());
    }

    public void onNewIntent(Intent intent) {
        Logger.d("onNewIntent: ");
        if (LOC_MARKETING_NOTIFICATION_ACTION_NAME.equals(intent.getAction())) {
            // Gives -1 if the extra is missing.
            int notificationId = intent.getIntExtra("NOTIFICATION_ID", -1);
            // dismiss the notification that was tapped
            NotificationManagerCompat.from(mContext).cancel(notificationId);

            String positiveActionDataJson = intent.getStringExtra("POSITIVE_ACTION_DATA_JSON");
            // The action data arrives as a JSON string extra and is parsed into PositiveButtonData
            // with Gson.
            PositiveButtonData positiveButtonData = new Gson().fromJson(positiveActionDataJson, PositiveButtonData.class);
            String campaignId = intent.getStringExtra("CAMPAIGN_ID");

            // "WEBSITE" opens the URL, and "NAVIGATE" passes the home entities to the map. With
            // any other action the notification is dismissed and nothing else happens.
            if ("WEBSITE".equals(positiveButtonData.getAction())) {
                locMarketingListener.openWebsite(campaignId, positiveButtonData.getWebsiteURL());
            } else if ("NAVIGATE".equals(positiveButtonData.getAction())) {
                List<HomeEntity> homeEntities = positiveButtonData.getHomeEntity();
                locMarketingListener.navigateToMap(campaignId, homeEntities);
            }
        } else {
            Logger.e("onNewIntent: Cannnot handle this intent. Check LocMarketing::canHandle(intent) before calling this method");
        }
    }

    /**
     * Each call registers the same callback object with CoreApi again. The log marks
     * coreApi.isInitialized() as expected to be true at this point.
     */
    public void register(AppCompatActivity activity) {
        Logger.d("register: activity %s", activity);
        mActivities.add(activity);
        Logger.i("register: coreApi isInitialized? %s  <-- must be true", coreApi.isInitialized());
        coreApi.registerMarketingEventListener(marketingEventCallback);
    }

    public void unRegister(Activity activity) {
        Logger.d("unRegister: activity %s", activity);
        // The callback is removed from CoreApi even if other activities are still registered.
        // After any unRegister, events stop until register is called again.
        coreApi.unRegisterMarketingEventListener(marketingEventCallback);
        mActivities.remove(activity);
    }

    public void showFeeds(ViewGroup viewGroup, int propertyId) {
        // A new FeedFactory is built for each call.
        FeedFactory feedFactory = new FeedFactory(coreApi, notifyRepository);
        feedFactory.loadFeedInto(viewGroup, propertyId);
    }

    public interface LocMarketingListener {
        void openWebsite(String campaignId, String url);

        void navigateToMap(String campaignId, List<HomeEntity> homeEntityList);
    }

    /**
     * A single instance, kept in a field so register and unRegister pass the same object to
     * CoreApi.
     */
    private final MarketingEventCallback marketingEventCallback = new MarketingEventCallback() {

        @Override
        public void onMarketingContentRequest(int propertyId, MarketingDataCallback marketingDataCallback) {
            Logger.d("onMarketingContentRequest: propertyId %s", propertyId);

            // The answer is sent asynchronously, once the repository calls back with the campaigns
            // JSON.
            notifyRepository.getCampaignsResponse(propertyId, content -> deliverMarketingData(marketingDataCallback, propertyId, content));
        }

        private void deliverMarketingData(MarketingDataCallback marketingDataCallback, int propertyId, String content) {
            // TextUtils.isEmpty covers both null and "". Either one is reported as a failure with
            // an empty payload.
            if (!TextUtils.isEmpty(content)) {
                Logger.d("onMarketingContentRequest: calling onMarketingDataReady success, sending \n%s", content);
                marketingDataCallback.onMarketingDataReady(propertyId, true, content);
            } else {
                Logger.d("onMarketingContentRequest: calling onMarketingDataReady fail");
                marketingDataCallback.onMarketingDataReady(propertyId, false, "");
            }
        }

        @Override
        public void onMarketingEvent(int propertyId, String triggerId, String campaignId) {
            Logger.d("onMarketingEvent: propertyId %s, triggerId %s, campaignId %s", propertyId, triggerId, campaignId);
            // check if already shown
            if (isMarkedAsShown(campaignId)) {
                Logger.d("onMarketingEvent: already shown campaign Id %s, not showing.", campaignId);
                return;
            }

            // With no registered activity, or none resumed, the campaign goes to the notification
            // path.
            AppCompatActivity activity = findResumedActivity();
            if (activity != null) {
                showPopUpDialog(activity, propertyId, campaignId);
            } else {
                showNotification(propertyId, campaignId);
            }
        }

        private AppCompatActivity findResumedActivity() {
            if (mActivities.isEmpty()) return null;

            for (AppCompatActivity activity : mActivities) {
                // Returns the first RESUMED activity in the set's iteration order. If several are
                // resumed, which one is chosen is not defined.
                if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // found a RESUMED activity
                    return activity;
                }
            }
            return null;
        }
    };

    private void showNotification(int propertyId, String campaignId) {
        notifyRepository.getCampaign(propertyId, campaignId, campaign -> {
            if (campaign == null) {
                Logger.w("showNotification: campaign was null");
                return;
            }
            if (!campaign.canShowNow()) {
                Logger.w("showNotification: current time not within campaign schedule range");
                return;
            }

            NotificationFactory notificationFactory = new NotificationFactory(mContext);
            // If no notification is built, nothing is posted and the campaign stays unmarked.
            Notification notification = notificationFactory.createNotification(campaign);
            if (notification != null) {
                NotificationManager notificationManager =
                        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // The notification id is fixed at 875, so a new campaign notification replaces one
                // still on screen.
                notificationManager.notify(875, notification);
                markAsShown(campaignId);
            }
        });
    }

    private void showPopUpDialog(Activity activity, int propertyId, String campaignId) {

        notifyRepository.getCampaign(propertyId, campaignId, campaign -> {
            if (campaign == null) {
                Logger.w("showNotification: campaign was null");
                return;
            }
            if (!campaign.canShowNow()) {
                Logger.w("showNotification: current time not within campaign schedule range");
                return;
            }

            PopupNotifyFactory popupNotifyFactory = new PopupNotifyFactory(coreApi);
            // The popup model is built before the open-dialog checks, so it is built even when
            // those checks return early.
            PopupNotify popupNotify = popupNotifyFactory.createPopupNotify(campaign);

            // This cast holds for activities from register, because AppCompatActivity extends
            // FragmentActivity.
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();

            // If either marketing dialog is found by its tag, the method returns and the campaign
            // stays eligible for later events.
            NotifyDialogFragment dialog = (NotifyDialogFragment) fragmentManager.findFragmentByTag(NotifyDialogFragment.TAG);
            if (dialog != null) {
                //already showing a dialog, the campaign is not marked as shown
                Logger.d("showPopUpDialog: already showing a dialog");
                return;
            }

            LocationOptionDialog dialog1 = (LocationOptionDialog) fragmentManager.findFragmentByTag(LocationOptionDialog.TAG);
            if (dialog1 != null) {
                //already showing a dialog, the campaign is not marked as shown
                Logger.d("showPopUpDialog: multiple location dialog is already showing");
                return;
            }


            if (popupNotify == null || fragmentActivity == null) {
                return;
            }
            // A new dialog is shown only if none was created before, or if the earlier one no
            // longer has a showing dialog.
            if (this.notifyDialogFragment == null || this.notifyDialogFragment.getDialog() == null || !this.notifyDialogFragment.getDialog().isShowing()) {
                this.notifyDialogFragment = NotifyDialogFragment.newInstance(mContext, popupNotify);
                this.notifyDialogFragment.setListener(locMarketingListener);
                this.notifyDialogFragment.show(fragmentManager, NotifyDialogFragment.TAG);
                // Marked only after show is called, so every earlier return leaves the campaign
                // unmarked.
                markAsShown(campaignId);
            }
        });
    }

    public void getFeedsAsync(@NonNull List<Integer> propertyIds, Callback callback) {
        Logger.d("getFeedsAsync: propertyIds %s", Arrays.toString(propertyIds.toArray()));
        try {
            // Blocks the calling thread until the prefetch is done. If the prefetch fails or the
            // wait is interrupted, the callback receives an empty list.
            isInit.get(); // blocking call, waits until initialization has finished
            notifyRepository.getCampaignsByIds(propertyIds, campaigns -> {
                // FeedFactory turns the repository's campaigns into Feed objects, using coreApi.
                List<Feed> feeds = FeedFactory.parseCampaignsToFeeds(campaigns, coreApi);
                callback.onFeedsResult(feeds);
            });
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            callback.onFeedsResult(new ArrayList<>());
        }
    }

    public void getFeedsAsync(int propertyId, Callback callback) {
        Logger.d("getFeedsAsync: propertyId %s", propertyId);
        try {
            // Blocks the calling thread just like the list overload. If the prefetch fails, the
            // empty list goes to the callback right away on that calling thread.
            isInit.get(); // blocking call, waits until initialization has finished
            // The repository request starts on executorService rather than on the calling thread.
            executorService.execute(() -> notifyRepository.getCampaigns(propertyId, campaigns -> {
                Logger.d("getFeedsAsync: %s", campaigns.size());
                List<Feed> feeds = FeedFactory.parseCampaignsToFeeds(campaigns, coreApi);
                Logger.d("getFeedsAsync: feeds %s", feeds.size());
                callback.onFeedsResult(feeds);
            }));
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            callback.onFeedsResult(new ArrayList<>());
        }
    }

    /**
     * Receives an empty list when waiting for the prefetch fails or is interrupted.
     */
    public interface Callback {
        void onFeedsResult(List<Feed> feeds);
    }
}
