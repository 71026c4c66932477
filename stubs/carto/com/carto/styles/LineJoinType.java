// Stand-in for the CARTO Mobile SDK (not served by any registry): how line segments join.
package com.carto.styles;

public enum LineJoinType {
    LINE_JOIN_TYPE_ROUND
}
