/*
 * Wraps a data-binding object as a RecyclerView row and forwards an item, adapter or listener to
 * the layout variables data, adapter and listener.
 */
package com.calvitia.template_mall.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.BR;

public class ViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public ViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindData(Object item) {
        bind(BR.data, item);
    }

    public void bindAdapter(Object adapter) {
        bind(BR.adapter, adapter);
    }

    public void bindListener(Object listener) {
        bind(BR.listener, listener);
    }

    /**
     * setVariable's boolean result is ignored, so a layout may leave out any of the three
     * variables.
     */
    protected void bind(int nodeId, Object obj) {
        binding.setVariable(nodeId, obj);
    }
}
