/*
 * Shows a horizontal row of category tiles, each sized to an equal share of the screen width. Each
 * tile gets a name, a click callback and an icon loaded through Glide. When an icon arrives as a
 * bitmap, Palette takes its dominant colour, lightens it and uses it to tint the icon's
 * background. setCategoryItems must supply the list before tiles are created, because the tile
 * width is derived from the list size it records. The tint colour lives in one adapter field that
 * all rows share, so each successful extraction affects the rows loaded after it.
 */
package com.calvitia.template_mall.ui.category.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.CategorySmallItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> categoryList;
    /**
     * Shared by all rows. It stays null until the first bitmap with a dominant swatch loads, and
     * afterwards keeps the last extracted colour, including for later icons that yield none.
     */
    private ColorStateList selectedColor = null;
    private Context mContext;
    private CategoryItemAdapterListener listener;
    private ColorStateList defaultSelectedColor;
    /**
     * The dominant colour rebuilt from its red, green and blue parts, so it is always fully
     * opaque.
     */
    private int imageColor;
    private int selectedTextColor;
    /**
     * How far lighter moves each channel toward 255: 0.9 keeps only a tenth of the distance from
     * white.
     */
    private float percentageLighter = 0.9f;
    /**
     * The list size recorded by setCategoryItems. resizeCategoryItem divides the screen width by
     * it.
     */
    private int numOfCategories;

    public CategoryItemsAdapter(Context context, CategoryItemAdapterListener listener) {
        categoryList = new ArrayList<>();
        // Holding the application context means the adapter does not keep an activity passed by
        // the caller reachable.
        mContext = context.getApplicationContext();
        this.listener = listener;
        fetchColors();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategorySmallItemBinding categorySmallItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.category_small_item,
                        parent, false);
        // The width is fixed once, when the holder is created. Recycled holders keep the width
        // computed from the list size at that time.
        resizeCategoryItem(categorySmallItemBinding);
        return new CategoryItemViewHolder(categorySmallItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryItemViewHolder categoryItemViewHolder = (CategoryItemViewHolder) holder;
        Category categoryItem = categoryList.get(position);
        setParentCategory(categoryItem, categoryItemViewHolder.binding.ivParentCategory);
        categoryItemViewHolder.binding.tvParentCategory.setText(categoryItem.name);
        categoryItemViewHolder.binding.tvParentCategory.setTextColor(selectedTextColor);
        // Each bind replaces the listener, so a recycled tile reports the category it currently
        // shows.
        categoryItemViewHolder.binding.clParentCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategoryItemSelected(categoryItem);
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    private void fetchColors() {
        selectedTextColor = mContext.getResources().getColor(R.color.black, null);
        defaultSelectedColor = mContext.getColorStateList(R.color.light_gray);
    }


    /**
     * Keeps the caller's list object itself and redraws every row. An empty list only logs a
     * warning, and getItemCount then reports zero.
     */
    public void setCategoryItems(@NonNull List<Category> categoryListIn) {
        if (categoryListIn.isEmpty()) {
            Logger.w("setCategoryItems: setting empty list to CategoryItemsAdapter");
        }
        categoryList = categoryListIn;
        // Must stay equal to the row count. With zero rows no holder is created, so the division
        // below only runs once items exist.
        numOfCategories = categoryList.size();
        notifyDataSetChanged();
    }

    private void resizeCategoryItem(CategorySmallItemBinding categorySmallItemBinding) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int widthScreen = displayMetrics.widthPixels;
        // Integer division, then 17 px less per tile. For example, 1080 px across 4 categories
        // gives 1080 / 4 - 17 = 253 px.
        int widthView = (widthScreen / numOfCategories) - 17;
        // Keeps the height from the inflated layout and replaces only the width.
        int heightView = categorySmallItemBinding.clParentCategory.getLayoutParams().height;

        ViewGroup.LayoutParams lParam = new ViewGroup.LayoutParams(widthView, heightView);
        categorySmallItemBinding.clParentCategory.setLayoutParams(lParam);
    }

    private void fetchColorFromResource(Drawable drawableIn) {
        // Only bitmap drawables are analysed. Any other drawable leaves selectedColor at its
        // previous value.
        if (drawableIn instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawableIn;
            Bitmap parentCategoryBitmap = bitmapDrawable.getBitmap();
            // generate() runs synchronously, here on the thread that delivers the Glide target
            // callback.
            Palette palette = Palette.from(parentCategoryBitmap).generate();
            Palette.Swatch dominantColor = palette.getDominantSwatch();
            if (dominantColor != null) {
                int dominantRgb = dominantColor.getRgb();
                int r = Color.red(dominantRgb);
                int g = Color.green(dominantRgb);
                int b = Color.blue(dominantRgb);
                imageColor = Color.rgb(r, g, b);
                // Lightened copy, wrapped as a single-colour state list for use as a background
                // tint.
                selectedColor = ColorStateList.valueOf(lighter(imageColor, percentageLighter));
            }
        }
    }

    /**
     * Moves each colour channel toward 255 by the given fraction and keeps alpha unchanged. For
     * example, red 100 with 0.9 becomes 100 + 155 * 0.9 = 239.5, which is truncated to 239.
     */
    private int lighter(int colorIn, float fraction) {
        int red = Color.red(colorIn);
        int green = Color.green(colorIn);
        int blue = Color.blue(colorIn);
        int alpha = Color.alpha(colorIn);
        red = (int) (red + ((255 - red) * fraction));
        green = (int) (green + ((255 - green) * fraction));
        blue = (int) (blue + ((255 - blue) * fraction));
        return Color.argb(alpha, red, green, blue);
    }

    public void setParentCategory(Category category, ImageView categoryIcon) {
        // Glide delivers the placeholder, the error drawable or the loaded icon to these callbacks
        // instead of setting the ImageView directly.
        CustomViewTarget categoryImageTarget = new CustomViewTarget<ImageView, Drawable>(categoryIcon) {

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                Logger.v("onResourceCleared: ");
                categoryIcon.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Logger.d("onLoadFailed: ");
                categoryIcon.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable drawableIn, @Nullable Transition<? super Drawable> transition) {
                Logger.d("onResourceReady: ");
                // The colour is extracted before tinting, so this row uses the colour just derived
                // from its own bitmap when one was found.
                fetchColorFromResource(drawableIn);
                if (selectedColor != null) {
                    categoryIcon.setBackgroundTintList(selectedColor);
                } else {
                    categoryIcon.setBackgroundTintList(defaultSelectedColor);
                }
                categoryIcon.setImageDrawable(drawableIn);
            }
        };

        // Plain string concatenation: a null base URL or id becomes the text "null" inside the
        // URL.
        String imageUrl = category.imageBaseUrl + category.imageId;

        // Serialises the whole category with Gson on every bind, only for logging.
        String json = new Gson().toJson(category);
        Logger.d("setParentCategory: parentCategory %s", json);
        Logger.d("setParentCategory:imageUrl %s", imageUrl);
        Glide.with(categoryIcon).load(imageUrl)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.w(e, "onLoadFailed: ");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.ic_category_shopping_active)
                .error(R.drawable.ic_no_internet_feed_icon)
                .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                .into(categoryImageTarget);
    }

    public interface CategoryItemAdapterListener {
        void onCategoryItemSelected(Category category);
    }

    /**
     * Holds the data-binding object, so binding code reaches the tile views without lookups.
     */
    static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        CategorySmallItemBinding binding;

        CategoryItemViewHolder(CategorySmallItemBinding categorySmallItemBinding) {
            super(categorySmallItemBinding.getRoot());
            binding = categorySmallItemBinding;

        }
    }
}
