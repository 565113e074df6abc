/*
 * Pushes pages: each slides at half the swipe speed while its width shrinks linearly, reaching
 * zero one page from centre.
 */
package com.zalnevo.hr.common.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 推进效果
 */
class PushTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width / 2
        page.scaleX = abs(position).let { if (it > 1) 0f else 1 - it }
    }
}
