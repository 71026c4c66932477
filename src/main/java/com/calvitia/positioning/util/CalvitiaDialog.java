/*
 * Builds and shows modal dialogs and reports the user's choice through listener interfaces. The
 * two show overloads inflate one shared custom layout and differ in whether the negative button
 * appears. notify inflates a one-button layout. inputString and simpleShow build stock AlertDialog
 * buttons inside a Runnable passed to runOnUiThread. Each method sets the dialog_animation window
 * animation on the created dialog before showing it. Dismissal differs by method: in the
 * two-action show and in notify, the custom buttons leave closing to the listener, while the other
 * methods close the dialog on click.
 */
package com.calvitia.positioning.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvitia.positioning.R;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.util.interfaces.DialogInterfaceListener;
import com.calvitia.positioning.util.interfaces.DialogListener;
import com.calvitia.positioning.util.interfaces.NotificationListener;
import com.calvitia.positioning.util.interfaces.OnEditTextResponseListener;

public class CalvitiaDialog {

    /**
     * One-button variant. It is never cancelable, so the positive button is the only way to close
     * it. dialogListener may be null, and OnNegativeClick is never called here.
     */
    public static void show(Activity activity, String dialogTextContent, String action, final DialogListener dialogListener){
        final Dialog dialog;
        final TextView tvDialogContent;
        final Button btnPositive, btnNegativeAction;
        final View middleView;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = li.inflate(R.layout.dialog_calvitia_general, null);
        builder.setView(dialogView);
        dialog = builder.create();
        // The animation goes on the created dialog's window attributes before show(), so the
        // dialog already uses it when it first appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);

        btnPositive = (Button) dialogView.findViewById(R.id.btn_popup_positive);
        tvDialogContent = (TextView) dialogView.findViewById(R.id.tv_popup_text);
        btnNegativeAction = (Button) dialogView.findViewById(R.id.btn_popup_negative);
        middleView = dialogView.findViewById(R.id.view_popup_middle_action_separator);
        // The shared layout holds two buttons and a separator. Hiding the negative button and the
        // separator leaves only the positive button visible.
        btnNegativeAction.setVisibility(View.GONE);
        middleView.setVisibility(View.GONE);

        btnPositive.setText(action);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener!=null){
                    dialogListener.OnPositiveClick(dialog);
                }
                // Dismissal runs after the listener, so the listener still receives an open
                // dialog. It also runs when no listener was given.
                dialog.dismiss();
            }
        });
        tvDialogContent.setText(dialogTextContent);
        if (!dialog.isShowing()) {  dialog.show();  }
    }

    /**
     * Two-button variant. dialogListener must be non-null, since every path calls it without a
     * check. Neither button dismisses the dialog, so the listener decides when it closes.
     */
    public static void show(Activity activity, String dialogTextContent, String positiveAction, String negativeAction, boolean isCancelable, final DialogListener dialogListener){
        final Dialog dialog;
        final TextView tvDialogContent;
        final Button btnPositive, btnNegativeAction;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = li.inflate(R.layout.dialog_calvitia_general, null);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(isCancelable);
        // Cancelling, for example with back, is possible only when isCancelable is true. A cancel
        // is reported as OnNegativeClick, so callers handle one negative path for both the button
        // and a cancel.
        if (isCancelable)
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogListener.OnNegativeClick(dialog);
                }
            });

        btnPositive = (Button) dialogView.findViewById(R.id.btn_popup_positive);
        btnNegativeAction = (Button) dialogView.findViewById(R.id.btn_popup_negative);
        tvDialogContent = (TextView) dialogView.findViewById(R.id.tv_popup_text);

        btnNegativeAction.setText(negativeAction);
        btnPositive.setText(positiveAction);
        btnNegativeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.OnNegativeClick(dialog);
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.OnPositiveClick(dialog);
            }
        });
        tvDialogContent.setText(dialogTextContent);
        if (!dialog.isShowing()) {  dialog.show();  }
    }

    /**
     * Notice variant that accepts any Context. notificationListener must be non-null. Both the
     * confirm button and a cancel call onDismiss without closing the dialog, which is left to the
     * listener.
     */
    public static void notify(Context context, String dialogTextContent, String action, boolean isCancelable, final NotificationListener notificationListener){
        final Dialog dialog;
        final TextView tvDialogContent;
        final Button btnConfirm;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = li.inflate(R.layout.dialog_calvitia_notify, null);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(isCancelable);
        if (isCancelable)
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    notificationListener.onDismiss(dialog);
                }
            });

        btnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        tvDialogContent = (TextView) dialogView.findViewById(R.id.tv_popup_text);

        btnConfirm.setText(action);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationListener.onDismiss(dialog);
            }
        });
        tvDialogContent.setText(dialogTextContent);
        dialog.show();
    }

    /**
     * Asks for one line of text. The positive button passes the typed text, which may be empty.
     * The negative button, a cancel and a failure caught below all pass null, so null means no
     * answer. A button is added only when its label is non-null, and every listener call is
     * guarded, so listener may be null.
     */
    public static void inputString(Activity activity, final String message, final String hint, final String positiveString, final String negativeString,
                                   final boolean isCancelable, final OnEditTextResponseListener listener) {
        try {
            // On the UI thread run() runs at once, so its exceptions are caught here. Posted from
            // another thread, only the posting is covered.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);

                    final EditText edittext = new EditText(activity);
                    // Plain text input, with the keyboard capitalising the first letter of each
                    // sentence.
                    edittext.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
                    if (hint != null) {
                        edittext.setHint(hint);
                    }

                    if (message != null) {
                        alert.setMessage(message);
                    }

                    if (positiveString != null) {
                        alert.setPositiveButton(positiveString, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (listener != null) {
                                    // Reads the field at click time, so the listener gets what was
                                    // typed when the button was pressed.
                                    listener.onEditTextResponse(edittext.getText().toString());
                                }
                                dialog.dismiss();
                            }
                        });
                    }

                    if (negativeString != null) {
                        alert.setNegativeButton(negativeString, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (listener != null) {
                                    listener.onEditTextResponse(null);
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                    alert.setCancelable(isCancelable);
                    // Only a cancelable dialog gets a cancel listener. It reports null like the
                    // negative button but does not call dismiss, because a cancel already closes
                    // the dialog.
                    if (isCancelable)
                        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (listener != null) {
                                    listener.onEditTextResponse(null);
                                }
                            }
                        });

                    alert.setView(edittext);
                    Dialog dialog = alert.create();
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                    // Requests the soft keyboard together with the dialog, so the field can be
                    // typed into at once.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    dialog.show();
                }
            });


        } catch (Exception exception) {
            // Besides reporting the error, the method passes null to the listener, so a caller
            // waiting for an answer still receives one.
            ErrorHelper.getError(exception);
            if (listener != null) {
                listener.onEditTextResponse(null);
            }
        }
    }

    /**
     * Message dialog with up to two stock buttons, built on the UI thread in the same way as
     * inputString. It sets no cancel listener, so when cancelable, a back press closes it with no
     * callback. Exceptions caught here are only reported.
     */
    public static void simpleShow(Activity activity, final String message, final String positiveString, final String negativeString,
                                  final boolean isCancelable, final DialogInterfaceListener listener) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);

                    if (message != null) {
                        alert.setMessage(message);
                    }

                    if (positiveString != null) {
                        alert.setPositiveButton(positiveString, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (listener != null) {
                                    listener.OnPositiveClick(dialog);
                                }
                                dialog.dismiss();
                            }
                        });
                    }

                    if (negativeString != null) {
                        alert.setNegativeButton(negativeString, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (listener != null) {
                                    listener.OnNegativeClick(dialog);
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                    alert.setCancelable(isCancelable);
                    Dialog dialog = alert.create();
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                    dialog.show();
                }
            });

        } catch (Exception exception) {
            ErrorHelper.getError(exception);
        }
    }

}
