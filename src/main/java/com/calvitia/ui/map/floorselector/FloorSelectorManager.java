package com.calvitia.ui.map.floorselector;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;

/**
 * Helper Class used to manage user interaction with the floor selector.
 */
public class FloorSelectorManager {
    /**
     * Expansion behavior.
     */
    private Context context;
    /**
     * When false, for a single floor, the list never expands or collapses.
     */
    private boolean multiFloor = true;
    private boolean expanded = false;
    /**
     * Pixel height of one floor row. It is the collapsed height of the container and the unit for
     * list heights.
     */
    private int itemHeight;

    /**
     * List of floor names.
     */
    private int selectedIndex = -1;
    private String[] floorNames;

    /**
     * Main view components.
     */
    private LinearLayout container;
    private TextView selectedFloorText;
    private ImageButton scrollUpButton;
    private ImageButton scrollDownButton;
    private RecyclerView floorList;

    /**
     * Recycler components.
     */
    private FloorAdapter floorAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Listener and arrow buttons outside of this control
     */
    private ImageButton previousFloorButton;
    private ImageButton nextFloorButton;

    private SelectedFloorListener listener;

    /**
     * Constructs this class, use LifecycleOwner to clean up elements on destroy
     */
    public FloorSelectorManager(final Context context, LifecycleOwner owner,
                                final ImageButton previousFloorButton, final ImageButton nextFloorButton,
                                final LinearLayout parent, final SelectedFloorListener listener) {
        // Keeps the application context, not the caller's, so this object does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        Resources resources = this.context.getResources();
        itemHeight = (int)resources.getDimension(R.dimen.floor_selector_item);

        // Order matters: the arrows and container are hidden while their references still exist,
        // and only then cleared.
        owner.getLifecycle().addObserver(new BaseFloorSelectorObserver() {
            @Override
            public final void disconnectListener() {
                setArrowsVisible(false);
                container.setVisibility(View.GONE);

                FloorSelectorManager.this.context = null;
                container = null;
                selectedFloorText = null;
                scrollUpButton = null;
                scrollDownButton = null;
                floorList = null;
                floorNames = null;
                floorAdapter = null;
                layoutManager = null;
                FloorSelectorManager.this.listener = null;
            }
        });

        this.previousFloorButton = previousFloorButton;
        this.nextFloorButton = nextFloorButton;
        container = parent;

        selectedFloorText = parent.findViewById(R.id.floor_selector_selected);
        scrollUpButton = parent.findViewById(R.id.floor_selector_button_up);
        scrollDownButton = parent.findViewById(R.id.floor_selector_button_down);
        floorList = parent.findViewById(R.id.floor_selector_recycler);
        // All four children must be inside the parent, or the constructor throws.
        if (selectedFloorText == null || scrollUpButton == null || scrollDownButton == null || floorList == null)
            throw new IllegalArgumentException("Parent must be a linear layout containing the floor selector elements");

        this.listener = listener;

        //Setup the recycler view
        floorAdapter = new FloorAdapter(this::onFloorItemSelected);
        // The adapter reports clicks to onFloorItemSelected, which runs before the outer listener
        // is called.
        layoutManager = new LinearLayoutManager(this.context);

        floorList.setLayoutManager(layoutManager);
        floorList.setAdapter(floorAdapter);

        //Make sure the container is visible
        container.setVisibility(View.VISIBLE);

        //Click header to expand, arrows to scroll the list
        selectedFloorText.setOnClickListener(this::onHeaderClicked);
        scrollUpButton.setOnClickListener(this::onScrollUpClicked);
        scrollDownButton.setOnClickListener(this::onScrollDownClicked);

        //Click arrows to change floor
        this.previousFloorButton.setOnClickListener(this::onPreviousFloorClicked);
        this.nextFloorButton.setOnClickListener(this::onNextFloorClicked);
    }

    /**
     * Set the floor names for the floor selector, this will initialize the control and notify the user of available floors.
     */
    public final void setFloors(@Nullable String[] names, int startIndex) {
        // A null or empty array hides the selector and keeps the old state. An out-of-range start index
        // becomes 0; with 3 names, 5 becomes 0. Lists over 5 floors are capped at 5 rows; with 48
        // px rows that is 240 px.
        if (names != null && names.length > 0) {
            selectedIndex = startIndex;
            multiFloor = names.length > 1;
            floorNames = names;

            //Fall back to the first floor when the start index is out of range
            selectedIndex = (selectedIndex < 0 || selectedIndex > floorNames.length - 1) ? 0 : selectedIndex;
            selectedFloorText.setText(floorNames[selectedIndex]);
            floorAdapter.setFloorNames(floorNames);
            floorAdapter.setSelectedIndex(selectedIndex);
            if (floorNames != null) {
                ViewGroup.LayoutParams listParams = floorList.getLayoutParams();
                if (floorNames.length > 5)
                    listParams.height = 5 * itemHeight; //Set the float layout to 5 items
                else
                    listParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; //Set the float layout to wrap content
                floorList.setLayoutParams(listParams);
            }
            container.setVisibility(View.VISIBLE);
            return;
        }
        container.setVisibility(View.GONE);
    }

