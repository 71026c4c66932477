/*
 * Displays a list of library entries in a RecyclerView, one inflated row per entry showing its
 * title, author, description, url and license text. onCreateViewHolder inflates the row and the
 * ViewHolder looks up its five text views once, then onBindViewHolder copies the entry at the
 * given position into them. The list passed to the constructor is stored as given, and its size is
 * the item count.
 */
package com.calvitia.ui.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.R;

import java.util.ArrayList;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {

    /**
     * Read on every bind and count, so later changes to this list show only after the RecyclerView
     * rebinds.
     */
    private ArrayList<LibraryItem> items;

    public LibraryAdapter(ArrayList<LibraryItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.attribution_lib_row, parent, false);
        return new ViewHolder(rowLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).title);
        holder.authorView.setText(items.get(position).author);
        holder.descView.setText(items.get(position).desc);
        holder.urlView.setText(items.get(position).url);
        holder.licenseView.setText(items.get(position).license);

        // Rows are recycled, so visibility is set in both branches: an entry whose url text is
        // empty hides the url line, and the next entry bound to the same row shows it again.
        if (holder.urlView.getText().equals("")) {
            holder.urlView.setVisibility(View.GONE);
        } else {
            holder.urlView.setVisibility(View.VISIBLE);
        }
        // Half-transparent black.
        holder.authorView.setTextColor(0x80000000);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row's text views so each bind sets text without searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView authorView;
        private TextView descView;
        private TextView urlView;
        private TextView licenseView;

        public ViewHolder(View rowView) {
            super(rowView);

            titleView = rowView.findViewById(R.id.tv_lib_title);
            authorView = rowView.findViewById(R.id.tv_lib_author);
            descView = rowView.findViewById(R.id.tv_lib_desc);
            urlView = rowView.findViewById(R.id.tv_lib_url);
            licenseView = rowView.findViewById(R.id.tv_lib_license);
        }
    }
}
