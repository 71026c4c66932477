/*
 * RecyclerView holder that keeps a data-binding object and pushes each row's item into its layout
 * variable.
 */
package com.calvitia.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public ViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindData(Object object) {
        // The row layout must declare a variable named data for the item to be set.
        final int dataKey = BR.data;
        binding.setVariable(dataKey, object);
    }
}
