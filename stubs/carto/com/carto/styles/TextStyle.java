// Stand-in for the CARTO Mobile SDK (not served by any registry): a text style.
package com.carto.styles;

public class TextStyle {
    TextStyle() {
    }
}
