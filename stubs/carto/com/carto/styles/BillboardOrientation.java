// Stand-in for the CARTO Mobile SDK (not served by any registry): how a billboard faces.
package com.carto.styles;

public enum BillboardOrientation {
    BILLBOARD_ORIENTATION_FACE_CAMERA,
    BILLBOARD_ORIENTATION_GROUND
}
