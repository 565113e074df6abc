// Stand-in for Net's scope functions (com.drake.net, not served here): run a block in an AndroidScope tied to the caller's lifecycle.
package com.drake.net.utils

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun LifecycleOwner.scopeLife(block: suspend CoroutineScope.() -> Unit) =
    AndroidScope(this).apply { launch(block = block) }

/**
 * Net's scopeNetLife passes failures to NetConfig's error handler; this stub runs the block as a
 * plain scopeLife, so failures are only logged.
 */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit) = scopeLife(block)

/** Like [scopeLife], showing a progress dialog until the block ends; cancelling the dialog cancels the scope. */
@Suppress("DEPRECATION")
fun FragmentActivity.scopeDialog(block: suspend CoroutineScope.() -> Unit): AndroidScope {
    val scope = AndroidScope(this)
    val dialog = ProgressDialog(this).apply {
        setMessage("加载中…")
        setOnCancelListener { scope.cancel() }
        show()
    }
    scope.launch(block = block).invokeOnCompletion { dialog.dismiss() }
    return scope
}
