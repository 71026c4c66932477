/*
 * A CompoundButton subclass with no behavior of its own; its three constructors forward to the
 * superclass for creation from code or from XML, optionally with a default style.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class ToggleImageButton extends CompoundButton {

    public ToggleImageButton(Context context) {
        super(context);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
