// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.interfaces;

/** A tap on one row of an attach list. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
