/*
 * WheelView asks for text only at indexes from 0 to getItemsCount() minus one.
 */
package com.zalnevo.hr.common.wheel;

/** The items a {@link WheelView} shows. */
public interface WheelViewAdapter {

    int getItemsCount();

    CharSequence getItemText(int index);
}
