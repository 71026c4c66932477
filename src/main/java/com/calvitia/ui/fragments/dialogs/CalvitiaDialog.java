/*
 * Static helpers that build and show modal dialogs: each one inflates or creates its content,
 * wires button and cancel callbacks to a listener, applies a shared window animation and shows the
 * result. Methods taking a Context run on the caller's thread, so callers must already be on the
 * UI thread; the Activity-based helpers other than the single-button show post their work with
 * runOnUiThread. Some helpers dismiss after notifying the listener, while others leave closing to
 * it. A cancel is reported as a negative, dismiss or null-response callback in every helper except
 * simpleShow.
 */
package com.calvitia.ui.fragments.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.ui.R;
import com.calvitia.positioning.util.interfaces.DialogInterfaceListener;
import com.calvitia.ui.interfaces.DialogListener;
import com.calvitia.positioning.util.interfaces.NotificationListener;
import com.calvitia.positioning.util.interfaces.OnEditTextResponseListener;

public class CalvitiaDialog {

    public static void showDialog(Context activity, String message, String yes,
                                  String no, boolean cancelableState, final DialogListener dialogListener) {
        AlertDialog.Builder alertDialogBuilder;
        // These are standard AlertDialog buttons, so the dialog closes after either listener runs.
        // A cancel also goes to onNegativeClick, so the listener cannot tell a back press from a
        // tap on the negative button.
        alertDialogBuilder = new AlertDialog.Builder(activity);
        // Inflating with a null parent means any layout params on the root of
        // layout_dialog_general are not applied.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_general, null, false);
        TextView textView = contentView.findViewById(R.id.message);
        textView.setText(message);
        alertDialogBuilder.setView(contentView).setCancelable(cancelableState);
        alertDialogBuilder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The cast holds because the DialogInterface passed in is the AlertDialog built
                // below.
                dialogListener.onPositiveClick((Dialog) dialog);
            }
        });

        alertDialogBuilder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialogListener.onNegativeClick((Dialog) dialog);
            }
        });

        // This cancel listener is registered whether or not cancelableState is true; it only fires
        // when the dialog is actually cancelled.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialogListener.onNegativeClick((Dialog) dialog);
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * show of ready dialog
     *
     * @param activity
     * @param text
     * @param positiveText
     * @param negativeText
     */
    public static void show(Context activity, String text, String positiveText, String negativeText, boolean cancelable, final DialogListener okClickListener) {
        // The buttons are plain layout views, not AlertDialog buttons, so clicking them never
        // dismisses. The listener receives the dialog and must close it itself.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_calvitia_general, null);
        dialogBuilder.setView(dialogView);
        // create() builds the dialog without showing it, so the window and listeners can be
        // configured before show().
        final Dialog dialog = dialogBuilder.create();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            // Without a window the method returns before anything is shown, and the listener is
            // never called.
            return;
        }
        WindowManager.LayoutParams attributesParams = dialogWindow.getAttributes();
        // Changing the returned attributes object in place sets the window animation from the
        // dialog_animation style; the other helpers do the same through
        // getWindow().getAttributes().
        attributesParams.windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(cancelable);
        // The cancel listener is added only for cancelable dialogs, since a non-cancelable one
        // cannot be cancelled by a back press or an outside touch.
        if (cancelable == true) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface cancelledDialog) {
                    // It passes the outer dialog rather than the cancelledDialog argument; both
                    // refer to the same object here.
                    okClickListener.onNegativeClick(dialog);
                }
            });
        }


        // These lookups expect dialog_calvitia_general to hold both buttons and the text view; the
        // four-argument show reuses the same layout and hides the negative side.
        Button negative = dialogView.findViewById(R.id.btn_popup_negative);
        Button positive = dialogView.findViewById(R.id.btn_popup_positive);
        TextView message = dialogView.findViewById(R.id.tv_popup_text);

        negative.setText(negativeText);
        positive.setText(positiveText);

        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okClickListener.onNegativeClick(dialog);
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okClickListener.onPositiveClick(dialog);
            }
        });


        message.setText(text);


        dialog.show();
    }

    /**
     * show of ready dialog
     *
     * @param activity
     * @param text
     * @param positiveText
     * @param okClickListener
     */
    public static void show(Activity activity, String text, String positiveText, final DialogListener okClickListener) {
        // Unlike the six-argument show, this version is always non-cancelable and closes itself
        // after the positive tap.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_calvitia_general, null);
        dialogBuilder.setView(dialogView);
        final Dialog dialog = dialogBuilder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        }
        // Non-cancelable, so the positive button is the only way out.
        dialog.setCancelable(false);

        final Button positive = dialogView.findViewById(R.id.btn_popup_positive);
        TextView message = dialogView.findViewById(R.id.tv_popup_text);
        Button negativeButton = dialogView.findViewById(R.id.btn_popup_negative);
        View middleView = dialogView.findViewById(R.id.view_popup_middle_action_separator);

        // Hiding the negative button and the middle separator turns the shared two-button layout
        // into a single-button one.
        negativeButton.setVisibility(View.GONE);

        middleView.setVisibility(View.GONE);

        positive.setText(positiveText);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed here; the dialog still closes.
                if (okClickListener != null) {
                    okClickListener.onPositiveClick(dialog);
                }
                dialog.dismiss();
            }
        });
        message.setText(text);


        dialog.show();
    }

    /**
     * show of ready dialog
     *
     * @param activity
     * @param text
     * @param confirmText
     * @param listener
     */
    public static void notify(Context activity, String text, String confirmText, boolean cancelable, final NotificationListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // dialog_calvitia_notify is the single confirm-button layout that notifyAutoDismiss and
        // notifyWithImage also use.
        final View dialogView = inflater.inflate(R.layout.dialog_calvitia_notify, null);
        dialogBuilder.setView(dialogView);
        final Dialog dialog = dialogBuilder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        }
        dialog.setCancelable(cancelable);
        if (cancelable == true) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface cancelledDialog) {
                    // listener must be non-null, since both the cancel handler and the confirm
                    // click call it directly.
                    listener.onDismiss(dialog);
                }
            });
        }


        Button confirm = dialogView.findViewById(R.id.btn_confirm);
        TextView message = dialogView.findViewById(R.id.tv_popup_text);

        confirm.setText(confirmText);

        // The confirm tap only reports onDismiss and does not close the dialog, so the listener
        // must call dismiss() on the dialog it receives.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDismiss(dialog);
            }
        });

        message.setText(text);


        dialog.show();
    }

    /**
     * shows a popup with the given text
     *
     * @param activity
     * @param text
     * @return
     */
    public static Dialog autoNotify(Context activity, String text, boolean cancelable, final NotificationListener listener) {
        // The layout has no button, so the returned Dialog is the caller's handle for closing it;
        // a cancelable one can also be closed by a back press, which calls onDismiss.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_calvitia_auto_notify, null);
        dialogBuilder.setView(dialogView);
        final Dialog dialog = dialogBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(cancelable);
        if (cancelable == true) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface cancelledDialog) {
                    listener.onDismiss(dialog);
                }
            });
        }


        TextView message = dialogView.findViewById(R.id.tv_popup_text);


        message.setText(text);


        dialog.show();
        // Returned after show(), so the caller receives a dialog that is already visible.
        return dialog;
    }


    /**
     * show of ready dialog to be opened in a UI thread as it should be executed in a UI thread as the dialog needs UI part
     *
     * @param activity
     * @param text
     * @param confirmText
     * @param listener
     */
    public static void notifyAutoDismiss(final Activity activity, final String text, final String confirmText, final boolean cancelable, final long delayBeforeDismiss, final NotificationListener listener) {
        try {
            // runOnUiThread runs the block at once when called on the UI thread and otherwise
            // posts it. From a background thread, the method therefore returns before the dialog
            // exists.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View dialogView = inflater.inflate(R.layout.dialog_calvitia_notify, null);
                    dialogBuilder.setView(dialogView);
                    // All view work stays inside the runnable, because the dialog has to be
                    // created and shown on the UI thread.
                    final Dialog dialog = dialogBuilder.create();
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                    }
                    dialog.setCancelable(cancelable);
                    if (cancelable == true) {
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface cancelledDialog) {
                                if (listener != null) {
                                    listener.onDismiss(dialog);
                                }
                                dialog.dismiss();
                            }
                        });
                    }


                    Button confirm = dialogView.findViewById(R.id.btn_confirm);
                    TextView message = dialogView.findViewById(R.id.tv_popup_text);

                    confirm.setText(confirmText);

                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click work is posted to the current thread's looper, here the UI
                            // thread, so it runs after the click event finishes. The isShowing
                            // check stops a second onDismiss once the dialog has already closed,
                            // for example after the timed dismiss.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialog.isShowing()) {
                                        if (listener != null) {
                                            listener.onDismiss(dialog);
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    });

                    message.setText(text);

                    dialog.show();

                    // After delayBeforeDismiss milliseconds the dialog closes if it is still
                    // showing, for example 3000 gives about three seconds. This path calls no
                    // listener, so a timed close is not reported through onDismiss.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }, delayBeforeDismiss);
                }
            });
        } catch (Exception exception) {
            // Only exceptions raised before runOnUiThread returns reach this block; when the call
            // comes from another thread, errors inside the posted runnable surface later, outside
            // it.
            ErrorHelper.getError(exception);
        }
    }

    /**
     * input string dialog to be opened in a UI thread as it should be executed in a UI thread as the dialog needs UI part
     *
     * @param activity
     * @param message
     * @param topHint
     * @param yes
     * @param no
     * @param cancelableState
     * @param editTextResponseListener - listener to be called with nullable response
     */
    public static void inputString(final Activity activity, final String message, final String topHint, final String yes, final String no, final boolean cancelableState,
                                   final OnEditTextResponseListener editTextResponseListener) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The EditText is built in code and becomes the whole custom view of the
                    // dialog, set just before create().
                    final EditText input = new EditText(activity);
                    // A text field with sentence capitalization, so the keyboard capitalizes the
                    // first letter of each sentence.
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    if (topHint != null) {
                        input.setHint(topHint);
                    }
                    if (message != null) {
                        builder.setMessage(message);
                    }
                    // A null label leaves that button out; with both yes and no null and
                    // cancelableState false, nothing in the dialog can close it.
                    if (yes != null) {
                        builder.setPositiveButton(yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        if (editTextResponseListener != null) {
                                            // The typed text arrives as a String, possibly empty,
                                            // while null is kept for the negative button, a cancel
                                            // or a failure, so callers can tell an empty answer
                                            // from no answer.
                                            editTextResponseListener.onEditTextResponse(input.getText().toString());
                                        }
                                        dialog.dismiss();
                                    }
                                });
                    }
                    if (no != null) {
                        builder.setNegativeButton(no,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        if (editTextResponseListener != null) {
                                            // null signals the negative choice, the same value a
                                            // cancel or an exception produces.
                                            editTextResponseListener.onEditTextResponse(null);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                    }

                    builder.setCancelable(cancelableState);
                    if (cancelableState == true) {
                        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (editTextResponseListener != null) {
                                    editTextResponseListener.onEditTextResponse(null);
                                }
                            }
                        });
                    }

                    builder.setView(input);

                    // Window attributes are set after create() but before show(), so the animation
                    // and keyboard mode are in place for the first appearance.
                    AlertDialog dialog = builder.create();
                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        WindowManager.LayoutParams attributesParams = dialogWindow.getAttributes();
                        attributesParams.windowAnimations = R.style.dialog_animation;

                        // ALWAYS_VISIBLE asks for the soft keyboard as soon as the window takes
                        // focus, so the user can type without tapping the field first.
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                                SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    dialog.show();
                }
            });
        } catch (Exception exception) {
            ErrorHelper.getError(exception);
            // On an exception the listener receives null, the same signal as a cancel.
            if (editTextResponseListener != null) {
                editTextResponseListener.onEditTextResponse(null);
            }
        }
    }

    /**
     * YES/NO simple dialog to be opened in a UI thread as it should be executed in a UI thread as the dialog needs UI part
     *
     * @param activity
     * @param message
     * @param yes
     * @param no
     * @param cancelableState
     * @param dialogInterfaceListener
     */
    public static void simpleShow(final Activity activity, final String message, final String yes, final String no, final boolean cancelableState,
                                  final DialogInterfaceListener dialogInterfaceListener) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The builder's standard layout is used here, so the message and each button
                    // appear only when their text is non-null.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    if (message != null) {
                        builder.setMessage(message);
                    }
                    if (yes != null) {
                        builder.setPositiveButton(yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        if (dialogInterfaceListener != null) {
                                            // DialogInterfaceListener receives the DialogInterface
                                            // itself, unlike DialogListener, which is handed a
                                            // Dialog.
                                            dialogInterfaceListener.OnPositiveClick(dialog);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                    }
                    if (no != null) {
                        builder.setNegativeButton(no,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        if (dialogInterfaceListener != null) {
                                            dialogInterfaceListener.OnNegativeClick(dialog);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                    }

                    // No cancel listener is set, so a back press or an outside touch closes a
                    // cancelable dialog without telling dialogInterfaceListener.
                    builder.setCancelable(cancelableState);

                    AlertDialog dialog = builder.create();
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                    }

                    dialog.show();
                }
            });
        } catch (Exception exception) {
            // Failures go to ErrorHelper.getError, and no listener is notified.
            ErrorHelper.getError(exception);
        }
    }

    /**
     * show of ready dialog
     *
     * @param activity
     * @param drawable
     * @param text
     * @param confirmText
     * @param listener
     */
    public static void notifyWithImage(Context activity, Drawable drawable, String text, String confirmText, boolean cancelable, final NotificationListener listener) {
        // Follows the same flow as notify and adds the drawable in the iv_dest_flag image view;
        // the listener must be non-null and must dismiss the dialog itself.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_calvitia_notify, null);
        dialogBuilder.setView(dialogView);
        final Dialog dialog = dialogBuilder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        }
        dialog.setCancelable(cancelable);
        if (cancelable == true) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface cancelledDialog) {
                    listener.onDismiss(dialog);
                }
            });
        }


        Button confirm = dialogView.findViewById(R.id.btn_confirm);
        TextView message = dialogView.findViewById(R.id.tv_popup_text);
        ImageView pic = dialogView.findViewById(R.id.iv_dest_flag);

        confirm.setText(confirmText);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDismiss(dialog);
            }
        });

        // A null drawable leaves the image view empty.
        pic.setImageDrawable(drawable);

        message.setText(text);


        dialog.show();
    }
}
