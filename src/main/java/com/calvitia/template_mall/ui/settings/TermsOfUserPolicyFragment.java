/*
 * Inflates the page layout, sets its title, wires the back icon to pop the navigation stack, and
 * loads the terms URL from string resources into the WebView.
 */
package com.calvitia.template_mall.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.calvitia.template_mall.R;

/**
 * The terms of use page, opened from the settings; back returns there.
 */
public class TermsOfUserPolicyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is the same layout PrivacyPolicyFragment uses. Only the title text and the loaded
        // URL differ.
        View view = inflater.inflate(R.layout.terms_and_privacy_policy_fragment, container, false);
        view.<TextView>findViewById(R.id.tv_title).setText(R.string.terms_of_service);
        view.findViewById(R.id.iv_go_back).setOnClickListener(v -> Navigation.findNavController(v).popBackStack());
        WebView webView = view.findViewById(R.id.wv_tos);
        // The address is a string resource, so it can be changed per resource configuration
        // without touching code.
        webView.loadUrl(getString(R.string.welcome_link_terms_of_service));
        return view;
    }
}
