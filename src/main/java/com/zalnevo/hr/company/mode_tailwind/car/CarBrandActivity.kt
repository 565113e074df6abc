/*
 * Shows an indexed list of car brands and lets the user pick a brand and then a series, which is
 * returned to the caller through setResult. Each resume while the search fragment is hidden,
 * getDatas reads brand data cached in Hawk. It passes copies to showDatas, which fills the index
 * adapter, the search fragment and the optional "any brand" and hot-brand headers. Picking a brand
 * sets mBrandId and mBrandName and opens the one shared drawer popup. The popup's confirm callback
 * reads those fields to build the result intent. Typing in the search box shows the search
 * fragment and passes it the query, and clearing the box or pressing back hides it.
 */
package com.zalnevo.hr.company.mode_tailwind.car

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarBrandVo
import com.zalnevo.hr.company.bean.NewCarBrandVo
import com.zalnevo.hr.company.databinding.ActivityCarBrandBinding
import com.zalnevo.hr.company.mode_tailwind.car.adapter.CarBannerContactAdapter
import com.zalnevo.hr.company.mode_tailwind.car.adapter.HotBrandAdapter
import com.zalnevo.hr.company.mode_tailwind.car.popup.CarBrandSeriesPopup
import com.zalnevo.hr.company.view.indexablerv.SimpleHeaderAdapter

//车品牌选择界面
class CarBrandActivity : BaseActivity<ActivityCarBrandBinding>(R.layout.activity_car_brand) {

    /**
     * Created in initView; showDatas dereferences it with !!, so initView must run before any data
     * load.
     */
    private var mAdapter: CarBannerContactAdapter? = null

    /**
     * Whether this fragment is hidden decides whether onResume reloads data and whether back
     * closes search instead of the screen.
     */
    private var mSearchFragment: SearchCarBannerFragment? = null

    /**
     * One popup instance is reused for every brand pick; the selection handlers set its brand text
     * and add to its series list before showing it.
     */
    private var drawerPopupView: CarBrandSeriesPopup? = null

    var mAnyBrandAdapter: SimpleHeaderAdapter<CarBrandVo>? = null

    var mHotBrandAdapter: HotBrandAdapter? = null

    var mHotBrandList: List<CarBrandVo> = ArrayList()

    /**
     * Read by the popup's confirm callback for the "brandId" extra; stays 0 for the "any brand"
     * entry.
     */
    var mBrandId: Int = 0

    var selectOrderSeat: Int = 0

    var mBrandName: String = ""

    /**
     * Defaults to 2; showDatas adds the "any brand" header only when this is not 2.
     */
    var type: Int = 2

    var mSeriesId: Int = 0
    var mSeriesName: String = ""

