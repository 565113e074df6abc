/*
 * Caches the views of one list row. get inflates a new row and stores the holder in its tag, so a
 * recycled row returns the same holder along with its looked-up views.
 */
package com.zalnevo.hr.company.view.viewgroup.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views of one row of a CommonAdapter, kept in the row's tag.
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(View convertView) {
        mConvertView = convertView;
        convertView.setTag(this);
    }

    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            // The parent supplies layout params but the row is not attached to it; the constructor
            // tags the new row.
            return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        // A recycled row must have come from this method, or the cast fails.
        return (ViewHolder) convertView.getTag();
    }

    View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not found caches null, so it is looked up again on each call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
