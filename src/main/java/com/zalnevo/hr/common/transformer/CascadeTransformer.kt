/*
 * Reveals the next page from underneath: the left-hand page slides away normally, while the
 * right-hand page is pinned in place behind it, shrunk and faded, and grows to full size as it
 * arrives.
 */
package com.zalnevo.hr.common.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.85f

/**
 * 渐入渐出效果
 */
class CascadeTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> {
                page.alpha = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            position <= 0 -> {
                page.alpha = 1f
                page.scaleX = 1f
                page.scaleY = 1f
                page.translationZ = 0f
                page.translationX = 0f
            }
            position <= 1 -> {
                page.alpha = 1 - position
                page.translationX = page.width * -position
                // Scale runs from 0.85 at position 1 to 1 at position 0; position 0.5 gives 0.85 +
                // 0.5 × 0.15 = 0.925.
                val scaleFactor = MIN_SCALE + (1 - abs(position)) * (1 - MIN_SCALE)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.translationZ = -position
            }
            else -> {
                page.alpha = 0f
            }
        }
    }
}
