/*
 * Keeps CompanyApplication.isShowPop in step with the process lifecycle: true on start and resume,
 * false on pause. This means showConfirm only raises the in-app push popup while the app is in the
 * foreground. Every callback also writes a debug log under TAG.
 */
package com.zalnevo.hr.company

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppObserver : DefaultLifecycleObserver {
    companion object {
        const val TAG = "TAG"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.d(TAG, ">>>>>>>>>>>>>>>>> onCreate")
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        CompanyApplication.isShowPop=true
        Log.d(TAG, ">>>>>>>>>>>>>>>>> onStart")
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        CompanyApplication.isShowPop=true
        Log.d(TAG, ">>>>>>>>>>>>>>>>> onResume")
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.d(TAG, ">>>>>>>>>>>>>>>>> onPause")
        // The flag is cleared after logging, and nothing resets it on stop.
        CompanyApplication.isShowPop=false
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.d(TAG, ">>>>>>>>>>>>>>>>> onStop")
    }
}
