/*
 * Shows a row of parent-category tabs, an expandable list of the selected tab's child categories,
 * and a collapsible search box that filters them. Property ids arrive as a JSON list argument in
 * onAttach and are passed to the activity-scoped view model in onViewCreated. Each map the view
 * model emits rebuilds one tab and one adapter per parent. Adapters are kept in
 * expandableCategoryAdapters so a tab click can swap the bound adapter, and
 * mSelectedParentCategory remembers the chosen tab across rebuilds. Tapping a child category opens
 * the explore screen when exactly one property id is present, and the category store list
 * otherwise.
 */
package com.calvitia.template_mall.ui.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.positioning.CalvitiaAnalyticsApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.categories.ExpandableCategoryGroup;
import com.calvitia.template_mall.databinding.CategoryListFragmentBinding;
import com.calvitia.template_mall.ui.base.BaseFragment;
import com.calvitia.template_mall.ui.category.adapter.ExpandableCategoryAdapter;
import com.calvitia.template_mall.ui.category.custom_view.CustomLinearLayout;
import com.calvitia.ui.utils.helpers.AndroidHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CategoryListFragment extends BaseFragment<CategoryViewModel> {

    private CategoryListFragmentBinding mViewDataBinding;
    /**
     * Filled in setup with one entry per parent category and read by the tab click listener to
     * find the tapped tab's adapter; lookups go through Category's equals and hashCode, and a
     * later emission with an equal parent overwrites the earlier adapter.
     */
    private Map<Category, ExpandableCategoryAdapter> expandableCategoryAdapters = new HashMap<>();
    /**
     * Starts null, so the first parent set up becomes selected; tab clicks replace it. Being a
     * fragment field, it outlives a rebuild of the tab row, so setup can reselect the same parent
     * by name.
     */
    private Category mSelectedParentCategory;
    /**
     * Parsed once in onAttach and handed to every adapter; its size decides where a tapped
     * category navigates.
     */
    private List<Integer> propertyIds;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            CategoryListFragmentArgs args =
                    CategoryListFragmentArgs.fromBundle(getArguments());
            String propertyIdsListJson = args.getPropertyIdsListJson();

            // The TypeToken makes Gson build a List<Integer>, so "[12,34]" becomes [12, 34] and
            // propertyIds.get(0) can be unboxed to int for navigation.
            propertyIds = new Gson().fromJson(propertyIdsListJson, new TypeToken<List<Integer>>(){}.getType());
        } else {
            // With no arguments at all the screen loads categories for an empty id list; arguments
            // present without the key make fromBundle throw instead.
            propertyIds = new ArrayList<>();
        }
    }

    @Override
    protected void createViewModel() {
        // Scoped to the activity, so the category data is shared with other fragments of that
        // activity and survives this fragment's view being destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(CategoryViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.d("onCreateView: ");
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.category_list_fragment, container, false);
        // Bound LiveData expressions in the layout then follow the view's lifecycle rather than
        // the fragment's.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupObservers();
        // The fetch comes after the observer is registered; its results arrive through
        // getExpandableCategoryGroupsMap.
        viewModel.fetchExpandableParentCategoryGroups(propertyIds);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to this screen collapses and empties the search and resets the filter, so
        // the full category list is shown again.
        onClearSearch();
    }

    private void setupObservers() {
        Logger.d("setupObservers: ");
        viewModel.getExpandableCategoryGroupsMap().observe(getViewLifecycleOwner(), expandableCategoryGroupsMap -> {
            // Each emission rebuilds the tab row from scratch; without this the tabs of an earlier
            // emission, such as the one before a filter, would remain beside the new ones.
            mViewDataBinding.llCategoryFilters.removeAllViews();

            if (expandableCategoryGroupsMap != null && expandableCategoryGroupsMap.size() > 0) {
                Logger.d("setupObservers: getExpandableCategoryGroupsMap() expandableCategoryGroupsMap %s", expandableCategoryGroupsMap.size());
                mViewDataBinding.llCategoryFilters.setWeightSum(expandableCategoryGroupsMap.size());
                // Tabs are added in the LinkedHashMap's insertion order, so they appear in the
                // order the view model stored the parents.
                for (Category parentCategory : expandableCategoryGroupsMap.keySet()) {
                    Logger.d("setupObservers: parentCategory [%s, %s]", parentCategory.getCategoryGuid(), parentCategory.getName());
                    setup(expandableCategoryGroupsMap, parentCategory);
                }
            }

            // The analytics screen name is reported on every emission, even an empty one.
            if (viewModel.isInsideAProperty()) {
                CalvitiaAnalyticsApi.getInstance().updateScreen("INDOOR_CATEGORY_LIST");
            } else {
                CalvitiaAnalyticsApi.getInstance().updateScreen("OUTDOOR_CATEGORY_LIST");
            }
        });
    }

    /**
     * Builds one tab for a parent and an adapter over its child groups, wires the adapter's
     * clicks, then decides whether this tab is the selected one before appending it.
     */
    private void setup(LinkedHashMap<Category, List<ExpandableCategoryGroup>> categoryListLinkedHashMap,
                       Category parentCategory) {
        CustomLinearLayout customLinearLayout = new CustomLinearLayout(getContext(), CustomLinearLayout.CATEGORY_TREE);
        customLinearLayout.setOnClickListener(customLinearLayoutClickListener);
        customLinearLayout.setParentCategory(parentCategory);
        customLinearLayout.setSelected(false);

        List<ExpandableCategoryGroup> expandableCategoryGroups = categoryListLinkedHashMap.get(parentCategory);
        // The groups are kept on the tab too; the click listener reads them back to choose between
        // the list and the empty view.
        customLinearLayout.setExpandableChildCategoryGroups(expandableCategoryGroups);
        ExpandableCategoryAdapter expandableCategoryAdapter = new ExpandableCategoryAdapter(expandableCategoryGroups, getContext(), propertyIds,
        parentCategory.getImageUrl());
        expandableCategoryAdapter.setListener(new ExpandableCategoryAdapter.ExpandableCategoryAdapterListener() {
            @Override
            public void onCategoryClicked(Category category) {
                Logger.d("onCategoryClicked: category %s, %s", category.getCategoryGuid(), category.getName());
                // findNavController needs the view, so a click delivered after the view is gone is
                // dropped.
                if (getView() == null) return;
                // A single id sends that property id and the category JSON to the explore screen.
                // Zero or several ids go to the store list with the whole list as JSON, e.g. [3,
                // 7] is passed as "[3,7]".
                if (propertyIds.size() == 1) {
                    Logger.d("onCategoryClicked: insideProperty %s", propertyIds.get(0));
                    CategoryListFragmentDirections.ActionCategoryListFragmentToExploreFragment directions = CategoryListFragmentDirections.actionCategoryListFragmentToExploreFragment();
                    directions.setPropertyId(propertyIds.get(0));
                    directions.setCategoryJson(new Gson().toJson(category));
                    Navigation.findNavController(getView()).navigate(directions);
                } else {
                    Logger.d("onCategoryClicked: not insideProperty %s", Arrays.toString(propertyIds.toArray()));
                    String propertyJson = new Gson().toJson(propertyIds);
                    CategoryListFragmentDirections.ActionCategoryListFragmentToCategoryStoreListFragment directions = CategoryListFragmentDirections.actionCategoryListFragmentToCategoryStoreListFragment(new Gson().toJson(category), propertyJson);
                    Navigation.findNavController(getView()).navigate(directions);
                }
            }

            @Override
            public void toggleGroup(ExpandableCategoryGroup group, int position) {
                Logger.d("toggleGroup: %s", new Gson().toJson(group.getParentCategory()));
                // The toggle goes to this parent's own adapter, captured from setup, at the
                // group's adapter position.
                expandableCategoryAdapter.toggleGroup(position);
            }
        });

        expandableCategoryAdapters.put(parentCategory, expandableCategoryAdapter);
        // On the first emission the first parent is selected and its adapter bound. On a later
        // rebuild only the parent whose name matches the remembered selection is reselected. For
        // tabs A, B, C with B chosen, a rebuild binds B's new adapter while A and C stay
        // unselected.
        if (mSelectedParentCategory == null) {
            mSelectedParentCategory = parentCategory;
            customLinearLayout.setSelected(true);
            mViewDataBinding.setSelectedCategory(mSelectedParentCategory.getName());
            mViewDataBinding.setAdapter(expandableCategoryAdapter);
        } else if (mSelectedParentCategory != null &&
                customLinearLayout.getParentCategory().getName().equals(mSelectedParentCategory.getName())) {
            customLinearLayout.setSelected(true);

            mViewDataBinding.setAdapter(expandableCategoryAdapter);
            mViewDataBinding.setSelectedCategory(mSelectedParentCategory.getName());
        } else {
            Logger.d("setup: ????");
        }

        mViewDataBinding.llCategoryFilters.addView(customLinearLayout);
    }

    /**
     * Wires the search view and its MotionLayout container. Focus expands the box, text changes
     * filter through the view model, and the close button and transition callbacks keep the icon
     * state and background matched to the expanded or contracted state.
     */
    private void initViews() {
        Logger.d("initViews: ");
        mViewDataBinding.svCategories.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewDataBinding.svCategories.setIconified(false);
                // Gaining focus both opens the field and animates the container toward its end
                // state.
                mViewDataBinding.mlSearchContainer.transitionToEnd();
            }
        });

        // A tap anywhere on the search view is forwarded to its inner search button, so it opens
        // as if the icon had been tapped.
        mViewDataBinding.svCategories.setOnClickListener(v -> v.findViewById(R.id.search_button).callOnClick());

        mViewDataBinding.svCategories.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and each text change both filter; returning false leaves SearchView's
                // default handling in place.
                viewModel.filterCategories(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.filterCategories(newText);
                return false;
            }
        });

        // Runs the same steps as onClearSearch: collapse, clear focus and text, hide the keyboard
        // and reset the filter.
        mViewDataBinding.svCategories.findViewById(R.id.search_close_btn).setOnClickListener(v -> {
            mViewDataBinding.mlSearchContainer.transitionToStart();
            mViewDataBinding.svCategories.clearFocus();
            mViewDataBinding.svCategories.setQuery("", false);
            mViewDataBinding.svCategories.setIconified(true);
            AndroidHelper.hideKeyboard(requireActivity());

            viewModel.filterCategories("");
        });

        mViewDataBinding.mlSearchContainer.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                // The rounded background is applied when a transition starts mid-way or from the
                // end state.
                int currentState = mViewDataBinding.mlSearchContainer.getCurrentState();
                // -1 means the motion layout is between states
                if (currentState == -1 ||
                        currentState == mViewDataBinding.mlSearchContainer.getEndState()) {
                    mViewDataBinding.svCategories.setBackgroundResource(R.drawable.global_search_rounded_corners);
                }
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // R.id.expanded and R.id.contracted are the container's states; reaching
                // contracted restores the circular background and iconifies the search view.
                if (currentId == R.id.expanded) {
                    mViewDataBinding.svCategories.setIconified(false);
                } else if (currentId == R.id.contracted) {
                    mViewDataBinding.svCategories.setBackgroundResource(R.drawable.global_search_outer_circle);
                    mViewDataBinding.svCategories.setIconified(true);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    /**
     * The final filterCategories("") resets the view model's filter whatever the query listener
     * did while the text was being cleared.
     */
    private void onClearSearch() {
        mViewDataBinding.mlSearchContainer.transitionToStart();
        mViewDataBinding.svCategories.clearFocus();
        mViewDataBinding.svCategories.setQuery("", false);
        mViewDataBinding.svCategories.setIconified(true);
        AndroidHelper.hideKeyboard(requireActivity());

        viewModel.filterCategories("");
    }

    /**
     * A tab click first closes a fully expanded search and resets the filter. It then unselects
     * every tab, marks the tapped one and binds that parent's adapter, or shows the empty view
     * when there are no groups or no adapter. The cast of each child is sound because setup adds
     * only CustomLinearLayout views to the row.
     */
    private final View.OnClickListener customLinearLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view instanceof CustomLinearLayout) {
                if (mViewDataBinding.mlSearchContainer.getCurrentState() == mViewDataBinding.mlSearchContainer.getEndState()) {
                    mViewDataBinding.mlSearchContainer.transitionToStart();

                    mViewDataBinding.svCategories.clearFocus();
                    mViewDataBinding.svCategories.setQuery("", false);
                    mViewDataBinding.svCategories.setIconified(true);

                    AndroidHelper.hideKeyboard(requireActivity());
                    viewModel.filterCategories("");
                }

                int count = mViewDataBinding.llCategoryFilters.getChildCount();
                for (int i = 0; i < count; i++) {
                    ((CustomLinearLayout) mViewDataBinding.llCategoryFilters.getChildAt(i))
                            .setSelected(false);
                }

                view.setSelected(true);
                mSelectedParentCategory = ((CustomLinearLayout) view).getParentCategory();
                mViewDataBinding.setSelectedCategory(mSelectedParentCategory.getName());
                // When the tab holds null groups, the selection and title still change but the
                // list keeps its previous adapter and visibility.
                if (((CustomLinearLayout) view).getExpandableChildCategoryGroups() != null) {
                    List<ExpandableCategoryGroup> childCategoryGroups = ((CustomLinearLayout) view).getExpandableChildCategoryGroups();
                    ExpandableCategoryAdapter expandableCategoryAdapter = expandableCategoryAdapters.get(mSelectedParentCategory);
                    if (childCategoryGroups != null && childCategoryGroups.size() > 0 && expandableCategoryAdapter != null) {
                        mViewDataBinding.categoryList.categoryListRecycler.setVisibility(View.VISIBLE);
                        mViewDataBinding.categoryList.categoryListNoItems.setVisibility(View.GONE);
                        mViewDataBinding.setAdapter(expandableCategoryAdapter);
                    } else {
                        // INVISIBLE keeps the recycler's layout space while the empty message is
                        // shown.
                        mViewDataBinding.categoryList.categoryListRecycler.setVisibility(View.INVISIBLE);
                        mViewDataBinding.categoryList.categoryListNoItems.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };
}
