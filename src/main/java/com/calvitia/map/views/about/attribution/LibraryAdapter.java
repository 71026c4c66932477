/*
 * Fills RecyclerView rows from LibraryItem entries. onCreateViewHolder inflates one row layout,
 * and LibraryViewHolder caches its five text views once. onBindViewHolder then only copies the
 * title, author, description, URL and license from the item at that position. The list is held by
 * reference, and getItemCount reads its size on each call.
 */
package com.calvitia.map.views.about.attribution;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.map.R;

import java.util.ArrayList;

/**
 * Used to fill third-party libraries items
 */

public final class LibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class LibraryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView authorView;
        private TextView descView;
        private TextView urlView;
        private TextView licenseView;

        public LibraryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_lib_title);
            authorView = itemView.findViewById(R.id.tv_lib_author);
            descView = itemView.findViewById(R.id.tv_lib_desc);
            urlView = itemView.findViewById(R.id.tv_lib_url);
            licenseView = itemView.findViewById(R.id.tv_lib_license);
        }
    }

    private ArrayList<LibraryItem> libraries;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    LibraryAdapter(ArrayList<LibraryItem> libraries) {
        this.libraries = libraries;
    }

    @Override
    public final int getItemCount() {
        return libraries.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attribution_lib_row, parent, false);
        return new LibraryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast always holds because onCreateViewHolder returns only LibraryViewHolder.
        LibraryViewHolder holder = (LibraryViewHolder) viewHolder;
        holder.titleView.setText(libraries.get(position).title);
        holder.authorView.setText(libraries.get(position).author);
        holder.descView.setText(libraries.get(position).desc);
        holder.urlView.setText(libraries.get(position).url);
        holder.licenseView.setText(libraries.get(position).license);

        // An empty URL text collapses its view with GONE, which removes the URL line and its space
        // from the row.
        if (holder.urlView.getText().equals("")) {
            holder.urlView.setVisibility(View.GONE);
        }

        // semi-transparent black
        holder.authorView.setTextColor(0x80000000);
    }
}
