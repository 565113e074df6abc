// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.enums;

/** How a popup enters; the stand-in's popups never animate. */
public enum PopupAnimation { NoAnimation }
