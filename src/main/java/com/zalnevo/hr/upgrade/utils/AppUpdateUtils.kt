/*
 * Holds the single update helper that init builds. showUpdate either downloads at once or opens
 * the configured screen with the update's extras, and that screen calls download when the user
 * confirms. Downloads go through DownloadManager into the app's external downloads folder, which
 * clearAllData empties.
 */
package com.zalnevo.hr.upgrade.utils

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.zalnevo.hr.upgrade.model.UpdateConfig

/**
 * Offers an update found by the version check and downloads its package.
 */
class AppUpdateUtils private constructor(private val app: Application, private val config: UpdateConfig) {
    companion object {
        /**
         * Extra keys shared with the update screen, which reads them back from its intent.
         */
        const val EXTRA_VERSION = "versionName"
        const val EXTRA_DETAIL = "updateDetail"
        const val EXTRA_URL = "apkUrl"
        const val EXTRA_FORCE = "forceUpdate"

        private var instance: AppUpdateUtils? = null

        @JvmStatic
        fun init(app: Application, config: UpdateConfig) {
            // A second call replaces the helper. Calling getInstance before any init throws at the
            // !! check.
            instance = AppUpdateUtils(app, config)
        }

        @JvmStatic
        fun getInstance(): AppUpdateUtils = instance!!
    }

    /**
     * Deletes the packages downloaded before.
     */
    fun clearAllData() {
        // The folder is null when external storage is unavailable, and the delete is then skipped.
        app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.listFiles()?.forEach { it.delete() }
    }

    /**
     * Opens the update screen for [versionName]; with background download set, downloads at once.
     */
    fun showUpdate(versionName: String, detail: String, apkUrl: String, force: Boolean) {
        if (config.isDebug) Log.d("AppUpdate", "update $versionName: $apkUrl")
        if (config.isAutoDownloadBackground) {
            download(versionName, apkUrl)
            return
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because an activity is started from the application
        // context, which has no task of its own.
        app.startActivity(
            Intent(app, config.customActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_VERSION, versionName).putExtra(EXTRA_DETAIL, detail)
                .putExtra(EXTRA_URL, apkUrl).putExtra(EXTRA_FORCE, force)
        )
    }

    /**
     * Hands the package to the system's download manager, whose notification opens it when done.
     * False when the download cannot start (e.g. no http(s) address).
     */
    fun download(versionName: String, apkUrl: String): Boolean = try {
        // The file name comes from the version; for example, 2.1 gives update_2.1.apk.
        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setTitle(versionName)
            .setMimeType("application/vnd.android.package-archive")
            .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update_$versionName.apk")
            .setNotificationVisibility(
                if (config.isShowNotification) DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                else DownloadManager.Request.VISIBILITY_VISIBLE
            )
        (app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // True only means the request was queued; the system reports completion, not this method.
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}
