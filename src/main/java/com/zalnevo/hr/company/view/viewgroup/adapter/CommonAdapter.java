/*
 * Base for list adapters with a single row layout. getView asks ViewHolder for a recycled or
 * freshly inflated row, then passes it with the item and position to the subclass's convert, which
 * fills it.
 */
package com.zalnevo.hr.company.view.viewgroup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one row layout; subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * The caller's list is kept, not copied. It must not be null, since getCount reads its size.
     */
    protected List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T bean, int position);
}
