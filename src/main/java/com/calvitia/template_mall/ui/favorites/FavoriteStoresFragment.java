/*
 * Shows the store list for the current properties so the user can tick favorite stores, then saves
 * the choices and moves on. The view models are activity-scoped and are reached through the
 * activity's map UI provider, which onAttach requires the activity to be. onViewCreated registers
 * the observer, binds the UI and only then starts the fetch. Search text goes to the view model's
 * filter, and each checkbox toggle goes to updateStoreSelection. The button saves, then navigates
 * according to whether the screen was opened from account creation.
 */
package com.calvitia.template_mall.ui.favorites;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.global_search.POI;
import com.calvitia.template_mall.databinding.FavoriteStoresFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteStoresAdapter;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

import java.util.ArrayList;
import java.util.List;

public class FavoriteStoresFragment extends BaseFragment<FavoritesStoresViewModel> {

    private FavoriteStoresFragmentBinding mBinding;
    private FavoriteStoresAdapter mAdapter;
    private long lastQueryTime = 0;
    private long queryDeltaTime = 150;
    /**
     * False unless the navigation argument sets it; it picks both the button label and where the
     * button leads after saving.
     */
    private boolean fromCreateAccount = false;
    private MallmAppViewModel mallmAppViewModel;
    /**
     * Read once in createViewModel and handed to fetchFavoriteStores, so createViewModel must have
     * run before onViewCreated.
     */
    private List<Integer> propertyIds;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // createViewModel casts the activity to this interface, so checking at attach time fails
        // early with a clear message instead of a ClassCastException later.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the field keeps false, which is also what fromBundle yields when the
        // key is absent.
        if (getArguments() != null) {
            fromCreateAccount = FavoriteStoresFragmentArgs.fromBundle(getArguments()).getFromCreateAccount();
        }
    }

    @Override
    protected void createViewModel() {
        MapUiApi mapUiApi = ((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi();
        Application application = requireActivity().getApplication();
        // Scoping to the activity returns the same instance while the activity lives, so the
        // loaded list and selections survive this fragment's view being recreated.
        this.viewModel = new ViewModelProvider(requireActivity(), FavoritesStoresViewModel.createProvider(application, mapUiApi)).get(FavoritesStoresViewModel.class);
        this.mallmAppViewModel = new ViewModelProvider(requireActivity(), MallmAppViewModel.createProvider(application, mapUiApi)).get(MallmAppViewModel.class);
        this.propertyIds = mallmAppViewModel.getPropertyIds();
        // Every toggle is forwarded at once; the view model updates its lists and persists the
        // selection immediately.
        mAdapter = new FavoriteStoresAdapter((poi, isSelected) -> {
            viewModel.updateStoreSelection(poi, isSelected);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.favorite_stores_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing uses the view lifecycle, so the first list posted back from the worker thread
        // fills the adapter that setupUI binds.
        setupObservers();
        setupUI();
        viewModel.fetchFavoriteStores(propertyIds);
    }

    private void setupUI() {

        if (fromCreateAccount) {
            mBinding.btnNextDone.setText(getString(R.string.next));
        } else {
            mBinding.btnNextDone.setText(getString(R.string.done));
        }
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.filterStore(query);
                // Returning false leaves SearchView's default handling in place; filtering has
                // already been triggered.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke; clearing the box sends an empty query, which restores
                // the full list.
                viewModel.filterStore(newText);
                return false;
            }
        });
        mBinding.setAdapter(mAdapter);
        mBinding.btnNextDone.setOnClickListener(__ -> {
            // Saves from the full list, not the filtered view, so selections hidden by a search
            // are kept.
            viewModel.saveFavoriteStores();
            if (fromCreateAccount) {
                // New accounts go to the inside or outside home screen depending on whether the
                // view model reports being inside a property.
                if (viewModel.isInsideAProperty()) {
                    navigateToInsideMode();
                } else {
                    navigateToOutsideMode();
                }
            } else {
                // getView() is null once the view is destroyed, and findNavController needs a
                // view.
                if (getView() != null) {
                    // Popping profile_fragment inclusively before navigating to it replaces the
                    // existing profile entry; a stack of profile then favorites ends as a single
                    // profile entry rather than two.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.nav_default_enter_anim)
                            .setExitAnim(R.anim.nav_default_exit_anim)
                            .setPopUpTo(R.id.profile_fragment, true)
                            .build();
                    Navigation.findNavController(getView()).navigate(R.id.profile_fragment, null, navOptions);
                }
            }
        });
    }

    private void setupObservers() {
        // Tied to the view lifecycle so the observer is removed when the view is destroyed and not
        // added twice when it is recreated.
        viewModel.getFavoriteStoresLiveData().observe(getViewLifecycleOwner(), favoriteStoreItems -> {
            mAdapter.setData(favoriteStoreItems);
            mBinding.progressBar.setVisibility(View.GONE);
            // Each new list, whether freshly loaded or filtered, is shown from its first row.
            mBinding.chooseStoreRecycler.scrollToPosition(0);
        });
    }

    private void navigateToOutsideMode() {
        if (getView() != null) {
            Navigation.findNavController(getView()).navigate(R.id.outside_home_fragment);
        }
    }

    private void navigateToInsideMode() {
        if (getView() != null) {
            Navigation.findNavController(getView()).navigate(R.id.inside_home_fragment);
        }
    }

    /**
     * Moves names that start with the query to the front, keeping the original order within each
     * group. For query "ca", both "Cafe" and a name of exactly "Ca" come first.
     */
    private ArrayList<POI> sortPriorityPOI(String inputQuery, ArrayList<POI> arrayList) {
        // String.matches needs the whole name to match, so the trailing ".*" lets any remainder
        // follow the prefix.
        String pattern = "^" + inputQuery.toUpperCase() + ".*";
        ArrayList<POI> priorityPois = new ArrayList<>();
        ArrayList<POI> otherPois = new ArrayList<>();
        for (POI poi : arrayList) {
            if (poi.getName().toUpperCase().matches(pattern)) priorityPois.add(poi);
            else otherPois.add(poi);
        }
        priorityPois.addAll(otherPois);
        return priorityPois;
    }
}
