/*
 * Wraps a container view and routes clicks from its direct children to a single
 * OnLayoutClickListener. Plain child views report the clicked view itself, and RecyclerView
 * children report the adapter position of the clicked row. Row listeners are attached in three
 * ways: one second after setup, whenever scrolling stops, and whenever a row is attached. Other
 * ViewGroups get no listener, and only direct children are visited.
 */
package com.calvitia.ui.mapwidget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomMapWidget {

    private ViewGroup container;

    /**
     * The handlers read this field when a click happens, so a later setLayoutClickListener call
     * also retargets handlers that are already attached.
     */
    OnLayoutClickListener layoutClickListener;

    public CustomMapWidget(ViewGroup container) {
        this.container = container;
    }

    public final ViewGroup getContainer() { return container; }

    /**
     * Visits only the children present at call time; each call adds another scroll listener and
     * attach listener to every RecyclerView child.
     */
    public void setLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.layoutClickListener = onLayoutClickListener;
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = container.getChildAt(i);
            // A view that is not a group gets its own click handler, while groups other than
            // RecyclerView are skipped.
            if (!(view instanceof ViewGroup)) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutClickListener.onViewClicked(v);
                    }
                });
            } else {
                if (view instanceof RecyclerView) {
                    RecyclerView recyclerView = ((RecyclerView) view);
                    // Every row gets this one listener. It reports the row's adapter position at
                    // the click, so rows bound again report their new index.
                    View.OnClickListener rowClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when
                            // the row's position is unknown, so the listener can receive -1.
                            layoutClickListener.onViewGroupItemClicked(recyclerView.getChildAdapterPosition(v));
                        }
                    };
                    // Rows exist only after layout, so listeners are attached a second later. The
                    // adapter must be set by then; rows shown later get theirs when attached.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Every position is tried, but findViewHolderForAdapterPosition
                            // returns null for rows not laid out; with 50 items and 8 on screen,
                            // only those 8 rows get the listener.
                            int count = recyclerView.getAdapter().getItemCount();
                            for (int n = 0; n < count; ++n) {
                                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(n);
                                if (holder != null) {
                                    holder.itemView.setOnClickListener(rowClickListener);
                                }
                            }
                        }
                    }, 1000);

                    // pick up views when scroll has been stopped
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // when scroll has been stopped
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // After a scroll stops, rows now laid out get the listener; rows
                                // that already had it simply get the same one again.
                                int count = recyclerView.getAdapter().getItemCount();
                                for (int n = 0; n < count; ++n) {
                                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(n);
                                    if (holder != null) {
                                        holder.itemView.setOnClickListener(rowClickListener);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            // Only forwards to the base class and adds no behaviour.
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
                    // Holders attached later, such as rows a data change shows without a scroll, get
                    // the same handler when they come on screen.
                    recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                        @Override
                        public void onChildViewAttachedToWindow(@NonNull View view) {
                            // The attached view is the row's item view, the same view the loops
                            // above reach through holder.itemView.
                            view.setOnClickListener(rowClickListener);
                        }

                        @Override
                        public void onChildViewDetachedFromWindow(@NonNull View view) {
                        }
                    });

                }
            }
        }
    }

    /**
     * Clicks on plain views report the view itself, and clicks on RecyclerView rows report the
     * row's adapter position.
     */
    public interface OnLayoutClickListener {
        void onViewClicked(View clickedView);
        void onViewGroupItemClicked(int position);
    }

}
