/*
 * Both values are item indexes, and WheelView calls this only when they differ.
 */
package com.zalnevo.hr.common.wheel;

/** Told each time the current item of a {@link WheelView} changes. */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
