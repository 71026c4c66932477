// Stand-in for the CARTO Mobile SDK (not served by any registry): a text style.
package com.carto.styles;

import com.carto.graphics.Color;

public class TextStyle {
    private final Color color;
    private final float fontSize;

    TextStyle(Color color, float fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
