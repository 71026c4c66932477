/*
 * Shows the app's open-source attributions by embedding a fragment from the about-libraries
 * library inside this fragment's layout. onCreate stores the application context. onCreateView
 * inflates the layout, gives the list a vertical layout manager and a LibraryAdapter over libs,
 * and calls setupLibraries. That method configures the embedded fragment with the app name, icon,
 * version and a fixed set of extra libraries, then places it in the fl_attribution container
 * through the child fragment manager.
 */
package com.calvitia.template_mall.ui.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.ui.views.adapters.LibraryAdapter;
import com.calvitia.ui.views.adapters.LibraryItem;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import java.util.ArrayList;

public class AttributionFragment extends Fragment {

    private Context mContext;
    private LibsSupportFragment fragment;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mRecyclerAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private ArrayList<LibraryItem> libs = new ArrayList<>();

    public AttributionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView and setupLibraries both read this context, so it must be set here before
        // the view is created.
        mContext = requireActivity().getApplicationContext();
    }

    // Inflate the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        View view = inflater.inflate(R.layout.fragment_attribution, container, false);

        mRecyclerView = view.findViewById(R.id.rv_libraries);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);

        setupLibraries();

        mRecyclerAdapter = new LibraryAdapter(libs);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        view.setVisibility(View.VISIBLE);
        return view;
    }

    private void setupLibraries() {
        LibsBuilder libsBuilder = new LibsBuilder();
        PackageManager packageManager = mContext.getPackageManager();

        try {
            PackageInfo info = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            String versionName = info.versionName;
            // A versionName of "1.2" gives the header text "Version 1.2"; an empty name leaves the
            // library's own version text in place.
            if (versionName.isEmpty() == false) {
                libsBuilder.withAboutVersionShown(true);
                libsBuilder.withAboutVersionString("Version " + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        fragment = libsBuilder
                .withFields(R.string.class.getFields())
                .withAutoDetect(true)
                .withLibraries("AndroidSlidingUpPanel", "circularimageview", "zxing",
                        "taptargetview", "androidimagecropper",
                        "searchablespinner", "androiddevicenames")
                .withLicenseShown(true)
                .withAboutAppName(getString(R.string.app_name))
                .withAboutIconShown(true)
                .withAboutVersionShown(true)
                .supportFragment();

        // Using replace rather than add means a repeated call swaps out the earlier embedded
        // fragment instead of stacking a second one in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_attribution, fragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
