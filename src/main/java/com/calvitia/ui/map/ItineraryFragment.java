/*
 * Shows the editable list of itinerary stops beside a decoration list, both backed by a
 * MapViewModel shared at activity scope. Drags and swipes are sent to the view model as moves and
 * removals. The view model's itinerary notifications come back through onItineraryChanged, which
 * updates the adapter, toggles the swap button and copies the adapter's count to the decoration
 * adapter. The directions button asks for navigation, and an unknown-user-position error goes to
 * the parent fragment stored in onAttach. createViewModel must run before onCreateView, since the
 * adapters and itineraryManager need what it sets.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.ui.CalvitiaMapUiApiProvider;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseFragment;
import com.calvitia.ui.databinding.MapItineraryFragmentBinding;
import com.calvitia.ui.managers.ItineraryManager;
import com.calvitia.ui.map.adapters.ItineraryAdapter;
import com.calvitia.ui.map.adapters.ItineraryDecorationAdapter;
import com.calvitia.ui.models.beans.map.ListChange;

public class ItineraryFragment extends BaseFragment<MapViewModel> {

	public static final String TAG = "ItineraryFragment";

	/**
	 * Assigned in onCreateView. onItineraryChanged writes to it, so the observer is registered
	 * only in onViewCreated.
	 */
	private MapItineraryFragmentBinding binding;

	private ItineraryManager itineraryManager;

	ItineraryAdapter adapter;
	private ItineraryDecorationAdapter decorationAdapter;

	/**
	 * The parent fragment, set in onAttach. It receives the request to deal with an unknown user
	 * position.
	 */
	private UnknownUserPositionHandler positionHandler = null;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		// The host must meet both checks or attach fails at once. createViewModel casts the
		// activity to CalvitiaMapUiApiProvider, and after attach positionHandler is never null.
		if (!(context instanceof CalvitiaMapUiApiProvider)) {
			throw new IllegalStateException("activity must implement " + CalvitiaMapUiApiProvider.class);
		}

		if (getParentFragment() instanceof UnknownUserPositionHandler) {
			positionHandler = (UnknownUserPositionHandler) getParentFragment();
		} else {
			throw new IllegalStateException("parent fragment must be " + MapFragment.class.getSimpleName());
		}
	}

	public static ItineraryFragment newInstance() {

		Bundle args = new Bundle();

		ItineraryFragment fragment = new ItineraryFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void createViewModel() {
		ViewModelProvider.Factory factory = MapViewModel.createProvider(requireActivity().getApplication(),
				((CalvitiaMapUiApiProvider) requireActivity()).provideCalvitiaUiApi());
		// Scoped to the activity, so fragments asking for MapViewModel with this activity as owner
		// share one instance and one itinerary.
		mViewModel = new ViewModelProvider(requireActivity(), factory).get(MapViewModel.class);
		this.itineraryManager = mViewModel.getItineraryManager();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.binding =
				DataBindingUtil.inflate(inflater, R.layout.map_itinerary_fragment, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());

		this.adapter = new ItineraryAdapter(mViewModel);
		binding.setViewmodel(mViewModel);
		binding.setAdapter(adapter);
		this.decorationAdapter = new ItineraryDecorationAdapter(mViewModel);
		// Seeds the decoration count before any change arrives; onItineraryChanged keeps it in
		// step after that.
		decorationAdapter.setCount(adapter.getItemCount());
		binding.destinationsDecoration.setAdapter(decorationAdapter);
		binding.directionsButton.setOnClickListener(this::requestItineraryNavigation);

		new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
				ItemTouchHelper.UP |
				ItemTouchHelper.DOWN,
				ItemTouchHelper.END) {
			@Override
			public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
				// Swipe is off for lists of two or fewer. With 2 stops this returns 0 and neither
				// row can be swiped away; with 3 the END swipe is allowed.
				if (viewHolder.getAdapterPosition() > adapter.getItemCount() || adapter.getItemCount() <= 2) {
					return 0;
				}

				return super.getSwipeDirs(recyclerView, viewHolder);
			}

			@Override
			public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
								  @NonNull RecyclerView.ViewHolder target) {
				int fromPosition = viewHolder.getAdapterPosition();
				int toPosition = target.getAdapterPosition();

				// Drops onto a row of another view type, or onto the same position, are refused.
				// Returning true only accepts the gesture; the adapter is notified when the MOVE
				// change comes back from the view model.
				if (viewHolder.getItemViewType() != target.getItemViewType()
						|| fromPosition == toPosition) {
					return false;
				}

				mViewModel.moveItineraryStop(fromPosition, toPosition);

				return true;
			}

			@Override
			public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
				int position = viewHolder.getAdapterPosition();
				// The row is not removed here. The view model reports a SWIPED change, and
				// onItineraryChanged then calls notifyItemRemoved.
				mViewModel.swipeItineraryStop(position);
			}
		}).attachToRecyclerView(binding.itineraryList);


		return binding.getRoot();
	}


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Tied to the view lifecycle, so updates stop once the view and its binding are destroyed.
		mViewModel.getItineraryNotifiableActions().observe(getViewLifecycleOwner(), this::onItineraryChanged);
	}

	private void requestItineraryNavigation(View view) {
		mViewModel.processItineraryNavigationRequest(this::onItineraryNavigationError);
	}

	private void onItineraryNavigationError(RouteResponse.ErrorType errorType, @NonNull String steps) {
		// Only this error type is handled; any other type and the steps text are ignored. The
		// parent receives this fragment's class.
		if (errorType == RouteResponse.ErrorType.UNKNOWN_USER_POSITION_WAYFINDING) {
			if (positionHandler != null) {
				positionHandler.onShowChooseMercatorThenLaunchFragment(getClass());
			}
		}
	}

	private void onItineraryChanged(ListChange listChange) {
		// The swap button shows only for exactly two stops. INVISIBLE rather than GONE keeps its
		// space in the layout.
		if (itineraryManager.getList().size() == 2) {
			binding.swapButton.setVisibility(View.VISIBLE);
		} else {
			binding.swapButton.setVisibility(View.INVISIBLE);
		}

		// ADD notifies an insert at index getCount(), MOVE moves from getPosition() to getCount(),
		// SWIPED removes at getPosition(), and CHANGED or REMOVE reload the whole route list.
		switch (listChange.getType()) {
			case ADD:
				adapter.notifyItemInserted(listChange.getCount());
				break;
			case CHANGED:
			case REMOVE:
				adapter.setRoutes(mViewModel.getPlanMyRouteList());
				break;
			case MOVE:
				adapter.notifyItemMoved(listChange.getPosition(), listChange.getCount());
				break;
			case SWIPED:
				adapter.notifyItemRemoved(listChange.getPosition());
				break;
		}

		// Runs after every change type, so the decoration list matches the adapter's current
		// count.
		decorationAdapter.setCount(adapter.getItemCount());
	}

}