    override fun initView() {
        // Looked up as nullable, but later code uses !!, so the layout must contain this fragment.
        mSearchFragment =
            supportFragmentManager.findFragmentById(R.id.search_fragment) as SearchCarBannerFragment?

        binding.titleBar.statusPadding()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })

        // Hidden at start so the index list shows first and onResume's isHidden check loads data.
        supportFragmentManager
            .beginTransaction().hide(mSearchFragment!!).commit()

        binding.search.filters = arrayOf(EmojiFilter(), SpaceFilter())

        binding.search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val s = s.toString()

                // Trims characters up to the space character, so whitespace-only text hides the
                // fragment the same as empty text.
                if (s.trim { it <= ' ' }.isNotEmpty()) {
                    if (mSearchFragment!!.isHidden) {
                        supportFragmentManager
                            .beginTransaction().show(mSearchFragment!!).commit()
                    }
                } else {
                    if (!mSearchFragment!!.isHidden) {
                        supportFragmentManager
                            .beginTransaction().hide(mSearchFragment!!).commit()
                    }
                }

                // This check is on the untrimmed text, so whitespace-only input is still sent to
                // the fragment even though it stays hidden.
                if (!TextUtils.isEmpty(s)) {
                    mSearchFragment!!.bindQueryText(s)
                }
            }

        })

        drawerPopupView = CarBrandSeriesPopup(this)
        drawerPopupView!!.confirmCallBack = object : CarBrandSeriesPopup.ConfirmCallBack {
            override fun onConfirm(seriesName: String, seriesId: Int) {
                this@CarBrandActivity.mSeriesName = seriesName
                this@CarBrandActivity.mSeriesId = seriesId
                val intent = Intent()
                intent.putExtra("brandId", mBrandId.toString())
                // Series id 0 means no specific series, so the brand name is prefixed: brand "A"
                // with series "B" returns "AB", while a nonzero id returns "B" alone.
                if (mSeriesId == 0) {
                    intent.putExtra("mSeriesName", "$mBrandName$mSeriesName")
                } else {
                    intent.putExtra("mSeriesName", mSeriesName)
                }
                intent.putExtra("mSeriesId", mSeriesId.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        mAdapter = CarBannerContactAdapter(this)
        binding.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        binding.indexableLayout.setAdapter(mAdapter)

        //设置快速提示条的样式
        binding.indexableLayout.setOverlayStyle_MaterialDesign(Color.RED)
        // A non-negative position opens the series drawer for that brand; otherwise the entry's
        // brandName is returned at once with both ids as "0".
        mAdapter?.setOnItemContentClickListener { _, currentPosition, _, indexEntity ->
            if (currentPosition >= 0) {
                indexEntity?.let {
                    mBrandId = it.brandId
                    mBrandName = it.brandName
                    drawerPopupView?.mBrandTv?.text = this.mBrandName
                    drawerPopupView?.seriesInfoList!!.addAll(it.seriesInfoList)
                    XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .asCustom(drawerPopupView)
                        .show();
                }
            } else {//具体位置的具体车名字
                // Throws if the entry is null, because of the !!.
                mSeriesName = indexEntity?.brandName!!
                mSeriesId = 0
                val intent = Intent()
                intent.putExtra("mSeriesName", mSeriesName)
                intent.putExtra("mSeriesId", "0")
                intent.putExtra("brandId","0")
                this@CarBrandActivity.setResult(RESULT_OK, intent)
                finishTransition()
            }
        }
        // Read here, before onResume calls getDatas, so showDatas already sees the caller's type
        // when it builds the headers.
        type = intent.getIntExtra("type",2)
        selectOrderSeat = intent.getIntExtra("selectOrderSeat",0)
        mSearchFragment?.type=2
    }

    override fun initData() {
    }

    /**
     * Adds the given series and opens the drawer without touching mBrandId or mBrandName, so
     * confirming uses whichever brand was set last.
     */
    fun showpopu(seriesInfoList: List<CarBrandVo.SeriesInfo>) {
        drawerPopupView?.seriesInfoList!!.addAll(seriesInfoList)
        XPopup.Builder(this)
            .popupPosition(PopupPosition.Right)
            .hasStatusBarShadow(true)
            .asCustom(drawerPopupView)
            .show();
    }

    private fun getDatas() {
        // If nothing is cached under "brandInfo", nothing is shown; null or empty lists are turned
        // into empty lists before showDatas.
        val carInfo = Hawk.get<NewCarBrandVo>("brandInfo")
        carInfo?.let {
            val brandInfoList = ArrayList<CarBrandVo>()
            val carList = it.brandInfoList
            if (carList!=null&&carList.isNotEmpty()){
                brandInfoList.addAll(carList)
            }


            val hotBrandInfoList = ArrayList<CarBrandVo>()
            val hotCarList = it.hotBrandList
            if (hotCarList!=null&&hotCarList.isNotEmpty()){
                hotBrandInfoList.addAll(hotCarList)
            }
            showDatas(brandInfoList,hotBrandInfoList)
        }
    }

    private fun showDatas(brandInfoList: List<CarBrandVo>, hotBrandInfoList: List<CarBrandVo>) {

        // The second setDatas call takes a callback that gives the same brand list to the search
        // fragment.
        mAdapter!!.setDatas(brandInfoList)

        // 绑定索引数据
        mAdapter!!.setDatas(brandInfoList) { _ ->
            mSearchFragment!!.bindDatas(brandInfoList)
        }

        //任意品牌
        val anyBrandVo = ArrayList<CarBrandVo>()
        // This entry has brand id 0 and one series with id 0, so confirming it takes the
        // series-id-0 branch and returns the two fixed names joined.
        val anyVo = CarBrandVo()
        anyVo.brandName = "任意品牌"
        anyVo.brandId = 0

        val seriesInfoList = ArrayList<CarBrandVo.SeriesInfo>()
        val seriesInfo = CarBrandVo.SeriesInfo()
        seriesInfo.seriesName = "不限车系"
        seriesInfo.seriesId = 0
        seriesInfoList.add(seriesInfo)
        anyVo.seriesInfoList = seriesInfoList

        anyBrandVo.add(anyVo)
        if(type!=2) {
            // 添加 任意品牌
            if (mAnyBrandAdapter != null) {
                // Removes the old header first, so repeated resumes do not stack duplicate "any
                // brand" rows.
                binding.indexableLayout.removeHeaderAdapter(mAnyBrandAdapter)
            }
            // "*" is the index key for this header row.
            mAnyBrandAdapter = SimpleHeaderAdapter(mAdapter, "*", "", anyBrandVo)
            binding.indexableLayout.addHeaderAdapter(mAnyBrandAdapter)
        }

        if (hotBrandInfoList.isNotEmpty()) {
            val gvList = kotlin.collections.ArrayList<String>()
            gvList.add("")
            // The hot-brand header is created and added only once. Later calls only replace its
            // list, and the grid's callback reads the latest one from mHotBrandList.
            if (mHotBrandAdapter == null) {
                mHotBrandAdapter = HotBrandAdapter("热", null, gvList)
                mHotBrandAdapter!!.setGvCallBack(object : HotBrandAdapter.GvCallBack {
                    override fun onItemClick(position: Int) {
                        mBrandId = mHotBrandList[position].brandId
                        mBrandName = mHotBrandList[position].brandName
                        drawerPopupView?.mBrandTv?.text = this@CarBrandActivity.mBrandName
                        drawerPopupView?.seriesInfoList!!.addAll(mHotBrandList[position].seriesInfoList)
                        XPopup.Builder(this@CarBrandActivity)
                            .popupPosition(PopupPosition.Right)
                            .hasStatusBarShadow(true)
                            .asCustom(drawerPopupView)
                            .show();
                    }

                })
                binding.indexableLayout.addHeaderAdapter(mHotBrandAdapter)
            }
            // Set before the adapter gets the new list, so grid positions in the callback index
            // the same list that is displayed.
            mHotBrandList = hotBrandInfoList
            mHotBrandAdapter!!.setList(hotBrandInfoList)
            mHotBrandAdapter!!.notifyDataSetChanged()
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads only when search is closed, so returning to the screen does not reset the list
        // behind an open search.
        if (mSearchFragment!!.isHidden) {
            getDatas()
        }
    }

    override fun onBackPressed() {
        if (!mSearchFragment!!.isHidden) {
            // Clearing the text also makes the watcher hide the fragment, and the method returns
            // without calling super, so the screen stays open.
            binding.search.setText("")
            supportFragmentManager.beginTransaction()
                .hide(mSearchFragment!!).commit()
            return
        }

        super.onBackPressed()
    }
}
