// Stand-in for Net's AndroidScope (com.drake.net, not served here): a main-thread scope cancelled when its lifecycle is destroyed.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class AndroidScope(lifecycleOwner: LifecycleOwner) : CoroutineScope {
    private var onError: (AndroidScope.(Throwable) -> Unit)? = null

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() +
        CoroutineExceptionHandler { _, e ->
            val onError = onError
            if (onError != null) onError(this, e) else if (NetConfig.logEnabled) Log.e("Net", "scope failed", e)
        }

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    /** Called with what made the scope's block fail (not with its cancellation). */
    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        onError = block
        return this
    }
}
