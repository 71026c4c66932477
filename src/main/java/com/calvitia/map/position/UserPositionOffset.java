/*
 * Maps raw user positions into map coordinates with a separate linear transform per axis, whose
 * scale and offset come from string resources. loadOffsets must run before applyOffset; until then
 * both scales are 0.0, and the double division gives infinity or NaN rather than throwing.
 */
package com.calvitia.map.position;

import android.content.Context;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.R;

public final class UserPositionOffset {

    private static double xScale;
    private static double xOffset;
    private static double yScale;
    private static double yOffset;

    public static void loadOffsets(Context context) {
        // Double.parseDouble throws NumberFormatException if a resource is not a number.
        xScale = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_x_a));
        xOffset = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_x_b));
        yScale = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_y_a));
        yOffset = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_y_b));
    }

    @Nullable
    static Position applyOffset(Position position) {
        if (position == null) {
            return null;
        }
        // A new Position is built from the input and only x and y are overwritten, so the other
        // fields are kept.
        Position corrected = new Position(position);

        // Inverts x = scale * mapX + offset; with offset 10 and scale 2, a raw x of 30 gives 10.
        double x = (position.getX() - xOffset) / xScale;
        double y = (position.getY() - yOffset) / yScale;

        corrected.setX(x);
        corrected.setY(y);

        return corrected;
    }
}
