/*
 * Turns pages like the faces of a box: rotationY grows linearly to 90° one page away, hinged on
 * the edge each side page shares with the centre page; farther pages stay at ±90°.
 */
package com.zalnevo.hr.common.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.pow

private const val MAX_ROTATION = 90f

private const val MIN_SCALE = 0.9f

/**
 * 方形盒子效果
 */
class SquareBoxTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.pivotY = page.height / 2f

        when {
            position < -1 -> {
                page.rotationY = -MAX_ROTATION
                page.pivotX = page.width.toFloat()
            }

            position <= 1 -> {
                // Position -0.5 gives -45° and position 0.5 gives 45°.
                page.rotationY = position * MAX_ROTATION

                if (position < 0) {
                    // The left-hand page hinges on its right edge, next to the centre page.
                    page.pivotX = page.width.toFloat()
                    // Scale is 0.9 at ±0.5 and 0.925 at 0 and ±1.
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (position + 0.5f).pow(2)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                } else {
                    page.pivotX = 0f
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (position - 0.5f).pow(2)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                }
            }

            else -> {
                page.rotationY = MAX_ROTATION
                page.pivotX = 0f
            }
        }
    }
}
