/*
 * Shows search entities in a RecyclerView list, one row per entity with its name, logo and either
 * its floor names or its building names. setItems diffs the new list against the rows it already
 * holds and then replaces their contents. Each view holder reads the shared PropertyInfo to decide
 * which location text to show. The row's single visible button passes the entity to the listener
 * through one of two callbacks, chosen by how many zone labels the entity has.
 */
package com.calvitia.template_mall.ui.explore.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.coreObjects.ZoneLabel;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.ExploreItemBinding;
import com.calvitia.ui_components.BindingAdapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.ExploreViewHolder> {

    /**
     * Holds the rows currently shown; setItems clears and refills this same list rather than
     * assigning a new one.
     */
    private List<SearchEntity> items = new ArrayList<>();
    private final ExploreAdapterListener listener;
    private final PropertyInfo propertyInfo;

    public interface ExploreAdapterListener {
        void onSearchEntityViewClicked(SearchEntity searchEntity);

        void floorOptionClicked(SearchEntity searchEntity);
    }

    public ExploreAdapter(PropertyInfo pInfo, ExploreAdapterListener listener) {
        this.listener = listener;
        propertyInfo = pInfo;
    }

    /**
     * The diff is computed while items still holds the old rows, because the callback reads both
     * lists; the contents are swapped only after the updates are dispatched. Rows are matched by
     * equals, and a matched row counts as unchanged when its name is equal, so a change in logo or
     * zones alone does not cause a rebind through this path.
     */
    public void setItems(final List<SearchEntity> newItems) {
        DiffUtil.Callback diffCallback = new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                final SearchEntity oldEntity = items.get(oldItemPosition);
                final SearchEntity newEntity = newItems.get(newItemPosition);
                return Objects.equals(oldEntity.getName(), newEntity.getName());
            }
        };

        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
        items.clear();
        items.addAll(newItems);
    }

    @NonNull
    @Override
    public ExploreAdapter.ExploreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ExploreItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.explore_item, parent, false);
        return new ExploreViewHolder(itemBinding, propertyInfo, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ExploreViewHolder holder, int position) {
        SearchEntity item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ExploreViewHolder extends RecyclerView.ViewHolder {

        private ExploreItemBinding binding;
        private final ExploreAdapterListener listener;
        private final PropertyInfo propertyInfo;

        ExploreViewHolder(ExploreItemBinding itemBinding, PropertyInfo propertyInfo, ExploreAdapterListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.listener = listener;
            this.propertyInfo = propertyInfo;
        }

        /**
         * Every text, visibility and the visible button's listener are set on each call, because
         * holders are recycled between entities and would otherwise keep the previous entity's
         * values.
         */
        public void bind(SearchEntity searchEntity) {
            binding.exploreItemTitle.setText(searchEntity.getName());
            BindingAdapters.loadLogoImage(binding.exploreItemLogo, searchEntity.getLogoImageUrl());

            List<ZoneLabel> zoneLabelVector = searchEntity.getZoneLabels(propertyInfo);

            // When the property has at most one entry in its building map, building names would
            // say nothing useful, so floors are listed instead; otherwise buildings are listed and
            // floors are hidden.
            boolean hasSingleMap = propertyInfo.getBuildingInfoMap().size() <= 1;
            if (hasSingleMap) {
                binding.exploreItemBuilding.setVisibility(View.GONE);
                Logger.d("bind: item name:  %s, zoneLabelVector size: %s", searchEntity.getName(), zoneLabelVector.size());
                // Example: short names "L2", null, "L1", "L2" become "L1, L2" after the null is
                // dropped, the duplicate is removed and the rest are sorted.
                List<String> sortedList = zoneLabelVector.stream().map(ZoneLabel::getShortName).filter(Objects::nonNull) // Filter out null elements
                        .distinct().sorted().collect(Collectors.toList());
                String floorName = TextUtils.join(", ", sortedList);
                binding.exploreItemFloor.setText(floorName);
                binding.exploreItemFloor.setVisibility(View.VISIBLE);
            } else {
                binding.exploreItemFloor.setVisibility(View.GONE);
                String buildingNames = createCsvBuildingNames(searchEntity);

                binding.exploreItemBuilding.setText(buildingNames);
                binding.exploreItemBuilding.setVisibility(View.VISIBLE);
            }

            // More than one zone label shows the choose button, wired to
            // onSearchEntityViewClicked; zero or one label shows the view button, wired to
            // floorOptionClicked. Only the button made visible gets a fresh listener, and the
            // other is hidden, so a listener left over from an earlier entity cannot be tapped.
            if (zoneLabelVector.size() > 1) {
                binding.btnChoose.setOnClickListener(v -> listener.onSearchEntityViewClicked(searchEntity));

                binding.btnChoose.setVisibility(View.VISIBLE);
                binding.btnView.setVisibility(View.GONE);
            } else {
                binding.btnView.setOnClickListener(v -> listener.floorOptionClicked(searchEntity));

                binding.btnChoose.setVisibility(View.GONE);
                binding.btnView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Keeps zones in this property that have a real building id (-1 is excluded) and whose
         * building is present in the building infos, maps them to short names and removes
         * duplicates through a set. Example: building ids 5, 3, 5 with short names "B" for 5 and
         * "A" for 3 give "A, B". Two buildings that share a short name appear once.
         */
        private String createCsvBuildingNames(SearchEntity searchEntity) {
            final Set<String> buildingNamesSet =
                    searchEntity.getEntityZones().stream()
                            .filter(ze -> ze.getPropertyId() == propertyInfo.getPropertyId()
                                    && ze.getBuildingId() != -1)
                            .map(EntityZone::getBuildingId)
                            .filter(buildingId ->
                                    propertyInfo.getBuildingInfos().get(buildingId) != null)
                            .map((buildingId) ->
                                    propertyInfo
                                            .getBuildingInfos()
                                            .get(buildingId)
                                            .getShortName())
                            .collect(Collectors.toSet());
            // sort
            final List<String> buildingNames = new ArrayList<>(buildingNamesSet);
            Collections.sort(buildingNames);

            // join
            return TextUtils.join(", ", buildingNames);
        }
    }
}
