/*
 * Provides static data-binding adapters that layouts use through custom attributes, setting values
 * on ImageView, TextView and CountryCodePicker. Image adapters give Glide one of four sources: a
 * full URL, a guid appended to Params.imageUrl, a bundled drawable, or a Base64 bitmap. Most
 * requests also get a fresh spinning placeholder from getCircularProgressDrawable, an error
 * drawable and a transformation. Every URL request shares the static glideListener, which logs
 * failures and leaves the rest to Glide. The text adapters render HTML and hide the view when the
 * rendered text is empty. The country adapter picks a country by name code.
 */
package com.calvitia.template_mall.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hbb20.CountryCodePicker;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.feed.ExtendedCategory;

@SuppressWarnings({"ConstantConditions", "UnusedReturnValue"})
public class CustomBindingAdapters {

    // One instance serves every request in this class; it keeps no per-request state, so sharing
    // it across views and threads needs no locking.
    private static RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // The exception parameter may be null, so root causes are logged under the class's
            // simple name only when one is given.
            if (e != null) {
                e.logRootCauses(CustomBindingAdapters.class.getSimpleName());
                e.printStackTrace();
            }
            // Returning false lets Glide handle the failure, so the request's error drawable is
            // still shown.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide put the loaded drawable into the target as usual.
            return false;
        }
    };

    // Loads the bound value as a full URL with no transformation, so Glide scales the image
    // according to the ImageView's scale type.
    @BindingAdapter("propertyHomeImage")
    public static void loadPropertyCover(ImageView imageView, String url) {
        Logger.v("loadPropertyCover: url=%s", url);
        Glide.with(imageView.getContext())
                .load(url)
                .addListener(glideListener)
                .placeholder(getCircularProgressDrawable(imageView.getContext()))
                .error(R.drawable.ic_no_internet_store_icon)
                .into(imageView);
    }

    @BindingAdapter("propertyLogoImage")
    public static void loadLogoImage(ImageView imageView, String uId) {
        Logger.v("loadLogoImage: uId=%s", uId);
        // The bound value is a guid, not a URL: uId "abc" loads Params.imageUrl followed by "abc".
        Glide.with(imageView.getContext())
                .load(Params.imageUrl + uId)
                .addListener(glideListener)
                .placeholder(getCircularProgressDrawable(imageView.getContext()))
                .error(R.drawable.ic_no_internet_feed_icon)
                .transform(new MultiTransformation<>(new FitCenter()))
                .into(imageView);
    }

    @BindingAdapter(value = "imageUrl")
    public static void loadImageUrl(ImageView feedBannerImage, String imageUrl) {
        Logger.v("loadLogoImage: url=%s", imageUrl);
        // Takes a complete URL, unlike propertyLogoImage, but uses the same error drawable and
        // FitCenter scaling.
        Glide.with(feedBannerImage.getContext())
                .load(imageUrl)
                .addListener(glideListener)
                .placeholder(getCircularProgressDrawable(feedBannerImage.getContext()))
                .error(R.drawable.ic_no_internet_feed_icon)
                .transform(new MultiTransformation<>(new FitCenter()))
                .into(feedBannerImage);
    }

    @BindingAdapter(value = "feedCategoryImage")
    public static void loadFeedCategoryImage(ImageView feedCategoryImage, ExtendedCategory category) {
        Logger.v("loadFeedCategoryImage: ");

        // "all" and "favorite" get bundled icons. Any other guid loads the category's image guid
        // from Params.imageUrl. A null category (a binding pass before the item is set) returns
        // without changing the view; its guid and, in the last branch, getCategory() must be
        // non-null.
        if (category == null) {
            return;
        }
        // The guid comparisons are case-sensitive, so "All" or "Favorite" goes to the last branch.
        if (category.getCategoryGuid().equals("all")) {
            Glide.with(feedCategoryImage.getContext())
                    .load(R.drawable.ic_explore)
                    .addListener(glideListener)
                    .placeholder(getCircularProgressDrawable(feedCategoryImage.getContext()))
                    .error(R.drawable.ic_no_internet_store_icon)
                    .transform(new MultiTransformation<>(new RoundedCorners(8), new CenterInside()))
                    .into(feedCategoryImage);

        } else if (category.getCategoryGuid().equals("favorite")) {
            Glide.with(feedCategoryImage.getContext())
                    .load(R.drawable.ic_icon_heart_selected)
                    .addListener(glideListener)
                    .placeholder(getCircularProgressDrawable(feedCategoryImage.getContext()))
                    .error(R.drawable.ic_no_internet_store_icon)
                    .transform(new MultiTransformation<>(new RoundedCorners(8), new CenterInside()))
                    .into(feedCategoryImage);
        } else {
            // Only this branch reads getCategory(), and it builds the URL from that category's
            // image guid, not from the category guid.
            Glide.with(feedCategoryImage.getContext())
                    .load(Params.imageUrl + category.getCategory().getImageGuid())
                    .addListener(glideListener)
                    .placeholder(getCircularProgressDrawable(feedCategoryImage.getContext()))
                    .error(R.drawable.ic_no_internet_store_icon)
                    .transform(new MultiTransformation<>(new RoundedCorners(8), new CenterInside()))
                    .into(feedCategoryImage);
        }
    }

    @BindingAdapter(value = "storeLogoImage")
    public static void loadExploreLogoImage(ImageView storeImage, String imageUrl) {
        Logger.v("loadExploreLogoImage: imageUrl=%s", imageUrl);
        // A null value returns before Glide runs, so a reused view keeps the image it showed
        // before.
        if (imageUrl == null) {
            Logger.w("loadFeedHomeImage: imageUrl was null");
            return;
        }
        // MultiTransformation applies its steps in order: RoundedCorners(8) rounds the bitmap by 8
        // pixels first, then FitCenter scales the result into the view.
        Glide.with(storeImage.getContext())
                .load(Params.imageUrl + imageUrl)
                .addListener(glideListener)
                .placeholder(getCircularProgressDrawable(storeImage.getContext()))
                .error(R.drawable.ic_no_internet_store_icon)
                .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                .into(storeImage);
    }

    @BindingAdapter("categoryImage")
    public static void loadCategoryImage(ImageView itemHomeStoreImage, String uid) {
        Logger.v("loadCategoryImage: uid=%s", uid);
        // "Tag".equals(uid) is null-safe. Only the exact text Tag selects the bundled icon. Any
        // other value, null included, is appended to Params.imageUrl.
        Glide.with(itemHomeStoreImage.getContext())
                .load("Tag".equals(uid) ? R.drawable.ic_icon_tag_mall_mapp : Params.imageUrl + uid)
                .addListener(glideListener)
                .placeholder(getCircularProgressDrawable(itemHomeStoreImage.getContext()))
                .error(R.drawable.ic_no_internet_store_icon)
                .transform(new MultiTransformation<>(new CenterCrop()))
                .into(itemHomeStoreImage);
    }

    @BindingAdapter("parentCategoryImage")
    public static void loadParentCategoryImage(ImageView itemHomeStoreImage, String uid) {
        Logger.v("loadParentCategoryImage: uid=%s", uid);
        // Uses the same guid-to-URL scheme as categoryImage, but a failed load falls back to a
        // shopping category icon instead of the store icon.
        Glide.with(itemHomeStoreImage.getContext())
                .load(Params.imageUrl + uid)
                .addListener(glideListener)
                .placeholder(getCircularProgressDrawable(itemHomeStoreImage.getContext()))
                .error(R.drawable.ic_category_shopping_active)
                .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                .into(itemHomeStoreImage);
    }

    @BindingAdapter("storeImageByCategory")
    public static void loadStoreImageByCategory(ImageView addressImage, String imageUrl) {
        Logger.v("loadStoreImageByCategory: imageUrl=%s", imageUrl);
        // Loads a full URL, unlike storeLogoImage which adds the Params.imageUrl prefix, and gives
        // the same rounded FitCenter look.
        Glide.with(addressImage.getContext())
                .load(imageUrl)
                .addListener(glideListener)
                .placeholder(getCircularProgressDrawable(addressImage.getContext()))
                .error(R.drawable.ic_no_internet_store_icon)
                .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                .into(addressImage);
    }

    @BindingAdapter("profileImage")
    public static void loadProfileImage(ImageView imageView, String imageString) {
        Logger.v("loadProfileImage: imageString=%s", imageString);
        if (imageString != null) {
            if (imageString.contains("https://")) {
                // skipMemoryCache keeps this request out of Glide's memory cache, so each bind
                // loads through the disk cache or the network.
                Glide.with(imageView.getContext())
                        .load(imageString)
                        .addListener(glideListener)
                        .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                        .skipMemoryCache(true)
                        .into(imageView);
            } else {
                // Base64.decode throws IllegalArgumentException on badly padded input, and nothing
                // here catches it, so it reaches the binding caller.
                byte[] decodedString = Base64.decode(imageString, Base64.NO_WRAP);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                // decodeByteArray returns null when the bytes are not a decodable image. The view
                // then keeps its current image and gets no placeholder.
                if (decodedByte != null) {
                    Glide.with(imageView.getContext())
                            .load(decodedByte)
                            .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                            .into(imageView);
                }
            } //else if there is no profile image, set it to placeholder
        } else {
            imageView.setImageResource(R.drawable.signed_out_image_square);
        }
    }

    // Works like profileImage, but crops to a circle, falls back to the rounded signed-out image,
    // and also attaches glideListener to the decoded-bitmap request.
    @BindingAdapter("topBarProfileImage")
    public static void loadTopBarProfileImage(ImageView imageView, String imageString) {
        Logger.v("loadTopBarProfileImage: imageString=%s", imageString);
        if (imageString != null) {
            if (imageString.contains("https://")) {
                Glide.with(imageView.getContext())
                        .load(imageString)
                        .addListener(glideListener)
                        .transform(new MultiTransformation<>(new CircleCrop(), new FitCenter()))
                        .skipMemoryCache(true)
                        .into(imageView);
            } else {
                byte[] decodedString = Base64.decode(imageString, Base64.NO_WRAP);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    Glide.with(imageView.getContext())
                            .load(decodedByte)
                            .addListener(glideListener)
                            .transform(new MultiTransformation<>(new CircleCrop(), new FitCenter()))
                            .into(imageView);
                }
            } //else if there is no profile image, set it to placeholder
        } else {
            imageView.setImageResource(R.drawable.signed_out_image_rounded);
        }
    }

    @BindingAdapter({"feedHtmlTextInvisible"})
    public static void setHtmlTextInvisible(TextView textView, @Nullable String text) {
        // The HTML is rendered once for the emptiness test and again for display. For example,
        // "<b>Hi</b>" shows a bold Hi and makes the view visible, while null or "" hides it.
        if (text != null && !Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().isEmpty()) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            textView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout, and the view keeps whatever text it
            // was last given.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter({"feedHtmlTextGone"})
    public static void setHtmlTextGone(TextView textView, @Nullable String text) {
        if (text != null && !Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().isEmpty()) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            textView.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike feedHtmlTextInvisible, removes the view from layout, so neighbouring
            // views close the gap.
            textView.setVisibility(View.GONE);
        }
    }

    // Builds a new drawable for each request because each one runs its own animation. The stroke
    // of 5 and radius of 30 are in pixels, and the spinner only moves after start().
    private static CircularProgressDrawable getCircularProgressDrawable(Context context) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        return circularProgressDrawable;
    }

    // A non-null code selects that country directly. A null code only sets the picker's default
    // country from the name code CA.
    @BindingAdapter({"selectCountryCode"})
    public static void selectCountryCode(CountryCodePicker countryCodePicker, @Nullable String countryNameCode) {
        if(countryNameCode != null) {
            countryCodePicker.setCountryForNameCode(countryNameCode);
        }else{
            countryCodePicker.setDefaultCountryUsingNameCode("CA");
        }
    }

}
