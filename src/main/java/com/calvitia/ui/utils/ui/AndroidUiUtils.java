/*
 * Android UI helpers. One method checks for a live network connection through ConnectivityManager.
 * A RecyclerView decoration draws the theme's list divider under each visible row. The decoration
 * loads the divider drawable the first time it draws and keeps it for later draws.
 */
package com.calvitia.ui.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AndroidUiUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network, and also while the active network is
        // neither connected nor connecting.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        return ni != null && ni.isConnectedOrConnecting();
    }

    public static class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable divider;

        @Override
        public void onDrawOver(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
            // The divider is read from the theme's android.R.attr.listDivider on first use. If the
            // theme has none, this draw is skipped and the lookup runs again on the next draw.
            if (divider == null) {
                TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                divider = a.getDrawable(0);
                a.recycle();
                if (divider == null) {
                    return;
                }
            }
            // Every divider spans the list's width inside its left and right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just below the child's bottom margin. Example: child bottom
                // 200, margin 8 and intrinsic height 2 give bounds from 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