    /**
     * Selects a floor
     */
    public final void selectFloor(int index) {
        // Ignores the current index and any out-of-range index, and never calls the listener.
        // Arrows are refreshed with the given index in every case.
        if (floorNames != null)
            if (index != selectedIndex)
                if (index >= 0 && index < floorNames.length) {
                    selectedIndex = index;

                    floorAdapter.setSelectedIndex(selectedIndex);
                    selectedFloorText.setText(floorNames[selectedIndex]);
                }
        refreshArrows(index);
    }

    /**
     * Collapses only when the list has several floors and is expanded.
     */
    public final void collapse() {
        if (multiFloor)
            if (expanded)
                toggleExpansion();
    }

    /**
     * Handle floor item selection by a user, collapse the floor list and set the selected floor.
     * The selected floor is scrolled into view if it is not fully visible in the list.
     */
    private void onFloorItemSelected(int index) {
        // Scrolls only when the chosen row is not fully visible. The list is expanded at this
        // point, so toggling collapses it before the outer listener hears of the choice.
        if (index != RecyclerView.NO_POSITION) {
            int listFirst = layoutManager.findFirstCompletelyVisibleItemPosition();
            int listLast = layoutManager.findLastCompletelyVisibleItemPosition();
            if (index < listFirst || index > listLast)
                layoutManager.smoothScrollToPosition(floorList, null,index);
        }

        selectedFloorText.setText(floorNames[index]);
        selectedIndex = index;
        toggleExpansion();

        listener.onFloorSelected(index);
    }

    /**
     * When the user clicks on the header, we will expand the floor list.
     */
    private void onHeaderClicked(View v) {
        // Hides the outer arrows while the list is open. Collapsing brings them back through
        // refreshArrows.
        if (!expanded) {
            setArrowsVisible(false);
            toggleExpansion();
        }
    }

    /**
     * When the user clicks the scroll up button, the floor selector will scroll up, animating one floor.
     */
    private void onScrollUpClicked(View v) {
        // Scrolls up one row: if row 3 is the first fully visible, it scrolls to 2. At row 0
        // nothing happens.
        if (floorList.getAdapter() != null && floorList.getAdapter().getItemCount() > 0) {
            int first = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (first >= 0) {
                first--;
                if (first >= 0) //Check for first item
                    layoutManager.smoothScrollToPosition(floorList, null, first);
            }
        }
    }

    /**
     * When the user clicks the scroll down button, the floor selector will scroll down, animating one floor.
     */
    private void onScrollDownClicked(View v) {
        // Scrolls down one row. It stops when the next position would reach the item count.
        if (floorList.getAdapter() != null && floorList.getAdapter().getItemCount() > 0) {
            int itemLength = floorList.getAdapter().getItemCount();
            int last = layoutManager.findLastCompletelyVisibleItemPosition();
            if (last > 0) {
                last++;
                if (last < itemLength) //Check for last item
                    layoutManager.smoothScrollToPosition(floorList, null, last);
            }
        }
    }

    /**
     * Handles user clicking the previous floor, pass to the listener
     */
    private void onPreviousFloorClicked(View v) {
        // Only passes the index to the listener. The selection itself changes when the caller then
        // calls selectFloor.
        if (selectedIndex > 0) {
            int index = selectedIndex - 1;
            listener.onFloorSelected(index);
        }
    }

    /**
     * Handles user clicking the next floor, pass to the listener
     */
    private void onNextFloorClicked(View v) {
        // Requires setFloors to have been given a non-null array.
        if (selectedIndex < floorNames.length - 1) {
            int index = selectedIndex + 1;
            listener.onFloorSelected(index);
        }
    }

    /**
     * Returns the selected floor index.
     */
    public final int getSelectedIndex() {
        // Returns -1 until setFloors receives a non-null array.
        return selectedIndex;
    }

