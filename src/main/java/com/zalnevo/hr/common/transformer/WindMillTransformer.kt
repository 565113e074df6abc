/*
 * Swings each page about its bottom centre like a windmill blade, 90 degrees per page of offset,
 * so the neighbouring pages lie sideways.
 */
package com.zalnevo.hr.common.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * 风车效果
 */
class WindMillTransformer  : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.pivotX = page.width / 2.0f
        page.pivotY = page.height.toFloat()
        page.rotation = 90 * position
    }

}
