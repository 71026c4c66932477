/*
 * Lists properties either within a search radius or, when a property id arrives in the navigation
 * arguments, as that single property. It shares the activity-scoped MallmAppViewModel, which
 * supplies outdoor mode, the user's country, the filter flag and the disclaimers, and it builds
 * its own PropertyViewModel from those values. The seek bar and the search view send their events
 * straight to PropertyViewModel, whose LiveData fill the adapter. Choosing a property shows a
 * progress bar and blocks list touches until the adapter reports success or failure. On success it
 * navigates to the inside home screen.
 */
package com.calvitia.template_mall.ui.properties;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.repositories.PropertiesRepository;
import com.calvitia.template_mall.databinding.PropertyListFragmentBinding;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnPropertySelectedListener;
import com.calvitia.template_mall.ui.properties.adapters.PropertyListVerticalAdapter;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.utils.helpers.AndroidHelper;

import java.util.ArrayList;
import java.util.List;

public class PropertyListFragment extends BaseFragment<PropertyViewModel> {

  private String kmPlaceholder;
  private PropertyListVerticalAdapter mAdapter;
  private PropertyListFragmentBinding mBinding;
  private MallmAppViewModel mMallmAppViewModel;
  /**
   * Stays 0 when no usable id arrives, and 0 selects the radius listing in setupUI.
   */
  private int mPropertyId;
  private RecyclerView.OnItemTouchListener mTouchBlocker;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // This check guarantees that the cast in createViewModel succeeds.
    if (!(context instanceof CalvitiaMapUiApiProvider)) {
      throw new IllegalStateException(
          "activity must implement " + CalvitiaMapUiApiProvider.class);
    }
  }

  @Override
  protected void createViewModel() {
    Application application = requireActivity().getApplication();
    CalvitiaMapUiApiProvider provider = (CalvitiaMapUiApiProvider) requireActivity();
    MapUiApi mapUiApi = provider.provideCalvitiaUiApi();

    ViewModelProvider.Factory mallmAppViewModelFactory = MallmAppViewModel.createProvider(application, mapUiApi);
    // This instance is scoped to the activity, so it is the same one other screens use; it has to
    // exist before the PropertyViewModel factory reads the country and filter flag from it.
    mMallmAppViewModel = new ViewModelProvider(requireActivity(), mallmAppViewModelFactory)
        .get(MallmAppViewModel.class);

    String userCountry = mMallmAppViewModel.getUserCountryCode();
    boolean isFilterEnabled = mMallmAppViewModel.getEnablePropertiesFilter();
    ViewModelProvider.Factory viewModelFactory = PropertyViewModel.createProvider(application, mapUiApi, userCountry, isFilterEnabled);
    // This instance is scoped to the fragment and created with the values read just above.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(PropertyViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    kmPlaceholder = getString(R.string.km);

    mBinding = DataBindingUtil.inflate(inflater, R.layout.property_list_fragment, container, false);

    // Relies on createViewModel having already set mMallmAppViewModel.
    mMallmAppViewModel.goOutdoorMode();

    if (getArguments() != null) {
      PropertyListFragmentArgs propertyListFragmentArgs = PropertyListFragmentArgs.fromBundle(getArguments());

      // PropertyListFragmentArgs returns -1 when the key is absent, so only real ids are stored.
      // An id of 0 still leads to the radius listing.
      if (propertyListFragmentArgs.getPropertyId() > -1) {
        mPropertyId = propertyListFragmentArgs.getPropertyId();
      }
    }

    mAdapter =
        new PropertyListVerticalAdapter(getActivity(), viewModel, mMallmAppViewModel, getChildFragmentManager());
    mAdapter.addPropertySelectListener(new IOnPropertySelectedListener() {
      @Override
      public void propertySelected(int propertyId) {
        // Reset the progress bar and also re enable the Recycler view
        hideProgress();
        // If the view is null probably the fragment is part of the backstack
        if (getView() == null) {
          return;
        }

        NavController navController = Navigation.findNavController(getView());
        NavDestination currentDest = navController.getCurrentDestination();

        // Navigation runs only while the list is the current destination; this action is defined
        // for that destination, and NavController rejects an action it cannot resolve from the
        // current destination.
        if (currentDest.getId() == R.id.property_list_fragment) {
          navController.navigate(PropertyListFragmentDirections.actionPropertyListFragmentToInsideHomeFragment());
        }
      }

      @Override
      public void propertyClicked(int propertyId) {
        // Blocks list touches until propertySelected or propertySelectFailed calls hideProgress.
        showProgress();
      }

      @Override
      public void propertySelectFailed(int propertyId) {
        hideProgress();
      }
    });

    mBinding.setAdapter(mAdapter);
    AndroidHelper.hideKeyboard(requireActivity());
    setupUI();
    CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_PROPERTY_LIST");
    return mBinding.getRoot();
  }

  private void showProgress() {
    mBinding.progress.setVisibility(View.VISIBLE);
    disableRecyclerView(true);
  }

  private void hideProgress() {
    mBinding.progress.setVisibility(View.GONE);
    disableRecyclerView(false);
  }

  private void disableRecyclerView(boolean isDisabled) {
    RecyclerView propertyListRecycler = mBinding.mallList.propertyListRecycler;
    // Replace the previous blocker so an earlier "disabled" state does not linger
    if (mTouchBlocker != null) {
      propertyListRecycler.removeOnItemTouchListener(mTouchBlocker);
    }
    // The listener intercepts every touch while isDisabled is true, which stops the rows from
    // receiving clicks. With false it intercepts nothing.
    mTouchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
          @Override
          public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return isDisabled;
          }
        };
    propertyListRecycler.addOnItemTouchListener(mTouchBlocker);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    setupObservers();
    // Starts in the unblocked state, which also installs the first touch listener.
    hideProgress();
  }

  private void setupUI() {
    mBinding.propertyListRadius.setOnSeekBarChangeListener(viewModel);

    mBinding.propertyListRadius.setMax(PropertiesRepository.MAX_RADIUS);
    // The seek bar starts at the maximum radius to match the initial getPropertiesListByRadius
    // query.
    mBinding.propertyListRadius.setProgress(PropertiesRepository.MAX_RADIUS);
    mBinding.propertyListCityCountry.setText(viewModel.getMapUiApi().getLocationLongName());

    if (mPropertyId == 0) {
      viewModel.getPropertiesListByRadius(PropertiesRepository.MAX_RADIUS).observe(getViewLifecycleOwner(), list -> {
        mAdapter.providePropertyList(list);
      });
    }
    else {
      List<Integer> listFiltered = new ArrayList<>();
      listFiltered.add(mPropertyId);

      viewModel.getPropertiesListFilteredByPropertyIds(listFiltered).observe(getViewLifecycleOwner(),
          propertyFilteredList -> {
            mAdapter.providePropertyList(propertyFilteredList);
            // In single-property mode the radius controls are hidden, because the radius does not
            // apply.
            mBinding.propertyListRadiusBtn.setVisibility(View.GONE);
            mBinding.propertyListRadius.setVisibility(View.GONE);
            mBinding.propertyListRadiusLabel.setVisibility(View.GONE);
          });
    }

    mBinding.propertyListRadiusBtn.setOnClickListener(v -> {
      if (mBinding.propertyListRadiusGroup.getVisibility() == View.VISIBLE) {
        mBinding.propertyListRadiusGroup.setVisibility(View.GONE);
      }
      else {
        mBinding.propertyListRadiusGroup.setVisibility(View.VISIBLE);
      }
    });

    mBinding.svMalls.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        mBinding.svMalls.setIconified(false);
        mBinding.mlSearchContainer.transitionToEnd();
      }
    });

    // A tap anywhere on the search view forwards to its own search button, so the whole bar opens
    // the query field.
    mBinding.svMalls.setOnClickListener(v -> v.findViewById(R.id.search_button).callOnClick());
    mBinding.svMalls.setOnQueryTextListener(viewModel);

    View closeBtn = mBinding.svMalls.findViewById(R.id.search_close_btn);
    closeBtn.setOnClickListener(v -> {
      mBinding.mlSearchContainer.transitionToStart();
      mBinding.svMalls.clearFocus();
      mBinding.svMalls.setQuery("", false);
      mBinding.svMalls.setIconified(true);

      AndroidHelper.hideKeyboard(requireActivity());

      // Sends an empty query to the ViewModel so that its text filter is cleared along with the
      // field.
      viewModel.onQueryTextChange("");
    });

    mBinding.mlSearchContainer.setTransitionListener(new MotionLayout.TransitionListener() {
      @Override
      public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
      }

      @Override
      public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
      }

      @Override
      public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // Keeps the search view's iconified state in line with the MotionLayout state it ended on.
        if (currentId == R.id.expanded) {
          mBinding.svMalls.setIconified(false);
        }
        else if (currentId == R.id.collapsed) {
          mBinding.svMalls.setIconified(true);
        }
      }

      @Override
      public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
      }
    });
  }

  private void setupObservers() {
    viewModel.getConnectionLiveData().observe(getViewLifecycleOwner(), connected -> {
      if (!connected) {
        mBinding.noConnectionSign.setVisibility(View.VISIBLE);
      }
      else {
        mBinding.noConnectionSign.setVisibility(View.GONE);
      }
    });

    viewModel.getRadiusLiveData().observe(getViewLifecycleOwner(), radius -> {
      // Fills the km format string with the current radius from the ViewModel.
      mBinding.propertyListRadiusLabel.setText(String.format(kmPlaceholder, radius));
    });

    viewModel.getFilteredProperties().observe(getViewLifecycleOwner(), list -> {
      if (list != null) {
        // Both this observer and the lists from setupUI feed the same adapter, so the list shown
        // is whichever emission came last.
        mAdapter.providePropertyList(list);
      }
    });

    mMallmAppViewModel.getDisclaimerMutableLiveData().observe(getViewLifecycleOwner(), disclaimer -> {
      if (disclaimer != null) {
        mAdapter.setDisclaimer(disclaimer);
      }
    });

    mMallmAppViewModel.getDisclaimerResponseMutableLiveData().observe(getViewLifecycleOwner(), disclaimers -> {
      if (disclaimers != null) {
        mAdapter.setAllDisclaimers(disclaimers);
      }
    });
  }
}
