/*
 * Runs the map screen: onCreate reads an optional property id from the intent, creates a MapUiApi
 * through CalvitiaSdkController and takes the MapApi and CoreApi from it, then builds a
 * MapViewModel and starts the SDK. The SDK init callbacks hand success or failure to the view
 * model. The activity reacts to the view model's user position init result by hiding the progress
 * bar and then either showing the map or a toast. Lifecycle events and permission results go to
 * the same MapUiApi, which child fragments also get through provideCalvitiaUiApi.
 */
package com.calvitia.ui.map;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.map.MapApi;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.CalvitiaSdkController;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.CalvitiaMapActivityBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts the map and hands its MapUiApi to child fragments through CalvitiaMapUiApiProvider.
 */
public class CalvitiaMapActivity extends AppCompatActivity implements CalvitiaMapUiApiProvider {

  private CalvitiaMapActivityBinding binding;
  private MapViewModel viewModel;

  /**
   * Intent extra key for an int property id.
   */
  public static final String SET_PROPERTY_ID = "Set_Property_Id";

  protected CoreApi coreApi;
  protected MapApi mapApi;
  protected MapUiApi mapUiApi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.calvitia_map_activity);

    // Both branches read the same key with -1 as the default, so an intent without the extra
    // yields -1, which is still passed to setPropertyId.
    int setPropertyIdFromIntent = -1;
    if (getIntent().getIntExtra(SET_PROPERTY_ID, -1) == -1 && getIntent().getExtras() != null) {
        setPropertyIdFromIntent = getIntent().getExtras().getInt(SET_PROPERTY_ID, -1);
    } else {
        setPropertyIdFromIntent = getIntent().getIntExtra(SET_PROPERTY_ID, -1);
    }

    // The MapApi and CoreApi are reached only through this MapUiApi, so the view model factory,
    // the SDK init and the lifecycle forwards below all share one instance.
    mapUiApi = CalvitiaSdkController.newInstance(this);
    mapApi = mapUiApi.getMapApi();
    coreApi = mapApi.getCoreApi();

    binding = DataBindingUtil.setContentView(this, R.layout.calvitia_map_activity);

    final ViewModelProvider.Factory viewModelFactory = MapViewModel.createProvider(getApplication(), mapUiApi);
    // Scoped to the activity, so a fragment that asks ViewModelProvider with requireActivity() for
    // MapViewModel gets this same instance, and its factory is used only if none exists yet.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(MapViewModel.class);
    viewModel.setPropertyId(setPropertyIdFromIntent);
    viewModel.initializeSearchResults();


    // Observed with the activity as owner, so results are delivered only while the activity is at
    // least started.
    viewModel.getUserPositionInitResult().observe(this, this::onUserPositionInitResult);
    // Runs after viewModel is set, since both init callbacks call into it. The progress shows
    // until the start's result arrives.
    showProgressBar();
    setupCalvitiaSdk();
  }

  @Override
  public void onRequestPermissionsResult(
    int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
    // A false return means the MapUiApi did not take the request, so the default activity handling
    // runs instead.
    if (!mapUiApi.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Binding expressions follow LiveData only while an owner is set; onStop clears it, so the
    // views stop updating until the next onStart.
    binding.setLifecycleOwner(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    mapUiApi.onResume();
  }

  @Override
  public void onPause() {
    // The map is paused before the activity's own pause, the reverse of onResume, which resumes it
    // after super.
    mapUiApi.onPause();
    super.onPause();
  }

  @Override
  public void onStop() {
    binding.setLifecycleOwner(null);
    super.onStop();
  }

  @Override
  public void onBackPressed() {
    // Enum values compare by identity; a null status is not NOT_DISPLAYED, so it also goes to the
    // view model.
    if (viewModel.getMapStatusLiveData().getValue() == MapStatus.NOT_DISPLAYED) {
        finish();
    } else {
        viewModel.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    //we need to destroy all resources regarding SDK and Map here;
    mapUiApi.onDestroy();
    // With GONE only the map view itself is hidden through the MapUiApi; the MapFragment is not
    // touched.
    setMapContainerVisibility(View.GONE);
    super.onDestroy();
  }

  /**
   * Only SUCCESS reveals the map; any other result keeps it hidden and shows the result's message
   * in a long toast.
   */
  private void onUserPositionInitResult(UserPositionInitResult result) {
    hideProgressBar();
    if (result.getResultType() == UserPositionInitResult.ResultType.SUCCESS) {
        setMapContainerVisibility(View.VISIBLE);
    } else {
        Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  public void setupCalvitiaSdk() {
    // The mapContent frame is given to the SDK as the container for the map.
    final FrameLayout mapLayout = binding.mapContent;
    mapUiApi.initializeCalvitiaSDK(
        this, mapLayout, new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                viewModel.initPositioningOrPropertiesSetup();
            }
            @Override
            public void onFailure(SdkError error) {
                viewModel.sdkInitFailure(error);
            }
        }
    );
  }

  private void setMapContainerVisibility(int visibility) {
    mapUiApi.setMapViewVisibility(visibility);
    if (visibility == View.VISIBLE) {
        binding.mapFragment.setVisibility(View.VISIBLE);
        // Once a MapFragment is registered under its tag, later VISIBLE calls reuse it instead of
        // adding another; commit is asynchronous, so the fragment is added after this method
        // returns.
        if (getSupportFragmentManager().findFragmentByTag(MapFragment.TAG) == null) {
            final MapFragment fragment = MapFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_map_fragment, fragment, MapFragment.TAG);
            transaction.commit();
        }
    }
  }

  public void hideProgressBar() {
    binding.progressBar.setVisibility(View.GONE);
  }

  public void showProgressBar() {
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public MapUiApi provideCalvitiaUiApi() {
    return mapUiApi;
  }
}
