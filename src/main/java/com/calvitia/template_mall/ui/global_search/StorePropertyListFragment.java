/*
 * Lists the properties that contain one store and sends the user to the map for the property they
 * pick. onCreate gets an activity-scoped MallmAppViewModel and a fragment-scoped
 * PropertyViewModel. onCreateView builds the adapter and the radius controls, and onViewCreated
 * parses the store from the poiJson argument and starts observing. Radius changes go to
 * PropertyViewModel, and its list is cut down to the store's zones, de-duplicated and sorted by
 * distance before it reaches the adapter. Picking a property either navigates straight to the map
 * or, when the store has several zones, asks PropertyViewModel for a search entity; that entity's
 * observer then navigates or opens a location dialog whose callbacks navigate.
 */
package com.calvitia.template_mall.ui.global_search;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.map.MapApi;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.data.repositories.PropertiesRepository;
import com.calvitia.template_mall.databinding.StorePropertyListFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.category.adapter.Poi;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnPropertySelectedListener;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.calvitia.template_mall.ui.properties.PropertyViewModel;
import com.calvitia.template_mall.ui.properties.adapters.PropertyListVerticalAdapter;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.map.explore.ExploreLocationOptionDialog;
import com.calvitia.ui.map.explore.interfaces.ExploreLocationOptioningListener;
import com.calvitia.ui.utils.helpers.AndroidHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorePropertyListFragment extends Fragment implements IOnPropertySelectedListener, ExploreLocationOptioningListener {

    private StorePropertyListFragmentBinding mViewDataBinding;
    private MallmAppViewModel mMallMappViewModel;
    private PropertyViewModel mPropertyViewModel;
    private PropertyListVerticalAdapter mAdapter;
    /**
     * Taken from the host's MapUiApi in onCreate and handed to the location option dialog.
     */
    private MapApi mapApi;
    /**
     * Parsed from the poiJson argument in setupObservers; updatePropertyList and propertySelected
     * both read it, so they depend on setupObservers having run first.
     */
    private Poi poi;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onCreate casts the host to CalvitiaMapUiApiProvider, so checking here fails with a clear
        // message instead of a ClassCastException later.
        if (context instanceof CalvitiaMapUiApiProvider) {
            return;
        }
        throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application _application = requireActivity().getApplication();

        MapUiApi mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        mapApi = mapUiApi.getMapApi();

        // The factory is built around the host's MapUiApi, and the provider is scoped to the
        // activity, so every fragment of the same activity gets the same MallmAppViewModel
        // instance.
        ViewModelProvider.Factory provider = MallmAppViewModel.createProvider(_application, mapUiApi);
        ViewModelProvider mappViewModelProvider = new ViewModelProvider((requireActivity()), provider);
        mMallMappViewModel = mappViewModelProvider.get(MallmAppViewModel.class);

        // These two values go into the PropertyViewModel factory, which is used only when the
        // model is first created for this fragment; an instance that already exists is returned
        // unchanged and keeps its earlier values.
        String countryCode = mMallMappViewModel.getUserCountryCode();
        boolean filterEnable = mMallMappViewModel.getEnablePropertiesFilter();

        ViewModelProvider.Factory propertyViewModelFactoryProvider = PropertyViewModel.createProvider(_application, mapUiApi, countryCode, filterEnable);
        ViewModelProvider myModelProvider = new ViewModelProvider(this, propertyViewModelFactoryProvider);
        mPropertyViewModel = myModelProvider.get(PropertyViewModel.class);

        mMallMappViewModel.getPropertyIds();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.store_property_list_fragment, container, false);
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The adapter works from both view models and opens its own fragments through the child
        // fragment manager; this fragment registers as its property-selection listener.
        mAdapter = new PropertyListVerticalAdapter(getActivity(), mPropertyViewModel, mMallMappViewModel, getChildFragmentManager());
        mAdapter.addPropertySelectListener(this);
        mViewDataBinding.setAdapter(mAdapter);
        AndroidHelper.hideKeyboard(requireActivity());
        CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_STORE_PROPERTY_LIST");
        // setupUI runs only after inflation because it writes to the binding's radius views.
        setupUI();
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered after onCreateView, so the binding and adapter they write to
        // already exist and the view lifecycle owner is available.
        setupObservers();
    }

    private void setupUI() {
        // PropertyViewModel handles the seek bar changes itself; its radius LiveData, observed in
        // setupObservers, keeps the label in step.
        mViewDataBinding.propertyListRadius.setOnSeekBarChangeListener(mPropertyViewModel);
        mViewDataBinding.propertyListRadius.setProgress(PropertiesRepository.MAX_RADIUS);

        mViewDataBinding.propertyListRadius.setMax(PropertiesRepository.MAX_RADIUS);
        // The radius controls start hidden, and the button toggles them between VISIBLE and GONE.
        mViewDataBinding.propertyListRadiusGroup.setVisibility(View.GONE);
        mViewDataBinding.propertyListRadiusBtn.setOnClickListener(view -> {
            if (mViewDataBinding.propertyListRadiusGroup.getVisibility() == View.VISIBLE)
                mViewDataBinding.propertyListRadiusGroup.setVisibility(View.GONE);
            else mViewDataBinding.propertyListRadiusGroup.setVisibility(View.VISIBLE);

        });

    }

    private void setupObservers() {
        // fromBundle throws IllegalArgumentException if poiJson is missing or null.
        String poiJson = StorePropertyListFragmentArgs.fromBundle(getArguments()).getPoiJson();

        // poi is set here, before any observer below can deliver, because updatePropertyList and
        // the selection callbacks read its zones.
        poi = new Gson().fromJson(poiJson, Poi.class);
        mViewDataBinding.tvStore.setText(poi.entityNameId);

        // Each radius value s is formatted through R.string.km to build the label text.
        mPropertyViewModel.getRadiusLiveData().observe(getViewLifecycleOwner(), s -> mViewDataBinding.propertyListRadiusLabel.setText(String.format(getString(R.string.km), s)));

        // The first request uses MAX_RADIUS, the same value setupUI puts on the seek bar; every
        // list delivered then passes through updatePropertyList.
        mPropertyViewModel.getPropertiesListByRadius(PropertiesRepository.MAX_RADIUS).observe(getViewLifecycleOwner(), this::updatePropertyList);

        mMallMappViewModel.getDisclaimerMutableLiveData()
                .observe(getViewLifecycleOwner(), disclaimer -> {
                    // Null values are skipped, so the adapter keeps the last disclaimer it was
                    // given.
                    if (null != disclaimer) mAdapter.setDisclaimer(disclaimer);
                });

        mMallMappViewModel.getDisclaimerResponseMutableLiveData().observe(getViewLifecycleOwner(), allDisclaimers -> {
            if (allDisclaimers != null) mAdapter.setAllDisclaimers(allDisclaimers);
        });

        // Receives the result of retrieveLocationOptionDialogData, which propertySelected starts.
        // With one zone it navigates to the map by entity name; with more than one it opens
        // ExploreLocationOptionDialog with this fragment as listener. A null result shows an error
        // toast, and zero zones leads to no navigation.
        mPropertyViewModel.getmLocationOptionSearchEntityData()
                .observe(getViewLifecycleOwner(), searchEntity -> {
                    Logger.d("getmLocationOptionSearchEntityData onChange: searchEntityData %s", searchEntity);
                    if (null != searchEntity) {
                        if (searchEntity.getEntityZones().size() == 1) {
                            StorePropertyListFragmentDirections.ActionStorePropertyListFragmentToMapFragment directions = StorePropertyListFragmentDirections.actionStorePropertyListFragmentToMapFragment();
                            directions.setSearchEntityNameKey(searchEntity.getName());
                            NavController navController = Navigation.findNavController(getView());
                            navController.navigate(directions);
                        } else if (searchEntity.getEntityZones().size() > 1) {

                            ExploreLocationOptionDialog.newInstance(searchEntity, mapApi, this).show(getChildFragmentManager(), null);

                        }
                    } else {
                        android.widget.Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.retrieve_search_location_error), Toast.LENGTH_SHORT).show();
                    }
                    ((CalvitiaAppTemplateMainActivity) getActivity()).hideProgressBar();

                });


    }

    /**
     * Keeps only the list items whose property id matches one of the store's zones, found through
     * PropertyViewModel, and adds each property once even when several zones share it; it then
     * sorts by ascending distance. For example, zones with property ids 7, 3, 7 and a list holding
     * 3 at distance 5 and 7 at distance 2 give [7, 3]. A zone whose property is not in the list is
     * dropped.
     */
    private void updatePropertyList(List<PropertyListItem> newList) {
        List<PropertyListItem> sortedList = new ArrayList<>();
        List<Integer> sortedPropertyIds = new ArrayList<>();
        for (Zone z : poi.getZones()) {
            PropertyListItem foundProperty = mPropertyViewModel.getPropertyListItemById(z.getPropertyId(), newList);
            if (null != foundProperty) {
                // check if property info is already there then dont need to add it
                boolean isPropertyAlreadyAdded = sortedPropertyIds.contains(foundProperty.getPropertyInfo().getPropertyId());
                if (!isPropertyAlreadyAdded) {
                    sortedList.add(foundProperty);
                    sortedPropertyIds.add(foundProperty.getPropertyInfo().getPropertyId());
                }
            }
        }
        // Collections.sort is stable, so items with equal distance keep the zone order built
        // above.
        Collections.sort(sortedList, (o1, o2) -> o1.getDistance() - o2.getDistance());
        mAdapter.providePropertyList(sortedList);


    }

    @Override
    public void propertySelected(int propertyId) {

        Logger.d("propertySelected: ");
        if (getView() != null && getActivity() != null) {

            List<Zone> zones = poi.getZones();
            if (zones.size() > 1) {
                mPropertyViewModel.retrieveLocationOptionDialogData(poi, zones);
            } else {
                getActivity().runOnUiThread(() -> {
                    NavController navController = Navigation.findNavController(getView());
                    Logger.d("propertySelected: getCurrentDestinationId = %s", navController.getCurrentDestination().toString());
                    // NavController rejects an action that the current destination does not
                    // define, so a selection that arrives after navigation has already left this
                    // screen is ignored here.
                    if (navController.getCurrentDestination().getId() == R.id.store_property_list_fragment) {
                        StorePropertyListFragmentDirections.ActionStorePropertyListFragmentToMapFragment action = StorePropertyListFragmentDirections.actionStorePropertyListFragmentToMapFragment();
                        action.setSearchEntityNameKey(poi.entityNameId);
                        navController.navigate(action);
                        ((CalvitiaAppTemplateMainActivity) getActivity()).hideProgressBar();
                    }
                });
            }
        }else if (getActivity() != null){
            getActivity().runOnUiThread(() -> {
                android.widget.Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.technical_issues), Toast.LENGTH_SHORT).show();
                ((CalvitiaAppTemplateMainActivity) getActivity()).hideProgressBar();
            });
        }
    }

    /**
     * Shows the spinner. It is hidden by propertySelected, propertySelectFailed, the search-entity
     * observer or onDetach.
     * The host must be CalvitiaAppTemplateMainActivity for this cast.
     */
    @Override
    public void propertyClicked(int propertyId) {
        if (getActivity() != null)
            ((CalvitiaAppTemplateMainActivity) getActivity()).showProgressBar();
    }

    @Override
    public void propertySelectFailed(int propertyId) {
        if (getActivity() != null)
            ((CalvitiaAppTemplateMainActivity) getActivity()).hideProgressBar();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null)
            ((CalvitiaAppTemplateMainActivity) getActivity()).hideProgressBar();
    }

    @Override
    public void navigateClosestLocationClicked(ExploreLocationOptionDialog exploreLocationOptionDialog) {
        Logger.d("navigateClosestLocationClicked: ");
        StorePropertyListFragmentDirections.ActionStorePropertyListFragmentToMapFragment action = StorePropertyListFragmentDirections.actionStorePropertyListFragmentToMapFragment();
        SearchEntity searchEntity = exploreLocationOptionDialog.getSearchEntity();
        exploreLocationOptionDialog.dismiss();
        if (getView() != null) {
            action.setSearchEntityNameKey(searchEntity.getName());

            Navigation.findNavController(getView()).navigate(action);
        }
    }

    @Override
    public void navigateSelectedLocationClicked(ExploreLocationOptionDialog exploreLocationOptionDialog, int uniqueEntityId, int mapDataType) {
        Logger.d("navigateSelectedLocationClicked: ");
        StorePropertyListFragmentDirections.ActionStorePropertyListFragmentToMapFragment action = StorePropertyListFragmentDirections.actionStorePropertyListFragmentToMapFragment();
        exploreLocationOptionDialog.dismiss();
        action.setUniqueEntityId(uniqueEntityId);
        action.setMapDataType(mapDataType);
        if (getView() != null) {
            Navigation.findNavController(getView()).navigate(action);
        }
    }

}
