/*
 * Image loading for the PictureSelector gallery, with every variant routed to Glide. Plain and
 * grid loads go straight into the view. The preview variant loads a bitmap first so that its size
 * can decide whether the long-image view or the plain view shows it. It reports the start and end
 * of loading to the optional callback.
 */
package com.zalnevo.hr.company.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading, done by Glide.
 */
class GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView, callback: OnImageCompleteCallback?
    ) {
        // The loading indicator is shown before the request and hidden on both failure and
        // success.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                // A null bitmap leaves the loading indicator showing and both views as they were.
                if (resource == null) return
                callback?.onHideLoading()
                // A long image goes to the zoomable view, any other to the plain one.
                val long = MediaUtils.isLongImg(resource.width, resource.height)
                longImageView.visibility = if (long) View.VISIBLE else View.GONE
                imageView.visibility = if (long) View.GONE else View.VISIBLE
                if (long) longImageView.setImage(ImageSource.cachedBitmap(resource))
                else imageView.setImageBitmap(resource)
            }
        })
    }

    /**
     * This variant runs the same long-image logic without a loading callback.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView
    ) = loadImage(context, url, imageView, longImageView, null)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded as still bitmaps at 180 px square and centre-cropped, so
        // animated files show their first frame.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells are cropped to 200 px square. Without asBitmap, Glide can still play animated
        // images here.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
