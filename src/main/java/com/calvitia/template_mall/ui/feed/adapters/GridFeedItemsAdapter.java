/*
 * Shows promotional feed entries in a grid, each with a title, a body and one image, and reports a
 * tap on an entry to a listener. setFeedItems swaps in the caller's list and redraws every row.
 * Each holder binds one Feed as rows scroll into view.
 */
package com.calvitia.template_mall.ui.feed.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.GridFeedItemBinding;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class GridFeedItemsAdapter extends RecyclerView.Adapter<GridFeedItemsAdapter.FeedItemViewHolder> {
    private List<Feed> feeds = new ArrayList<>();
    private final FeedItemBoxAdapterListener listener;

    public GridFeedItemsAdapter(FeedItemBoxAdapterListener listener) {
        this.listener = listener;
    }

    public interface FeedItemBoxAdapterListener {
        void onBoxFeedItemSelected(Feed feedItem);
    }

    public void setFeedItems(@NonNull List<Feed> feeds) {
        Logger.d("setFeedItems: %d", feeds.size());
        // The caller's list is kept as is, not copied, so later changes to it are read by the next
        // bind without any notify call.
        this.feeds = feeds;
        Logger.d("setFeedItems: notifyDataSetChanged");
        // The whole grid is rebound because no diff is computed between the old and new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GridFeedItemBinding feedItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.grid_feed_item, parent, false);
        return new FeedItemViewHolder(feedItemViewBinding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemViewHolder holder, int position) {
        Logger.d("onBindViewHolder: %s", position);
        holder.bind(feeds.get(position));
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    static class FeedItemViewHolder extends RecyclerView.ViewHolder {
        private final GridFeedItemBinding binding;
        private final FeedItemBoxAdapterListener listener;

        FeedItemViewHolder(GridFeedItemBinding binding, FeedItemBoxAdapterListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        void bind(Feed feedItem) {
            // Logs the entire Feed as JSON each time a row is bound.
            Logger.d("bind: %s", new Gson().toJson(feedItem));
            // The click listener is set on the whole row on every bind, so a recycled holder
            // reports the Feed it shows now.
            binding.getRoot().setOnClickListener(view -> listener.onBoxFeedItemSelected(feedItem));
            String title = feedItem.getTitle();
            Logger.d("bind: title %s", title);
            binding.homeFeedTitleOne.setText(title);
            binding.homeFeedSubtitleOne.setText(feedItem.getBody());

            // get url for image
            String imageUrl = null;
            // The first image wins. An absent or empty list falls back to the logo URL, which is
            // passed on even if it is null.
            if (feedItem.getImagesList() != null && !feedItem.getImagesList().isEmpty()) {
                imageUrl = feedItem.getImagesList().get(0);
            } else {
                imageUrl = feedItem.getLogoURL();
            }

            CustomBindingAdapters.loadImageUrl(binding.homeFeedImageOne, imageUrl);
        }
    }
}
