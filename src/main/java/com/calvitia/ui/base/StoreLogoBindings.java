/*
 * Data-binding adapter that uses Glide to load a store logo from a base image URL plus the bound
 * path, showing a spinning progress drawable while it loads.
 */
package com.calvitia.ui.base;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.ui.R;

public final class StoreLogoBindings {

    @BindingAdapter({"storeLogoImage"})
    public static void bindStoreLogo(ImageView imageView, String imageUrl) {
        String storeLogoUrl = Params.imageUrl + imageUrl;
        // The spinner is started here so that it animates while shown as the placeholder; stroke
        // width and radius are in pixels.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        Glide.with(imageView.getContext()).load(storeLogoUrl)
                .placeholder(circularProgressDrawable)
                .error(R.drawable.ic_no_internet_store_icon)
                .transform(new MultiTransformation<Bitmap>(new RoundedCorners(8),
                        new FitCenter()))
                .into(imageView);

    }
}
