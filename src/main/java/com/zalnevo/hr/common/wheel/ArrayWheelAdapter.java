/*
 * Keeps the caller's array itself, not a copy, so later writes to it show when WheelView next
 * draws. Text comes from String.valueOf, so a null item reads as "null".
 */
package com.zalnevo.hr.common.wheel;

import android.content.Context;

/** Shows the items of an array as text. */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    /** The item's text, or null outside the array. */
    @Override
    public CharSequence getItemText(int index) {
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
    }
}
