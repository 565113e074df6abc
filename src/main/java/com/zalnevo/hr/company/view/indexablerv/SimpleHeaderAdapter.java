/*
 * Lets a header section reuse an IndexableAdapter's content rows. Creating and binding holders is
 * handed to that adapter, and only the click handler is replaced. A click goes to the adapter's
 * content listener, which is looked up at click time, so a listener set after binding still
 * receives it.
 */
package com.zalnevo.hr.company.view.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A header whose rows look and click like the indexed rows of adapter; a click reports
 * originalPosition -1.
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private final IndexableAdapter<T> mAdapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<? extends T> datas) {
        super(index, indexTitle, datas);
        mAdapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return IndexableLayout.TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return mAdapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        mAdapter.onBindContentViewHolder(holder, entity);
        // This replaces any click listener the adapter's bind set. The position is read when the
        // click happens, so it reflects moves made since binding.
        holder.itemView.setOnClickListener(v -> {
            if (mAdapter.mContentClickListener != null) {
                mAdapter.mContentClickListener.onItemClick(v, -1, holder.getAdapterPosition(), entity);
            }
        });
    }
}
