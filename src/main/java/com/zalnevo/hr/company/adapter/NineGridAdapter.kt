/*
 * Grid adapter for picked media with a trailing add cell. While fewer than selectMax items are
 * held, one extra position past the end shows the add icon and forwards taps to
 * onAddPicClickListener. Picture cells pick a display path from the LocalMedia crop and compress
 * flags, then either load it with Glide or show an audio placeholder. They show a duration label
 * for video and audio. The list given to setList is kept by reference and edited in place, so
 * deletions here are visible to the caller. isUpdate blocks adding and deleting while it is set,
 * and notDele hides the delete icon for the listed media ids.
 */
package com.zalnevo.hr.company.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.tools.DateUtils
import com.zalnevo.hr.company.R
import java.io.File

class NineGridAdapter(context: Context, private val mOnAddPicClickListener: onAddPicClickListener)
    : RecyclerView.Adapter<NineGridAdapter.ViewHolder>() {
    /**
     * Media ids, compared after LocalMedia.id is converted with toInt, whose delete icon stays
     * hidden. It is empty by default, so every picture is deletable.
     */
    var notDele: List<Int> = ArrayList()//不能删除的照片
    /**
     * Read when a click happens, not at bind time, so changing it takes effect without a rebind.
     */
    var isUpdate = false //是否正在上传图片，如果是不能添加图片
    private val mInflater: LayoutInflater
    private var list: MutableList<LocalMedia>? = ArrayList()
    /**
     * Once the list size reaches this, the add cell disappears: with selectMax 9, 8 items give 9
     * cells and 9 items also give 9 cells.
     */
    private var selectMax = 9

    /** * 删除   */
    fun delete(position: Int) {

        // Removes by adapter position without calling onDeletePicClick. A position past the end is
        // ignored, and exceptions are only printed.
        if (position != RecyclerView.NO_POSITION) {

            try {
                if (list!!.size > position) {
                    list!!.removeAt(position)
                    notifyItemRemoved(position)
                    // Items after the removed one shift down, so their positions are rebound from
                    // position onward.
                    notifyItemRangeChanged(position,
                            list?.size!!)  //刷新列表
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * set selectMax
     *
     * @param
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    /**
     * set data
     *
     * @param list
     */
    fun setList(list: List<LocalMedia>?) {
        // Neither copies the list nor notifies the adapter, so the caller refreshes the grid after
        // setting it.
        this.list = list as MutableList<LocalMedia>?
    }

    /**
     * get data
     *
     * @return
     */
    fun getData(): List<LocalMedia> {
        // A null list yields a new empty list each time, so edits to that result never reach the
        // adapter.
        return if (list == null) ArrayList() else list as MutableList<LocalMedia>
    }

    /**
     * Removes without a notify or callback, so the grid only updates after the caller notifies.
     */
    fun remove(position: Int) {
        if (list != null) {
            if (position < list!!.size) {
                list!!.removeAt(position)
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: 3 items with selectMax 9 give 4 cells, and index 3 is the add cell.
        return if (list!!.size < selectMax) {
            list!!.size + 1
        } else {
            list!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate item_nine_iv; the type only changes how onBindViewHolder fills
        // the view.
        val view = mInflater.inflate(R.layout.item_nine_iv, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * 是否为添加图片的条目
     */
    private fun isShowAddItem(position: Int): Boolean {
        // size equals the list size in both branches, so an empty list puts the add cell at
        // position 0.
        val size = if (list!!.size == 0) 0 else list!!.size
        return position == size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        //少于最大张数，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add cell hides the delete icon and uses the image click for adding.
            viewHolder.mImg.setImageResource(R.mipmap.img_add_cost)
            viewHolder.mImg.setOnClickListener {
                if (isUpdate) {
                    ToastUtils.show("正在上传图片中...")
                } else {
                    mOnAddPicClickListener.onAddPicClick()
                }
            }
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            if (notDele.contains(getData().get(position).id.toInt())) {
                viewHolder.mIvDel.visibility = View.INVISIBLE
            } else {
                viewHolder.mIvDel.visibility = View.VISIBLE
            }
            viewHolder.mIvDel.setOnClickListener {
                if (isUpdate) {
                    ToastUtils.show("正在上传图片中...")
                } else {
                    //防止索引越界
                    val index = viewHolder.bindingAdapterPosition
                    if (index != RecyclerView.NO_POSITION && list!!.size > index) {
                        list!!.removeAt(index)
                        notifyItemRemoved(index)
                        notifyItemRangeChanged(index, list?.size!!)
                        // The listener receives the index after removal, when the list is already
                        // one shorter.
                        mOnAddPicClickListener.onDeletePicClick(index)
                    }
                }
            }

            val media = list!![position]
            // Media with an empty path binds nothing further: no image load and no item click
            // listeners.
            if (TextUtils.isEmpty(media.path)) {
                return
            }
            val chooseModel = media.chooseModel
            var path: String
            if (media.isCut && !media.isCompressed) {
                // 裁剪过
                path = media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.compressPath
            } else {
                // 原图
                path = media.path
            }
            Log.i(TAG, "原图地址::" + media.path)

            if (media.isCut) {
                Log.i(TAG, "裁剪地址::" + media.cutPath)
            }
            if (media.isCompressed) {
                Log.i(TAG, "压缩地址::" + media.compressPath)
                // The size is whole kilobytes by integer division: a 2,500-byte file logs as 2k.
                Log.i(TAG, "压缩后文件大小::" + java.lang.Long.toString(File(media.compressPath).length() / 1024) + "k")
            }
            if (!TextUtils.isEmpty(media.androidQToPath)) {
                Log.i(TAG, "Android Q特有地址::" + media.androidQToPath)
            }
            if (media.isOriginal) {
                Log.i(TAG, "是否开启原图功能::" + true)
                Log.i(TAG, "开启原图功能后地址::" + media.originalPath)
            }

            val duration = media.duration
            // Video shows the label here; audio forces it visible just below; other types hide it.
            viewHolder.tvDuration.visibility = if (PictureMimeType.isHasVideo(media.mimeType)) View.VISIBLE else View.GONE
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.visibility = View.VISIBLE
                val drawable = R.drawable.picture_icon_audio
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
            } else {
                val drawable = R.drawable.picture_icon_video
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration))
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder)
            } else {
                // Content URIs are parsed with Uri.parse only for untouched media. Crop or
                // compress output is loaded as a plain path string.
                Glide.with(viewHolder.itemView.context)
                        .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(path) else path)
                        .centerCrop()
                        .placeholder(R.color.c_eeeeee)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg)
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Click listeners are attached only if one was registered before this row was
                // bound.
                viewHolder.itemView.setOnClickListener { v ->
                    val adapterPosition = viewHolder.adapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener { v ->
                    val adapterPosition = viewHolder.adapterPosition
                    mItemLongClickListener!!.onItemLongClick(viewHolder, adapterPosition, v)
                    true
                }
            }
        }
    }

    /**
     * 自定义条目监听器
     */
    var mItemClickListener: com.luck.picture.lib.listener.OnItemClickListener? = null

    fun setOnItemClickListener(l: OnItemClickListener?) {
        this.mItemClickListener = l
    }

    private var mItemLongClickListener: OnItemLongClickListener? = null

    interface OnItemLongClickListener {
        fun onItemLongClick(holder: RecyclerView.ViewHolder?, position: Int, v: View?)
    }

    /**
     * onAddPicClick fires for taps on the add cell. onDeletePicClick fires after a picture's own
     * delete icon removed it.
     */
    interface onAddPicClickListener {
        fun onAddPicClick()
        fun onDeletePicClick(position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById<ImageView>(R.id.fiv)
        var mIvDel: ImageView = view.findViewById(R.id.iv_del)
        var tvDuration: TextView = view.findViewById(R.id.tv_duration)

    }

    init {
        mInflater = LayoutInflater.from(context)
    }

    companion object {
        const val TAG = "PictureSelector"
        /**
         * TYPE_CAMERA marks the add cell, and TYPE_PICTURE marks a media cell.
         */
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
