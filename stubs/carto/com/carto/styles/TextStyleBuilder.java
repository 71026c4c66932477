// Stand-in for the CARTO Mobile SDK (not served by any registry): builds text styles.
package com.carto.styles;

public class TextStyleBuilder {
    public TextStyle buildStyle() {
        return new TextStyle();
    }
}
