/*
 * Inflates a RecyclerView and sets it up from the orientation attribute: "horizontal" or "0" gives
 * a horizontal list of PropertyView rows, and "vertical" or "1" gives a vertical list of
 * PropertyViewWide rows. Every constructor runs init, which picks the layout manager and installs
 * a CalvitiaListAdapter over an empty list; callers reach that adapter through getAdapter. A click
 * on a row first asks the PropertyClickListener for a disclaimer. If it returns one, onItemClick
 * runs only after the user accepts the DisclaimerDialogFragment; otherwise it runs at once. Each
 * view holder binds a PropertyListItem to its view and owns a Handler for the delayed completion
 * state.
 */
package com.calvitia.ui_components.property;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.ui_components.R;
import com.calvitia.ui_components.list.CalvitiaListAdapter;

import java.util.ArrayList;

/**
 * Provides the functionality to display a list of properties and to deal with clicks on those items.
 */

public class PropertyListLayout extends ConstraintLayout {
    private RecyclerView listView;
    /**
     * Must be set before the first click, because the click handler calls it without a null check.
     */
    private PropertyClickListener propertyClickListener;
    /**
     * Never null after init; read once to choose the layout manager and again each time a view
     * holder is created, to choose the row view.
     */
    private String orientation;
    /**
     * Stays null when the layout is built from code with only a Context, which leaves orientation
     * empty.
     */
    private TypedArray typeArray;

    public PropertyListLayout(@NonNull Context context) {
        super(context);

        // This constructor reads no attributes, so init sees no orientation.
        init(context);
    }

