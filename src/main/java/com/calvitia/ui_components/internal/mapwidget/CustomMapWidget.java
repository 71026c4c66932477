package com.calvitia.ui_components.internal.mapwidget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a view group and sends clicks on its direct children to a single listener.
 */
public class CustomMapWidget {

    private ViewGroup mViewGroup;
    private boolean isShowing;
    private OnLayoutClickListener mLayoutClickListener;

    public CustomMapWidget(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
    }

    /**
     * Stores the name as the view group's tag, replacing any earlier tag.
     */
    public void setName(String name){
        mViewGroup.setTag(name);
    }

    public ViewGroup getViewGroup() {
        return mViewGroup;
    }

    /**
     * Handlers are installed at call time, so children added afterwards get none; a
     * RecyclerView's rows get theirs whenever they come on screen. Every handler
     * reads mLayoutClickListener when clicked, so the latest listener is the one called.
     */
    public void  setLayoutClickListener(OnLayoutClickListener onLayoutClickListener){
        mLayoutClickListener = onLayoutClickListener;
        setEventListener();
    }

    /**
     * Only direct children are visited. Plain views report themselves, RecyclerViews report item
     * positions, and other view groups, including their descendants, are skipped.
     */
    private void setEventListener(){
        int childcount = mViewGroup.getChildCount();
        for (int i = 0; i < childcount; i++) {
            View v = mViewGroup.getChildAt(i);
            if(!(v instanceof ViewGroup)){
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLayoutClickListener.onViewClicked(v);
                    }
                });
            }
            else if(v instanceof RecyclerView){
                final RecyclerView recyclerView = (RecyclerView) v;
                // Every row gets this one handler. A click reports the row's adapter position at
                // that time, so rows that are bound again report their new position.
                final View.OnClickListener rowClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLayoutClickListener.onViewGroupItemClicked(recyclerView.getChildAdapterPosition(v));
                    }
                };
                // Items may not be laid out yet, so this waits 1000 ms for the holders already on
                // screen.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int size = recyclerView.getAdapter().getItemCount();
                        for(int j=0; j<size; j++){
                            // Holders that are not currently laid out return null and are skipped.
                            RecyclerView.ViewHolder v = recyclerView.findViewHolderForAdapterPosition(j);
                            if(v != null){
                                v.itemView.setOnClickListener(rowClickListener);
                            }
                        }
                    }
                }, 1000);
                // Items that come on screen by scrolling get the handler once scrolling stops.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int size = recyclerView.getAdapter().getItemCount();
                            for(int j=0; j<size; j++){
                                RecyclerView.ViewHolder v = recyclerView.findViewHolderForAdapterPosition(j);
                                if(v != null){
                                    v.itemView.setOnClickListener(rowClickListener);
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
                // Holders attached later, such as rows a data change shows without a scroll, get
                // the same handler when they come on screen.
                recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(@NonNull View view) {
                        view.setOnClickListener(rowClickListener);
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(@NonNull View view) {
                    }
                });
            }
        }
    }

    public interface OnLayoutClickListener{
        void onViewClicked(View view);
        void onViewGroupItemClicked(int position);
    }

}
