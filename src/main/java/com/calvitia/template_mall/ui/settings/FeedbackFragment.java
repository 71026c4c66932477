/*
 * Collects star ratings for four questions plus an optional comment, stores them through
 * FeedbackRepository and submits them as analytics. onCreate builds the repository over the
 * feedback shared preferences and the custom-dimension ID array. onCreateView wires the four
 * rating bars into ratingBars in order, and onViewCreated fills them with the saved rates. The
 * submit button runs onClickSubmitFeedback after a short delay. A submission requires every
 * question to be rated; it then closes the screen and offers a Play Store rating if any answer got
 * five stars.
 */
package com.calvitia.template_mall.ui.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.calvitia.positioning.util.CalvitiaDialog;
import com.calvitia.positioning.util.interfaces.DialogListener;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.calvitia.ui.utils.repositories.FeedbackRepository;
import com.calvitia.ui.utils.ui.DiskUtils;

import org.piwik.sdk.Tracker;

public class FeedbackFragment extends Fragment {
    private Context mContext;
    private EditText mUserComment;
    private SharedPreferences mSharedPreferences;
    private Tracker mTracker;
    private RatingBar mFirstRating;
    private RatingBar mSecondRating;
    private RatingBar mThirdRating;
    private RatingBar mForthRating;
    private Button mSubmitFeedback;
    private FeedbackRepository mFeedbackRepository;
    /**
     * Array index i is the question number passed to the repository's getRate and changeRate, so
     * the bar order set in onCreateView decides which stored rate each bar reads and writes.
     */
    private RatingBar[] ratingBars;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity itself is kept, not the application context, because the dialog below casts
        // it to the main activity and openStore starts activities from it.
        mContext = requireActivity();
        // The length comes from the custom-dimension ID array, while onCreateView fills indices 0
        // to 3, so that array needs four entries for every slot to hold a bar.
        ratingBars = new RatingBar[mContext.getResources().getIntArray(R.array.feedbackRateCustomDimensionIDs).length];

        mSharedPreferences = mContext.getSharedPreferences(mContext.getString(R.string.feedback_preferences), Context.MODE_PRIVATE);
        mFeedbackRepository = new FeedbackRepository(new DiskUtils(mSharedPreferences, new Gson()), mContext.getResources().getIntArray(R.array.feedbackRateCustomDimensionIDs));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);

        Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_animation);

        mSubmitFeedback = view.findViewById(R.id.btn_feedback_submit);
        mSubmitFeedback.setVisibility(View.VISIBLE);
        mSubmitFeedback.startAnimation(myAnim);

        mFirstRating = view.findViewById(R.id.rb_feedback_first);
        mSecondRating = view.findViewById(R.id.rb_feedback_second);
        mThirdRating = view.findViewById(R.id.rb_feedback_third);
        mForthRating = view.findViewById(R.id.rb_feedback_forth);
        mUserComment = view.findViewById(R.id.et_tell_more);
        ratingBars[0] = mFirstRating;
        ratingBars[1] = mSecondRating;
        ratingBars[2] = mThirdRating;
        ratingBars[3] = mForthRating;

        // Add a listener to submit feedback
        mSubmitFeedback.setOnClickListener(v -> {
            // Disabling the button before the delayed call keeps repeated taps from queuing
            // several submissions; it is enabled again only when validation fails.
            v.setEnabled(false);
            // The no-argument Handler posts to the current thread's looper, here the main thread,
            // after the delay read from the on_click_delay resource.
            new Handler().postDelayed(FeedbackFragment.this::onClickSubmitFeedback, getResources().getInteger(R.integer.on_click_delay));
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateView();
    }

    private void updateView() {
        // If the user has previously submited a feedback, the rate is display
        for (int i = 0; i < ratingBars.length; i++) {
            ratingBars[i].setRating(mFeedbackRepository.getRate(i));
        }
    }

    private void onClickSubmitFeedback() {

        // Check is all questions have been answered before a feedback can be submitted.
        boolean isAllAnswered = true;
        for (RatingBar ratingBar : ratingBars) {
            // A rating of 0 marks a question the user left unanswered.
            if (ratingBar.getRating() == 0f) {
                isAllAnswered = false;
                break;
            }
        }
        if (!isAllAnswered) {
            Toast.makeText(mContext, "Please select a rating for all the questions.", Toast.LENGTH_LONG).show();
            // The click handler disabled the button, so it is re-enabled here to let the user
            // complete the ratings and submit again.
            mSubmitFeedback.setEnabled(true);
            return;
        }

        // Update the rate of feedback
        for (int i = 0; i < ratingBars.length; i++) {
            mFeedbackRepository.changeRate(i, ratingBars[i].getRating());
        }

        // An empty comment is never passed to the repository.
        if (mUserComment.getText().length() > 0) {
            mFeedbackRepository.tellUsMore(mUserComment.getText().toString());
        }

        mFeedbackRepository.submitAnalytics();

        // The screen closes first; the dialog or toast that follows is shown on mContext, the host
        // activity, rather than on this fragment.
        requireActivity().onBackPressed();

        boolean hasAtLeast5Star = false;
        for (RatingBar ratingBar : ratingBars) {
            // A rating of exactly 5 on any single bar sets the flag. Ratings of 3, 5, 2, 4 stop at
            // the second bar and show the dialog, while 4, 4, 4, 4 shows only the toast.
            if (ratingBar.getRating() == 5f) {
                hasAtLeast5Star = true;
                break;
            }
        }

        if (hasAtLeast5Star) {
            // Offer to send the user to Google Play to rate the app.
            CalvitiaDialog.show((CalvitiaAppTemplateMainActivity) mContext,
                    "Thank you for your feedback. \nWould you like to rate the app in the Play Store too?", "Yes", "No", false, new DialogListener() {
                        @Override
                        public void OnPositiveClick(Dialog mDialog) {
                            Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // These flags open the store in a separate task and keep it out of the
                            // activity history.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                openStore(goToMarket);
                                mDialog.dismiss();
                            } catch (ActivityNotFoundException e) {
                                // When no app handles the market: link, the same listing is opened
                                // through its web address instead.
                                openStore(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
                            }
                        }

                        @Override
                        public void OnNegativeClick(Dialog mDialog) {
                            mDialog.dismiss();
                        }
                    });

        } else {
            Toast.makeText(mContext, "Thank you for your feedback.", Toast.LENGTH_LONG).show();
        }

    }

    private void openStore(Intent goToMarket) {
        // Because mContext is an activity, starting from it needs no FLAG_ACTIVITY_NEW_TASK.
        mContext.startActivity(goToMarket);
    }

}
