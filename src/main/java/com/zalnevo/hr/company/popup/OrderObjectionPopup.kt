/*
 * Collects a refund or complaint for an order in a bottom sheet: a type toggle, a required text
 * description and a grid of up to nine screenshots. Picking images is handed to the listener
 * through updateImg. The caller then pushes local previews with setLocalAdapterData and screenshot
 * addresses with setImgList. Confirm sends the description, the address list and the type string,
 * then closes the sheet.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.NineGridAdapter

class OrderObjectionPopup(context: Context, var listener: OnOrderObjectionListener) : BottomPopupView(context) {
    private var mRefundRl: RelativeLayout? = null
    private var mRefundTv: TextView? = null
    private var mComplaintRl: RelativeLayout? = null
    private var mComplaintTv: TextView? = null
    private var mProblemDescriptionEt: EditText? = null
    private var mScreenshotRv: RecyclerView? = null
    private var mNineAdapter: NineGridAdapter? = null//上传图片记录的adapter
    /**
     * Only the two row clicks change this, so a request sent without a tap goes out as type "2".
     */
    private var mDissType = "2"//投诉类型:1投诉2退单
    /**
     * Kept apart from the adapter's LocalMedia previews. Deletes use the preview's index here, so
     * the two lists stay paired only if addresses are added in the same order as previews.
     */
    private val mImgList = mutableListOf<String>()//截图地址集合
    override fun onCreate() {
        super.onCreate()
        initView()
        findViewById<TextView>(R.id.objectionCancel).clickWithDuration {
            dismiss()
        }
        findViewById<TextView>(R.id.objectionConfirm).clickWithDuration {
            // Only emptiness is checked, so a description of just spaces still passes; screenshots
            // are optional.
            if (mProblemDescriptionEt?.text.toString().isEmpty()) {
                ToastUtils.show("请输入您的问题描述")
                return@clickWithDuration
            }
            listener.sendOrderObjectionData(
                mProblemDescriptionEt?.text.toString(),
                mImgList,
                mDissType
            )
            dismiss()
        }
        // Each row click sets the type and swaps background and text colour on both rows, so only
        // the chosen row looks selected.
        mRefundRl?.clickWithDuration {
            mDissType = "2"
            mRefundRl?.setBackgroundResource(R.mipmap.icon_select_box)
            mRefundTv?.setTextColor(ColorUtils.getColor(R.color.c_2ed071))
            mComplaintRl?.setBackgroundResource(R.drawable.shape_box_4_ccc_white)
            mComplaintTv?.setTextColor(ColorUtils.getColor(R.color.c_333333))
        }
        mComplaintRl?.clickWithDuration {
            mDissType = "1"
            mRefundRl?.setBackgroundResource(R.drawable.shape_box_4_ccc_white)
            mRefundTv?.setTextColor(ColorUtils.getColor(R.color.c_333333))
            mComplaintRl?.setBackgroundResource(R.mipmap.icon_select_box)
            mComplaintTv?.setTextColor(ColorUtils.getColor(R.color.c_2ed071))
        }
    }

    /**
     * 添加截图地址
     */
    fun setImgList(imgList: List<String>) {
        // Appends rather than replaces, so repeated calls accumulate and duplicates are kept.
        mImgList.addAll(imgList)
    }

    /**
     * 向adapter追加本地图片并刷新
     */
    fun setLocalAdapterData(mediaList: List<LocalMedia>) {
        (mNineAdapter?.getData() as MutableList<LocalMedia>?)?.addAll(mediaList)
        // The adapter's list is grown in place through the cast, the limit of 9 is reapplied, and
        // the whole grid is redrawn. Before onCreate the adapter is null and nothing happens.
        mNineAdapter?.setSelectMax(9)
        mNineAdapter?.notifyDataSetChanged()
    }

    fun isUpdate(updateState: Boolean) {
        mNineAdapter?.isUpdate = updateState
    }

    private fun initView() {
        //初始化九宫图
        mRefundRl = findViewById(R.id.refundRl)
        mRefundTv = findViewById(R.id.refundTv)
        mComplaintRl = findViewById(R.id.complaintRl)
        mComplaintTv = findViewById(R.id.complaintTv)
        mProblemDescriptionEt = findViewById(R.id.problemDescriptionEt)
        mScreenshotRv = findViewById(R.id.screenshotRv)
        // Three columns with 12dp spacing, converted to pixels for this screen.
        mScreenshotRv?.addItemDecoration(
            GridSpacingItemDecoration(
                3, ScreenUtils.dip2px(context, 12f), false
            )
        )
        mNineAdapter = NineGridAdapter(
            context, object : NineGridAdapter.onAddPicClickListener {
                // Passes the adapter's current item count, so the caller knows how many images are
                // already in the grid. mNineAdapter is assigned before the grid can be clicked.
                override fun onAddPicClick() {
                    //点击上传图片
                    listener.updateImg(mNineAdapter!!.getData().size)
                }

                override fun onDeletePicClick(position: Int) {
                    //点击删除图片
                    if (mImgList.size > position) {
                        // The size check skips removal when there are fewer addresses than
                        // previews. For example, deleting position 3 with two addresses leaves the
                        // list unchanged.
                        mImgList.removeAt(position)
                    }
                }
            })
        mScreenshotRv?.adapter = mNineAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_objection
    }

    interface OnOrderObjectionListener {
        fun updateImg(size: Int)

        /**
         * 投诉退款数据相关
         */
        fun sendOrderObjectionData(
            dissDetail: String,
            dissImgList: List<String>,
            dissType: String
        )

    }
}
