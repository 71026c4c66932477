/*
 * Collects independent static helpers for Android UI and device tasks: showing and hiding the soft
 * keyboard, vibrating, finding a list row's view, confirming app exit, centering a toolbar title,
 * sharing text, building resource URIs, Base64-encoding images and hashes, and showing a progress
 * dialog. No state is shared between them; each works only on the context, activity or views
 * passed in.
 */
package com.calvitia.ui.utils.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.calvitia.ui.R;
import com.calvitia.ui.interfaces.OnActionCompleteCallback;
import com.calvitia.ui.utils.ui.AndroidUiUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class AndroidHelper {

    /**
     * Hides the keyboard for whichever view has focus; with no focused view nothing happens, since
     * the window token comes from that view.
     */
    public static void hideKeyboard(Activity activity) {
        View v = activity.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            assert imm != null;
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        View v = activity.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
        }
    }
    /**
     * Overload for when the target view is known. It looks up the input service through the
     * application context and does nothing for a null view.
     */
    public static void showKeyboard(Context context,View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Vibrates for 500 ms using the single-duration Vibrator call; the app needs the VIBRATE
     * permission for this to work.
     */
    public static void vibrate(Activity activity) {
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
    }

    /**
     * Maps an adapter position to a view. Example: first visible position 10 with 5 children gives
     * last visible 14, so position 12 returns child 2. Position 20 is outside that range, so the
     * adapter builds a fresh view for it, with no recycled view and not attached to the list.
     */
    public static View getAdapterViewByPosition(int pos, AdapterView<?> adapterView) {
        final int firstListItemPosition = adapterView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + adapterView.getChildCount() - 1;
        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return adapterView.getAdapter().getView(pos, null, adapterView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return adapterView.getChildAt(childIndex);
        }
    }

    /**
     * Invokes the callback with true only when the network is available. When offline, or with a
     * null callback, nothing is called, so callers never receive false.
     */
    public static void checkConnectionAndNotify(Context context, OnActionCompleteCallback completeCallback) {
        boolean connected = AndroidUiUtils.isNetworkAvailable(context);
        if (connected && completeCallback != null) {
            completeCallback.onActionComplete(true);
        }
    }

    /**
     * Shows a non-cancelable confirmation dialog, so back or an outside tap cannot close it; only
     * its two buttons can.
     */
    public static void leaveAppDialog(Activity activity) {
        AlertDialog.Builder startInfoDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dialog_calvitia_general, null);
        startInfoDialog.setView(layout);
        final AlertDialog dialog = startInfoDialog.create();
        if(dialog.getWindow() != null){
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        }
        dialog.setCancelable(false);

        final Button cancelBtn = layout.findViewById(R.id.btn_popup_negative);
        final Button okBtn = layout.findViewById(R.id.btn_popup_positive);
        final TextView alertTxt = layout.findViewById(R.id.tv_popup_text);

        cancelBtn.setOnClickListener(v -> dialog.dismiss());

        okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // From API 21 the task is also removed from recents; older versions only finish this
            // activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.finishAndRemoveTask();
            } else {
                activity.finish();
            }
        });
        alertTxt.setText(R.string.app_exit_confirm_text);
        dialog.show();
    }

    /***
     * Centers the title of a Toolbar
     * @param toolbar Toolbar to act upon.
     */
    public static void centerToolbarTitle(@NonNull final Toolbar toolbar) {
        CharSequence title = toolbar.getTitle();
        ArrayList<View> outViews = new ArrayList<>(1);
        // Locates the title by matching its text, so the first view whose text matches is the one
        // centered; with no match the toolbar is left unchanged.
        toolbar.findViewsWithText(outViews, title, View.FIND_VIEWS_WITH_TEXT);
        if (!outViews.isEmpty()) {
            TextView titleTextView = (TextView) outViews.get(0);
            titleTextView.setGravity(Gravity.CENTER);
            Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) titleTextView.getLayoutParams();
            // Stretching the title to full width is what lets center gravity center it within the
            // toolbar rather than within its own wrapped width.
            layoutParams.width = Toolbar.LayoutParams.MATCH_PARENT;
            toolbar.requestLayout();
        }
    }


    /**
     * Compresses to JPEG at quality 85 and Base64-encodes the bytes without line breaks; any
     * exception on the way, including one from a null bitmap, yields null.
     */
    @Nullable
    public static String getImageBase64(Bitmap image){
        String result;
        try{
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            byte[] byteFormat = baos.toByteArray();
            result = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        }catch (Exception e){
            result = null;
        }
        return result;
    }

    public static void tellAFriend(Context context){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.tell_friend_content));
        sendIntent.setType("text/plain");
        Intent sendIntentChooser = Intent.createChooser(sendIntent,
                context.getResources().getString(R.string.tell_friend_title));
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        sendIntentChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sendIntentChooser);

    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context){
        // Returns the Secure ANDROID_ID with a fixed "0-" prefix; a null ID gives the string
        // "0-null".
        return "0-"+ Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    public static Uri getUriFromResource(@NonNull Context context, @AnyRes int resId) throws Resources.NotFoundException {
        Resources res = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + res.getResourcePackageName(resId)
                + '/' + res.getResourceTypeName(resId) + '/' + res.getResourceEntryName(resId));
    }

    /**
     * SHA-256 yields 32 bytes, which Base64 without wrapping turns into 44 characters. If the
     * algorithm is unavailable, the stack trace is printed and null is returned; a null value
     * throws.
     */
    public static String hashAndEncode(String value) {
        String base64hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            base64hash = Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
        }
        return base64hash;
    }

    /**
     * Builds a spinner dialog in code. Empty text gives a spinner on a transparent background
     * without padding; non-empty text gives a padded row of spinner and black text of the given
     * size. text must be non-null, and the dialog is returned already shown so the caller can
     * dismiss it.
     */
    public static AlertDialog startProgressAlertDialog(Context context, String text, int padding, float textSize, boolean cancel) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        if (!text.isEmpty()) {
            layout.setPadding(padding, padding, padding, padding);
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_white));
        }
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER;
        layout.setLayoutParams(layoutParam);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        if (!text.isEmpty()) {
            progressBar.setPadding(0, 0, padding, 0);
        } else {
            progressBar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_white));
        }
        progressBar.setLayoutParams(layoutParam);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        layout.addView(progressBar);
        if (!text.isEmpty()) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setTextSize(textSize);
            textView.setLayoutParams(param);
            layout.addView(textView);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context,android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        builder.setCancelable(cancel);
        builder.setView(layout);
        AlertDialog alert = builder.create();
        // The window size is set after show(), replacing the theme's dimensions with wrap-content
        // so the dialog fits its content, and the window is then centered.
        alert.show();
        Window window = alert.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alert.getWindow().getAttributes());
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            alert.getWindow().setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
        }
        return alert;
    }
}