    /**
     * Refresh the arrows state, should only be set if another control has selected a floor and needs to refresh the arrow display.
     */
    public final void refreshArrows(final int floorIndex) {
        // The argument is compared with list positions 0 and length - 1. With one floor or none,
        // both arrows stay hidden.
        if (container.getVisibility() == View.VISIBLE)
            if (floorNames == null || floorNames.length <= 1)
                setArrowsVisible(false);
            else
                updateArrowVisibility(floorIndex);
        else if (container.getVisibility() == View.GONE)
            setArrowsVisible(false);
    }

    /**
     * The first floor shows only next, the last only previous, and any floor between shows both.
     */
    private void updateArrowVisibility(final int floorIndex) {
        if (floorIndex == 0) {
            nextFloorButton.setVisibility(View.VISIBLE);
            previousFloorButton.setVisibility(View.INVISIBLE);
        }
        else if (floorIndex == floorNames.length - 1) {
            previousFloorButton.setVisibility(View.VISIBLE);
            nextFloorButton.setVisibility(View.INVISIBLE);
        }
        else
            setArrowsVisible(true);
    }

    /**
     * Shows or hides the previous/next floor arrows outside of this control
     */
    private void setArrowsVisible(boolean visible) {
        previousFloorButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        nextFloorButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Toggles expansion of the floor list, does nothing when multi floor is disabled
     */
    private void toggleExpansion() {
        // Collapsing animates to one row height. Expanding animates to the list height: 3 floors
        // at 48 px give 144 px, and over 5 floors use 7 rows, 5 for the list and the rest for the
        // scroll buttons and padding.
        if (multiFloor && floorNames != null) {
            ValueAnimator valueAnimator;

            if (expanded) {
                valueAnimator = ObjectAnimator.ofInt(container.getMeasuredHeight(), itemHeight);
                refreshArrows(selectedIndex);
            }
            else {
                selectedFloorText.setVisibility(View.GONE);

                final int listSize;
                if (floorNames.length > 5)
                    listSize = itemHeight * 7; //buttons and padding needed for float list
                else
                    listSize = floorNames.length * itemHeight;

                valueAnimator = ObjectAnimator.ofInt(container.getMeasuredHeight(), listSize);
            }

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(Animator animation) {
                    // Runs inside start() when there is no start delay, so expanded still holds
                    // its value from before the toggle. The flip below must stay after start().
                    if (expanded) {
                        // Both expressions always evaluate to GONE, so the scroll buttons hide on
                        // collapse.
                        scrollUpButton.setVisibility(false ? View.VISIBLE : View.GONE);
                        scrollDownButton.setVisibility(!false ? View.GONE : View.VISIBLE);
                        floorList.setVisibility(View.GONE);
                        selectedFloorText.setVisibility(View.VISIBLE);
                    }
                    else {
                        selectedFloorText.setVisibility(View.GONE);
                        floorList.setVisibility(View.VISIBLE);
                        // Scroll buttons appear only when the list is capped at 5 rows.
                        boolean arrows = floorNames.length > 5;
                        scrollUpButton.setVisibility(arrows ? View.VISIBLE : View.GONE);
                        scrollDownButton.setVisibility(!arrows ? View.GONE : View.VISIBLE);

                    }
                }

                @Override
                public final void onAnimationEnd(Animator animation) { }

                @Override
                public final void onAnimationCancel(Animator animation) { }

                @Override
                public final void onAnimationRepeat(Animator animation) { }
            });

            valueAnimator.addUpdateListener(this::applyAnimatedHeight);
            valueAnimator.setDuration(350);
            valueAnimator.start();

            // Flips at once rather than at animation end, so a second toggle within the 350 ms
            // starts from the current measured height.
            expanded = !expanded;
        }
    }

    /**
     * Applies the animated height to the floor selector container
     */
    private void applyAnimatedHeight(ValueAnimator animator) {
        // Update callbacks can still arrive after disconnectListener has cleared the container
        // while an animation runs.
        if (container != null) {
            int animatedValue = (int) animator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = animatedValue;
            container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Listener passed to the recyclerview object, the recyclerview has an intermediate selector so the manager can do some prebehavior before calling the final selector.
     */
    interface InnerSelectedFloorListener {
        /**
         * Used by the adapter, so the manager can scroll and collapse before calling the outer
         * listener.
         */
        void onFloorSelected(int index);
    }

    /**
     * Selected floor listener, passed to caller of this manager.
     */
    public interface SelectedFloorListener {
        void onFloorSelected(int index);
    }
}
