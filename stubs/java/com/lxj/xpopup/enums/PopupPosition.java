// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.enums;

/** Where a drawer or bottom popup sits on the screen. */
public enum PopupPosition { Right, Bottom }
