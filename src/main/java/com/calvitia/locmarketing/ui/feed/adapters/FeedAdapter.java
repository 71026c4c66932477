/*
 * Turns a list of Feed objects into card rows of a RecyclerView. Each row is a FeedItemViewHolder
 * that fills the logo, store name, property name, message, image, flip-side text and buttons from
 * one Feed, loading images with Glide. The holder also runs a flip animation that swaps between
 * the card image and its flip-side text. Share and action button taps are passed to the
 * FeedAdapterListener given at construction, and swapItems replaces the whole list at once.
 */
package com.calvitia.locmarketing.ui.feed.adapters;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.NotifyFeedItemBinding;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.Logger;

import java.util.List;

/**
 * Holds the shown list by reference; the caller's list is used directly, not copied.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedItemViewHolder> {

    /**
     * Passed to every holder so bind can look up each feed's property name by id.
     */
    private CoreApi coreApi;

    private List<Feed> feedsList;

    /**
     * Shared by all holders; the constructor marks it NonNull because the button lambdas call it
     * without a null check.
     */
    private FeedAdapterListener mListener;

    public FeedAdapter(final CoreApi coreApi,
                       final List<Feed> feeds,
                       @NonNull final FeedAdapterListener feedListener) {
        this.coreApi = coreApi;
        feedsList = feeds;
        mListener = feedListener;
    }

    public interface FeedAdapterListener {

        void onFeedElementSelected(final Feed feedElementSelected);

        void onFeedElementShareClicked(final Feed feedElementSelected);
    }

    @NonNull
    @Override
    public FeedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final NotifyFeedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.notify_feed_item, parent, false);
        return new FeedItemViewHolder(binding, coreApi, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedItemViewHolder holder, final int position) {
        Logger.d("onBindViewHolder: %s", position);
        holder.bind(feedsList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list swapItems stored last.
        return feedsList.size();
    }

    /**
     * Replaces the list reference and redraws all rows; no per-item change tracking is done, so
     * every visible row rebinds.
     */
    public void swapItems(final List<Feed> feeds) {
        Logger.d("swapItems: %s", feeds.size());
        this.feedsList = feeds;
        notifyDataSetChanged();
    }

    /**
     * One recyclable card view; because holders are reused for other positions, bind resets every
     * piece of state it sets.
     */
    static class FeedItemViewHolder extends RecyclerView.ViewHolder {
        private final NotifyFeedItemBinding binding;
        private final CoreApi coreApi;
        private final FeedAdapterListener listener;
        /**
         * Records whether the flip animation currently sits at its end state; flipImage uses it to
         * choose the direction.
         */
        private boolean flipped = false;

        FeedItemViewHolder(@NonNull final NotifyFeedItemBinding binding,
                           final CoreApi coreApi,
                           final FeedAdapterListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.coreApi = coreApi;
            this.listener = listener;
        }

        /**
         * Each call moves the card to the other state and switches the button tint to match: dark
         * gray with the transition at its start, blue with it at its end.
         */
        private void flipImage() {
            if (flipped) {
                //RESET IT TO WHERE IT WAS AT
                //The icon image
                binding.itemFeedFlipButton.setImageTintList(binding.itemFeedFlipButton.getContext()
                        .getColorStateList(R.color.dark_gray));
                //The image prior to card flip
                binding.itemFeedAnimation.transitionToStart();
            } else {
                //FLIP THE IMAGE!
                //The icon image
                binding.itemFeedFlipButton.setImageTintList(binding.itemFeedFlipButton.getContext()
                        .getColorStateList(R.color.blue));
                binding.itemFeedAnimation.transitionToEnd();
            }
            // XOR with true toggles the flag, so two clicks bring the card back to its unflipped
            // state.
            flipped ^= true;
        }

        public void bind(@NonNull final Feed feed) {
            // Resets flip state, tint and animation progress so a recycled holder never shows the
            // previous card flipped.
            flipped = false;
            binding.itemFeedFlipButton.setImageTintList(binding.itemFeedFlipButton.getContext()
                    .getColorStateList(R.color.dark_gray));
            binding.itemFeedAnimation.setProgress(0f);
            final String logoUrl = feed.getLogoURL();
            final String feedTitle = feed.getTitle();
            // Takes the property id from the first home entity of the positive button data, so
            // every feed is expected to carry at least one entry there.
            final int propertyId = feed.getPositiveButtonData().getHomeEntity().get(0).getPropertyId();
            final String propertyLongName = coreApi.getPropertyInfo(propertyId).getLongName();
            final String textHeadline = feed.getBody();
            // The first image is used when the list has any; a null or empty list gives null,
            // which setFeedImage turns into a placeholder.
            final String imageUrl = !(feed.getImagesList() == null || feed.getImagesList().isEmpty()) ?
                    feed.getImagesList().get(0) :
                    null;
            // The headline fills the message view next to the flip button, and the body is what
            // setHeadline shows on the flip side.
            final String textBody = feed.getHeadline();
            setFeedLogoHeight(binding.itemFeedLogoHeight, logoUrl, feedTitle);
            setFeedLogo(binding.itemFeedLogo, logoUrl);//Load the feed logo
            setFeedStore(binding.itemFeedStore, feedTitle);
            setPropertyName(binding.itemFeedPropertyName, propertyLongName);
            setFeedMessage(binding.itemFeedMessage, binding.itemFeedFlipButton, binding.itemFeedImage, textBody);
            setFeedImage(binding.itemFeedImage, imageUrl);
            setHeadline(binding.itemFeedFlip, textHeadline);
            setShareButton(binding.itemFeedShare, feed);
            setPositiveButton(binding.itemFeedAction, feed);
        }

        private void setFeedLogoHeight(@NonNull final View view,
                                       final String feedLogoUrl,
                                       final String feedTitle) {
            // The logo row is hidden only when both values are empty; for example, a title of
            // "Cafe" with a null logo URL keeps it visible.
            if (TextUtils.isEmpty(feedLogoUrl) &&
                    TextUtils.isEmpty(feedTitle)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        private void setFeedLogo(@NonNull final ImageView view,
                                 final String feedLogoUrl) {
            // A null URL shows the placeholder and returns before any Glide request is made.
            if (feedLogoUrl == null) {
                Logger.w("loadFeedHomeImage: url was null");
                view.setImageResource(R.drawable.ic_no_internet_store_icon);
                return;
            }
            if (TextUtils.isEmpty(feedLogoUrl)) {
                view.setImageResource(R.drawable.ic_no_internet_store_icon);
            }
            // Loads the logo, with the placeholder as the error drawable, and applies rounded
            // corners of 8 px followed by fit-center scaling.
            Glide.with(view.getContext())
                    .load(feedLogoUrl)
                    .addListener(glideListener)
                    .error(R.drawable.ic_no_internet_store_icon)
                    .transform(new MultiTransformation(new RoundedCorners(8), new FitCenter()))
                    .into((view));
        }

        private void setFeedStore(TextView view, String storeName) {
            view.setText(storeName);
            // Text is set before the visibility check, so a hidden view still holds the current
            // value instead of an older row's text.
            if (!TextUtils.isEmpty(storeName)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }


        private void setPropertyName(@NonNull final TextView view,
                                     final String propertyName) {
            view.setText(propertyName);
            if (!TextUtils.isEmpty(propertyName)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }


        private void setShortDescription(@NonNull final TextView view,
                                         final String shortDescriptionHtml) {
            if (shortDescriptionHtml == null || Html.fromHtml(shortDescriptionHtml, Html.FROM_HTML_MODE_LEGACY).toString().isEmpty()) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(Html.fromHtml(shortDescriptionHtml, Html.FROM_HTML_MODE_LEGACY));
                view.setVisibility(View.VISIBLE);
            }
        }

        private void setFeedStatus(@NonNull final TextView view,
                                   final boolean status) {
            if (status) {
                view.setText(view.getContext().getString(R.string.open));
            } else {
                view.setText(view.getContext().getString(R.string.close));
            }
        }

        private void setFeedMessage(@NonNull final TextView view,
                                    @NonNull final ImageButton imageButton,
                                    @NonNull final ImageView imageView,
                                    final String feedMessage) {
            // Newlines become <br/> because HTML rendering folds raw newlines into spaces; for
            // example, "Sale\nToday" renders on two lines.
            view.setText(HtmlCompat.fromHtml(feedMessage.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY));
            if (!TextUtils.isEmpty(feedMessage)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            // Both the flip button and the image start the flip, but only when there is message
            // text to reveal.
            if (!TextUtils.isEmpty(feedMessage)) {
                imageButton.setOnClickListener(v -> {
                    flipImage();
                });
                imageView.setOnClickListener(v -> {
                    flipImage();
                });
            } else {
                // Listeners are cleared in the empty case so a recycled holder does not keep
                // flipping on behalf of an earlier card.
                imageButton.setOnClickListener(null);
                imageView.setOnClickListener(null);
            }
        }

        private void setFeedImage(@NonNull final ImageView view,
                                  final String feedImageUrl) {
            // Same pattern as setFeedLogo, using the feed placeholder and fit-center scaling
            // without rounded corners.
            if (feedImageUrl == null) {
                Logger.w("loadFeedHomeImage: url was null");
                view.setImageResource(R.drawable.ic_no_internet_feed_icon);
                return;
            }
            if (TextUtils.isEmpty(feedImageUrl)) {
                view.setImageResource(R.drawable.ic_no_internet_feed_icon);
            }
            Glide.with(view.getContext())
                    .load(feedImageUrl)
                    .addListener(glideListener)
                    .error(R.drawable.ic_no_internet_feed_icon)
                    .transform(new FitCenter())
                    .into((view));
        }

        private void setHeadline(@NonNull final TextView view,
                                 final String feedHeadline) {
            // The view is hidden when the markup is null or renders to no visible text, such as
            // tags with nothing inside them.
            if (feedHeadline == null ||
                    Html.fromHtml(feedHeadline, Html.FROM_HTML_MODE_LEGACY).toString().isEmpty()) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(Html.fromHtml(feedHeadline, Html.FROM_HTML_MODE_LEGACY));
                view.setVisibility(View.VISIBLE);
            }
        }

        private void setShareButton(@NonNull final ImageButton button,
                                    final Feed feed) {
            // The lambda captures the feed from this bind, and each rebind replaces it, so a tap
            // always reports the card currently shown.
            button.setOnClickListener(v -> {
                listener.onFeedElementShareClicked(feed);
            });
        }

        private void setPositiveButton(@NonNull final Button button,
                                       final Feed feed) {
            // Both the button label and the tap target come from the feed's positive button data.
            button.setText(feed.getPositiveButtonData().getText());
            button.setOnClickListener(v -> {
                listener.onFeedElementSelected(feed);
            });
        }
    }

    /**
     * A single static listener shared by every Glide request in this adapter; it only logs and
     * never consumes an event.
     */
    private static RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e,
                                    Object model,
                                    Target<Drawable> target,
                                    boolean isFirstResource) {
            // Logs the root causes under the adapter's class name; the exception can be null,
            // hence the check.
            if (e != null) {
                e.logRootCauses(FeedAdapter.class.getSimpleName());
                e.printStackTrace();
            }
            // Returning false lets Glide go on with its normal handling, so the error drawable set
            // on the request is still shown.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource,
                                       Object model,
                                       Target<Drawable> target,
                                       DataSource dataSource,
                                       boolean isFirstResource) {
            // Returning false lets Glide put the loaded drawable into the target view as usual.
            return false;
        }
    };
}
