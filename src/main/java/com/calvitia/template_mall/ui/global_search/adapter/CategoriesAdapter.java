/*
 * Feeds a RecyclerView with category rows. Each row is a data-bound layout that receives one
 * Category and the shared click listener through its binding variables. The list is shown in the
 * order given and capped at its first ten entries. updateList swaps in a new list and redraws
 * every row.
 */
package com.calvitia.template_mall.ui.global_search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.databinding.GlobalSearchCategoryItemBinding;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnCategoryClickListener;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so later changes by the caller reach the view once a notify
     * call follows. It may be null, which shows as an empty list.
     */
    private ArrayList<Category> mCategories;
    private IOnCategoryClickListener mListener;

    public CategoriesAdapter(IOnCategoryClickListener listener, ArrayList<Category> categoryList) {
        mCategories = categoryList;
        mListener = listener;
    }

    @NonNull
    @Override
    public OutdoorCategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GlobalSearchCategoryItemBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.global_search_category_item, parent, false);
        return new OutdoorCategoriesViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is where every holder comes from. RecyclerView
        // only binds positions below getItemCount, so index nine is the highest ever read.
        GlobalSearchCategoryItemBinding itemBinding = ((OutdoorCategoriesViewHolder) holder).itemBinding;
        itemBinding.setCategory(mCategories.get(position));
        itemBinding.setListener(mListener);
    }

    @Override
    public int getItemCount() {
        // Ten entries at most are shown. A list of 25 reports 10, so positions 10 to 24 are never
        // bound, and null reports 0.
        if (mCategories != null)
            return Math.min(mCategories.size(), 10);
        else
            return 0;
    }

    /**
     * Replaces the reference wholesale and redraws all rows rather than diffing. A null argument
     * is accepted and empties the view through getItemCount.
     */
    public void updateList(ArrayList<Category> categoryList) {
        mCategories = categoryList;
        notifyDataSetChanged();
    }

    static class OutdoorCategoriesViewHolder extends RecyclerView.ViewHolder {
        GlobalSearchCategoryItemBinding itemBinding;

        OutdoorCategoriesViewHolder(GlobalSearchCategoryItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    // Names starting with the query come first, the rest keep their order after them.
    private ArrayList<Category> sortPriorityCategory(String query, ArrayList<Category> categoryList) {
        String regex = "^" + Pattern.quote(query.toUpperCase()) + ".*";

        ArrayList<Category> startsWithResult = new ArrayList<>();
        ArrayList<Category> contains = new ArrayList<>();

        for (Category category : categoryList) {
            if (category.getName().toUpperCase().matches(regex))
                startsWithResult.add(category);
            else
                contains.add(category);
        }

        startsWithResult.addAll(contains);
        return startsWithResult;
    }
}
