/*
 * Screen opened by AppUpdateUtils.showUpdate with the update's extras. It shows the version and
 * details and starts the download through AppUpdateUtils when confirmed. force is kept in a field
 * because the confirm handler and onBackPressed read it after onCreate.
 */
package com.zalnevo.hr.upgrade.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalnevo.hr.upgrade.R
import com.zalnevo.hr.upgrade.utils.AppUpdateUtils

/**
 * The update screen: the new version and its details, with "later" and "update now". A forced
 * update hides "later" and ignores the back key.
 */
class UpdateType10Activity : AppCompatActivity() {
    private var force = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_type10)
        // A missing extra becomes an empty string; an empty url makes download return false, which
        // shows the failure toast.
        val version = intent.getStringExtra(AppUpdateUtils.EXTRA_VERSION).orEmpty()
        val url = intent.getStringExtra(AppUpdateUtils.EXTRA_URL).orEmpty()
        force = intent.getBooleanExtra(AppUpdateUtils.EXTRA_FORCE, false)
        findViewById<TextView>(R.id.update_version_tv).text = "发现新版本 V$version"
        findViewById<TextView>(R.id.update_detail_tv).text = intent.getStringExtra(AppUpdateUtils.EXTRA_DETAIL)
        val later = findViewById<TextView>(R.id.update_later_tv)
        later.visibility = if (force) View.GONE else View.VISIBLE
        later.setOnClickListener { finish() }
        val confirm = findViewById<TextView>(R.id.update_confirm_tv)
        confirm.setOnClickListener {
            // A forced update keeps the screen open with the button disabled, so the user can
            // neither leave nor queue a second download. Otherwise the screen closes once the
            // download is queued.
            if (!AppUpdateUtils.getInstance().download(version, url)) {
                Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show()
            } else if (force) {
                confirm.isEnabled = false
                confirm.text = "正在下载…"
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (!force) super.onBackPressed()
    }
}
