/*
 * Starts a phone call directly instead of opening the dialer. From a context that is not an
 * activity, the new-task flag is added, which Android requires for starting an activity there.
 */
package com.zalnevo.hr.company.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object ContactUtil {
    /**
     * Calls [phone] at once; the callers have the CALL_PHONE permission granted first.
     */
    fun dial(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
