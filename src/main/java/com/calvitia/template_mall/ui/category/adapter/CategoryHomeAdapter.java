/*
 * A RecyclerView adapter that holds no data. Its item count is always zero, so a RecyclerView that
 * uses it shows no rows and never asks it to create or bind a view holder.
 */
package com.calvitia.template_mall.ui.category.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// TODO : Implement usage
public class CategoryHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CategoryHomeAdapter() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
