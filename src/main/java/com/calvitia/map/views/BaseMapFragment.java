package com.calvitia.map.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.carto.components.RenderProjectionMode;
import com.carto.core.MapBounds;
import com.carto.core.MapPos;
import com.carto.core.MapRange;
import com.carto.datasources.MBTilesTileDataSource;
import com.carto.datasources.TileDataSource;
import com.carto.layers.CartoBaseMapStyle;
import com.carto.layers.CartoVectorTileLayer;
import com.carto.layers.TileLayer;
import com.carto.layers.VectorTileLayer;
import com.carto.projections.EPSG3857;
import com.carto.projections.Projection;
import com.carto.vectortiles.VectorTileDecoder;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.R;
import com.calvitia.map.models.CalvitiaMapManager;
import com.calvitia.map.models.events.MapEvent;
import com.calvitia.map.models.layers.BaseMapStyle;
import com.calvitia.map.utils.MapPackageDownloader;
import com.calvitia.map.utils.MercatorConverter;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.cppObjects.CalvitiaMapExposeApi;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses are expected to assign mapApi, mapManager and exposeApi. The posted observers and the
 * licence check dereference them without null checks, apart from mapManager.
 */
public abstract class BaseMapFragment extends Fragment implements MapViewAndBaseProjectionProvider {
	protected FrameLayout mapContainer;
	/**
	 * Stays null until setupMapView runs, so every lifecycle method and restriction method checks
	 * it before use.
	 */
	protected @Nullable CalvitiaMapView mapView = null;
	
	protected TextView myLocationToast;
	protected RelativeLayout copyrightContainer;
	protected ConstraintLayout controlsLayout;
	protected ConstraintLayout licenceLayout;
	protected ImageView licenceLogo;
	protected TextView licenceErrorText;
	protected RelativeLayout watermarkContainer;
	protected ImageView watermarkView;
	protected RelativeLayout overlayContainer;
	protected TextView copyrightText;
	protected ImageButton userLocationButton;
	protected ImageButton selectedPropertyButton;
	protected ImageButton compassButton;
	
	/**
	 * Stored by setContext from onAttach. updateCalvitiaWatermarkPosition reads it for a dimension
	 * resource.
	 */
	protected Context context;

	protected TileLayer baseLayer;
	protected TileDataSource baseDataSource;
	protected VectorTileDecoder tileDecoder;
	protected Projection baseProjection;
	/**
	 * Set to true by setupMapView after the base layer is loaded. The licence check posted by
	 * setContext does nothing while it is still false.
	 */
	protected AtomicBoolean viewReady = new AtomicBoolean(false);
	protected CalvitiaMapApi mapApi;
	protected CalvitiaMapManager mapManager;
	protected CalvitiaMapExposeApi exposeApi;

	protected boolean mapEnabled = true;

	@Override
	public @Nullable CalvitiaMapView getMapView() {
		return this.mapView;
	}

	@Override
	public Projection getBaseProjection(){
		return baseProjection;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		setContext(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated fragment may still have a manager in follow mode, so following stops here
		// before any view exists.
		if (mapManager != null) mapManager.stopFollowingUser();
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		viewReady.get();
		// This is the frame built in setupMapView. If setupMapView has not run yet, it is still
		// null.
		return this.mapContainer;
	}
	
	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Re-apply the map restrictions whenever they change
		MapParams.restrictMapPan.observe(this.getViewLifecycleOwner(), this::applyPanRestriction);
		// Each observer is tied to the view lifecycle, so it stops when the view is destroyed.
		// LiveData also hands it the current value once the view becomes active.
		MapParams.restrictMapBounds.observe(this.getViewLifecycleOwner(), this::applyPanBounds);
		MapParams.restrictMapZoom.observe(this.getViewLifecycleOwner(), this::applyZoomRange);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Start observing map events from the main thread
		new Handler(Looper.getMainLooper()).post(this::observeMapEvents);
	}
	
	private void observeMapEvents() {
		// Only event type 10 changes anything in handleMapEvent. Every other event type is
		// ignored.
		mapApi.getMapEvents().observe(this.getViewLifecycleOwner(), this::handleMapEvent);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (this.mapView == null) {
			return;
		}
		// Rendering is resumed here and again in onResume, so the map draws as soon as the
		// fragment is visible.
		mapView.onResume();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Restart rendering
		if (mapView == null) {
			return;
		}
		mapView.onResume();
		// Re-apply the map restrictions
		applyPanRestriction(MapParams.restrictMapPan.getValue());
		applyPanBounds(MapParams.restrictMapBounds.getValue());
		applyZoomRange(MapParams.restrictMapZoom.getValue());
	}
	
	@Override
	public void onPause() {
		if (mapView != null) {
			mapView.onPause();
		}
		super.onPause();
	}
	
	@Override
	public void onStop() {
		if (mapView != null) {
			// Rendering is paused in both onPause and onStop, so a normal stop sequence pauses it
			// twice.
			mapView.onPause();
		}
		super.onStop();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Quitting the looper drops any pending fade-out task for the location toast, so nothing
		// touches the views after destruction.
		if (toastThread != null) toastThread.quit();
		super.onDestroy();
	}

	/**
	 * Stores the context and posts a one-shot licence check to the main looper. When onAttach
	 * calls this before setupMapView has run, the check finds viewReady false and returns without
	 * changing any view. The check order is: licence status not VERIFIED leads to the cover
	 * screen; a licence without the map permission leads to the cover with a fixed message;
	 * otherwise the map is shown and the cover hidden.
	 */
	public void setContext(Context context) {
		this.context = context;

		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!viewReady.get()) return;
				// The cover and its text view exist only after setupMapView has built them.
				if (licenceLayout == null) return;

