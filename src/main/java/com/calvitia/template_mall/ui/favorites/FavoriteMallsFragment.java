/*
 * Lets the user tick malls as favorites, filter them by name and then continue. The host activity
 * must supply the map UI API, which is used to build two activity-scoped view models: one lists
 * and stores the favorite malls, the other supplies the property ids to list. Once the view
 * exists, observers are attached, the UI is wired and the fetch starts. Each tick is saved as it
 * happens and again on the continue button, which leads on to favorite stores or back to the
 * profile, depending on the navigation argument.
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
import com.calvitia.template_mall.databinding.FavoriteMallsFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteMallsAdapter;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;

public class FavoriteMallsFragment extends BaseFragment<FavoriteMallsViewModel> {

    private FavoriteMallsFragmentBinding mBinding;
    private FavoriteMallsAdapter mAdapter;
    private MallmAppViewModel mallmAppViewModel;
    private boolean fromCreateAccount = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Checked early so the cast to CalvitiaMapUiApiProvider in createViewModel cannot fail
        // with a ClassCastException.
        if (!(context instanceof CalvitiaMapUiApiProvider)) {
            throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
        }
    }

    @Override
    protected void createViewModel() {
        MapUiApi mapUiApi = (((CalvitiaMapUiApiProvider)requireActivity()).provideCalvitiaUiApi());
        final Application app = requireActivity().getApplication();

        // Both view models are keyed to the activity, so other fragments of that activity get the
        // same instances, and the instances outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity(),
                FavoriteMallsViewModel.createProvider(app, mapUiApi))
                .get(FavoriteMallsViewModel.class);

        mallmAppViewModel = new ViewModelProvider(requireActivity(), MallmAppViewModel.
                createProvider(app, mapUiApi)).get(MallmAppViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.favorite_malls_fragment,
                container, false);

        // The adapter reports a property id and the new checked state, and the view model records
        // the toggle.
        mAdapter = new FavoriteMallsAdapter((propertyId, selected) ->
                viewModel.updateMallSelection(propertyId, selected));

        // Without arguments the flag keeps its default of false, which selects the profile flow.
        if (getArguments() != null) {
            FavoriteMallsFragmentArgs args = FavoriteMallsFragmentArgs.fromBundle(getArguments());
            fromCreateAccount = args.getFromCreateAccount();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupObservers();
        setupUI();
        // Observers are registered before the fetch starts, and the fetch posts its result from a
        // background thread.
        viewModel.fetchFavoriteMalls(mallmAppViewModel.getPropertyIds());
    }

    private void setupUI() {
        if (fromCreateAccount) {
            mBinding.chooseMallNext.setText(getString(R.string.next));
        } else {
            mBinding.chooseMallNext.setText(getString(R.string.done));
        }

        // Both submitting and every keystroke refilter the list; returning false leaves
        // SearchView's default handling in place.
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.filterMall(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.filterMall(newText);
                return false;
            }
        });

        mBinding.setAdapter(mAdapter);

        // The selection is saved before navigating, so it is stored even if the navigation
        // destroys this fragment.
        mBinding.chooseMallNext.setOnClickListener(view -> {
            viewModel.saveFavoriteMalls();

            if (fromCreateAccount) {
                navigateToFavoriteStores();
            } else {
                // The click can arrive after the view is gone, and findNavController needs a view.
                if (getView() == null) {
                    return;
                }

                // Popping up to the profile destination, inclusive, replaces it instead of
                // stacking a second copy on the back stack.
                NavOptions options = new NavOptions.Builder()
                        .setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim)
                        .setPopUpTo(R.id.profile_fragment, true)
                        .build();
                Navigation.findNavController(getView()).navigate(R.id.profile_fragment,
                        null, options);
            }
        });
    }

    private void setupObservers() {
        viewModel.getFavoriteMallsLiveData()
                .observe(getViewLifecycleOwner(), favoriteMallItems -> {
                    // Each emission, whether filtered or full, replaces the adapter data and swaps
                    // the progress bar for the list.
                    mAdapter.setData(favoriteMallItems);
                    mBinding.progressBar.setVisibility(View.GONE);
                    mBinding.chooseMallRecycler.setVisibility(View.VISIBLE);
                });
    }

    private void navigateToFavoriteStores() {
        if (getView() == null) {
            return;
        }

        Navigation.findNavController(getView())
                .navigate(FavoriteMallsFragmentDirections
                        .actionFavoriteMallsFragmentToFavoriteStoresFragment()
                        .setFromCreateAccount(fromCreateAccount));
    }
}
