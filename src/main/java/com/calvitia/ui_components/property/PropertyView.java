package com.calvitia.ui_components.property;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.ui_components.BindingAdapters;
import com.calvitia.ui_components.R;

/**
 * This component renders a property row with a logo, a title and a download status.
 *
 * This class takes the following xml attributes
 *  {@code app:iconUrl} : the url of the image to show inside the "logo" area.
 *  {@code app:title} : the title of the property to display
 *
 */

public class PropertyView extends ConstraintLayout implements OnInflateLayout {
    private String iconUrl; // string representing the URL to the image_logo
    private String title;  // string to use as the title
    protected final Context context;
    private TypedArray typeArray;
    private ImageView ivMainIcon;
    private ImageView ivSmallIcon;
    private TextView tvTitle;
    private TextView tvSmallTextPercentage;
    private ProgressBar progressSpinner;
    private ProgressBar progressHorizontal;
    private int progressPct;

    /**
     * Constructor for this component.
     * @param context the current context.
     */
    public PropertyView(Context context) {
        super(context);

        typeArray = context.getTheme().obtainStyledAttributes(null, R.styleable.PropertyView, 0, 0);
        this.context = context;
        init();
    }

    /**
     * Constructor for this component.
     * @param context the current context.
     * @param attrs the set of attributes if any was defined in the xml definition.
     */
    public PropertyView(Context context,
                        @Nullable AttributeSet attrs) {
        super(context, attrs);

        typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PropertyView, 0, 0);

        // context must be assigned before init(), because onInflateLayout(), which a subclass may
        // override, reads it.
        this.context = context;
        init();
    }

    /**
     * Constructor for this component.
     * @param context the current context.
     * @param attrs the set of attributes if any was defined in the xml definition.
     * @param defStyleAttr the default style if any.
     */
    public PropertyView(Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PropertyView, defStyleAttr, 0);

        this.context = context;
        init();
    }

    public PropertyView(Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PropertyView, defStyleAttr, defStyleRes);

        this.context = context;
        init();
    }

    /**
     * Reads the attributes, inflates the layout, finds the child views, then applies the
     * attributes. The setters need the views, so this order matters. The TypedArray is recycled
     * even if a step throws and must not be used afterwards.
     */
    private void init() {
        try {
            iconUrl = typeArray.getString(R.styleable.PropertyView_iconUrl);
            title = typeArray.getString(R.styleable.PropertyView_title);

            onInflateLayout();
            ivMainIcon = (ImageView)findViewById(R.id.iv_main_icon);
            ivSmallIcon = (ImageView)findViewById(R.id.iv_small_icon);
            tvTitle = (TextView)findViewById(R.id.tv_title);
            tvSmallTextPercentage = (TextView)findViewById(R.id.tv_pct);
            progressSpinner = (ProgressBar)findViewById(R.id.progress_indeterminate);
            progressHorizontal = (ProgressBar)findViewById(R.id.progress_determinate);

            setIconUrl(iconUrl);
            setTitle(title);
        } finally {
            typeArray.recycle();
        }
    }

    /**
     * Called from init() during construction, so an override sees only the fields that this
     * class's constructor has already set.
     */
    @Override
    public void onInflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_property_view, this, true);
    }

    public void setIconUrl(String url) {
        BindingAdapters.loadLogoImage(ivMainIcon, url);
        ivMainIcon.invalidate();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.invalidate();
    }

    /**
     * Only stores the value; the text and bar change on the next setAsDownloading().
     */
    public void setProgressPct(int progressPct) {
        this.progressPct = progressPct;
    }

    public void setDownloadStatus(DownloadStatus status) {
        // Starts from the not-downloading state, which makes the small icon visible; UNKNOWN then hides it.
        setAsNotDownloadingState();

        // Statuses other than NOT_DOWNLOADED, UPDATE_AVAILABLE, DOWNLOADED and UNKNOWN leave the
        // small icon as it was.
        if(status.getStatus() == DownloadStatus.NOT_DOWNLOADED) {
            ivSmallIcon.setBackgroundTintList(context.getColorStateList(R.color.colorAccent));
            ivSmallIcon.setImageResource(R.drawable.ic_icon_arrow_down);
            ivSmallIcon.setVisibility(View.VISIBLE);
        } else if(status.getStatus() == DownloadStatus.UPDATE_AVAILABLE) {
            ivSmallIcon.setBackgroundTintList(context.getColorStateList(R.color.orange));
            ivSmallIcon.setImageResource(R.drawable.ic_icon_arrow_down);
            ivSmallIcon.setVisibility(View.VISIBLE);
        } else if(status.getStatus() == DownloadStatus.DOWNLOADED) {
            ivSmallIcon.setBackgroundTintList(context.getColorStateList(R.color.green));
            ivSmallIcon.setImageResource(R.drawable.ic_check);
            ivSmallIcon.setVisibility(View.VISIBLE);
        } else if(status.getStatus() == DownloadStatus.UNKNOWN) {
            ivSmallIcon.setVisibility(View.INVISIBLE);
        }
   }

    public void setAsNotDownloadingState() {
        ivMainIcon.setAlpha(1.0f);
        tvSmallTextPercentage.setVisibility(View.GONE);
        progressHorizontal.setVisibility(View.GONE);
        ivSmallIcon.setVisibility(View.VISIBLE);
        progressSpinner.setVisibility(View.GONE);
    }

    /**
     * Shows the stored percentage: 42 appears as "42%" and as 42 of 100 on the bar.
     */
    public void setAsDownloading() {
        ivMainIcon.setAlpha(0.7f);
        progressSpinner.setVisibility(View.VISIBLE);

        tvSmallTextPercentage.setText(String.format("%d%%", progressPct));
        tvSmallTextPercentage.setVisibility(View.VISIBLE);

        progressHorizontal.setMax(100);
        progressHorizontal.setProgress(progressPct);
        progressHorizontal.setVisibility(View.VISIBLE);
        ivSmallIcon.setVisibility(View.INVISIBLE);
    }

    public void showProgress(boolean show) {
        if(show) {
            progressSpinner.setVisibility(View.VISIBLE);
        } else {
            progressSpinner.setVisibility(View.GONE);
        }
    }
}
