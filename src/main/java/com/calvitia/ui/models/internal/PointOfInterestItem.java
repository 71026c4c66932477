/*
 * Pairs a metadata category with selected and unselected tab icons chosen from the category name,
 * and tracks which icon is currently shown. It starts on the unselected icon, and callers switch
 * it with setCurImage.
 */
package com.calvitia.ui.models.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.ui.R;

public class PointOfInterestItem {
    @Nullable
    private Category category = null;
    @Nullable
    private Drawable selectedImage;
    @Nullable
    private Drawable nonSelectedImage;
    @Nullable
    private Drawable curImage;

    public PointOfInterestItem(Context context, @NonNull Category category) {
        // With a null context nothing is set, so the name and guid getters return empty strings
        // and all icons stay null.
        if (context == null) return;
        this.category = category;
        // The name is lowercased so matching ignores case, e.g. "Food" picks the food icons; any
        // other name leaves both icons null.
        switch (category.getName().toLowerCase()) {
            case "store":
                selectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_search_stores_red);
                nonSelectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_search_stores_grey);
                break;
            case "food":
                selectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_food_select);
                nonSelectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_food_not_select);
                break;
            case "entertainment":
                selectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_search_hall_red);
                nonSelectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_search_hall_grey);
                break;
            case "service":
                selectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_washroom_select);
                nonSelectedImage = ContextCompat.getDrawable(context, R.drawable.ic_tab_washroom_not_select);
                break;
        }
        // Starts unselected; for an unmatched name this is null.
        curImage = nonSelectedImage;
    }

    public String getName() {
        return category != null ? category.getName() : "";
    }

    public String getCategoryGuid() {
        return category != null ? category.getCategoryGuid() : "";
    }

    /**
     * The current icon is replaced only here; the selected and unselected icons never change after
     * construction.
     */
    public void setCurImage(@NonNull Drawable curImage) {
        this.curImage = curImage;
    }

    @Nullable
    public Drawable getCurImage() {
        return curImage;
    }

    @Nullable
    public Drawable getNonSelectedImage() {
        return nonSelectedImage;
    }

    @Nullable
    public Drawable getSelectedImage() {
        return selectedImage;
    }
}
