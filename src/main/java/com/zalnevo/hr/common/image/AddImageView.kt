/*
 * A LinearLayout that inflates common_image_layout and exposes its add image and delete icon.
 * setImageRes stores a local file path and a server URL, loads only the URL into the add image
 * with Glide, and shows the delete icon. clearImage puts back the given placeholder resource,
 * hides the delete icon and empties both fields. Callers can therefore treat empty strings as "no
 * image".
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
class AddImageView : LinearLayout {

    /**
     * A null context throws at the !! before the layout is inflated.
     */
    constructor(context: Context?) : super(context){
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?)  : super(context, attrs){
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr){
        initView(context!!)
    }

    /**
     * Kept only as data for callers. Nothing in this class reads it back apart from the URL load
     * in setImageRes.
     */
    var mFilePath = ""//选择图片的全路径
    var mFieldUrl = ""//服务器图片路径

    private fun initView(context: Context){
        LayoutInflater.from(context).inflate(R.layout.common_image_layout,this)
    }

    fun getAddIv(): ImageView = findViewById<ImageView>(R.id.addIv)

    fun getDeleteIv(): ImageView = findViewById<ImageView>(R.id.deleteIv)

    fun setImageRes(filePth: String,fieldUrl: String){
        mFilePath = filePth
        mFieldUrl = fieldUrl
        Glide.with(context).load(mFieldUrl).into(findViewById<ImageView>(R.id.addIv))
        findViewById<View>(R.id.deleteIv).visible()
    }

    fun clearImage(res: Int){
        findViewById<ImageView>(R.id.addIv).setImageResource(res)
        findViewById<View>(R.id.deleteIv).gone()
        mFilePath = ""
        mFieldUrl = ""
    }

}
