/*
 * Shows the welcome screen: a "Let's go" button and a consent sentence whose "Terms" and "Privacy
 * Policy" words are tappable spans. Every tap goes to the host activity through
 * WelcomeCalvitiaFragmentListener, so the fragment itself never navigates. onAttach checks for
 * that listener and captures it before onCreateView wires the clicks. The span offsets are tied to
 * the exact wording of the hard-coded sentence.
 */
package com.calvitia.template_mall.ui.welcome;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvitia.template_mall.R;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

public class WelcomeCalvitiaFragment extends Fragment {


    /**
     * Navigation callbacks the host activity must implement; each one matches one tappable element
     * of this screen.
     */
    public interface WelcomeCalvitiaFragmentListener {
        void navigateToWelcomeIntroFragment();

        void navigateToWelcomeTermsFragment();

        void navigateToWelcomePrivacyPolicyFragment();
    }

    /**
     * Set in onAttach and read by the click handlers, so every click reaches the activity that
     * hosts the fragment.
     */
    private WelcomeCalvitiaFragmentListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a context that lacks either interface fails at once with
        // IllegalStateException, instead of failing later on the first click.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
        if (!(getActivity() instanceof WelcomeCalvitiaFragmentListener)) {
            throw new IllegalStateException("activity must implement " + WelcomeCalvitiaFragmentListener.class);
        }
        listener = (WelcomeCalvitiaFragmentListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_calvitia_fragment, container, false);
        Button goButton = view.findViewById(R.id.go_button);
        TextView termsStatement = view.findViewById(R.id.tv_terms_statement);

        goButton.setOnClickListener(v -> listener.navigateToWelcomeIntroFragment());
        String textString = "By selecting \"Let's go\" you are agreeing to our Terms and Privacy Policy";
        SpannableString spannableString = new SpannableString(textString);
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.navigateToWelcomeTermsFragment();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.navigateToWelcomePrivacyPolicyFragment();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        };
        // Offsets 48 to 53 cover exactly the five letters of "Terms" in textString: 13 characters
        // for "By selecting ", 10 for the quoted button label and 25 for " you are agreeing to our
        // " make 48. Any edit to the sentence means recounting these numbers.
        spannableString.setSpan(clickableSpanTerms, 48, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Runs from offset 58 to spannableString.length(), so the span always reaches the last
        // character whatever the sentence length.
        spannableString.setSpan(clickableSpanPrivacyPolicy, 58, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsStatement.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans, so
        // neither link would respond.
        termsStatement.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

}
