/*
 * Supplies fixed rows that sit above the indexed entities. The layout reads its index, title and
 * data when it rebuilds its rows, and asks it for view holders of its own view type.
 */
package com.zalnevo.hr.company.view.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A block of rows above the indexed list, reached in the index bar by its own index; with a
 * non-empty indexTitle it starts with a title row.
 */
public abstract class IndexableHeaderAdapter<T> {
    /**
     * A null index adds no entry to the letter bar, though the rows still show.
     */
    final String mIndex;
    final String mIndexTitle;
    /**
     * Held by reference. After changing this list, call notifyDataSetChanged so the layout
     * rebuilds.
     */
    final List<? extends T> mDatas;
    Runnable mObserver;

    public IndexableHeaderAdapter(String index, String indexTitle, List<? extends T> datas) {
        mIndex = index;
        mIndexTitle = indexTitle;
        mDatas = datas;
    }

    /**
     * The row type of this header's rows, unique among the layout's headers.
     */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void notifyDataSetChanged() {
        if (mObserver != null) mObserver.run();
    }
}