    public PropertyListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PropertyListLayout, 0, 0);

        init(context);
    }

    public PropertyListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PropertyListLayout, defStyleAttr, 0);

        init(context);
    }

    public PropertyListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PropertyListLayout, defStyleAttr, defStyleRes);

        init(context);
    }

    /**
     * Assigns a PropertyClickListener for when a property list item is clicked.
     * @param listener the provided listener to listen for clicks.
     */
    public void setPropertyClickListener(PropertyClickListener listener) {
        Logger.d("setPropertyClickListener: ");

        propertyClickListener = listener;
    }

    /**
     * Reads orientation from typeArray when it is set; a missing orientation is handled like any other value.
     */
    void init(Context context) {
        Logger.d("init: ");
        LayoutInflater.from(context).inflate(R.layout.layout_property_list, this, true);

        listView = findViewById(R.id.rv_properties);

        orientation = typeArray != null ? typeArray.getString(R.styleable.PropertyListLayout_orientation) : null;
        // Substitutes an empty string because switching on a null String throws
        // NullPointerException.
        if (orientation == null) {
            orientation = "";
        }
        Logger.d("init: orientation %s", orientation);

        // Any value other than the four cases sets no layout manager here, and
        // getCalvitiaListViewHolder later throws IllegalStateException for it.
        switch (orientation) {
            case "horizontal":
            case "0": {
                // Horizontal layout
                listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
            }
            case "vertical":
            case "1": {
                // Vertical layout.
                listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                break;
            }
        }

        CalvitiaListAdapter.Listener<PropertyListItem> listener = new CalvitiaListAdapter.Listener<PropertyListItem>() {
            @Override
            public void onItemClicked(int index, View view, PropertyListItem item) {
                Logger.d("onItemClicked: ");
                // Called on every click; a non-null result holds the click back until the
                // disclaimer is accepted.
                DisclaimerText disclaimer = PropertyListLayout.this.propertyClickListener.onShouldShowDisclaimer(index, view, item);

                if(disclaimer != null) {
                    // The dialog's listener captures index, view and item from this click, so
                    // accepting forwards the values as they were at click time.
                    DisclaimerDialogFragment dialog = DisclaimerDialogFragment.newInstance(new DisclaimerDialogFragment.DisclaimerListener() {
                        @Override
                        public void acceptClicked() {
                            PropertyListLayout.this.propertyClickListener.onItemClick(index, view, item);
                        }

                        @Override
                        public void dismissClicked() {
                        }
                    }, disclaimer.disclaimerText);

                    // Shown through the fragment manager the client supplied in the
                    // DisclaimerText, with no tag.
                    dialog.show(disclaimer.fragmentManager, null);
                } else {
                    PropertyListLayout.this.propertyClickListener.onItemClick(index, view, item);
                }
            }

            @Override
            public CalvitiaListAdapter.CalvitiaListViewHolder<PropertyListItem> getCalvitiaListViewHolder(ViewGroup parentLayout, int viewType) {
                Logger.d("getCalvitiaListViewHolder: ");
                CalvitiaListAdapter.CalvitiaListViewHolder<PropertyListItem> viewHolder = null;

                // Must use the same values as the layout-manager switch in init, so each supported
                // orientation gets both a layout manager and a row view.
                switch (orientation) {
                    case "horizontal":
                    case "0": {
                        // The root of property_view must be a PropertyView, or the cast throws
                        // ClassCastException.
                        PropertyView propView = (PropertyView)LayoutInflater.from(context).inflate(R.layout.property_view, parentLayout, false);
                        // PropertyViewWide extends PropertyView, so one createViewHolder serves
                        // both orientations.
                        viewHolder = createViewHolder(propView);
                        break;
                    }
                    case "vertical":
                    case "1": {
                        // The root of property_view_wide must be a PropertyViewWide, or the cast
                        // throws ClassCastException.
                        PropertyViewWide propViewWide = (PropertyViewWide)LayoutInflater.from(context).inflate(R.layout.property_view_wide, parentLayout, false);
                        viewHolder = createViewHolder(propViewWide);
                        break;
                    }
                    default:
                    {
                        throw new IllegalStateException("");
                    }
                }
                return viewHolder;
            }
        };

        // The adapter starts with no items; rows appear only after callers add items through
        // getAdapter.
        ArrayList<PropertyListItem> list = new ArrayList<>();
        listView.setAdapter(new CalvitiaListAdapter<>(list, listener));
    }

    private CalvitiaListAdapter.CalvitiaListViewHolder<PropertyListItem> createViewHolder(PropertyView propertyView) {
        return new CalvitiaListAdapter.CalvitiaListViewHolder<PropertyListItem>(propertyView) {
            // Belongs to this holder alone and uses the Looper of the thread that creates the
            // holder, so the delayed update runs on that thread.
            private final Handler handler = new Handler();

            @Override
            public void bind(PropertyListItem item) {
                Logger.d("bind: ");
                // Removes any DOWNLOADED update still pending from an earlier bind, so a recycled
                // holder does not switch another item's row to DOWNLOADED.
                handler.removeCallbacksAndMessages(null);
                // getPropertyInfo must not be null here, since it is dereferenced without a check.
                propertyView.setIconUrl(item.getPropertyInfo().getLogoImageUrl());
                propertyView.setTitle(item.getPropertyInfo().getLongName());
                // Applied first because setDownloadStatus resets the row to the not-downloading
                // state; setAsDownloading below then hides the small icon again.
                propertyView.setDownloadStatus(item.getDownloadStatus());
                if(item.isDownloadInProgress()) {
                    // The percent is stored before setAsDownloading because that method reads it
                    // for the text and the bar, for example 42 shows "42%".
                    propertyView.setProgressPct(item.getDownloadProgressPct());
                    propertyView.setAsDownloading();
                } else {
                    propertyView.setAsNotDownloadingState();
                }

                // Shows completion: progress is stored as 100, and after 2000 ms DOWNLOADED is
                // applied, which also clears the downloading state.
                if(item.isDidJustDownloaded()) {
                    propertyView.setProgressPct(100);

                    // setDownloadStatus() will call setAsNotDownloadingState()
                    handler.postDelayed( () -> {
                        propertyView.setDownloadStatus(new DownloadStatus(DownloadStatus.DOWNLOADED));
                    }, 2000);
                }

                // Runs last, so it decides the spinner: a downloading row that is not busy ends
                // with its spinner hidden.
                if(item.isBusy()) {
                    propertyView.showProgress(true);
                } else {
                    propertyView.showProgress(false);
                }
            }
        };
    }

    /**
     * Returns the RecyclerView managed by the PropertyListLayout
     * @return Returns the RecyclerView managed by the PropertyListLayout
     */
    public RecyclerView getListView() {
        return listView;
    }

    /**
     * Unchecked raw cast; it throws ClassCastException if the adapter is replaced with a different
     * type.
     */
    public CalvitiaListAdapter<PropertyListItem> getAdapter() {
        return (CalvitiaListAdapter)listView.getAdapter();
    }

    /**
     * Both methods run on each click: onShouldShowDisclaimer first, then onItemClick, either at
     * once or after the disclaimer is accepted.
     */
    public interface PropertyClickListener {

        void onItemClick(int index, View view, PropertyListItem item);
        /**
         * Return null to skip the disclaimer and handle the click at once.
         */
        DisclaimerText onShouldShowDisclaimer(int index, View view, PropertyListItem item);
    }

    /**
     * Pairs the HTML text for the dialog with the FragmentManager that shows it; the outer class
     * reads the private fields directly.
     */
    public static class DisclaimerText {
        private final String disclaimerText;
        private final FragmentManager fragmentManager;
        public DisclaimerText(String disclaimerText, FragmentManager fragmentManager) {
           this.disclaimerText = disclaimerText;
           this.fragmentManager = fragmentManager;
        }
    }
}
