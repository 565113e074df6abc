/*
 * Uses the same common_image_layout and the same fields as AddImageView, but for a video.
 * setVideoRes only records the local path and the server URL and shows the delete icon. It loads
 * nothing into the add image, so any thumbnail has to be set by the caller through getAddIv.
 * clearVideo restores the placeholder and empties both fields.
 */
package com.zalnevo.hr.common.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.zalnevo.hr.common.R
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible

/**
 * @Description
 */
class AddVideoView : LinearLayout {
    constructor(context: Context?) : super(context){
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?)  : super(context, attrs){
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr){
        initView(context!!)
    }

    var mFilePath = ""//选择图片的全路径
    var mFieldUrl = ""//服务器图片路径

    private fun initView(context: Context){
        LayoutInflater.from(context).inflate(R.layout.common_image_layout,this)
    }

    fun getAddIv(): ImageView = findViewById<ImageView>(R.id.addIv)

    fun getDeleteIv(): ImageView = findViewById<ImageView>(R.id.deleteIv)

    fun setVideoRes(filePth: String,fieldUrl: String){
        mFilePath = filePth
        mFieldUrl = fieldUrl
        findViewById<View>(R.id.deleteIv).visible()
    }

    fun clearVideo(res: Int){
        // The placeholder goes through Glide rather than setImageResource, so it is loaded by
        // Glide's request pipeline.
        Glide.with(context).load(res).into(findViewById<ImageView>(R.id.addIv))
        findViewById<View>(R.id.deleteIv).gone()
        mFilePath = ""
        mFieldUrl = ""
    }
}
