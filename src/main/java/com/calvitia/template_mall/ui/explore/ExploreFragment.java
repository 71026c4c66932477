/*
 * Lists search entities for one property, optionally filtered by a category passed as JSON in the
 * navigation arguments, and sends the user on to the map screen. createViewModel gets the MapUiApi
 * from the host activity, builds the view model, reads the arguments and creates the adapter with
 * its own click callbacks. onViewCreated binds that adapter, initialises the view model with the
 * property id and category, then wires the UI and the observers. Picking an entity opens
 * ExploreLocationOptionDialog, and its callbacks to this fragment switch the selected building and
 * navigate to the map with either an entity name or a unique id and map data type. Search text
 * goes straight to the view model, while a MotionLayout expands and collapses the search bar.
 */
package com.calvitia.template_mall.ui.explore;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.ExploreFragmentBinding;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.explore.adapters.ExploreAdapter;
import com.calvitia.template_mall.ui.explore.interfaces.ISearchEntityAction;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.map.explore.ExploreLocationOptionDialog;
import com.calvitia.ui.map.explore.interfaces.ExploreLocationOptioningListener;
import com.calvitia.ui.utils.helpers.AndroidHelper;

import java.util.List;

public class ExploreFragment extends BaseFragment<ExploreViewModel> implements ISearchEntityAction,
        ExploreLocationOptioningListener {
    private ExploreFragmentBinding mBinding;
    private ExploreAdapter mExploreAdapter;
    private Category category;
    private MapUiApi mapUiApi;
    /**
     * Comes from the arguments; it stays 0 when the fragment has no arguments.
     */
    private int propertyId;
    private HandlerThread handlerThread;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails early so the cast to CalvitiaMapUiApiProvider in createViewModel cannot fail.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    public void createViewModel() {
        // The cast relies on the check made in onAttach.
        mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        Application app = requireActivity().getApplication();

        ViewModelProvider.Factory factory = ExploreViewModel.createProvider(app, mapUiApi);
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment lives, including across configuration changes.
        viewModel = new ViewModelProvider(this, factory).get(ExploreViewModel.class);

        if (getArguments() != null) {
            ExploreFragmentArgs args = ExploreFragmentArgs.fromBundle(getArguments());
            Logger.d("onAttach: args %s", args);
            String categoryJson = args.getCategoryJson();
            // Gson rebuilds the Category from the JSON string carried in the navigation arguments.
            category = new Gson().fromJson(categoryJson, Category.class);
            propertyId = args.getPropertyId();
            // A value of -1 means no property was passed, so the property currently selected on
            // the map is used.
            if(propertyId == -1){
                propertyId = mapUiApi.getMapApi().getSelectedPropertyId();
            }
        }
        PropertyInfo propertyInfo = mapUiApi.getMapApi().getCoreApi().getPropertyInfo(propertyId);
        // The adapter's callbacks work the other way round from this fragment's same-named
        // ISearchEntityAction methods. Here a view click opens the option dialog and a floor click
        // navigates by name id.
        mExploreAdapter = new ExploreAdapter(propertyInfo,new ExploreAdapter.ExploreAdapterListener() {
            @Override
            public void onSearchEntityViewClicked(SearchEntity searchEntity) {
                Logger.d("onSearchEntityViewClicked: ");
                // Clicks that arrive after the view is gone are ignored, since the dialog needs a
                // live child fragment manager.
                if(getView() != null){
                    FragmentManager fm = getChildFragmentManager();
                    ExploreLocationOptionDialog dialog
                            = (ExploreLocationOptionDialog) fm.findFragmentByTag(ExploreLocationOptionDialog.TAG);
                    if(dialog == null){
                        dialog = ExploreLocationOptionDialog
                                .newInstance(searchEntity, mapUiApi.getMapApi(), ExploreFragment.this);
                        dialog.show(fm, ExploreLocationOptionDialog.TAG);
                    } else if(!dialog.isVisible()){
                        dialog.show(fm, ExploreLocationOptionDialog.TAG);
                    }
                }
            }

            @Override
            public void floorOptionClicked(SearchEntity searchEntity) {
                Logger.d("floorOptionClicked: ");
                if(getView() != null && searchEntity != null){
                    NavController navController = Navigation.findNavController(getView());
                    // Navigates only while the explore fragment is the current destination, so a
                    // second quick tap cannot run the action from the map fragment, where
                    // Navigation would reject it.
                    if (navController.getCurrentDestination().getId() == R.id.explore_fragment) {
                        ExploreFragmentDirections.ActionExploreFragmentToMapFragment directions =
                                ExploreFragmentDirections.actionExploreFragmentToMapFragment();
                        // This path keys the map by getNameId, while the dialog callbacks below
                        // use getName.
                        directions.setSearchEntityNameKey(searchEntity.getNameId());
                        navController.navigate(directions);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.explore_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AndroidHelper.hideKeyboard(requireActivity());
        // The adapter is bound before init, and init runs before setupUI, because setupUI reads
        // the current category from the view model.
        mBinding.setExploreAdapter(mExploreAdapter);
        viewModel.init(propertyId, category);
        setupUI();
        setupObservers();
    }

    @Override
    public void floorOptionClicked(SearchEntity searchEntity) {
        if(getView() != null){
            ExploreLocationOptionDialog
                    .newInstance(searchEntity, mapUiApi.getMapApi(), this)
                    .show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onSearchEntityViewClicked(SearchEntity searchEntity) {
        if (getView() != null) {
            if (searchEntity != null) {
                ExploreFragmentDirections.ActionExploreFragmentToMapFragment directions =
                        ExploreFragmentDirections.actionExploreFragmentToMapFragment();
                // Navigates to the map with the entity's name as the search key.
                directions.setSearchEntityNameKey(searchEntity.getName());
                Navigation.findNavController(getView()).navigate(directions);
            }
        }
    }

    @Override
    public void navigateClosestLocationClicked(ExploreLocationOptionDialog dialog) {
        // The building is switched before navigating, so the map opens on the building that holds
        // the chosen entity.
        switchSelectedBuilding(dialog.getSearchEntity().getBuildingId());

        SearchEntity searchEntity = dialog.getSearchEntity();
        // The entity is read before dismiss so it is still available for navigation afterwards.
        dialog.dismiss();

        if(searchEntity != null && getView() != null){
            ExploreFragmentDirections.ActionExploreFragmentToMapFragment directions =
                    ExploreFragmentDirections.actionExploreFragmentToMapFragment();
            directions.setSearchEntityNameKey(searchEntity.getName());
            Navigation.findNavController(getView()).navigate(directions);
        }
    }

    @Override
    public void navigateSelectedLocationClicked(ExploreLocationOptionDialog dialog, int uniqueEntityId, int mapDataType) {
        switchSelectedBuilding(dialog.getSearchEntity().getBuildingId());

        dialog.dismiss();

        if (getView() != null) {
            ExploreFragmentDirections.ActionExploreFragmentToMapFragment directions =
                    ExploreFragmentDirections.actionExploreFragmentToMapFragment();
            // The map receives the exact unique entity id and map data type chosen in the dialog,
            // not a name to search for.
            directions.setUniqueEntityId(uniqueEntityId);
            directions.setMapDataType(mapDataType);
            Navigation.findNavController(getView()).navigate(directions);
        }
    }

    private void setupUI() {
        // When the view model holds a filter category, it is shown as a grey chip with the
        // category name; otherwise the chip is hidden.
        Category category = viewModel.getCurrentCategory();
        if (category != null) {
            mBinding.exploreAppliedFilter.setText(category.getName());
            mBinding.exploreAppliedFilter.setVisibility(View.VISIBLE);
            mBinding.exploreAppliedFilter.setBackground(
                    viewModel.getApplication().getDrawable(R.drawable.rounded_corners_light_gray));

        } else {
            mBinding.exploreAppliedFilter.setText(null);
            mBinding.exploreAppliedFilter.setVisibility(View.GONE);
            mBinding.exploreAppliedFilter.setBackground(null);
        }
        // Tapping the chip removes the filter in the view model and hides the chip directly,
        // without waiting for setupUI to run again.
        mBinding.exploreAppliedFilter.setOnClickListener(v -> {
            viewModel.clearFilterCategory();
            mBinding.exploreAppliedFilter.setVisibility(View.GONE);
            mBinding.exploreAppliedFilter.setText(null);
            mBinding.exploreAppliedFilter.setBackground(null);
        });

        /*SEARCH VIEW*/
        mBinding.svExplore.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            // Gaining focus opens the search field and plays the MotionLayout transition to its
            // expanded end state.
            if (hasFocus) {
                mBinding.svExplore.setIconified(false);
                mBinding.mlSearchContainer.transitionToEnd();
            }
        });


        mBinding.svExplore.setOnClickListener(v -> {
            // A tap anywhere on the SearchView is passed to its internal search button, which
            // opens the field.
            v.findViewById(R.id.search_button).callOnClick();
        });
        // The view model is the query listener, so each text change and submit goes straight to
        // it.
        mBinding.svExplore.setOnQueryTextListener(viewModel);
        // The close button runs onClearSearch in place of the SearchView's own close handling, so
        // the bar also collapses.
        mBinding.svExplore.findViewById(R.id.search_close_btn)
                .setOnClickListener(v -> onClearSearch());

        mBinding.mlSearchContainer.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                // When a transition starts from an unknown state or from the end state, the bar is
                // leaving the expanded layout, so the rounded background is applied while it
                // moves.
                int state = mBinding.mlSearchContainer.getCurrentState();
                if (state == -1 ||    // current state unknown

                        state == mBinding.mlSearchContainer.getEndState()) { // currently at the end state
                    mBinding.svExplore.setBackgroundResource(R.drawable.global_search_rounded_corners);
                }
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // At the expanded state the field stays open. At the contracted state the bar
                // returns to the circle background with only the icon shown.
                if (currentId == R.id.expanded) {
                    mBinding.svExplore.setIconified(false);
                } else if (currentId == R.id.contracted) {
                    mBinding.svExplore.setBackgroundResource(R.drawable.global_search_outer_circle);
                    mBinding.svExplore.setIconified(true);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }


    private void setupObservers() {
        Logger.d("setupObservers: ");
        viewModel.getExploreListLiveData()
                .observe(getViewLifecycleOwner(), (List<SearchEntity> searchEntityList) -> {
                    Logger.d("setupObservers: getExploreListLiveData  %s", searchEntityList.size());
                    // Both branches hide the progress bar, since any delivered list ends loading.
                    // An empty list shows the no-items message in place of the recycler.
                    if (searchEntityList.isEmpty()) {
                        mBinding.exploreRecycler.setVisibility(View.GONE);
                        mBinding.exploreNoItems.setVisibility(View.VISIBLE);
                        mBinding.progressBar.setVisibility(View.GONE);
                    } else {
                        mBinding.exploreNoItems.setVisibility(View.GONE);
                        mBinding.exploreRecycler.setVisibility(View.VISIBLE);
                        mBinding.progressBar.setVisibility(View.GONE);
                    }
                    mExploreAdapter.setItems(searchEntityList);
                });
        // Reports the screen to analytics as the indoor or outdoor explore list, depending on
        // whether the user is inside a property.
        CalvitiaAnalyticsApi.getInstance().updateScreen(
                viewModel.isInsideAProperty() ? "INDOOR_EXPLORE_LIST" : "OUTDOOR_EXPLORE_LIST");
    }

    private void onClearSearch() {
        // Collapses the bar, drops focus and clears the text without submitting. It then iconifies
        // the view, hides the keyboard and passes the empty query to the view model directly.
        mBinding.mlSearchContainer.transitionToStart();
        mBinding.svExplore.clearFocus();
        mBinding.svExplore.setQuery("", false);
        mBinding.svExplore.setIconified(true);
        AndroidHelper.hideKeyboard(requireActivity());
        viewModel.onQueryTextChange("");
    }

    private void switchSelectedBuilding(int buildingId) {
        int selectedBuildingId = mapUiApi.getMapApi().getSelectedLocation().getBuildingId();
        // A building id of -1 means none, and an unchanged building is left alone. For example, an
        // entity in building 7 while 3 is selected switches to 7, but the same 7 changes nothing.
        if(buildingId != -1 && selectedBuildingId != buildingId){
            mapUiApi.getMapApi().setSelectedBuilding(buildingId);
        }
    }
}