				// Get the status
				if (exposeApi.getLicenceStatus() != LicenceStatus.VERIFIED) {
					// Hide the map
					if (mapView != null) {
						mapView.setVisibility(View.INVISIBLE);
					}
					// Display a message in the licence view
					String message = exposeApi.parseLicenceStatusCode(LicenceStatus.ERR_INVALID);
					licenceErrorText.setText(message);
					// Display a covering licence screen
					licenceLayout.setVisibility(View.VISIBLE);
					return;
				}

				if(exposeApi.getLicenceStatus() != LicenceStatus.VERIFIED){
					// Hide the map
					if (mapView != null) {
						mapView.setVisibility(View.INVISIBLE);
					}
					LicenceStatus status = exposeApi.getLicenceStatus();
					// Display a message in the licence view
					String message = exposeApi.parseLicenceStatusCode(status);
					licenceErrorText.setText(message);
					// Display a covering licence screen
					licenceLayout.setVisibility(View.VISIBLE);
					return;
				}

				// Licenced
				if (!SDKPermissions.isMap()) {
					// Hide the map
					if (mapView != null) {
						mapView.setVisibility(View.INVISIBLE);
					}
					// Display a message in the licence view
					licenceErrorText.setText("The licence provided does not support this feature.");
					// Display a covering licence screen
					licenceLayout.setVisibility(View.VISIBLE);
					return;
				}

				// Allowed
				if (mapView != null) {
					mapView.setVisibility(View.VISIBLE);
				}
				licenceLayout.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * Refresh map
	 */
	public void refreshMap() {
		// The base layer is null until loadBaseLayer succeeds, so a refresh before that is a
		// no-op.
		if (this.baseLayer != null) {
			this.baseLayer.refresh();
		}
	}
	
	/**
	 * Create new CalvitiaMapView, base layer, tile decoder and the overlay views
	 */
	final void setupMapView(Context context) {
		mapView = new CalvitiaMapView(context);
		// The engine's own watermark is turned off, because the fragment draws its watermark image
		// in watermarkContainer.
		mapView.getOptions().setWatermarkBitmap(null);
		mapView.getOptions().setWatermarkScale(0);
		// base map projection
		if (baseProjection == null) {
			// EPSG:3857 is spherical Web Mercator. Spherical render mode draws it on a globe
			// instead of a flat plane.
			baseProjection = new EPSG3857();
			mapView.getOptions().setBaseProjection(baseProjection);
			mapView.getOptions().setRenderProjectionMode(RenderProjectionMode.RENDER_PROJECTION_MODE_SPHERICAL);
			// default configurations
			mapView.getOptions().setTileDrawSize(256);
			mapView.getOptions().setTileThreadPoolSize(4);
			mapView.getOptions().setRotatable(true);
			// The full 0 to 24 range is also what applyZoomRange restores when MapParams holds no
			// zoom restriction.
			mapView.getOptions().setZoomRange(new MapRange(0, 24));
			mapView.getOptions().setKineticPan(true);
			mapView.getOptions().setKineticZoom(true);
			mapView.getOptions().setKineticRotation(true);
			mapView.getOptions().setSeamlessPanning(true);
		}
		// Apply configuration from MapParams
		applyPanRestriction(MapParams.restrictMapPan.getValue());
		applyPanBounds(MapParams.restrictMapBounds.getValue());
		applyZoomRange(MapParams.restrictMapZoom.getValue());
		// add base layer
		loadBaseLayer(context);
		
		// From here on, a licence check posted by setContext can act.
		this.viewReady.set(true);

		// Root container; the views are only built once
		if (mapContainer != null) {
			return;
		}
		mapContainer = new FrameLayout(context);
		// Generated IDs let the ConstraintSet and RelativeLayout rules refer to these views.
		mapContainer.setId(View.generateViewId());

		if (watermarkContainer == null) {
			watermarkContainer = new RelativeLayout(context);
			watermarkContainer.setBackgroundColor(Color.TRANSPARENT);

			watermarkView = new ImageView(context);
			watermarkView.setImageResource(R.drawable.logo_powered_by1);
			// getDimension returns pixels as a float, and the cast truncates toward zero, for
			// example 36.75 becomes 36.
			int ivWidthPx = (int) context.getResources().getDimension(R.dimen.iv_watermark_width);
			int ivHeightPx = (int) context.getResources().getDimension(R.dimen.iv_watermark_height);
			int watermarkMarginLeft = (int) context.getResources().getDimension((R.dimen.iv_watermark_margin_left));
			int watermarkMarginTop = (int) context.getResources().getDimension((R.dimen.iv_watermark_margin_top));

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ivWidthPx, ivHeightPx);
			// A start margin follows layout direction, so in right-to-left layouts it applies on
			// the right.
			params.setMarginStart(watermarkMarginLeft);
			params.topMargin = watermarkMarginTop;
			watermarkView.setLayoutParams(params);
			watermarkContainer.addView(watermarkView);
		}

		if (overlayContainer == null) {
			overlayContainer = new RelativeLayout(context);
			overlayContainer.setBackgroundColor(Color.TRANSPARENT);
			overlayContainer.setId(View.generateViewId());
		}

		if (copyrightContainer == null) {
			copyrightContainer = new RelativeLayout(context);
			copyrightContainer.setBackgroundColor(Color.TRANSPARENT);
			copyrightContainer.setId(View.generateViewId());

			copyrightText = new TextView(context);
			String copyrightStatement = context.getString(R.string.copyright_statement);
			copyrightText.setText(copyrightStatement);
			copyrightText.setTextColor(Color.GRAY);
			copyrightText.setTextSize(11);
			copyrightText.setPadding(5, 5, 5, 5);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_END);

