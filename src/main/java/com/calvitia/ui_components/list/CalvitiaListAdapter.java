/*
 * Adapter that delegates holder creation to a Listener and binds each position by setting the
 * holder's click handler and then calling its bind. The same Listener creates holders and receives
 * clicks. The adapter keeps the very list it is given, setItems swaps that reference and redraws
 * every row, and getItems returns the same reference.
 */
package com.calvitia.ui_components.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CalvitiaListAdapter<T> extends RecyclerView.Adapter<CalvitiaListAdapter.CalvitiaListViewHolder<T>> {

    private final Listener<T> listener;
    /**
     * The constructor replaces this initial list, so passing null there makes getItemCount throw.
     */
    private List<T> items = new ArrayList<>();

    public CalvitiaListAdapter(List<T> items, Listener<T> listener) {
        this.listener = listener;
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Redraws every row, as the adapter does not know what changed.
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @NonNull
    @Override
    public CalvitiaListViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return listener.getCalvitiaListViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CalvitiaListViewHolder<T> holder, int position) {
        // The handler is set again on every bind, so a recycled row reports its new item rather
        // than the old one.
        holder.bindClick(items.get(position), listener);
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static abstract class CalvitiaListViewHolder<U> extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the base class's itemView.
         */
        protected View itemView;

        protected CalvitiaListViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        void bindClick(U data, Listener<U> listener) {
            itemView.setOnClickListener(
                view -> listener.onItemClicked(getAdapterPosition(), view, data)
            );
        }

        public abstract void bind(U data);
    }

    public interface Listener<T> {
        void onItemClicked(int position, View view, T model);
        CalvitiaListViewHolder<T> getCalvitiaListViewHolder(ViewGroup parent, int viewType);
    }
}
