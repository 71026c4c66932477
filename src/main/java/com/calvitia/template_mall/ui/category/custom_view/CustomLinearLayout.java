/*
 * Vertical item view for one parent category: it inflates custom_linear_layout, loads the category
 * image with Glide and draws the selected or unselected look. setParentCategory must be called
 * before setSelected, because setSelected writes the category name into the text view. When the
 * image arrives, its Palette dominant colour becomes imageColor and a lightened tint, and the
 * current selection state is applied again with those colours. The type decides whether selection
 * is shown: HOME always shows the tinted image, while CATEGORY_TREE switches the underlay, text
 * colour and tint. Child categories and expandable groups are only stored here for callers to read
 * back.
 */
package com.calvitia.template_mall.ui.category.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.categories.ExpandableCategoryGroup;

import java.util.ArrayList;
import java.util.List;

public class CustomLinearLayout extends LinearLayout {

    private   ArrayList<Category> childCategories;
    private   Category parentCategory;
    private   boolean isSelected;
    private Context mContext;
    /**
     * The only two accepted view types; initializeView replaces any other value with
     * CATEGORY_TREE.
     */
    public static final int CATEGORY_TREE = 10;
    public static final int HOME = 12;
    private int type;
    private int selectedTextColor;
    private int noSelectedTextColor;
    private int imageColor;

    /**
     * Stays null until a dominant colour is extracted from the loaded image; until then
     * setSelected uses defaultSelectedColor.
     */
    private ColorStateList selectedColor = null;
    private ColorStateList noSelectedColor;
    private ColorStateList defaultSelectedColor;

    /**
     * Fraction of the way each colour channel is moved toward white in lighter.
     */
    private float percentageLighter = 0.9f;

    private List<ExpandableCategoryGroup> expandableChildCategoryGroups;

    public CustomLinearLayout(Context context, int type) {
        super(context);
        mContext = context;
        initializeView(type);
    }

    public CustomLinearLayout(Context context) {
        super(context);
        mContext = context;
        initializeView(CATEGORY_TREE);
    }

    /**
     * Validates the type before anything else, because setSelected branches on it.
     */
    private void initializeView(int type) {
        if (type == CATEGORY_TREE || type == HOME) {
            this.type = type;
        } else {
            this.type = CATEGORY_TREE;
        }

        this.setOrientation(LinearLayout.VERTICAL);
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // can be found with findViewById.
        LayoutInflater.from(mContext).inflate(R.layout.custom_linear_layout, this, true);
        // Weight 1 lets the item share space evenly when its parent is a LinearLayout.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));

        fetchColors();

        // imageView has to be found here, because setParentCategory and setSelected both use it
        // without a null check.
        imageView = findViewById(R.id.iv_parent_category);
    }

    private void fetchColors() {

        // Both text colours resolve to the same resource, so in CATEGORY_TREE the states differ
        // only in underlay and tint.
        selectedTextColor = mContext.getResources().getColor(R.color.black, null);
        noSelectedTextColor = mContext.getResources().getColor(R.color.black, null);
        noSelectedColor = mContext.getColorStateList(R.color.white);
        defaultSelectedColor = mContext.getColorStateList(R.color.light_gray);
    }

    private ImageView imageView;

    public Category getParentCategory ()
    {
        return parentCategory;
    }

    /**
     * Starts an asynchronous Glide load; the custom target receives the image and drives the
     * colour extraction.
     */
    public void setParentCategory(Category parentCategory) {
        this.parentCategory = parentCategory;

        CustomViewTarget target = new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When Glide clears the request, the view shows the placeholder it was given
                // instead of a stale image.
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The palette is read before the drawable is shown, so the tint reapplied by
                // setSelected matches the new image.
                fetchColorFromResource(resource);
                imageView.setImageDrawable(resource);
            }
        };

        // Shows the shopping placeholder while loading, then rounds the corners with an 8-pixel
        // radius before fitting the image to the view.
        Glide
                .with(imageView)
                .load(parentCategory.getImageUrl())
                .placeholder(R.drawable.ic_category_shopping_active)
                .transform(new MultiTransformation<>(
                        new RoundedCorners(8), new FitCenter()
                ))
                .into(target)
        ;
    }

    private void fetchColorFromResource(Drawable resource) {
        // Palette needs a Bitmap, so a drawable of any other kind leaves the colours as they were.
        if (resource instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // generate() runs synchronously on the calling thread.
            Palette p = Palette.from(bitmap).generate();
            Palette.Swatch dominant = p.getDominantSwatch();

            if (dominant != null) {
                int color = dominant.getRgb();
                // Rebuilding the colour from its red, green and blue parts drops the swatch's
                // alpha, so imageColor is fully opaque.
                imageColor = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
                selectedColor = ColorStateList.valueOf(lighter(imageColor, percentageLighter));
                // Reapplies the current state so the new tint appears without the caller selecting
                // the view again.
                setSelected(isSelected);
            }
        }
    }

    /**
     * Mixes each channel with white as c*(1-f) + 255*f and keeps alpha. For example, with f 0.9 a
     * red of 100 becomes (100*0.1/255 + 0.9)*255 = 239.5, which is truncated to 239. With f
     * between 0 and 1 the results stay between 0 and 255.
     */
    private int lighter(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float factor) {
        float original = 1.0f - factor;
        int alpha = Color.alpha(color);
        int r = (int) ((Color.red(color) * original / 255.0f + factor) * 255.0f);
        int g = (int) ((Color.green(color) * original / 255.0f + factor) * 255.0f);
        int b = (int) ((Color.blue(color) * original / 255.0f + factor) * 255.0f);

        return Color.argb(alpha, r, g, b);
    }

    public ArrayList<Category> getChildCategories ()
    {
        return childCategories;
    }

    public void setChildCategories( ArrayList<Category> childCategories){
        this.childCategories=childCategories;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected)
    {
        isSelected = selected;
        final TextView textView = findViewById(R.id.tv_parent_category);
        textView.setText(parentCategory.getName());

        View imageUnderlay = findViewById(R.id.v_parent_category_underlay);
        // HOME ignores the selected flag: the text keeps the unselected colour and the image
        // always shows the tint.
        if (type == HOME) {
            textView.setTextColor(noSelectedTextColor);

            if (selectedColor != null) {
                imageView.setBackgroundTintList(selectedColor);
            } else {
                imageView.setBackgroundTintList(defaultSelectedColor);
            }
        } else {
            if (this.isSelected) {
                if (imageUnderlay != null) {
                    // The underlay takes imageColor, which stays 0 (fully transparent) until a
                    // dominant swatch has been found.
                    imageUnderlay.setBackgroundColor(imageColor);
                    imageUnderlay.setVisibility(View.VISIBLE);
                }
                textView.setTextColor(selectedTextColor);

                if (selectedColor != null) {
                    imageView.setBackgroundTintList(selectedColor);
                } else {
                    imageView.setBackgroundTintList(defaultSelectedColor);
                }

            } else {
                if (imageUnderlay != null) {
                    imageUnderlay.setVisibility(View.INVISIBLE);
                }
                textView.setTextColor(noSelectedTextColor);

                // Unselected items take the white tint whatever colour was extracted from the
                // image.
                imageView.setBackgroundTintList(noSelectedColor);
            }
        }
    }

    public List<ExpandableCategoryGroup> getExpandableChildCategoryGroups() {
        return expandableChildCategoryGroups;
    }

    public void setExpandableChildCategoryGroups(List<ExpandableCategoryGroup> expandableChildCategoryGroups) {
        this.expandableChildCategoryGroups = expandableChildCategoryGroups;
    }
}
