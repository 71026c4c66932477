/*
 * Shows a dialog listing the places where the given home entities can be found, each with
 * building, floor and nearby landmark names, plus a logo and a button for the closest location.
 * onCreateView takes the first home entity's property and fetches its search entities from
 * CoreApi. For each home entity it keeps one zone per search entity whose entity id and building
 * id match. The rows go to LocationOptionAdapter with the listener, and the last match sets both
 * the logo uid and homeSearchEntity. The CoreApi, list and listener live only in fields set by
 * newInstance, so a dialog rebuilt by the framework has none and dismisses itself.
 */
package com.calvitia.locmarketing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.EntityZoneVector;
import com.calvitia.locmarketing.LocationOptionAdapter;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.LocationOptionFragmentBinding;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.MultiLocationModel;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.EntityZoneWrapper;
import com.calvitia.positioning.coreObjects.FloorInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.core.utils.common.Params;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LocationOptionDialog extends DialogFragment {

    public static final String TAG = "LocationOptionDialog";
    /**
     * Address prefix to which a logo uid is appended in loadLocationLogoImage.
     */
    private static final String BASE_IMAGE_URL = Params.onServer("https://storage.example/api/v1/storage?key=PUBLIC_ICONS_READ_KEY&id=");

    private CoreApi coreApi;
    private List<HomeEntity> homeEntityList;

    private LocationOptionFragmentBinding mBinding;
    private LocationOptioningListener listener;

    /**
     * Search entity of the last match found in onCreateView; it is null before then and stays null
     * if nothing matches.
     */
    private SearchEntity homeSearchEntity;

    /**
     * Used when the framework recreates the dialog. The dependencies can't be kept in the
     * arguments, so a recreated dialog closes itself in onCreateView.
     */
    public LocationOptionDialog() {
    }

    private LocationOptionDialog(CoreApi coreApi, List<HomeEntity> homeEntityPos, LocationOptioningListener listener) {
        this.coreApi = coreApi;
        this.homeEntityList = homeEntityPos;
        this.listener = listener;

    }

    /**
     * The only way to supply the dependencies; the arguments Bundle is left empty, so nothing set
     * here survives recreation.
     */
    public static LocationOptionDialog newInstance(CoreApi coreApi, List<HomeEntity> homeEntityPos, LocationOptioningListener listener) {
        LocationOptionDialog locationOptionFragment = new LocationOptionDialog(coreApi, homeEntityPos, listener);
        Bundle args = new Bundle();
        locationOptionFragment.setArguments(args);
        return locationOptionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning early skips inflating, so the rest of this method can rely on coreApi being
        // set.
        if (coreApi == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.location_option_fragment, container, false);

        Context context = getContext();
        if (context != null) {
            // Needs a non-empty list: the title and the property id used for the lookup come only
            // from the first home entity.
            final String propertyName = homeEntityList.get(0).getName();
            mBinding.tvLocationPropertyName.setText(propertyName);
            int propertyId = homeEntityList.get(0).getPropertyId();
            Collection<SearchEntity> searchEntities = coreApi.getSearchEntityListByPropertyId(propertyId);
            List<MultiLocationModel> multiLocationModelList = new ArrayList<>();

            // Overwritten by every match, so the logo comes from the last matched search entity;
            // it stays null if nothing matches.
            String uid = null;
            for (HomeEntity entityPoint : homeEntityList) {
                int homeEntityPointBuildingId = entityPoint.getBuildingId();
                int homeEntityId = entityPoint.getEntityId();
                // Example: a home entity with entity 7 in building 2, and search entity A in
                // building 2 with zones for entities 5, 7 and 7, gives one row from the first zone
                // 7; a search entity in building 3 is skipped.
                for (SearchEntity searchEntity : searchEntities) {
                    EntityZoneVector entityZoneVector = searchEntity.getEntityZones();
                    for (int j = 0; j < entityZoneVector.size(); j++) {
                        // The entity id is checked on the zone, but the building id is checked on
                        // the search entity itself.
                        if (homeEntityId == entityZoneVector.get(j).getEntityId() && homeEntityPointBuildingId == searchEntity.getBuildingId()) {
                            homeSearchEntity = searchEntity;
                            uid = searchEntity.getLogoImageUid();
                            // The row's entity id, and the building and floor used for the names,
                            // come from the wrapped zone.
                            EntityZoneWrapper entityZoneWrapper = new EntityZoneWrapper(coreApi.getMetadataRepository(), entityZoneVector.get(j));
                            MultiLocationModel multiLocationModel = new MultiLocationModel();
                            multiLocationModel.setSearchEntityName(searchEntity.getName());
                            multiLocationModel.setEntityId(entityZoneWrapper.getEntityId());
                            multiLocationModel.setMapDataType(searchEntity.getMapDataType());
                            BuildingInfo buildingInfo = coreApi.getBuildingInfo(entityZoneWrapper.getBuildingId());
                            // Building and floor names stay null when CoreApi has no info for
                            // them.
                            if (buildingInfo != null) {
                                multiLocationModel.setBuildingName(buildingInfo.getShortName());
                                FloorInfo floorInfo = buildingInfo.getFloorInfo(entityZoneWrapper.getFloorId());
                                if (floorInfo != null) {
                                    multiLocationModel.setFloorName(floorInfo.getLongName());
                                }
                            }

                            multiLocationModel.setNearByLandmarkName(entityZoneWrapper.getNearbyLandmarkName());
                            multiLocationModelList.add(multiLocationModel);
                            // Leaves only the zone loop, so the same home entity can still add
                            // rows for other search entities.
                            break;
                        }
                    }
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            mBinding.rvLocationOptionList.setLayoutManager(linearLayoutManager);
            // The adapter receives this dialog and the listener along with the rows.
            LocationOptionAdapter adapter = new LocationOptionAdapter(context, this, multiLocationModelList, listener);
            mBinding.rvLocationOptionList.setAdapter(adapter);
            mBinding.rvLocationOptionList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            mBinding.rvLocationOptionList.setHasFixedSize(true);

            loadLocationLogoImage(mBinding.ivLocationOptionLogo, uid);
        }

        // Set even when there is no context; it passes this dialog, whose getEntityInfo and
        // getHomeSearchEntity are public.
        mBinding.btnNavigateClosestLocation.setOnClickListener(view -> listener.navigateClosestLocationClicked(this));

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The context is cast to Activity, so the dialog must be hosted by one; on every resume
        // the window is set to full width with height fitted to its content.
        Context context = getContext();
        if (context != null) {
            Activity activity = (Activity) context;
            Dialog dialog = getDialog();
            if (activity != null && dialog != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    /**
     * Placeholder and error use the same store icon; the bitmap gets corners of radius 8 and is
     * then fit-centered, in the order given to MultiTransformation.
     */
    private void loadLocationLogoImage(ImageView locationLogo, String uid) {
        Glide.with(locationLogo.getContext())
                .load(BASE_IMAGE_URL + uid)
                .placeholder(R.drawable.ic_no_internet_store_icon)
                .error(R.drawable.ic_no_internet_store_icon)
                .transform(new MultiTransformation<>(new RoundedCorners(8),
                        new FitCenter()))
                .into(locationLogo);
    }

    /**
     * Returns the first home entity, the one whose property name the dialog shows, or null for a
     * null or empty list.
     */
    public HomeEntity getEntityInfo() {
        if (homeEntityList != null && !homeEntityList.isEmpty()) {
            return homeEntityList.get(0);
        }
        return null;
    }

    public SearchEntity getHomeSearchEntity() {
        return homeSearchEntity;
    }

    /**
     * navigateClosestLocationClicked is fired by the button in onCreateView; the other callback is
     * not called in this class and is only handed to the adapter with the listener.
     */
    public interface LocationOptioningListener {
        void navigateSelectedLocationClicked(LocationOptionDialog locationOptionDialog, int entityId, Common.MapDataType mapDataType);

        void navigateClosestLocationClicked(LocationOptionDialog locationOptionDialog);
    }
}
