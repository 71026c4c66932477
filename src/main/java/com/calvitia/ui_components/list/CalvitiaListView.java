/*
 * RecyclerView marked deprecated that reads an orientationLayout string from XML and, when given
 * an adapter, lays it out in a line in that direction. Each constructor stores the context and
 * attributes before calling init, which reads the attribute. setOrientationLayout changes nothing
 * on screen by itself; the direction is applied only when setListViewAdapter builds a new
 * LinearLayoutManager.
 */
package com.calvitia.ui_components.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.ui_components.R;

@Deprecated
public class CalvitiaListView extends RecyclerView {

    private String orientationLayout;

    /**
     * Stays null for the one-argument constructor, and then init's getString returns null.
     */
    private AttributeSet attrs = null;
    private Context context;

    public CalvitiaListView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CalvitiaListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public CalvitiaListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    private void init() {

        // The style arguments are 0, so the three-argument constructor's defStyleAttr plays no
        // part in reading the orientation.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.CalvitiaListView,
            0, 0);

        try {
            orientationLayout = styledAttributes.getString(R.styleable.CalvitiaListView_orientationLayout);
        } finally {
            // In finally so the TypedArray is recycled even if reading it throws.
            styledAttributes.recycle();
        }
    }

    public void setOrientationLayout(String orientationLayout) {
        this.orientationLayout = orientationLayout;
    }

    public void setListViewAdapter(CalvitiaListAdapter adapter){
        LinearLayoutManager layoutManager = null;

        // Null becomes "" so switching on the string cannot throw; matches are exact, so
        // "Horizontal" falls to the default.
        switch (orientationLayout == null ? "" : orientationLayout) {
            case "horizontal":
                layoutManager = new LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
                );
                break;
            case "vertical":
                layoutManager = new LinearLayoutManager(
                    context, RecyclerView.VERTICAL, false
                );
                break;
            default:
                // Null, empty or unknown values are logged and then get the same horizontal layout
                // as "horizontal".
                Logger.e("setListViewAdapter: orientationLayout missing. Using horizontal as default.");
                layoutManager = new LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
                );
        }
        // Every call sets a new layout manager, so call setOrientationLayout before this method.
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }
}
