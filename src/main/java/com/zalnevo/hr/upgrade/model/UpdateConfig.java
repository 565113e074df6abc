/*
 * Settings for the update module, built by setters and passed to AppUpdateUtils.init.
 * AppUpdateUtils reads the debug logging, notification visibility, background download and screen
 * class values. Values never set stay false, 0 or null.
 */
package com.zalnevo.hr.upgrade.model;

/**
 * How updates are offered and downloaded.
 */
public class UpdateConfig {
    private boolean debug;
    private int dataSourceType;
    /**
     * True keeps the download notification after completion; false shows it only while the
     * download runs.
     */
    private boolean showNotification;
    private int notificationIconRes;
    private int uiThemeType;
    private boolean autoDownloadBackground;
    private Class<?> customActivityClass;
    private boolean needFileMD5Check;

    public UpdateConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        this.notificationIconRes = notificationIconRes;
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    /**
     * True downloads a found update at once, without the update screen.
     */
    public void setAutoDownloadBackground(boolean autoDownloadBackground) {
        // This setter and the two after it return void, so they end a chain of calls.
        this.autoDownloadBackground = autoDownloadBackground;
    }

    public boolean isAutoDownloadBackground() {
        return autoDownloadBackground;
    }

    public Class<?> getCustomActivityClass() {
        return customActivityClass;
    }

    /**
     * The update screen; it reads the extras AppUpdateUtils puts.
     */
    public void setCustomActivityClass(Class<?> customActivityClass) {
        // Must be set whenever background download is off, because showUpdate builds its Intent
        // from this class.
        this.customActivityClass = customActivityClass;
    }

    public boolean getNeedFileMD5Check() {
        return needFileMD5Check;
    }

    public void setNeedFileMD5Check(boolean needFileMD5Check) {
        this.needFileMD5Check = needFileMD5Check;
    }
}
