/*
 * Decorates a RecyclerView by giving each item 16 px of space on every side and drawing a divider
 * drawable under each laid-out child except the last. Sizes in onDrawOver scale by the
 * whole-number ratio of screen dpi to 160.
 */
package com.calvitia.ui.map;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;

public class MapSearchDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Draw a horizontal line below each child item

        // Set up the divider drawable
        Drawable divider = parent.getContext().getApplicationContext().getDrawable(R.drawable.item_divider);

        // Use the padding to get the line size
        int leftStartingDrawX = parent.getPaddingLeft() + parent.getPaddingRight() + 45 * (parent.getContext().getApplicationContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        // The divider starts after both paddings plus 45 scaled units and ends at the right
        // padding; at 480 dpi with 8 px paddings it spans from 8+8+135 = 151 px to the width minus
        // 8.
        int rightEndDrawX = parent.getWidth() - parent.getPaddingRight();

        // Number of items, minus 1 so we don't draw on the last item.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // densityDpi / DENSITY_DEFAULT is integer division, so 480 dpi gives 3 and 420 dpi
            // gives 2; the line sits one unit below the child's bottom margin and is two units
            // tall.
            int top = child.getBottom() + params.bottomMargin + 1 * (parent.getContext().getApplicationContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
            int bot = top + 2 * (parent.getContext().getApplicationContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);

            if (divider != null) {
                divider.setBounds(leftStartingDrawX, top, rightEndDrawX, bot);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets are raw pixels, not scaled by density, and apply to every item alike.
        outRect.top = 16;
        outRect.left = 16;
        outRect.right = 16;
        outRect.bottom = 16;
    }
}
