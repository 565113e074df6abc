/*
 * Rotates pages about a vertical axis at their outer edge, with the angle growing as the square of
 * the offset, and pulls them toward the centre by 80% of a page width.
 */
package com.zalnevo.hr.common.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.pow

private const val MAX_ROTATION = 90f
private const val MIN_SCALE = 0.9f

/**
 * 缩放旋转效果
 */
class RotationTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // At position 1 the page is shifted left 0.8 widths, which leaves it 0.2 widths from the
        // centre slot.
        page.translationX = -position * page.width * 0.8f
        page.pivotY = page.height / 2f

        when {
            position < -1 -> {
                page.rotationY = -MAX_ROTATION
                page.pivotX = 0f
            }
            position <= 1 -> {
                if (position < 0) {
                    // Position -0.5 gives 0.25 × 90 = 22.5°.
                    page.rotationY = position * position * MAX_ROTATION
                    page.pivotX = 0f
                    // Scale is 0.9 at position -0.5 and 0.925 at 0 and -1; the mirrored branch
                    // does the same around 0.5.
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (position + 0.5f).pow(2)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                } else {
                    page.rotationY = -position * position * MAX_ROTATION
                    page.pivotX = page.width.toFloat()
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (position - 0.5f).pow(2)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                }
            }
            else -> {
                page.rotationY = MAX_ROTATION
                page.pivotX = page.width.toFloat()
            }
        }
    }
}