			int bottomMarginPx = (int) context.getResources().getDimension(R.dimen.copyright_text_margin_bottom);
			int endMarginPx = (int) context.getResources().getDimension(R.dimen.copyright_text_margin_end);
			params.bottomMargin = bottomMarginPx;
			params.setMarginEnd(endMarginPx);

			copyrightText.setLayoutParams(params);

			copyrightContainer.addView(copyrightText);
		}

		if (controlsLayout == null) {
			controlsLayout = new ConstraintLayout(context);
			controlsLayout.setBackgroundColor(Color.TRANSPARENT);
			controlsLayout.setId(View.generateViewId());
		}
		// The set starts empty and is applied once at the end, so it replaces any earlier
		// constraints on controlsLayout.
		ConstraintSet controlsConstraintSet = new ConstraintSet();
		// Create a horizontal guideline at the bottom edge
		int guidelineGuide = View.generateViewId();
		controlsConstraintSet.create(guidelineGuide, ConstraintSet.HORIZONTAL_GUIDELINE);
		// At 100 percent the guideline lies on the bottom edge. All three buttons attach their
		// bottoms to it.
		controlsConstraintSet.setGuidelinePercent(guidelineGuide, 1f);
		
		// Setup controls
		// User location Dot button
		if (userLocationButton == null) {
			userLocationButton = new ImageButton(context);
			userLocationButton.setId(View.generateViewId());
			if (MapParams.customUserLocationDrawable != null) {
				userLocationButton.setImageDrawable(MapParams.customUserLocationDrawable);
			} else {
				userLocationButton.setImageDrawable(context.getDrawable(R.mipmap.ic_locator));
			}
			userLocationButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
			userLocationButton.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
			userLocationButton.setOnClickListener(this::onUserLocationButtonClick);
		}
		controlsLayout.addView(userLocationButton);
		// Sets the starting visibility from the current flag. The observer posted later keeps it
		// in sync.
		updateUserLocationVisibility(MapParams.enableUserLocationButton.getValue());

		// Size and margins
		int userLocationButtonWidth;
		int userLocationButtonHeight;
		Number userLocationButtonTopMargin;
		Number userLocationButtonRightMargin;
		Number userLocationButtonLeftMargin;
		Number userLocationButtonBottomMargin;
		// Custom sizes and margins are converted from dp to pixels. Default values are
		// dimension resources in pixels, truncated to int.
		if (MapParams.customUserLocationDimensions != null) {
			userLocationButtonWidth = dpToPx(context, MapParams.customUserLocationDimensions.getWidthDp()).intValue();
			userLocationButtonHeight = dpToPx(context, MapParams.customUserLocationDimensions.getHeightDp()).intValue();
		} else {
			userLocationButtonWidth = (int) context.getResources().getDimension(R.dimen.map_button_width);
			userLocationButtonHeight = (int) context.getResources().getDimension(R.dimen.map_button_height);
		}
		if (MapParams.customUserLocationMargins != null) {
			// Example: a 16 dp start margin on a density-3.0 screen becomes 48 px.
			userLocationButtonLeftMargin = dpToPx(context, MapParams.customUserLocationMargins.getStartDp());
			userLocationButtonRightMargin = dpToPx(context, MapParams.customUserLocationMargins.getEndDp());
			userLocationButtonTopMargin = dpToPx(context, MapParams.customUserLocationMargins.getTopDp());
			userLocationButtonBottomMargin = dpToPx(context, MapParams.customUserLocationMargins.getBottomDp());
		} else {
			// In the default case only the end and bottom margins are set. The null start and top
			// margins are skipped below, which leaves them at zero.
			userLocationButtonLeftMargin = null;
			userLocationButtonRightMargin = (int) context.getResources().getDimension(R.dimen.my_location_button_margin_right);
			userLocationButtonTopMargin = null;
			userLocationButtonBottomMargin = (int) context.getResources().getDimension(R.dimen.my_location_button_margin_bottom);
		}

		controlsConstraintSet.constrainWidth(userLocationButton.getId(), userLocationButtonWidth);
		controlsConstraintSet.constrainHeight(userLocationButton.getId(), userLocationButtonHeight);
		controlsConstraintSet.connect(userLocationButton.getId(), ConstraintSet.BOTTOM, guidelineGuide, ConstraintSet.BOTTOM);
		// All three buttons share the same bottom and end anchors, so only their margins keep them
		// apart.
		controlsConstraintSet.connect(userLocationButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

		if (userLocationButtonLeftMargin != null)
			controlsConstraintSet.setMargin(userLocationButton.getId(), ConstraintSet.START, userLocationButtonLeftMargin.intValue());
		if (userLocationButtonRightMargin != null)
			controlsConstraintSet.setMargin(userLocationButton.getId(), ConstraintSet.END, userLocationButtonRightMargin.intValue());
		if (userLocationButtonTopMargin != null)
			controlsConstraintSet.setMargin(userLocationButton.getId(), ConstraintSet.TOP, userLocationButtonTopMargin.intValue());
		if (userLocationButtonBottomMargin != null)
			controlsConstraintSet.setMargin(userLocationButton.getId(), ConstraintSet.BOTTOM, userLocationButtonBottomMargin.intValue());
		// Toast message view
		if (myLocationToast == null) {
			// A text view built once and faded in beside the location button by
			// updateUserLocationVisibility.
			myLocationToast = new TextView(context);
			myLocationToast.setId(View.generateViewId());
			myLocationToast.setText(R.string.current_my_location_subtitle);
			myLocationToast.setGravity(Gravity.CENTER);
			myLocationToast.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
			myLocationToast.setBackgroundResource(R.drawable.text_subtitle_toast_box);
			TextViewCompat.setTextAppearance(myLocationToast, R.style.TextAppearance_SubTitle5);
		}
		controlsLayout.addView(myLocationToast);

		int toastWidth;
		int toastHeight;
		if (MapParams.customUserLocationDimensions != null) {
			toastWidth = dpToPx(context, MapParams.customUserLocationDimensions.getWidthDp()).intValue();
			// With custom dimensions, the toast takes the same pixel size as the location button.
			toastHeight = dpToPx(context, MapParams.customUserLocationDimensions.getHeightDp()).intValue();
		} else {
			toastWidth = (int) context.getResources().getDimension(R.dimen.custom_toast_width);
			toastHeight = userLocationButton.getHeight();
		}

		controlsConstraintSet.constrainWidth(myLocationToast.getId(), toastWidth);
		controlsConstraintSet.constrainHeight(myLocationToast.getId(), toastHeight);
		// Observe the visibility of the user location button
		new Handler(Looper.getMainLooper()).post(this::observeUserLocationButton);
		controlsConstraintSet.connect(myLocationToast.getId(), ConstraintSet.BOTTOM, userLocationButton.getId(), ConstraintSet.BOTTOM);
		controlsConstraintSet.connect(myLocationToast.getId(), ConstraintSet.TOP, userLocationButton.getId(), ConstraintSet.TOP);
		// Pinning the toast's top and bottom to the button centres it vertically, and its end sits
		// at the button's start edge.
		controlsConstraintSet.connect(myLocationToast.getId(), ConstraintSet.END, userLocationButton.getId(), ConstraintSet.START);

		// Property center button
		if (selectedPropertyButton == null) {
			selectedPropertyButton = new ImageButton(context);
			selectedPropertyButton.setId(View.generateViewId());
			if (MapParams.customSelectedPropertyDrawable != null) {
				selectedPropertyButton.setImageDrawable(MapParams.customSelectedPropertyDrawable);
			} else {
				selectedPropertyButton.setImageDrawable(context.getDrawable(R.mipmap.ic_change_building));
			}
			selectedPropertyButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
			selectedPropertyButton.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
			selectedPropertyButton.setOnClickListener(this::onSelectedPropertyButtonClick);
		}
		controlsLayout.addView(selectedPropertyButton);
		// Starting visibility comes from MapParams. handleMapEvent can later show or hide the
		// button based on distance and zoom.
		updateSelectedPropertyButtonVisibility(MapParams.enableSelectedPropertyButton.getValue());
		// Listen to visibility changes
		new Handler(Looper.getMainLooper()).post(this::observeSelectedPropertyButton);

		// Size and margins
		int selectedPropertyButtonWidth;
		int selectedPropertyButtonHeight;
		Number selectedPropertyButtonTopMargin;
		Number selectedPropertyButtonRightMargin;
		Number selectedPropertyButtonLeftMargin;
		Number selectedPropertyButtonBottomMargin;
		if (MapParams.customSelectedPropertyDimensions != null) {
			selectedPropertyButtonWidth = MapParams.customSelectedPropertyDimensions.getWidthDp();
			selectedPropertyButtonHeight = MapParams.customSelectedPropertyDimensions.getHeightDp();
		} else {
			selectedPropertyButtonWidth = (int) context.getResources().getDimension(R.dimen.map_button_width);
			selectedPropertyButtonHeight = (int) context.getResources().getDimension(R.dimen.map_button_height);
		}
		if (MapParams.customSelectedPropertyMargins != null) {
			selectedPropertyButtonLeftMargin = MapParams.customSelectedPropertyMargins.getStartDp();
			selectedPropertyButtonRightMargin = MapParams.customSelectedPropertyMargins.getEndDp();
			selectedPropertyButtonTopMargin = MapParams.customSelectedPropertyMargins.getTopDp();
			selectedPropertyButtonBottomMargin = MapParams.customSelectedPropertyMargins.getBottomDp();
		} else {
			selectedPropertyButtonLeftMargin = null;
			selectedPropertyButtonRightMargin = (int) context.getResources().getDimension(R.dimen.center_building_button_margin_right);
			selectedPropertyButtonTopMargin = null;
			selectedPropertyButtonBottomMargin = (int) context.getResources().getDimension(R.dimen.center_building_button_margin_bottom);
		}

		controlsConstraintSet.constrainWidth(selectedPropertyButton.getId(), selectedPropertyButtonWidth);
		controlsConstraintSet.constrainHeight(selectedPropertyButton.getId(), selectedPropertyButtonHeight);
		controlsConstraintSet.connect(selectedPropertyButton.getId(), ConstraintSet.BOTTOM, guidelineGuide, ConstraintSet.BOTTOM);
		controlsConstraintSet.connect(selectedPropertyButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

		if (selectedPropertyButtonLeftMargin != null) {
			controlsConstraintSet.setMargin(selectedPropertyButton.getId(), ConstraintSet.START, selectedPropertyButtonLeftMargin.intValue());
			// The gone margin equals the normal margin, so this button keeps its position even if
			// its anchor is marked GONE.
			controlsConstraintSet.setGoneMargin(selectedPropertyButton.getId(), ConstraintSet.START, selectedPropertyButtonLeftMargin.intValue());
		}
		if (selectedPropertyButtonRightMargin != null) {
			controlsConstraintSet.setMargin(selectedPropertyButton.getId(), ConstraintSet.END, selectedPropertyButtonRightMargin.intValue());
			controlsConstraintSet.setGoneMargin(selectedPropertyButton.getId(), ConstraintSet.END, selectedPropertyButtonRightMargin.intValue());
		}
		if (selectedPropertyButtonTopMargin != null) {
			controlsConstraintSet.setMargin(selectedPropertyButton.getId(), ConstraintSet.TOP, selectedPropertyButtonTopMargin.intValue());
			controlsConstraintSet.setGoneMargin(selectedPropertyButton.getId(), ConstraintSet.TOP, selectedPropertyButtonTopMargin.intValue());
		}
		if (selectedPropertyButtonBottomMargin != null) {
			controlsConstraintSet.setMargin(selectedPropertyButton.getId(), ConstraintSet.BOTTOM, selectedPropertyButtonBottomMargin.intValue());
			controlsConstraintSet.setGoneMargin(selectedPropertyButton.getId(), ConstraintSet.BOTTOM, selectedPropertyButtonBottomMargin.intValue());
		}

		// Compass button
		if (compassButton == null) {
			compassButton = new ImageButton(context);
			compassButton.setId(View.generateViewId());
			if (MapParams.customCompassButtonDrawable != null) {
				compassButton.setImageDrawable(MapParams.customCompassButtonDrawable);
			} else {
				compassButton.setImageDrawable(context.getDrawable(R.mipmap.ic_compass));
			}
			compassButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
			compassButton.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
			compassButton.setOnClickListener(this::onCompassButtonClick);
		}
		controlsLayout.addView(compassButton);
		// Starting visibility comes from the flag. After that, updateCompassRotation shows the
		// compass while the map is rotated and hides it at zero.
		updateCompassButtonVisibility(MapParams.enableCompassButton.getValue());
		new Handler(Looper.getMainLooper()).post(this::observeCompassButton);

		// Size and margins
		int compassButtonWidth;
		int compassButtonHeight;
		Number compassButtonTopMargin;
		Number compassButtonRightMargin;
		Number compassButtonLeftMargin;
		Number compassButtonBottomMargin;
		if (MapParams.customCompassButtonDimensions != null) {
			compassButtonWidth = MapParams.customCompassButtonDimensions.getWidthDp();
			compassButtonHeight = MapParams.customCompassButtonDimensions.getHeightDp();
		} else {
			compassButtonWidth = (int) context.getResources().getDimension(R.dimen.map_button_width);
			compassButtonHeight = (int) context.getResources().getDimension(R.dimen.map_button_height);
		}
		if (MapParams.customCompassButtonMargins != null) {
			compassButtonLeftMargin = MapParams.customCompassButtonMargins.getStartDp();
			compassButtonRightMargin = MapParams.customCompassButtonMargins.getEndDp();
			compassButtonTopMargin = MapParams.customCompassButtonMargins.getTopDp();
			compassButtonBottomMargin = MapParams.customCompassButtonMargins.getBottomDp();
		} else {
			compassButtonLeftMargin = null;
			compassButtonRightMargin = (int) context.getResources().getDimension(R.dimen.compass_button_margin_right);
			compassButtonTopMargin = null;
			compassButtonBottomMargin = (int) context.getResources().getDimension(R.dimen.compass_button_margin_bottom);
		}

		controlsConstraintSet.constrainWidth(compassButton.getId(), compassButtonWidth);
		controlsConstraintSet.constrainHeight(compassButton.getId(), compassButtonHeight);
		controlsConstraintSet.connect(compassButton.getId(), ConstraintSet.BOTTOM, guidelineGuide,ConstraintSet.BOTTOM);
		controlsConstraintSet.connect(compassButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
		
		if (compassButtonLeftMargin != null)
			controlsConstraintSet.setMargin(compassButton.getId(), ConstraintSet.START, compassButtonLeftMargin.intValue());
		if (compassButtonRightMargin != null)
			controlsConstraintSet.setMargin(compassButton.getId(), ConstraintSet.END, compassButtonRightMargin.intValue());
		if (compassButtonTopMargin != null)
			controlsConstraintSet.setMargin(compassButton.getId(), ConstraintSet.TOP, compassButtonTopMargin.intValue());
		if (compassButtonBottomMargin != null)
			controlsConstraintSet.setMargin(compassButton.getId(), ConstraintSet.BOTTOM, compassButtonBottomMargin.intValue());
		// One applyTo sets the size and placement of all three buttons and the toast together.
		controlsConstraintSet.applyTo(controlsLayout);

		if (licenceLayout == null) {
			licenceLayout = new ConstraintLayout(context);
			// The opaque white background lets the cover hide everything beneath it when the check
			// shows it.
			licenceLayout.setBackgroundColor(Color.WHITE);
			licenceLayout.setId(View.generateViewId());
		}
		ConstraintSet licenceLayoutConstraintSet = new ConstraintSet();

		if (licenceLogo== null) {
			licenceLogo = new ImageView(context);
			licenceLogo.setId(View.generateViewId());
			licenceLogo.setImageDrawable(context.getDrawable(R.drawable.logo_powered_by1));
			licenceLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
			licenceLogo.setAdjustViewBounds(true);
			licenceLogo.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
		}

		if (licenceErrorText == null) {
			licenceErrorText = new TextView(context);
			licenceErrorText.setId(View.generateViewId());
			licenceErrorText.setTextSize(context.getResources().getDimension(R.dimen.licence_error_text_size));
		}

		licenceLayout.addView(licenceLogo);
		licenceLayout.addView(licenceErrorText);
		// The cover starts GONE. Only the licence check in setContext makes it visible.
		licenceLayout.setVisibility(View.GONE);
		// Constraints
		// Create a guideline at center position
		int licenceLayoutGuide = View.generateViewId();
		licenceLayoutConstraintSet.create(licenceLayoutGuide, ConstraintSet.HORIZONTAL_GUIDELINE);
		// A guideline at half height splits the cover: the logo sits above it and the error text
		// sits below it.
		licenceLayoutConstraintSet.setGuidelinePercent(licenceLayoutGuide, 0.50f);

		// Define constraints for the licenceLogo
		int licenceLogoMarginBottom = (int) context.getResources().getDimension(R.dimen.calvitia_logo_margin_bottom);
		// Example: if the bottom margin resolves to 20 px, each side margin is 40 px.
		int licenceLogoMarginSide = licenceLogoMarginBottom * 2; // Twice the bottom margin for side margins
		int licenceErrorTextMarginTop = (int) context.getResources().getDimension(R.dimen.licence_error_text_margin_top);

		// Constraints for the licenceLogo
		licenceLayoutConstraintSet.constrainPercentWidth(licenceLogo.getId(), 0.50f); // 50% width
		licenceLayoutConstraintSet.constrainHeight(licenceLogo.getId(), ConstraintSet.WRAP_CONTENT); // Height wraps content
		licenceLayoutConstraintSet.connect(licenceLogo.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
		licenceLayoutConstraintSet.connect(licenceLogo.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
		licenceLayoutConstraintSet.connect(licenceLogo.getId(), ConstraintSet.BOTTOM, licenceLayoutGuide, ConstraintSet.BOTTOM);
		licenceLayoutConstraintSet.setMargin(licenceLogo.getId(), ConstraintSet.BOTTOM, licenceLogoMarginBottom); // Margin from bottom
		licenceLayoutConstraintSet.setMargin(licenceLogo.getId(), ConstraintSet.START, licenceLogoMarginSide); // Start margin twice the bottom margin
		licenceLayoutConstraintSet.setMargin(licenceLogo.getId(), ConstraintSet.END, licenceLogoMarginSide); // End margin twice the bottom margin

		// Constraints for the licenceErrorText
		licenceLayoutConstraintSet.constrainWidth(licenceErrorText.getId(), ConstraintSet.WRAP_CONTENT); // Wrap content width
		licenceLayoutConstraintSet.constrainHeight(licenceErrorText.getId(), ConstraintSet.WRAP_CONTENT); // Wrap content height
		licenceLayoutConstraintSet.connect(licenceErrorText.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
		licenceLayoutConstraintSet.connect(licenceErrorText.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
		licenceLayoutConstraintSet.connect(licenceErrorText.getId(), ConstraintSet.TOP, licenceLayoutGuide, ConstraintSet.TOP);
		licenceLayoutConstraintSet.setMargin(licenceErrorText.getId(), ConstraintSet.TOP, licenceErrorTextMarginTop); // Margin from the top
		licenceLayoutConstraintSet.setMargin(licenceErrorText.getId(), ConstraintSet.START, licenceLogoMarginSide); // Start margin twice the bottom margin
		licenceLayoutConstraintSet.setMargin(licenceErrorText.getId(), ConstraintSet.END, licenceLogoMarginSide); // End margin twice the bottom margin

		licenceLayoutConstraintSet.applyTo(licenceLayout);

		// Every layer fills the frame. FrameLayout draws children in the order they are added, so
		// the map is at the back, the licence cover is above it, and the controls are on top.
		mapContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		if (mapView != null)
			mapView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		licenceLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		watermarkContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		overlayContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		copyrightContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		controlsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		this.mapContainer.addView(mapView);
		this.mapContainer.addView(licenceLayout);
		this.mapContainer.addView(overlayContainer);
		this.mapContainer.addView(watermarkContainer);
		this.mapContainer.addView(copyrightContainer);
		this.mapContainer.addView(controlsLayout);

		// Any touch on the map leaves follow mode, which the location button starts. The event
		// then goes to the view's own handler, so pan and zoom gestures still work.
		this.mapView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (mapManager != null) mapManager.stopFollowingUser();
				// performClick is called so accessibility services see a click for the touch.
				view.performClick();
				return view.onTouchEvent(motionEvent);
			}
		});
	}

	/**
	 * Loads the downloaded base layer tiles with the configured base map style
	 */
	public void loadBaseLayer(Context context){
		if (this.mapView == null)
			return;
		CartoBaseMapStyle baseMapStyle = CartoBaseMapStyle.CARTO_BASEMAP_STYLE_VOYAGER;
		if(MapParams.baseMapStyle == BaseMapStyle.LIGHT) {
			baseMapStyle = CartoBaseMapStyle.CARTO_BASEMAP_STYLE_POSITRON;
		} else if (MapParams.baseMapStyle == BaseMapStyle.DARK){
			baseMapStyle = CartoBaseMapStyle.CARTO_BASEMAP_STYLE_DARKMATTER;
		}
		this.tileDecoder = CartoVectorTileLayer.createTileDecoder(baseMapStyle);
		try {
			this.baseDataSource = new MBTilesTileDataSource(0, 14, MapPackageDownloader.getBaseLayerPath(context));
			if (baseLayer != null) {
				// The old layer is removed only after the new data source opened, so a failed open
				// never leaves the map without a base layer.
				mapView.getLayers().remove(baseLayer);
			}
			this.baseLayer = new VectorTileLayer(baseDataSource, tileDecoder);
			if (mapView.getLayers().count() > 0) {
				// Inserting at index 0 keeps the base layer beneath any layers already added.
				mapView.getLayers().insert(0, baseLayer);
			} else {
				mapView.getLayers().add(baseLayer);
			}
		} catch (IOException error){
			error.printStackTrace();
		}
	}

	/**
	 * Returns null for null input, so an unset custom margin stays unset. Math.round on a float
	 * yields an int, which is boxed. Example: 48 dp at density 2.75 gives 132.0, which rounds to
	 * 132 px.
	 */
	private Number dpToPx(Context context, Number dp) {
		if (dp == null) return null;
		return Math.round(dp.floatValue() * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Panning is restricted only for RESTRICTED_TO_PROPERTY or RESTRICTED. Null and any other code
	 * turn it off. applyPanBounds also writes this flag, so whichever of the two runs last decides
	 * it.
	 */
	private void applyPanRestriction(Integer restriction) {
		boolean value = false;
		if (restriction != null)
			value = (restriction == MapPanType.RESTRICTED_TO_PROPERTY || restriction == MapPanType.RESTRICTED);
		if (mapView != null)
			mapView.getOptions().setRestrictedPanning(value);
	}

	/**
	 * Converts both corners with MercatorConverter and sets them as pan bounds with panning
	 * restricted. Null bounds turn restriction off.
	 */
	private void applyPanBounds(CalvitiaMapBounds bounds) {
		if (mapView == null) return;
		if (bounds != null) {
			MapPos lowerLeft = MercatorConverter.toMapPos(bounds.getMin());
			MapPos upperRight = MercatorConverter.toMapPos(bounds.getMax());
			try {
				mapView.getOptions().setPanBounds(new MapBounds(lowerLeft, upperRight));
				mapView.getOptions().setRestrictedPanning(true);
			} catch (IllegalArgumentException iae) {
				// Lower left must always be lower than upper right so swap them
				try {
					// Retries with the corners swapped. After the swap, upperRight acts as the
					// minimum corner and lowerLeft as the maximum.
					mapView.getOptions().setPanBounds(new MapBounds(upperRight, lowerLeft));
					mapView.getOptions().setRestrictedPanning(true);
					// Set camera position inside bounds
					MapPos oldPos = mapView.getFocusPos();
					boolean zoomTo = false;
					// If the focus lies outside the swapped box on either axis, the camera moves
					// to the box centre over 0.25 seconds. For example, corners at x 100 and 300
					// give a centre x of 200.
					if (oldPos.getX() < upperRight.getX() || oldPos.getX() > lowerLeft.getX() ||
							oldPos.getY() < upperRight.getY() || oldPos.getY() > lowerLeft.getY())
						zoomTo = true;
					if (zoomTo)
						mapView.setFocusPos(new MapPos((lowerLeft.getX() + upperRight.getX())*0.5, (lowerLeft.getY() + upperRight.getY())*0.5), 0.25f);
				} catch (Exception e) {
					// Bounds cannot be applied based on current restriction
					mapView.getOptions().setRestrictedPanning(false);
				}
			}
		} else {
			mapView.getOptions().setRestrictedPanning(false);
		}
	}

	/**
	 * Sets the zoom range and moves the camera into it over 0.25 seconds. Example: for a range of
	 * 10 to 18, zoom 8 animates to 10, zoom 20 animates to 18, and zoom 12 is left alone. Null
	 * restores 0 to 24 without moving the camera.
	 */
	private void applyZoomRange(CalvitiaMapRange range) {
		if (mapView != null) {
			if (range != null) {
				mapView.getOptions().setZoomRange(new MapRange(range.getMin(), range.getMax()));
				float zoom = mapView.getZoom();
				if (zoom < range.getMin()) {
					mapView.setZoom(range.getMin(), 0.25f);
				} else if (zoom > range.getMax()) {
					mapView.setZoom(range.getMax(), 0.25f);
				}
			} else {
				mapView.getOptions().setZoomRange(new MapRange(0, 24));
			}
		}
	}

	/**
	 * Moves the watermark and overlay container down when true, back to their original position when false.
	 */
	public void updateCalvitiaWatermarkPosition(boolean isOverlay) {
		if (isOverlay) {
			float overlayTranslate = context.getResources().getDimension(R.dimen.iv_watermark_margin_top_with_entity);
			watermarkView.setTranslationY(overlayTranslate);
			overlayContainer.setTranslationY(overlayTranslate);
		} else {
			watermarkView.setTranslationY(0);
			overlayContainer.setTranslationY(0);
		}
	}

	/**
	 * Acts only while the compass flag is true and the button exists. A rotation of exactly 0
	 * hides the button; any other value shows it and turns the icon by that many degrees.
	 */
	private void updateCompassRotation(float rotation) {
		if (MapParams.enableCompassButton.getValue() != null && MapParams.enableCompassButton.getValue() && compassButton != null) {
			if (rotation == 0) {
				compassButton.setVisibility(View.GONE);
			} else {
				compassButton.setVisibility(View.VISIBLE);
				compassButton.setRotation(rotation);
			}
		}
	}

	/**
	 * Acts only while the button's flag is true. When the flag is false, visibility is left as
	 * updateSelectedPropertyButtonVisibility set it.
	 */
	private void applySelectedPropertyButtonVisibility(boolean edge) {
		if (MapParams.enableSelectedPropertyButton.getValue() != null && MapParams.enableSelectedPropertyButton.getValue() && selectedPropertyButton != null) {
			if (edge) {
				selectedPropertyButton.setVisibility(View.VISIBLE);
	
			} else {
				selectedPropertyButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * For event type 10, the compass follows the map rotation. The selected-property button shows
	 * when the focus is more than 1000 away from the property centroid or the zoom is below 14.
	 * Example: distance 1500 shows it; distance 300 at zoom 16 hides it. With no property or no
	 * map status, the button is hidden.
	 */
	private void handleMapEvent(@NonNull MapEvent event) {
		if (event.getEventType() == 10) {
			if (mapApi.getMapStatus() != null)
				updateCompassRotation(mapApi.getMapStatus().getMapRotation());
			PropertyData propertyData = mapApi.getSelectedLocation().getPropertyData();
			if (propertyData != null && mapApi.getMapStatus() != null) {
				// Get distance to center
				double dist = MathCalc.distance(mapApi.getMapStatus().getFocusPosition(), propertyData.getPropertyInfo().getCentroid());
				// Farther than 1 km or zoomed out
				if (dist > 1000 || mapApi.getMapStatus().getZoom() < 14) {
					applySelectedPropertyButtonVisibility(true);
				} else {
					applySelectedPropertyButtonVisibility(false);
				}
			} else {
				applySelectedPropertyButtonVisibility(false);
			}
		}
	}

	private void onUserLocationButtonClick(View view) {
		// Starts follow mode. The map touch listener set in setupMapView ends it again.
		if (mapManager != null) mapManager.startFollowingUser();
	}

	private void observeUserLocationButton() {
		// Uses the fragment as lifecycle owner, so these observers outlive view recreation and run
		// until the fragment is destroyed.
		MapParams.enableUserLocationButton.observe(this, this::updateUserLocationVisibility);

		CoreApi coreApi = mapApi.getCoreApi();
		if (coreApi instanceof CalvitiaCoreApi) {
			((CalvitiaCoreApi) coreApi).getPositionVisibility().observe(this, visible -> updateUserLocationVisibility(MapParams.enableUserLocationButton.getValue()));
		}
	}

	/**
	 * While the core API reports the position as hidden or unknown, the button is hidden and the
	 * toast is left alone. Otherwise the button shows only for true. The toast hides for null,
	 * fades in once for true, and resets for false.
	 */
	private void updateUserLocationVisibility(Boolean enable) {
		CoreApi coreApi = mapApi.getCoreApi();

		if (coreApi instanceof CalvitiaCoreApi) {
			Boolean navPositionEnabled = ((CalvitiaCoreApi) coreApi).getPositionVisibility().getValue();
			// Check if the position is hidden
			if (navPositionEnabled == null || !navPositionEnabled) {
				if (userLocationButton != null) {
					userLocationButton.setVisibility(View.GONE); // Hide the button
				}
				return; // Do nothing else while the position is hidden
			}
		}

		if (userLocationButton != null) {
			userLocationButton.setVisibility(enable != null && enable ? View.VISIBLE : View.GONE);
		}

		if (myLocationToast == null) return;

		if (enable == null) {
			this.myLocationToast.setVisibility(View.INVISIBLE);
			return;
		}

		if (enable) {
			FragmentActivity activity = getActivity();
			// The flag stops every repeated true from showing the toast again. Only a false value
			// re-arms it.
			if (activity != null && !myLocationToastShown){
				myLocationToastShown = true;
				Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
				Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

				if (toastThread != null && toastThread.getState() != Thread.State.TERMINATED) {
					// Quitting the earlier thread cancels its pending fade-out, so only the newest
					// toast schedules one.
					toastThread.quit();
				}

				toastThread = new HandlerThread("my_location_toast_message");
				toastThread.start();
				myLocationToast.setVisibility(View.VISIBLE);
				myLocationToast.setAnimation(fadeIn);

				// The 3000 ms wait runs on the background looper. The view change is then posted
				// back through runOnUiThread, because views may only be changed on the main
				// thread.
				new Handler(toastThread.getLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								myLocationToast.setAnimation(fadeOut);
								myLocationToast.setVisibility(View.INVISIBLE);
							}
						});
					}
				}, 3000);
			}
		} else {
			// Re-arms the toast, so the next true value shows it again.
			myLocationToastShown = false;
		}
	}

	/**
	 * Read and written by updateUserLocationVisibility to show the toast once per enable cycle.
	 */
	private boolean myLocationToastShown = false;
	/**
	 * Created anew for each toast and quit in onDestroy.
	 */
	private HandlerThread toastThread;

	private void onSelectedPropertyButtonClick(View view) {
		// The camera move is left to mapApi. The button hides itself on later type-10 events once
		// the property is near and zoomed in.
		mapApi.centerPropertyInMap();
	}

	private void observeSelectedPropertyButton() {
		MapParams.enableSelectedPropertyButton.observe(this, this::updateSelectedPropertyButtonVisibility);
	}

	private void updateSelectedPropertyButtonVisibility(Boolean enable) {
		if (selectedPropertyButton != null) {
			selectedPropertyButton.setVisibility(enable != null && enable ? View.VISIBLE : View.GONE);
		}
	}

	private void onCompassButtonClick(View view) {
		// Hides the compass at once through the rotation-0 path, then asks mapApi to rotate the
		// map back to north.
		updateCompassRotation(0);
		mapApi.rotateToAlignNorth();
	}

	private void observeCompassButton() {
		// The fragment is the lifecycle owner here as well, so this observer outlives view
		// recreation.
		MapParams.enableCompassButton.observe(this, this::updateCompassButtonVisibility);
	}

	private void updateCompassButtonVisibility(Boolean enable) {
		if (compassButton != null) {
			// Unlike updateCompassRotation, this changes visibility whether or not the map is
			// rotated.
			compassButton.setVisibility(enable != null && enable ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The cast assumes the RelativeLayout.LayoutParams that setupMapView set. The 150 is raw
	 * pixels, with no dp conversion.
	 */
	public void setWatermarkUnderTopNotificationBar() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
		params.topMargin = 150;
		watermarkView.setLayoutParams(params);
		watermarkContainer.invalidate();
	}

	public void setWatermarkOnTop() {
		Context context = getContext();
		// Returns quietly when the fragment is not attached, because getContext is then null.
		if (context == null) return;
		int watermarkMarginTop = (int) context.getResources().getDimension(R.dimen.iv_watermark_margin_top);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
		// Restores the same margin resource that setupMapView applied first.
		params.topMargin = watermarkMarginTop;
		watermarkView.setLayoutParams(params);
		watermarkContainer.invalidate();
	}
}
