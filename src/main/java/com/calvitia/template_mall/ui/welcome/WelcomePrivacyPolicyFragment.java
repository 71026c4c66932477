/*
 * Shows the privacy policy as a web page with a title and a back button. onCreateView inflates the
 * layout shared with the terms screen and sets the title and the back click. onViewCreated then
 * loads the policy address from a string resource into the WebView. Going back is left to the host
 * activity through WelcomePrivacyPolicyFragmentListener, which onAttach checks and captures.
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

public class WelcomePrivacyPolicyFragment extends Fragment {

    public interface WelcomePrivacyPolicyFragmentListener {
        void navigateToWelcomeCalvitiaFragment();

    }

    private TextView tvTitle;
    private ImageButton btGoBack;
    private WebView webView;

    private WelcomePrivacyPolicyFragmentListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
        // A host that lacks either interface causes IllegalStateException at attach time.
        if (!(getActivity() instanceof WelcomePrivacyPolicyFragmentListener)) {
            throw new IllegalStateException("activity must implement " + WelcomePrivacyPolicyFragmentListener.class);
        }
        listener = (WelcomePrivacyPolicyFragmentListener) getActivity();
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


        tvTitle.setText(getContext().getString(R.string.privacy_policy));

        // The back button does not pop the back stack itself; the activity decides how to return
        // to the welcome screen.
        btGoBack.setOnClickListener(v -> listener.navigateToWelcomeCalvitiaFragment());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JavaScript is turned on before loadUrl so the page's scripts run from the first load.
        // webView is assigned in onCreateView, which runs before this method.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getResources().getString(R.string.welcome_link_privacy_policy));
    }

}
