/*
 * Full-screen pager over a driver's media, built from intent extras. Entries are typed 0 for the
 * video and 1 for photos, and the adapter uses that type as the view type to inflate a video page
 * or a photo page. At bind time it tells the two apart by the class of the page's root view.
 */
package com.zalnevo.hr.company.video

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.VideoPhotoBean
import com.zalnevo.hr.company.databinding.ActivityLookVideoPhotoBinding
import com.zalnevo.hr.company.databinding.ViewPhotoBinding
import com.zalnevo.hr.company.databinding.ViewVideoBinding
import com.zalnevo.hr.company.utils.GlideUtil

/**
 * A driver's video (extra "video", first when there is one) and photos (extra "driverImgList"),
 * one per page.
 */
class LookVideoPhotoActivity : BaseActivity<ActivityLookVideoPhotoBinding>(R.layout.activity_look_video_photo) {

    override fun initView() {
        val list = ArrayList<VideoPhotoBean>()
        // An empty video string counts as no video, so the first photo becomes the first page.
        intent.getStringExtra("video")?.takeIf { it.isNotEmpty() }?.let { list.add(VideoPhotoBean(it, 0)) }
        intent.getStringArrayListExtra("driverImgList")?.forEach { list.add(VideoPhotoBean(it, 1)) }
        val pager = ViewPager2(this)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = list.size
            // The entry's type doubles as the view type, so video and photo pages are recycled
            // separately.
            override fun getItemViewType(position: Int) = list[position].type

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page: ViewDataBinding = if (viewType == 0) ViewVideoBinding.inflate(layoutInflater, parent, false)
                else ViewPhotoBinding.inflate(layoutInflater, parent, false)
                return object : RecyclerView.ViewHolder(page.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view = holder.itemView
                // Assumes each page layout's root is the VideoView or ImageView itself.
                if (view is VideoView) {
                    view.setVideoURI(Uri.parse(list[position].url))
                    // Looping can only be set once the video is prepared. start may be called
                    // before that, and playback begins when the video is ready.
                    view.setOnPreparedListener { it.isLooping = true }
                    view.start()
                } else GlideUtil.loadError(this@LookVideoPhotoActivity, list[position].url, view as ImageView)
            }
        }
        (binding.root as ViewGroup).addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initData() {
    }
}
