/*
 * Loads location-marketing feed cards for a list of property ids and shows them in a vertical
 * RecyclerView, or an empty-state view when nothing comes back. The factory methods store the ids
 * as a JSON string in the fragment arguments, and onAttach parses them back before onViewCreated
 * uses them. The API objects come from the host activity in onAttach and onCreate and must be set
 * before onViewCreated requests feeds. Card taps and share taps go from the adapter through this
 * fragment to a FeedFragmentListener, which is the activity or else the parent fragment.
 */
package com.calvitia.locmarketing.ui.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.LocationMarketingApiProvider;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.FragmentNotifyFeedBinding;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.ui.feed.adapters.FeedAdapter;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApiProvider;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows location-marketing feed cards for one or more properties and can scroll to a given
 * campaign. The host activity must implement LocationMarketingApiProvider and also
 * CalvitiaCoreApiProvider, because both are cast from it.
 */
public class FeedFragment extends Fragment {

    /**
     * Argument key holding the property ids as a JSON array string, for example "[12,34]".
     */
    private static String ARG_PROPERTY_ID_LIST_JSON = "propertyIdsListJson";

    /**
     * Argument key for the campaign id to scroll to once feeds arrive; it is absent when no scroll
     * target was given.
     */
    private static String ARG_SCROLL_TO_CAMPAIGN_ID = "feedUid";

    private LocMarketing locMarketing;

    private CoreApi coreApi;

    /**
     * Stays null when neither the activity nor the parent fragment implements
     * FeedFragmentListener; taps are then ignored.
     */
    @Nullable
    private FeedFragmentListener listener;

    private FragmentNotifyFeedBinding mBinding;

    /**
     * Read from the arguments in onAttach and checked only after a non-empty feed result arrives.
     */
    @Nullable
    private String selectedCampaignId;

    /**
     * Left unset if the fragment has no arguments, since both assignments sit inside the bundle
     * check.
     */
    private List<Integer> propertyIds;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof LocationMarketingApiProvider)) {
            throw new IllegalStateException("activity must implement " + LocationMarketingApiProvider.class);
        }
        // The activity takes priority as listener; the parent fragment is tried only when the
        // activity does not implement the interface.
        if (context instanceof FeedFragmentListener) {
            listener = (FeedFragmentListener) context;
        } else {
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof FeedFragmentListener) {
                listener = (FeedFragmentListener) parentFragment;
            }
        }
        coreApi = ((CalvitiaCoreApiProvider) requireActivity()).getApi();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            selectedCampaignId = bundle.getString(ARG_SCROLL_TO_CAMPAIGN_ID);
            String jsonPropertyIdList = bundle.getString(ARG_PROPERTY_ID_LIST_JSON);
            Logger.d("onAttach: propertyIdsListJson = %s", jsonPropertyIdList);
            // The newInstance methods always write this key, so the selected-property fallback
            // below runs only for arguments built some other way.
            if (jsonPropertyIdList != null) {
                Gson gson = new Gson();
                propertyIds = gson.fromJson(jsonPropertyIdList, new TypeToken<List<Integer>>() {}.getType());
            } else {
                final int selectedProperty = coreApi.getSelectedProperty();
                Logger.d("onCreate: selectedProperty = %s", selectedProperty);
                propertyIds = new ArrayList<>();
                propertyIds.add(selectedProperty);
            }
        }
    }

    public interface FeedFragmentListener {

        void onFeedSelected(final Feed feed);

        void onFeedShareClicked(final Feed feed);
    }

    /**
     * Serializes the id list with Gson so it fits in a single Bundle string; onAttach reverses
     * this with a TypeToken for List<Integer>.
     */
    public static FeedFragment newInstance(@NonNull final List<Integer> propertyIdsList,
                                           @Nullable final String scrollToCampaignId) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_PROPERTY_ID_LIST_JSON, new Gson().toJson(propertyIdsList));
        if (scrollToCampaignId != null) {
            bundle.putString(ARG_SCROLL_TO_CAMPAIGN_ID, scrollToCampaignId);
        }
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps one id in a one-element list, so both factories produce the same argument layout.
     */
    public static FeedFragment newInstance(final int propertyId,
                                           @Nullable final String scrollToCampaignId) {
        List<Integer> propertiesIdsList = new ArrayList<>();
        propertiesIdsList.add(propertyId);
        return newInstance(propertiesIdsList, scrollToCampaignId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which calls getFeedsAsync on this object.
        locMarketing = ((LocationMarketingApiProvider) requireActivity()).getLocationMarketingSdk();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notify_feed, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FeedAdapter.FeedAdapterListener feedListener = new FeedAdapter.FeedAdapterListener() {
            @Override
            public void onFeedElementSelected(Feed feedSelected) {
                if (listener != null) {
                    listener.onFeedSelected(feedSelected);
                }
            }

            @Override
            public void onFeedElementShareClicked(Feed feedElementShared) {
                if (listener != null) {
                    listener.onFeedShareClicked(feedElementShared);
                }
            }
        };
        // The adapter starts empty and is filled through swapItems when the async result comes in.
        final FeedAdapter feedAdapter = new FeedAdapter(coreApi, new ArrayList<>(), feedListener);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(feedAdapter);
        // Posting the result to a main-looper Handler keeps the view and adapter updates on the UI
        // thread, whichever thread delivers the callback.
        final Handler handler = new Handler(Looper.getMainLooper());
        locMarketing.getFeedsAsync(propertyIds, new LocMarketing.Callback() {
            @Override
            public void onFeedsResult(final List<Feed> feeds) {
                handler.post(() -> {
                    // An empty result hides the list and shows the empty view; a non-empty one
                    // does the reverse, so a later result can switch between the two states.
                    if (feeds.isEmpty()) {
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.feedEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        feedAdapter.swapItems(feeds);
                        // The scroll happens after swapItems, so the target position already
                        // exists in the adapter.
                        if (selectedCampaignId != null) {
                            scrollToCampaignId(selectedCampaignId, feeds);
                        }
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.feedEmptyView.setVisibility(View.GONE);
                    }
                });
            }

            private void scrollToCampaignId(final String campaignId,
                                            final List<Feed> feeds) {
                final int feedIndex = findIndexOf(feeds, campaignId);
                // findIndexOf returns 0 both for a match at the top and for no match, so only
                // positions of 1 and above scroll; for example, a campaign at index 3 scrolls to
                // position 3, while index 0 leaves the list at its starting top position.
                if (feedIndex > 0) {
                    mBinding.recyclerView.getLayoutManager().scrollToPosition(feedIndex);
                }
            }

            private int findIndexOf(final List<Feed> feeds,
                                    final String campaignId) {
                // An empty id cannot match anything, so the search is skipped.
                if (TextUtils.isEmpty(campaignId)) {
                    return 0;
                }
                // A linear scan where the first card whose campaign id equals the target wins, so
                // duplicate ids resolve to the earliest card.
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getCampaignId().equals(campaignId)) {
                        return i;
                    }
                }
                return 0;
            }
        });
    }
}
