/*
 * Builds the third-party attribution screen. onCreate keeps the application context. onCreateView
 * inflates the layout and gives its RecyclerView a linear layout manager built from that context
 * and a LibraryAdapter over the items list. It then places an AboutLibraries fragment into a child
 * container.
 */
package com.calvitia.map.views.about.attribution;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.map.R;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import java.util.ArrayList;

/**
 * Fragment to show attributions and licenses of third-party libraries.
 */

public final class AttributionFragment extends Fragment {
    private Context appContext;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private LibsSupportFragment libsFragment;

    /**
     * Passed by reference to the adapter, which reads its size and entries directly from this
     * list.
     */
    private ArrayList<LibraryItem> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = this.getActivity().getApplicationContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);

        final View view = inflater.inflate(R.layout.fragment_attribution_settings, container, false);

        recyclerView = view.findViewById(R.id.rv_libraries);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(appContext);
        recyclerView.setLayoutManager(layoutManager);

        // The R.string fields let the library read library definitions kept as string resources.
        // Auto-detection adds any libraries it finds, withLibraries names further ones, and the
        // version text is a literal given here.
        libsFragment = new LibsBuilder()
                .withFields(R.string.class.getFields())
                .withAutoDetect(true)
                .withLibraries("AndroidSlidingUpPanel", "circularimageview", "zxing", "taptargetview",
                        "androidimagecropper", "searchablespinner", "androiddevicenames")
                .withAboutVersionShown(true)
                .withAboutVersionString("Version 4.2.14")
                .withLicenseShown(true)
                .withAboutAppName(getString(R.string.app_name))
                .withAboutIconShown(true)
                .withAboutVersionShown(true)
                .supportFragment();

        // The child fragment manager nests the library fragment inside this one. replace removes
        // any fragment already in that container, so repeated onCreateView calls leave only one.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_attribution, libsFragment).commit();

        // specify an adapter
        adapter = new LibraryAdapter(items);
        recyclerView.setAdapter(adapter);

        view.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
