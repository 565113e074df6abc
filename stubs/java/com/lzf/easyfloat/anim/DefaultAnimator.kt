// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry here serves.
package com.lzf.easyfloat.anim

import android.view.View

/** Fades the float in when it appears. */
class DefaultAnimator {
    fun enter(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).start()
    }
}
