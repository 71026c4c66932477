/*
 * Builds a two-level category list on the thoughtbot multi-type expandable adapter. Parent groups
 * with children use a holder with an expand arrow, groups without children use a plain row, and
 * child categories use a third layout. Every holder copies the listener and fallback icon URL when
 * it is created, so setListener must be called before the list is laid out. Taps on a name report
 * a Category through onCategoryClicked. Taps on the arrow area flip the arrow and ask the listener
 * to toggleGroup, and the listener performs the actual expansion. On each bind the adapter resets
 * the arrow from the group's real expanded state.
 */
package com.calvitia.template_mall.ui.category.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.categories.ExpandableCategory;
import com.calvitia.template_mall.data.models.categories.ExpandableCategoryGroup;
import com.calvitia.template_mall.databinding.CategoryListItemBinding;
import com.calvitia.template_mall.databinding.ChildCategoryListItemBinding;
import com.calvitia.template_mall.databinding.EmptyParentCategoryListItemBinding;
import com.calvitia.template_mall.ui.base.CustomBindingAdapters;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class ExpandableCategoryAdapter extends MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ExpandableCategoryAdapter.ChildCategoryViewHolder> {
    /**
     * isGroup recognises these two values, so they must stay distinct from any view type the base
     * class reports for child rows.
     */
    private static final int GROUP_WITH_CHILDREN = 3;
    private static final int GROUP_WITHOUT_CHILDREN = 4;
    private Context mContext;
    private ExpandableCategoryAdapterListener listener;
    private List<Integer> propertyIds;
    /**
     * Icon URL used when a category's own image URL is null or empty.
     */
    private final String fallbackIconUrl;

    public ExpandableCategoryAdapter(List<ExpandableCategoryGroup> expandableCategoryGroups,
                                     Context context,
                                     List<Integer> propertyIds,
                                     String fallbackIconUrl) {

        super(expandableCategoryGroups);
        mContext = context;
        this.propertyIds = propertyIds;
        this.fallbackIconUrl = fallbackIconUrl;
    }

    @Override
    public int getGroupViewType(int position, ExpandableGroup group) {
        // getItemCount here is the number of children in the group, so an empty group gets the
        // plain layout without an arrow.
        if (group.getItemCount() > 0) {
            return GROUP_WITH_CHILDREN;
        } else {
            return GROUP_WITHOUT_CHILDREN;
        }
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case GROUP_WITH_CHILDREN:
                CategoryListItemBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.category_list_item,
                        parent, false);
                // The holder keeps the listener value from this moment, so a later setListener
                // does not reach it.
                return new ParentCategoryViewHolder(binding, listener, fallbackIconUrl);

            case GROUP_WITHOUT_CHILDREN:
                EmptyParentCategoryListItemBinding emptyBinding = DataBindingUtil.inflate(inflater,
                        R.layout.empty_parent_category_list_item,
                        parent, false);
                return new EmptyChildrenParentCategoryViewHolder(emptyBinding, listener, fallbackIconUrl);

            default:
                // Reached only if a view type outside the two group constants is routed here.
                throw new IllegalArgumentException("Invalid viewType");
        }
    }

    @Override
    public ChildCategoryViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // All children share one layout, whatever their group.
        ChildCategoryListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.child_category_list_item,
                parent, false);
        return new ChildCategoryViewHolder(itemBinding, listener, fallbackIconUrl);
    }

    @Override
    public void onBindChildViewHolder(ChildCategoryViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        final ExpandableCategoryGroup expandableCategoryGroup = (ExpandableCategoryGroup) group;
        // childIndex is the position inside this group's items, not the flat list position.
        final ExpandableCategory category = expandableCategoryGroup.getItems().get(childIndex);
        holder.bind(category);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        // For a group row, the base class answers this from getGroupViewType, so it picks the same
        // branch that created the holder.
        switch (getItemViewType(flatPosition)) {
            case GROUP_WITH_CHILDREN:
                ParentCategoryViewHolder parentCategoryViewHolder = (ParentCategoryViewHolder) holder;
                parentCategoryViewHolder.bind((ExpandableCategoryGroup) group);
                // A recycled holder still shows its last group's state, so it takes this group's.
                if (isGroupExpanded(group)) {
                    parentCategoryViewHolder.expand();
                } else {
                    parentCategoryViewHolder.collapse();
                }
                break;
            case GROUP_WITHOUT_CHILDREN:
                // Plain rows have no expand state to restore, so binding is enough.
                EmptyChildrenParentCategoryViewHolder parentCategoryEmptyListViewHolder = (EmptyChildrenParentCategoryViewHolder) holder;
                parentCategoryEmptyListViewHolder.bind((ExpandableCategoryGroup) group);
                break;
        }
    }

    @Override
    public boolean isGroup(int viewType) {
        // The base class uses this to decide whether a view type is a group row or a child row.
        return viewType == GROUP_WITH_CHILDREN || viewType == GROUP_WITHOUT_CHILDREN;
    }

    /**
     * Existing holders keep the listener they were built with. Only holders created after this
     * call use the new one.
     */
    public void setListener(ExpandableCategoryAdapterListener listener) {
        this.listener = listener;
    }

    static class ChildCategoryViewHolder extends ChildViewHolder {
        private final ChildCategoryListItemBinding childCategoryListItemBinding;
        private final ExpandableCategoryAdapterListener listener;
        private final String fallbackIconUrl;

        ChildCategoryViewHolder(ChildCategoryListItemBinding childCategoryListItemBinding,
                                ExpandableCategoryAdapterListener listener,
                                String fallbackIconUrl) {
            super(childCategoryListItemBinding.getRoot());
            this.childCategoryListItemBinding = childCategoryListItemBinding;
            this.listener = listener;
            this.fallbackIconUrl = fallbackIconUrl;
        }

        /**
         * Sets the name and the icon, falling back to the shared URL when the child has no image
         * URL.
         */
        public void bind(ExpandableCategory category) {
            childCategoryListItemBinding.tvCategoryName.setText(category.getCategory().getName());

            String iconUrl = category.getCategory().getImageUrl();
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = fallbackIconUrl;
            }

            CustomBindingAdapters.loadCategoryImage(childCategoryListItemBinding.filterIcon, iconUrl);

            // The lambda captures this bind's category, so a recycled row reports its current
            // child.
            childCategoryListItemBinding.getRoot().setOnClickListener((v) -> listener.onCategoryClicked(category.getCategory()));
        }
    }

    public static class EmptyChildrenParentCategoryViewHolder extends GroupViewHolder {
        private final ExpandableCategoryAdapterListener listener;
        private final EmptyParentCategoryListItemBinding binding;
        private final String fallbackIconUrl;

        EmptyChildrenParentCategoryViewHolder(EmptyParentCategoryListItemBinding binding,
                                              ExpandableCategoryAdapterListener listener,
                                              String fallbackIconUrl) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
            this.fallbackIconUrl = fallbackIconUrl;
        }

        public void bind(ExpandableCategoryGroup categoryGroup) {
            binding.tvCategoryName.setText(categoryGroup.getParentCategory().getName());

            String iconUrl = categoryGroup.getParentCategory().getImageUrl();
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = fallbackIconUrl;
            }

            CustomBindingAdapters.loadCategoryImage(binding.filterIcon, iconUrl);

            // The whole row selects the parent category, because there is nothing to expand.
            binding.getRoot().setOnClickListener(v -> listener.onCategoryClicked(categoryGroup.getParentCategory()));
        }
    }


    /**
     * Has two tap targets: the expand container toggles the group, and the rest of the item
     * selects the parent category.
     */
    public static class ParentCategoryViewHolder extends GroupViewHolder {
        /**
         * The expand state lives in the container's view tag, not in the group. It is set to
         * collapse when the holder is created, and to the group's state by expand or collapse on
         * every bind.
         */
        private final String TAG_STATE_COLLAPSE = "collapse";
        private final String TAG_STATE_EXPAND = "expand";
        private final CategoryListItemBinding binding;
        private final ExpandableCategoryAdapterListener listener;
        private final Drawable arrowExpand;
        private final Drawable arrowCollapse;
        private final String fallbackIconUrl;

        ParentCategoryViewHolder(CategoryListItemBinding binding,
                                 ExpandableCategoryAdapterListener listener,
                                 String fallbackIconUrl) {
            super(binding.getRoot());
            this.binding = binding;
            // Setting the tag here guarantees that getTag() in the click handler is never null.
            this.binding.rlExpandCategoryContainer.setTag(TAG_STATE_COLLAPSE);
            this.listener = listener;
            Resources resources = this.binding.getRoot().getResources();
            // Both arrows are loaded once per holder and reused on every toggle.
            arrowExpand = resources.getDrawable(R.drawable.ic_arrow_expand, null);
            arrowCollapse = resources.getDrawable(R.drawable.ic_arrow_collapse, null);
            this.fallbackIconUrl = fallbackIconUrl;
        }

        public void bind(ExpandableCategoryGroup categoryGroup) {
            Category category = categoryGroup.getParentCategory();

            String iconUrl = !TextUtils.isEmpty(category.getImageUrl()) ?
                    category.getImageUrl() : fallbackIconUrl;

            CustomBindingAdapters.loadCategoryImage(binding.filterIcon, iconUrl);
            binding.tvCategoryName.setText(category.getName());

            // Flips the local tag and arrow at once, then hands off to the listener. If the
            // listener does not toggle the group, the next bind restores the real state through
            // expand or collapse.
            binding.rlExpandCategoryContainer.setOnClickListener(v -> {
                String tag = v.getTag().toString();
                String newState;
                if (tag.equals(TAG_STATE_EXPAND)) {
                    newState = TAG_STATE_COLLAPSE;
                    binding.ivArrow.setImageDrawable(arrowExpand);
                } else {
                    newState = TAG_STATE_EXPAND;
                    binding.ivArrow.setImageDrawable(arrowCollapse);
                }
                v.setTag(newState);
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's
                // position is pending a layout pass.
                listener.toggleGroup(categoryGroup, getAdapterPosition());
            });

            binding.clCategoryListItem.setOnClickListener(v -> listener.onCategoryClicked(categoryGroup.getParentCategory()));
        }

        @Override
        public void expand() {
            binding.rlExpandCategoryContainer.setTag(TAG_STATE_EXPAND);
            // An expanded group shows the collapse arrow, and a collapsed one shows the expand
            // arrow.
            binding.ivArrow.setImageDrawable(arrowCollapse);
        }

        @Override
        public void collapse() {
            binding.rlExpandCategoryContainer.setTag(TAG_STATE_COLLAPSE);
            binding.ivArrow.setImageDrawable(arrowExpand);
        }
    }

    public interface ExpandableCategoryAdapterListener {
        void onCategoryClicked(Category category);

        void toggleGroup(ExpandableCategoryGroup group, int adapterPosition);
    }
}
