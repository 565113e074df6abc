/*
 * Glide helpers for two display styles: a cropped image with rounded top corners, and an image
 * with a grey fallback when loading fails.
 */
package com.zalnevo.hr.company.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

object GlideUtil {
    /**
     * Loads [url] centre-cropped, with the two top corners rounded by [radius] dp.
     */
    fun displayImageRoundTop(context: Context, url: String?, imageView: ImageView, radius: Int) {
        // The dp value is turned into pixels by screen density, so radius 8 at density 3 gives 24
        // px corners. Cropping runs before rounding, so the corners rounded are those of the
        // cropped frame.
        val r = radius * context.resources.displayMetrics.density
        Glide.with(context).load(url).transform(CenterCrop(), GranularRoundedCorners(r, r, 0f, 0f))
            .into(imageView)
    }

    /**
     * Loads [url]; a missing or failed image shows a grey block.
     */
    fun loadError(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).error(ColorDrawable(Color.LTGRAY)).into(imageView)
    }
}
