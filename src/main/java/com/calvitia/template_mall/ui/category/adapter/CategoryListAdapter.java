/*
 * Adapter for a list of categories that inflates category_list_item for each row. It reports the
 * size of the list it was given and counts a null list as empty. getItemViewType returns the
 * position, so every row has its own view type and a holder is never recycled into a different
 * position. updateList swaps in a new list object, while clearList empties the current list in
 * place. Both redraw all rows.
 */
package com.calvitia.template_mall.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.CategoryListItemBinding;
import com.calvitia.template_mall.ui.category.CategoryListFragment;
import com.calvitia.template_mall.ui.category.CategoryViewModel;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CategoryListItemBinding mViewDataBinding;
    private ArrayList<Category> mCategories;
    private CategoryViewModel mViewModel;
    private CategoryListFragment mListener;


    /**
     * Stores the list reference passed in, so changes made by either side are seen by the other.
     */
    public CategoryListAdapter(ArrayList<Category> categories, CategoryViewModel mViewModel, CategoryListFragment categoryListFragment) {
        mCategories = categories;
        this.mViewModel = mViewModel;
        mListener = categoryListFragment;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it moves with the row rather than with the category.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so the pool keeps a separate holder type for each index.
        return position;
    }

    @NonNull
    @Override
    public CategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryListItemBinding categoryListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_list_item, parent, false);
        return new CategoryListViewHolder(categoryListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryListItemBinding categoryListItemBinding = ((CategoryListViewHolder) holder).categoryListItemBinding;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mCategories != null) {
            return mCategories.size();
        } else {
            return 0;
        }
    }

    public void updateList(ArrayList<Category> categories) {
        this.mCategories = categories;
        notifyDataSetChanged();
    }

    public void clearList() {
        if (mCategories != null) {
            // Clears the list object itself, which is also the list the caller passed to the
            // constructor or to updateList.
            mCategories.clear();
            notifyDataSetChanged();
        }
    }

    static class CategoryListViewHolder extends RecyclerView.ViewHolder {
        CategoryListItemBinding categoryListItemBinding;

        CategoryListViewHolder(CategoryListItemBinding categoryListItemBinding) {
            super(categoryListItemBinding.getRoot());
            this.categoryListItemBinding = categoryListItemBinding;

        }
    }
}
