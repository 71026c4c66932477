// Stand-in for the CARTO Mobile SDK (not served by any registry): builds text styles.
package com.carto.styles;

import com.carto.graphics.Color;

public class TextStyleBuilder {
    private Color color;
    private float fontSize = 12;

    public void setColor(Color color) {
        this.color = color;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public TextStyle buildStyle() {
        return new TextStyle(color, fontSize);
    }
}
