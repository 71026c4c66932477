// Stand-in for the CARTO Mobile SDK (not served by any registry): a text element with its text and style.
package com.carto.vectorelements;

import com.carto.styles.TextStyle;

public class Text extends VectorElement {
    private volatile String text;
    private volatile TextStyle style;

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(TextStyle style) {
        this.style = style;
    }
}
