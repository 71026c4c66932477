package com.calvitia.ui_components.property;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.calvitia.ui_components.R;

/**
 * Same row as PropertyView with a wider layout. Only the inflated layout differs.
 */
public class PropertyViewWide extends PropertyView implements OnInflateLayout {

    /**
     * Constructor for this component.
     *
     * @param context the current context.
     */
    public PropertyViewWide(Context context) {
        super(context);
    }

    /**
     * Constructor for this component.
     *
     * @param context the current context.
     * @param attrs   the set of attributes if any was defined in the xml definition.
     */
    public PropertyViewWide(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for this component.
     *
     * @param context      the current context.
     * @param attrs        the set of attributes if any was defined in the xml definition.
     * @param defStyleAttr the default style if any.
     */
    public PropertyViewWide(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PropertyViewWide(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs from the PropertyView constructor before this class's own constructor body. It may use
     * only inherited state such as context.
     */
    @Override
    public void onInflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_property_view_wide, this, true);
    }
}
