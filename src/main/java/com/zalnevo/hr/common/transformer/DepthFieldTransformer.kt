/*
 * Depth effect: the centred page is full size and opaque, and neighbours shrink and fade toward
 * 60% as they move one page away; farther pages are held small or hidden.
 */
package com.zalnevo.hr.common.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.6f

/**
 * 景深效果
 */
class DepthFieldTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> {
                page.alpha = 1 - MIN_SCALE
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
            }
            position <= 1 -> {
                // One factor drives both scale and alpha; position ±0.5 gives 0.6 + 0.5 × 0.4 =
                // 0.8.
                val scaleFactor = MIN_SCALE + (abs(position).let { if (it > 1) 0f else 1 - it }) * (1 - MIN_SCALE)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.alpha = scaleFactor
            }
            else -> {
                page.alpha = 0f
                page.scaleX = 0f
                page.scaleY = 0f
            }
        }
    }
}
