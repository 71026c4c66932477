/*
 * Shows a cancelable dialog that lists each zone of one searched entity as a row and passes the
 * user's choice back to a listener. newInstance stores the entity, listener and MapApi in fields.
 * onViewCreated builds one ExploreLocationOption per entity zone, fills in building and floor
 * names through MapApi's core API, and hands the list to ExploreOptionAdapter. A row click goes
 * through the adapter to navigateSelectedLocationClicked, and the closest-location button calls
 * navigateClosestLocationClicked; both pass this dialog, so the listener can read its entity or
 * dismiss it.
 */
package com.calvitia.ui.map.explore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitia.corepositioning.cppObjects.swig.EntityZoneVector;
import com.calvitia.map.MapApi;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.EntityZoneWrapper;
import com.calvitia.positioning.coreObjects.FloorInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.ExploreMapLocationOptionFragmentBinding;
import com.calvitia.ui.map.explore.adapter.ExploreOptionAdapter;
import com.calvitia.ui.map.explore.interfaces.ExploreLocationOptioningListener;
import com.calvitia.ui.map.explore.model.ExploreLocationOption;
import com.calvitia.ui.models.beans.map.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ExploreLocationOptionDialog extends DialogFragment {
    public static final String TAG = ExploreLocationOptionDialog.class.getSimpleName();
    /**
     * Its zones become the rows, and it is also bound to the layout and returned by
     * getSearchEntity; when null, the list and the counter are left unset.
     */
    private SearchEntity searchEntity;

    private ExploreLocationOptioningListener listener;
    /**
     * Supplies the metadata repository and building lookups that turn each zone into display
     * names, so it must be non-null whenever searchEntity is.
     */
    private MapApi mapApi;
    private ExploreMapLocationOptionFragmentBinding mBinding;

    /**
     * Used when the framework recreates the dialog. The entity, listener and MapApi can't be kept
     * in the arguments, so a recreated dialog closes itself in onCreate.
     */
    public ExploreLocationOptionDialog() {
    }

    /**
     * Constructors are private so that callers go through newInstance, which also attaches an
     * arguments bundle.
     */
    private ExploreLocationOptionDialog(SearchEntity searchEntity, SearchResult searchResult,
                                        ExploreLocationOptioningListener locationOptioningListener,
                                        MapApi api) {
        this.searchEntity = searchEntity;
        mapApi = api;
        listener = locationOptioningListener;
    }

    private ExploreLocationOptionDialog(SearchEntity searchEntity, ExploreLocationOptioningListener locationOptioningListener,
                                        MapApi api) {
        this.searchEntity = searchEntity;
        listener = locationOptioningListener;
        mapApi = api;
    }

    public static ExploreLocationOptionDialog newInstance(SearchEntity searchEntity, SearchResult searchResult,
                                                          ExploreLocationOptioningListener locationOptioningListener,
                                                          MapApi api) {
        ExploreLocationOptionDialog dialog = new ExploreLocationOptionDialog(searchEntity, searchResult, locationOptioningListener, api);
        // The bundle stays empty because all state lives in fields, which is why a recreated
        // instance comes back without a listener.
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Same as the other factory but without a SearchResult; the MapApi comes before the listener
     * in this parameter order.
     */
    public static ExploreLocationOptionDialog newInstance(SearchEntity searchEntity, MapApi api,
                                                          ExploreLocationOptioningListener locationOptioningListener) {
        ExploreLocationOptionDialog dialog = new ExploreLocationOptionDialog(searchEntity, locationOptioningListener, api);
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws if
            // the fragment manager has already saved its state.
            dismissAllowingStateLoss();
        }
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog framework attaches the returned root
        // itself; mBinding is kept for onViewCreated.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.explore_map_location_option_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without a context the list is not built, but the closest-location button below is wired
        // anyway.
        Context context = getContext();
        if (context != null) {

            List<ExploreLocationOption> exploreList = new ArrayList<>();
            if (searchEntity != null) {
                EntityZoneVector entityZones = searchEntity.getEntityZones();

                // One row per zone, so an entity with 3 zones gives 3 options that share the
                // entity's name and map data type but each carry their own zone's id, building,
                // floor and landmark.
                for (int i = 0; i < entityZones.size(); i++) {
                    // The wrapper resolves the entity, building and floor ids and the nearby
                    // landmark name for this zone through the metadata repository.
                    EntityZoneWrapper wrapper = new EntityZoneWrapper(mapApi.getCoreApi().getMetadataRepository(),
                            entityZones.get(i));

                    ExploreLocationOption option = new ExploreLocationOption();
                    option.setName(searchEntity.getName());
                    option.setEntityId(wrapper.getEntityId());
                    // swigValue turns the native enum into the int that the listener later
                    // receives.
                    option.setMapDataType(searchEntity.getMapDataType().swigValue());

                    BuildingInfo buildingInfo = mapApi.getCoreApi().getBuildingInfo(wrapper.getBuildingId());
                    // An unknown building leaves both the building and floor names null; the floor
                    // lookup is nested because it needs the BuildingInfo.
                    if (buildingInfo != null) {
                        option.setBuildingName(buildingInfo.getShortName());

                        FloorInfo floorInfo = buildingInfo.getFloorInfo(wrapper.getFloorId());
                        if (floorInfo != null) {
                            option.setFloorName(floorInfo.getLongName());
                        }
                    }

                    option.setNearbyLandmark(wrapper.getNearbyLandmarkName());

                    exploreList.add(option);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                mBinding.rvExploreLocationOptionList.setLayoutManager(layoutManager);
                ExploreOptionAdapter adapter = new ExploreOptionAdapter(context, this, exploreList, listener);
                mBinding.rvExploreLocationOptionList.setAdapter(adapter);

                DividerItemDecoration itemDecor = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                mBinding.rvExploreLocationOptionList.addItemDecoration(itemDecor);
                // The list is built once here, so a fixed size lets the RecyclerView skip
                // re-measuring itself.
                mBinding.rvExploreLocationOptionList.setHasFixedSize(true);

                // The counter is the row count, a space and the locations string, so 3 zones give
                // "3 " followed by that string.
                String locationCounter = exploreList.size() + " " + getString(R.string.locations);

                mBinding.tvExploreLocationOptionNumLocations.setText(locationCounter);
                mBinding.setSearchEntity(searchEntity);
            }
        }

        // This click passes only the dialog, not an option, so picking the closest location is
        // left to the listener.
        mBinding.btnNavigateClosestLocation
                .setOnClickListener(v -> listener.navigateClosestLocationClicked(ExploreLocationOptionDialog.this));
    }

    /**
     * Lets a listener read the entity back from the dialog it receives in either callback.
     */
    public SearchEntity getSearchEntity() {
        return searchEntity;
    }
}
