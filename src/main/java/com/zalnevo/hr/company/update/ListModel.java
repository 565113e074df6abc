/*
 * Plain holder of update options, with public fields plus accessors for the two flags.
 * UpdateHandle passes forceUpdate on to the update dialog.
 */
package com.zalnevo.hr.company.update;

/**
 * How an update found by the version check is offered. Callers use both the field and the
 * accessor forms.
 */
public class ListModel {
    public boolean forceUpdate;
    public boolean checkFileMD5;
    public int uiTypeValue;
    public int sourceTypeVaule;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isCheckFileMD5() {
        return checkFileMD5;
    }

    public void setCheckFileMD5(boolean checkFileMD5) {
        this.checkFileMD5 = checkFileMD5;
    }
}
