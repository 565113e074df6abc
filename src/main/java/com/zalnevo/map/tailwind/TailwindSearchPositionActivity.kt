/*
 * Searches places as the user types and returns the chosen one to the caller. Each keyword starts
 * a district search first, and only that search's listener asks for input tips. So when exactly
 * one district matches, its Tip and level are stored in mTip and mLevel before the tips reply
 * reads them. The tips listener keeps the tips that have coordinates. For a city-level match it
 * also puts the district first, then fills LocationSearchAdapter from mSearchList. Tapping a row
 * sends that Tip back with RESULT_OK.
 */
package com.zalnevo.map.tailwind

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.utils.KeyboardUtil
import com.zalnevo.hr.common.view.Linker
import com.zalnevo.map.LocationUtil
import com.zalnevo.map.R
import com.zalnevo.map.databinding.ActivitySearchPositionTailwindBinding
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class TailwindSearchPositionActivity : BaseActivity<ActivitySearchPositionTailwindBinding>(R.layout.activity_search_position_tailwind), AnkoLogger {

    /**
     * Holds the district Tip from a single-district match, built in the district listener and read
     * once by the tips listener.
     */
    private var mTip: Tip? = null

    /**
     * Gives the adapter its rows, and the click listener reads the picked Tip from it by position.
     */
    private val mSearchList = mutableListOf<Tip>()
    private val mLocationSearchAdapter = LocationSearchAdapter(mutableListOf())

    /**
     * The field is made focusable and focused first, because showSoftInput acts on the view that
     * has focus.
     */
    private fun openSoftKey(mEtSearch: EditText) {
        mEtSearch.isFocusable = true
        mEtSearch.isFocusableInTouchMode = true
        mEtSearch.requestFocus()
        val inputManager = mEtSearch.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mEtSearch, 0)
    }

    /**
     * Holds the level of the single matched district; only the value "city" makes mTip the first
     * row, and it is cleared before the query and after each reply.
     */
    var mLevel = ""
    private fun getInputQuery(keyWord: String?) {
        // A district entry of an earlier keyword is not carried into this one.
        mTip = null
        mLevel = ""
        // The current city from LocationUtil is passed to the query, but cityLimit false also
        // allows tips from outside it.
        val inputquery = InputtipsQuery(keyWord, LocationUtil.getCity())
        inputquery.cityLimit = false //全国
        val inputTips = Inputtips(this, inputquery)
        inputTips.setInputtipsListener { list, rCode ->
            // A reply for a keyword that is no longer in the field is dropped.
            if (keyWord != binding.search.text.toString()) return@setInputtipsListener
            // The list is cleared before the result code is checked, so a failed reply leaves no
            // rows.
            mSearchList.clear()
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回

                if (list.isNotEmpty()) {
                    list.filter {
                        // Tips without coordinates are dropped.
                        it.point != null
                    }.forEach {
                        info("搜索到的数据为===$it")
                        mSearchList.add(it)
                    }
                }
            }

            // For example, if the keyword matches one district of level "city", that district goes
            // first and the filtered tips follow it.
            if ("city" == mLevel) {
                //当行政级别为城市时，需要将自身数据加进来
                if (mTip != null) {
                    mSearchList.add(0, mTip!!)
                }
            }
            mLocationSearchAdapter.setList(mSearchList)

            //每次用完都置空
            mTip = null
            mLevel = ""
        }
        // Tips are requested only from inside this listener, so the district result is always
        // handled before the tips reply.
        val districtSearch = DistrictSearch(this)
        districtSearch.setOnDistrictSearchListener { districtResult ->
            if (keyWord != binding.search.text.toString()) return@setOnDistrictSearchListener
            run {
                val districtArray = districtResult.district
                // With no district match, only the tips are shown.
                if (districtArray == null || districtArray.isEmpty()) {
                    //请求
                    inputTips.requestInputtipsAsyn()
                } else if (districtArray.size == 1) {
                    val item = districtArray[0]
                    // If this entry is null, no tips request is made, so the list is left
                    // unchanged for this keyword.
                    if (item != null) {
                        mTip = Tip()
                        mTip?.apply {
                            adcode = item.adcode
                            name = item.name
                            // The district centre becomes the tip's point, so the Tip sent back on
                            // click has coordinates like the returned tips.
                            val center = LatLonPoint(item.center.latitude, item.center.longitude)
                            setPostion(center)
                            // With empty address and district, LocationSearchAdapter hides this
                            // row's description line.
                            address = ""
                            district = ""
                            mLevel = item.level
                        }
                        inputTips.requestInputtipsAsyn()
                    }
                } else {
                    //请求
                    inputTips.requestInputtipsAsyn()
                }
            }
        }
        //创建查询对象
        val query = DistrictSearchQuery()
        //设置需要查询的行政区名称
        query.keywords = keyWord
        //设置显示区域边界
        query.setShowBoundary(true)
        //设置查询条件
        districtSearch.query = query
        //调用异步查询接口
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Each message must carry a String in obj. An empty string clears the list, any other string
     * starts a query, and returning true marks the message handled.
     */
    private val handler = Handler(Handler.Callback {
        val keyWord = it.obj as String
        if (keyWord.isNotEmpty()) {
            getInputQuery(keyWord)
        } else {
            mSearchList.clear()
            mLocationSearchAdapter.setList(mSearchList)
        }
        true
    })

    /**
     * Removing every pending message keeps a delayed search from running after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun initSearchAdapter() {
        // The Tip at the tapped position in mSearchList is returned under the extra "position".
        mLocationSearchAdapter.setOnItemClickListener { _, _, position ->
            val mIntent = Intent()
            mIntent.putExtra("position", mSearchList[position])
            setResult(RESULT_OK, mIntent)
            KeyboardUtil.hideKeyBoard(this)
            finishTransition()
        }
        binding.searchRv.adapter = mLocationSearchAdapter
    }


    override fun initView() {
        binding.searchTitle.statusPadding()
        binding.searchTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finishTransition()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }
        })

        initSearchAdapter()

        // The search key clears the rows and queries again at once. Returning false lets the
        // default editor handling go on.
        binding.search.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchList.clear()
                mLocationSearchAdapter.setList(mSearchList)
                getInputQuery(binding.search.text.toString())
                //隐藏键盘
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            false
        })

        openSoftKey(binding.search)

        // Every edit starts a new query. Replies for older text are dropped by the keyword checks
        // in both listeners.
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    getInputQuery(s.toString())
                    // The highlight text is set only on this path, so a search-key query
                    // highlights whatever text was last typed.
                    mLocationSearchAdapter.setSearchText(s.toString())
                } else {
                    mSearchList.clear()
                    mLocationSearchAdapter.setList(mSearchList)
                }
            }
        })
    }

    override fun initData() {

    }

    /**
     * Shows each Tip with its name passed to Linker together with the current search text and
     * colour c_2ed071, and with district plus address below it.
     */
    class LocationSearchAdapter(data: MutableList<Tip>) : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_search, data) {

        private var searchString = ""
        fun setSearchText(search_string: String) {
            searchString = search_string
        }

        override fun convert(holder: BaseViewHolder, item: Tip) {
            holder.setText(R.id.tv_search_name_dec, item.district + item.address)
            val links = arrayOf(searchString)
            Linker.Builder()
                .content(item.name)
                .textView(holder.getView<TextView>(R.id.tv_search_name))
                .links(*links)
                .linkColor(ColorUtils.getColor(R.color.c_2ed071))
                .apply()
            // The description line is hidden only when district and address are both null or
            // empty.
            if (item.district.isNullOrEmpty() && item.address.isNullOrEmpty()) {
                holder.setGone(R.id.tv_search_name_dec, true)
            } else {
                holder.setGone(R.id.tv_search_name_dec, false)
            }
        }
    }
}
