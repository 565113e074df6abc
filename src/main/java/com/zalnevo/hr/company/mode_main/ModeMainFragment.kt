/*
 * Mode selection page where two buttons open the driver and tailwind activities and a banner
 * cycles the slides from DataBean. A badge on the tailwind entry shows the count stored under
 * Constant.homeFreeRide in the shared count map. The badge is recomputed both when an "allNotice"
 * event arrives and on each onResume, so it tracks the map whether counts change while the page is
 * shown or while it is away.
 */
package com.zalnevo.hr.company.mode_main

import android.content.Intent
import com.bumptech.glide.Glide
import com.drake.statusbar.statusPadding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.DataBean
import com.zalnevo.hr.company.config.Constant
import com.zalnevo.hr.company.databinding.FragmentModeMainBinding
import com.zalnevo.hr.company.mode_driver.DriverMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * 描述：模块选择和轮播图页面
 */
class ModeMainFragment : BaseFragment<FragmentModeMainBinding>(R.layout.fragment_mode_main) {
    override fun initView() {
        // Pads the title by the status bar height so it is not drawn underneath it.
        binding.mainTitle.statusPadding()

        binding.driverBtn.clickWithDuration {
            startActivity(Intent(requireActivity(), DriverMainActivity::class.java))
        }
        binding.tailwindBtn.clickWithDuration {
            startActivity(Intent(requireActivity(), TailwindMainActivity::class.java))
        }

        //监听子系统通知数量
        LiveEventBus.get("allNotice", String::class.java).observe(this) {
            // The event carries no data, so the map is reread here. A count of 3 shows "3", while
            // a zero, negative or absent count hides the badge.
            if (Constant.numMap.containsKey(Constant.homeFreeRide)) {
                val num = Constant.numMap[Constant.homeFreeRide]!!
                if (num > 0) {
                    binding.mainTailwindTv.visible()
                    binding.mainTailwindTv.text = num.toString()
                } else {
                    binding.mainTailwindTv.gone()
                }
            } else {
                binding.mainTailwindTv.gone()
            }
        }

        //轮播图
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(object : BannerImageAdapter<DataBean>(DataBean.getBannerSlides()) {
                    // Loads each slide's imageUrl into the holder's ImageView with Glide, tied to
                    // the item view.
                    override fun onBindView(holder: BannerImageHolder, data: DataBean, position: Int, size: Int) {
                        //图片加载自己实现
                        Glide.with(holder.itemView)
                                .load(data.imageUrl)
                                .into(holder.imageView)
                    }
                })
                .setIndicator(CircleIndicator(requireActivity()))
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Repeats the observer's badge logic so the badge matches the map each time the page
        // resumes, even without a new event.
        if (Constant.numMap.containsKey(Constant.homeFreeRide)) {
            val num = Constant.numMap[Constant.homeFreeRide]!!
            if (num > 0) {
                binding.mainTailwindTv.visible()
                binding.mainTailwindTv.text = num.toString()
            } else {
                binding.mainTailwindTv.gone()
            }
        } else {
            binding.mainTailwindTv.gone()
        }
    }
}
