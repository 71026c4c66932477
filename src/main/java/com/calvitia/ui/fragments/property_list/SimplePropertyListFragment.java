/*
 * Shows a searchable list of properties taken from the core API. Long names that start with the
 * query come first, then those that only contain it, and each group is sorted case-insensitively.
 * onCreate gets the map and core APIs from the host activity, and the search box rebuilds the list
 * on every change or submit. If no property data is loaded when the view is first created, a timer
 * polls once a second until it appears. Each rebuild makes a new adapter whose callbacks clear
 * itinerary state after caching, center the map after plotting, and tell the listener when a
 * building is plotted.
 */
package com.calvitia.ui.fragments.property_list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.interfaces.OnActionCompleteCallback;
import com.calvitia.ui.managers.ItineraryManager;
import com.calvitia.ui.managers.PreferenceManager;
import com.calvitia.ui.utils.helpers.AndroidHelper;
import com.calvitia.ui.views.adapters.property_lists.SimplePropertyListRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SimplePropertyListFragment extends Fragment {

    /**
     * Called after a building is plotted successfully, then set to null, so it fires once for each
     * setListener call.
     */
    SimplePropertyListFragmentListener listener;

    public interface SimplePropertyListFragmentListener {
        void onPropertySelected();
    }

    public static final String TAG = SimplePropertyListFragment.class.getSimpleName();

    // region ---varaibles for UI, Core Java SDK and API---
    private MapUiApi mapUiApi;
    MapApi mapApi;
    CoreApi coreApi;
    ItineraryManager itineraryManager;
    // endregion

    // region ---views---
    private RecyclerView propertyList;
    TextView noPropertyText;
    // endregion

    // region ---other variables---
    private String searchQuery = "";
    private Timer propertyPollTimer;
    // endregion

    // region ---Fragment 生命週期---

    // region onAttach
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Rejects hosts that don't provide the UI API before onCreate casts the activity to that
        // provider.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }
    // endregion

    // region onCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // region ---UI, Core Java SDK and API---
        mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        // The core API is reached through the map API, and both must be set before onViewCreated
        // because updatePropertyList uses them.
        mapApi = mapUiApi.getMapApi();
        coreApi = mapApi.getCoreApi();
        // endregion
    }
    // endregion

    // region onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_property_list, container, false);
        propertyList = view.findViewById(R.id.rv_property_data_list);
        propertyList.setLayoutManager(new LinearLayoutManager(getContext()));
        noPropertyText = view.findViewById(R.id.tv_no_property_found);

        SearchView searchView = view.findViewById(R.id.sv_property_list_title);
        // Both callbacks store the raw text and rebuild the whole list, and returning false leaves
        // the event to the SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                searchQuery = newText;
                updatePropertyList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchQuery = newText;
                updatePropertyList();
                return false;
            }
        });

        return view;
    }
    // endregion

    // region onViewCreated
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds at once from whatever data exists; if there is none, the list is empty until the
        // poll below finds data.
        updatePropertyList();

        // region ---控制第一次開啟時，正好 property info還沒回傳如何處理---
        if (coreApi.getPropertyInfos() == null || coreApi.getPropertyInfos().size() == 0) {
            // The timer is kept in a field so onDestroyView can stop it if data never arrives
            // while the view exists.
            final Timer timer = new Timer();
            propertyPollTimer = timer;
            // The first check runs at once and then every 1000 ms, on the timer's background
            // thread.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Map<Integer, PropertyInfo> properties = coreApi.getPropertyInfos();

                    if (properties != null && properties.size() != 0) {
                        // The rebuild touches views, so it is posted to the main looper instead of
                        // running on the timer thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The view may have been destroyed between the post and its run, and
                            // then the rebuild is skipped.
                            if (getView() != null) {
                                updatePropertyList();
                            }
                        });
                        // Stops polling once data is seen; onDestroyView may still cancel it
                        // again, and an extra Timer.cancel call has no effect.
                        timer.cancel(); // cancel the timer
                    }
                }
            }, 0L, 1 * 1000);
        }
        // endregion
    }
    // endregion

    @Override
    public void onDestroyView() {
        // Stops polling if the view goes away before data arrives, and clears the field so the
        // next view can start its own timer.
        if (propertyPollTimer != null) {
            propertyPollTimer.cancel();
            propertyPollTimer = null;
        }
        super.onDestroyView();
    }

    public final void setListener(SimplePropertyListFragment.SimplePropertyListFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Splits names into a prefix group and a contains group and drops the rest. For example, with
     * query "ab", "Abbey" goes first, "Cab" follows, and "Xy" is dropped. An empty query matches
     * every name as a prefix, so all named properties are listed alphabetically.
     */
    final synchronized void updatePropertyList() {
        ArrayList<PropertyInfo> properties = new ArrayList<>();
        Map<Integer, PropertyInfo> propertyInfos = coreApi.getPropertyInfos();
        if (propertyInfos != null && propertyInfos.size() != 0) {
            // A null query is treated as empty, which matches every name.
            String query = searchQuery == null ? "" : searchQuery;
            List<PropertyInfo> propertyNameSearchResult = new ArrayList<>();
            List<PropertyInfo> propertyKeyWordSearchResult = new ArrayList<>();
            for (Map.Entry<Integer, PropertyInfo> entry : propertyInfos.entrySet()) {
                PropertyInfo info = entry.getValue();

                // region ---只需要顯示，有 long name 的property3---
                String longname = info.getLongName();
                // Properties without a long name are never listed, which also keeps getLongName
                // non-null in the comparators and the contains check below.
                if (longname == null) continue;
                // endregion

                if (longname.toLowerCase().startsWith(query.trim().toLowerCase())) {
                    // Matching ignores case and trims the query but not the name, so " ab "
                    // matches "ABC".
                    propertyNameSearchResult.add(info);
                } else {
                    // Everything not matched as a prefix is only a candidate; the contains pass
                    // below keeps or drops it.
                    propertyKeyWordSearchResult.add(info);
                }
            }

            Collections.sort(propertyNameSearchResult, new Comparator<PropertyInfo>() {
                @Override
                public int compare(PropertyInfo o1, PropertyInfo o2) {
                    return o1.getLongName().compareToIgnoreCase(o2.getLongName());
                }
            });
            properties.addAll(propertyNameSearchResult);

            // properties whose long name contains the query but does not start with it
            List<PropertyInfo> propertyContainsSearchResult = new ArrayList<>();
            // A second pass keeps candidates whose name contains the trimmed query anywhere.
            for (int i = 0; i < propertyKeyWordSearchResult.size(); i++) {
                PropertyInfo info = propertyKeyWordSearchResult.get(i);
                if (info.getLongName().toLowerCase().contains(query.trim().toLowerCase())) {
                    propertyContainsSearchResult.add(info);
                }
            }
            if (propertyContainsSearchResult.size() > 0) {
                Collections.sort(propertyContainsSearchResult, new Comparator<PropertyInfo>() {
                    @Override
                    public int compare(PropertyInfo o1, PropertyInfo o2) {
                        return o1.getLongName().compareToIgnoreCase(o2.getLongName());
                    }
                });

                properties.addAll(propertyContainsSearchResult);
            }
        }

        // A fresh adapter is built on every rebuild; its callback reads listener and
        // itineraryManager at call time, so either can be set after the adapter is created.
        SimplePropertyListRecyclerAdapter adapter = new SimplePropertyListRecyclerAdapter(getContext(), properties, new OnMapDataSelectedListener() {
            @Override
            public void onMapDataCached(Common.MapDataType mapDataType, int dataId, boolean success) {
                if (success) {
                    // A successful cache of new map data makes the stored itinerary stale, so the
                    // preferences are cleared and the manager is reset if one is set.
                    PreferenceManager.getInstance(getContext()).clearItineraryPreferences();

                    if (itineraryManager != null) {
                        itineraryManager.reset();
                    }
                }
            }

            @Override
            public void onMapDataPlotted(Common.MapDataType mapDataType, int dataId, boolean success) {
                // Centering happens whether or not plotting succeeded.
                mapApi.centerPropertyInMap();

                if (success) {
                    if (listener != null) {
                        // Only a successful BUILDING plot notifies the listener.
                        if (mapDataType == Common.MapDataType.BUILDING) {
                            listener.onPropertySelected();
                            listener = null;
                        }
                    }

                    // After a successful plot, a building selection that is still active is
                    // applied again by its id.
                    if (mapApi.getSelectedLocation().isBuildingSelected()) {
                        mapApi.setSelectedBuilding(mapApi.getSelectedLocation().getBuildingId());
                    }
                }
            }
        }, mapUiApi);
        propertyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The callback may run after the fragment is detached, hence the context check before
        // views are touched.
        AndroidHelper.checkConnectionAndNotify(getContext(), new OnActionCompleteCallback() {
            @Override
            public void onActionComplete(boolean isSuccess) {
                Context context = getContext();
                if (context == null) {
                    return;
                }

                // Visibility depends only on whether the property map is null, so an empty map
                // leaves the text hidden; the message text depends separately on the connection
                // check result.
                if (coreApi.getPropertyInfos() == null) {
                    noPropertyText.setVisibility(View.VISIBLE);
                } else {
                    noPropertyText.setVisibility(View.INVISIBLE);
                }

                if (isSuccess) {
                    noPropertyText.setText(context.getString(R.string.simple_property_list_not_found_internet));
                } else {
                    noPropertyText.setText(context.getString(R.string.simple_property_list_not_found_licence));
                }
            }
        });

    }

    /**
     * Optional; when it is null, a successful cache only clears the stored preferences.
     */
    public final void setItineraryManager(ItineraryManager itineraryManager) {
        this.itineraryManager = itineraryManager;
    }

}
