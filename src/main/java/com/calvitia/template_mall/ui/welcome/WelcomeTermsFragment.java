/*
 * Shows the terms of service as a web page, reusing the privacy policy screen's layout with a
 * different title and address. onCreateView finds the title, back button and WebView and wires the
 * back click to WelcomeTermsFragmentListener, captured in onAttach. onViewCreated then loads the
 * terms address from a string resource.
 */
package com.calvitia.template_mall.ui.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvitia.template_mall.R;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

public class WelcomeTermsFragment extends Fragment {

    public interface WelcomeTermsFragmentListener {
        void navigateToWelcomeCalvitiaFragment();

    }

    private TextView tvTitle;
    private ImageButton btGoBack;
    private WebView webView;

    private WelcomeTermsFragmentListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
        // Both interface checks throw IllegalStateException at attach time, so a host that lacks
        // one never reaches onCreateView.
        if (!(getActivity() instanceof WelcomeTermsFragmentListener)) {
            throw new IllegalStateException("activity must implement " + WelcomeTermsFragmentListener.class);
        }
        listener = (WelcomeTermsFragmentListener) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.terms_and_privacy_policy_fragment, container, false);

        btGoBack = view.findViewById(R.id.iv_go_back);
        tvTitle = view.findViewById(R.id.tv_title);
        webView = view.findViewById(R.id.wv_tos);

        // Only this title and the loaded address differ from the privacy policy screen; the layout
        // ids are shared.
        tvTitle.setText(getContext().getString(R.string.terms_of_service));

        btGoBack.setOnClickListener(v -> listener.navigateToWelcomeCalvitiaFragment());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        // Runs after onCreateView has assigned webView; JavaScript is enabled first so the page's
        // scripts work on this load.
        webView.loadUrl(getResources().getString(R.string.welcome_link_terms_of_service));
    }

}
