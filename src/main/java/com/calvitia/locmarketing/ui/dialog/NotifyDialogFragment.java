/*
 * Shows a popup notification built from a PopupNotify, with an icon, a first image and two
 * buttons. newInstance stores the notification as Gson JSON in the arguments, and onCreate parses
 * it back, so it survives recreation. The listener set through setListener lives only in a field
 * and is null after the framework rebuilds the fragment. The negative button only dismisses, while
 * the positive one forwards either a map navigation or a website opening to the listener and then
 * dismisses.
 */
package com.calvitia.locmarketing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.NotifyDialogFragmentBinding;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PopupNotify;

import java.util.List;

public class NotifyDialogFragment extends DialogFragment {

    public static final String TAG = "NotifyDialogFragment";
    private static final String ARG_POPUP_NOTIFY = "arg_popup_notify";

    PopupNotify popupNotify;
    LocMarketing.LocMarketingListener locMarketingListener;
    private NotifyDialogFragmentBinding mBinding;

    public static NotifyDialogFragment newInstance(Context context, PopupNotify notify) {
        NotifyDialogFragment notifyDialogFragment = new NotifyDialogFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // The notification is copied through JSON, so later changes to notify don't reach the
        // dialog.
        String notifyJsonString = gson.toJson(notify);
        args.putString(ARG_POPUP_NOTIFY, notifyJsonString);
        notifyDialogFragment.setArguments(args);
        return notifyDialogFragment;
    }

    /**
     * Must be called after newInstance for the positive button to reach anyone; the listener is
     * not saved in the arguments.
     */
    public void setListener(LocMarketing.LocMarketingListener locMarketingListener) {
        this.locMarketingListener = locMarketingListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the arguments set by newInstance; a fragment built another way has none to
        // read.
        Bundle bundle = this.getArguments();
        String notifyJson = bundle.getString(ARG_POPUP_NOTIFY);
        Gson gson = new Gson();
        popupNotify = gson.fromJson(notifyJson, PopupNotify.class);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notify_dialog_fragment, container, false);
        // Hands the parsed notification to the layout binding; the two images are loaded below in
        // code.
        mBinding.setPopupNotify(popupNotify);

        String iconImageUrl = popupNotify.getIconImageUrl();
        // A missing or empty icon address shows the store icon without starting a request.
        if (iconImageUrl != null && !TextUtils.isEmpty(iconImageUrl)) {
            Glide.with(getContext())
                    .load(iconImageUrl)
                    .placeholder(R.drawable.ic_no_internet_store_icon)
                    .error(R.drawable.ic_no_internet_store_icon)
                    .transform(new MultiTransformation<>(new RoundedCorners(8),
                            new FitCenter()))
                    .into(mBinding.ivLogo);
        } else {
            mBinding.ivLogo.setImageResource(R.drawable.ic_no_internet_store_icon);
        }

        // Only the first image is shown; a null or empty list shows the feed icon instead.
        List<String> img = popupNotify.getImagesList();
        if (img != null && !img.isEmpty()) {
            Glide.with(getContext())
                    .load(popupNotify.getImagesList().get(0))
                    .placeholder(R.drawable.ic_no_internet_feed_icon)
                    .error(R.drawable.ic_no_internet_feed_icon)
                    .transform(new MultiTransformation<>(new RoundedCorners(8),
                            new FitCenter()))
                    .into(mBinding.ivImage);
        } else {
            mBinding.ivImage.setImageResource(R.drawable.ic_no_internet_feed_icon);
        }

        // Both click handlers use this captured dialog; if it is null here, they never dismiss.
        Dialog dialog = getDialog();

        mBinding.btNegative.setOnClickListener(view -> {
            // The Handler binds to the calling thread's looper, here the UI thread, so the
            // dismissal runs after the click callback returns.
            new Handler().post(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        });

        mBinding.btPositive.setOnClickListener(view -> {

            new Handler().post(() -> {
                // Case-sensitive match on NAVIGATE; any other action is treated as a website link.
                if (popupNotify.getPositiveButtonData().getAction().equals("NAVIGATE")) {
                    if (locMarketingListener != null) {
                        List<HomeEntity> homeEntityList  = popupNotify.getPositiveButtonData().getHomeEntity();
                        locMarketingListener.navigateToMap(popupNotify.getCampaignId(), homeEntityList);
                    }
                } else {
                    // Nothing opens without both an address and a listener, but the dialog still
                    // closes below.
                    String url = popupNotify.getPositiveButtonData().getWebsiteURL();
                    if (url != null && locMarketingListener != null) {
                        locMarketingListener.openWebsite(popupNotify.getCampaignId(), url);
                    }
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same sizing as LocationOptionDialog: the host context is cast to Activity, and the
        // window is set to full width and content height on each resume.
        Context context = getContext();
        if (context != null) {
            Activity activity = (Activity) context;
            Dialog dialog = getDialog();
            if (activity != null && dialog != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }
}
