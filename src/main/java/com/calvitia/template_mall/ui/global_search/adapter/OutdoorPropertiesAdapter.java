/*
 * Shows property list items in a RecyclerView. Each row is a data-bound layout that gets one
 * PropertyListItem and the shared click listener. The list is shown in full and in the order
 * given, with no cap. updateList replaces the list reference and redraws every row, and a null
 * list shows as empty.
 */
package com.calvitia.template_mall.ui.global_search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.databinding.GlobalSearchPropertyItemBinding;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnPropertyClickListener;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class OutdoorPropertiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller, not copied, so edits to the caller's list show only after a notify
     * call.
     */
    private ArrayList<PropertyListItem> mProperties;
    private IOnPropertyClickListener mListener;

    public OutdoorPropertiesAdapter(IOnPropertyClickListener listener, ArrayList<PropertyListItem> propertyList) {
        mProperties = propertyList;
        mListener = listener;
    }

    @NonNull
    @Override
    public OutdoorPropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GlobalSearchPropertyItemBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.global_search_property_item, parent, false);
        return new OutdoorPropertyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder being where every holder here is built.
        GlobalSearchPropertyItemBinding itemBinding = ((OutdoorPropertyViewHolder) holder).itemBinding;
        itemBinding.setProperty(mProperties.get(position));
        itemBinding.setListener(mListener);
    }

    @Override
    public int getItemCount() {
        // No cap: every entry is bound, and null counts as zero rows.
        if (mProperties != null)
            return mProperties.size();
        else
            return 0;
    }

    /**
     * No filtering or reordering happens here. Null is accepted, and the redraw covers all rows.
     */
    public void updateList(ArrayList<PropertyListItem> propertyList) {
        mProperties = propertyList;
        notifyDataSetChanged();
    }

    static class OutdoorPropertyViewHolder extends RecyclerView.ViewHolder {
        GlobalSearchPropertyItemBinding itemBinding;

        OutdoorPropertyViewHolder(GlobalSearchPropertyItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    // Names starting with the query come first, the rest keep their order after them.
    private ArrayList<PropertyListItem> sortPriorityProperty(String query, ArrayList<PropertyListItem> propertyList) {
        String regex = "^" + Pattern.quote(query.toUpperCase()) + ".*";

        ArrayList<PropertyListItem> startsWithResult = new ArrayList<>();
        ArrayList<PropertyListItem> contains = new ArrayList<>();

        for (PropertyListItem item : propertyList) {
            if (item.getPropertyInfo().getLongName().toUpperCase().matches(regex))
                startsWithResult.add(item);
            else
                contains.add(item);
        }

        startsWithResult.addAll(contains);
        return startsWithResult;
    }
}
