package com.calvitia.ui_components;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Image loading for the components.
 */
public final class BindingAdapters {

    /**
     * Loads the logo at the given url into the view, fitted inside it.
     */
    public static void loadLogoImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new FitCenter())
                .into(imageView);
    }
}
