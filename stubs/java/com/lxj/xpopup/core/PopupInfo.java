// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

/** The options an XPopup.Builder hands to the popup it shows. */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public PopupPosition popupPosition;
}
