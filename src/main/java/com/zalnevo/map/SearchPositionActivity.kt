/*
 * Lets the user type a place keyword and pick one matching location, which goes back to the
 * caller. Each keyword first runs an AMap district search, and only after that reply does it
 * request input tips. The district reply can leave a city-center entry in the shared mTip and
 * mLevel, and the tips callback puts that entry at the top and then resets both fields. Both
 * callbacks drop replies whose keyword no longer matches the search field. A tapped row is
 * returned as the "position" extra with RESULT_OK.
 */
package com.zalnevo.map

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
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
import com.zalnevo.map.databinding.ActivitySearchPositionBinding
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class SearchPositionActivity : BaseActivity<ActivitySearchPositionBinding>(R.layout.activity_search_position), AnkoLogger {

    // 输入提示查不到城市中心点时，再调用行政区查询接口进行查询
    // 其中tip是由行政区查询获取到的数据，level是类型，district是返回的list
    // 最后将tip放在请求的数据的第一项
    private var mTip: Tip? = null

    // 搜索结果数据
    private var mSearchList: MutableList<Tip> = mutableListOf()

    // 搜索结果适配器
    private var mLocationSearchAdapter: LocationSearchAdapter = LocationSearchAdapter(mutableListOf())

    // 行政区查询返回的级别
    var mLevel: String = ""


    // 监听输入
    private val handler = Handler { msg ->
        val search = msg.obj as String
        // A non-empty string starts a district-plus-tips query; an empty one clears the shown
        // results.
        if (search.isNotEmpty()) {
            getInputQuery(search = search)
        } else {
            mSearchList.clear()
            mLocationSearchAdapter.setList(mSearchList)
        }
        return@Handler true
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(0)
    }

    /**
     * 打开软键盘
     */
    private fun openSoftKey(editText: EditText) {
        // The field is made focusable and focused first, since the input method only shows a
        // keyboard for the focused view.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imManager = editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imManager.showSoftInput(editText, 0)
    }

    /**
     * POI查询 根据用户提供的输入文本获取对应建议列表的查询类。
     * 获得输入提示查询条件后，进行输入提示查询。
     * 使用方法：
     * 1.构造 Inputtips.InputtipsListener对象，处理Tip请求回调。
     * 2.构造输入提示 InputtipsQuery对象，通过Inputtips类完成查询，并设置查询回调监听。Inputtips inputTips = new Inputtips(this, inputquery);
     * 3.设置查询回调监听，inputTips.setInputtipsListener(inputtipsListener);
     * 4.调用inputtips.requestInputtipsAsyn();方法异步请求在线输入提示
     */

    private fun getInputQuery(search: String) {
        // A district entry of an earlier keyword is not carried into this one.
        mTip = null
        mLevel = ""

        // 构造输入提示查询条件：关键字和当前城市
        val mQuery = InputtipsQuery(search, LocationUtil.getCity())
        mQuery.cityLimit = false // 不限制在当前城市
        //构造 Inputtips 对象，利用 InputtipsQuery 对象进行初始化。
        val mInputTip = Inputtips(this, mQuery)
        //调用 Inputtips#setInputtipsListener(InputtipsListener listener) 方法，设置 InputtipsListener 监听。
        mInputTip.setInputtipsListener { tipList, resultCode ->
            // A reply for a keyword that is no longer in the field is dropped.
            if (search != binding.search.text.toString()) return@setInputtipsListener
            // The list is rebuilt from scratch on every accepted reply, so tips from earlier
            // keywords never pile up.
            mSearchList.clear()
            // On a failed result code no tips are added, so the list holds at most the district
            // entry.
            if (resultCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {

                if (tipList.isNotEmpty()) {
                    // Keeps only tips that carry a point, since the others cannot be turned into
                    // a location.
                    val filterTipList = tipList.filter { (null != it.point) }
                    filterTipList.forEach {
                        info("搜索到的数据为===$it")
                        mSearchList.add(it)
                    }
                }
            }
            // The district entry is kept only for level "city". For example, a keyword matching
            // one city district gives its center as row 0, ahead of the input tips. A single match
            // at another level adds no extra row.
            if (mLevel == "city" && null != mTip) {
                mSearchList.add(0, mTip!!)
            }
            mLocationSearchAdapter.setList(mSearchList)
            // Cleared after use so that a later reply cannot prepend this keyword's district
            // entry.
            mTip = null
            mLevel = ""
        }

        val districtSearch = DistrictSearch(this) // 行政区查询
        districtSearch.setOnDistrictSearchListener { districtResult ->
            if (search != binding.search.text.toString()) return@setOnDistrictSearchListener
            val district = districtResult.district
            if (null != districtResult && null != district && district.size > 0) {
                // Only an unambiguous single district becomes an entry; two or more matches fall
                // through to plain input tips.
                if (district.size == 1) {
                    val districtItem = district[0]
                    if (districtItem != null) {
                        mTip = Tip()
                        mTip!!.adcode = districtItem.adcode
                        mTip!!.name = districtItem.name
                        // The center is copied into a LatLonPoint so that the entry has a point
                        // like the filtered tips, which are the only ones kept.
                        val center = LatLonPoint(districtItem.center.latitude, districtItem.center.longitude)
                        mTip!!.setPostion(center)
                        // Address and district are set to empty strings, so the adapter hides the
                        // description line for this row.
                        mTip!!.address = ""
                        mTip!!.district = ""
                        mLevel = districtItem.level
                        // Input tips are requested only here, after mTip and mLevel are set, so
                        // the tips callback sees them.
                        mInputTip.requestInputtipsAsyn()
                    }
                    // Returning here stops the fall-through request below, so the tips query is
                    // not sent twice.
                    return@setOnDistrictSearchListener
                }
            }
            // Reached when there is no district list, it is empty, or it has more than one item;
            // input tips are requested with no district entry.
            mInputTip.requestInputtipsAsyn()
        }
        val dsQuery = DistrictSearchQuery()
        dsQuery.keywords = search
        dsQuery.isShowBoundary = true
        districtSearch.query = dsQuery
        // Starts the chain: district reply first, then the input tips request.
        districtSearch.searchDistrictAsyn()

    }

    /**
     * 地址列表适配器
     */
    private fun initSearchAdapter() {
        // Indexing mSearchList relies on it being the list last handed to the adapter, so row
        // positions match list positions.
        mLocationSearchAdapter.setOnItemClickListener { _, view, position ->
            val intent = Intent()
            // The selected Tip is put into the result intent under the key "position".
            intent.putExtra("position", mSearchList[position])
            setResult(RESULT_OK, intent)
            KeyboardUtil.hideKeyBoard(this@SearchPositionActivity)
            finishTransition()

        }
        binding.searchRv.adapter = mLocationSearchAdapter
    }

    override fun initView() {

        // Pads the title bar by the status bar height so it sits below the status bar.
        binding.searchTitle.statusPadding()
        // 监听顶部标题栏
        binding.searchTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finishTransition()
            }

            override fun onTitleClick(titleBar: View) {

            }

            override fun onRightClick(titleBar: View) {

            }

        })
        // 初始化Adapter
        initSearchAdapter()

        // 当点击搜索的时候输入完文字之后点击搜索键会执行
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            //判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索方法
                mSearchList.clear()
                // Clears the shown rows at once so stale results are not visible while the new
                // query is in flight.
                mLocationSearchAdapter.setList(mSearchList)
                getInputQuery(search = binding.search.text.toString())
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Assumes some view holds focus when the search key is pressed; the keyboard is
                // hidden after the query starts.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }


        // 打开软键盘
        openSoftKey(binding.search)
        // 监听输入框
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit starts a new query. The stale-keyword checks in the callbacks discard
            // replies from earlier keystrokes.
            override fun afterTextChanged(s: Editable?) {
                val stringMsg: String = s.toString()
                if (stringMsg.isNotEmpty()) {
                    getInputQuery(stringMsg)
                    // The highlight text is set right after the query starts, so rows bound by
                    // that query's setList use the new keyword.
                    mLocationSearchAdapter.setSearchText(stringMsg)
                } else {
                    // An empty field sends no query; it only clears the list.
                    mSearchList.clear()
                    mLocationSearchAdapter.setList(mSearchList)
                }
            }
        })
    }

    override fun initData() {

    }


    class LocationSearchAdapter(data: MutableList<Tip>) : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_search, data) {
        private var searchString: String = ""
        /**
         * Stores the keyword without refreshing rows; it takes effect when rows are next bound.
         */
        fun setSearchText(search_string: String) {
            searchString = search_string
        }
        override fun convert(holder: BaseViewHolder, item: Tip) {
            // District and address are joined without a separator as the secondary line.
            holder.setText(R.id.tv_search_name_dec, "${item.district}${item.address}")
            val links = arrayOf(searchString)
            // 高亮名称中的搜索文字
            Linker.Builder().content(item.name).textView(holder.getView<TextView>(R.id.tv_search_name)).links(links).linkColor(ColorUtils.getColor(R.color.c_2ed071)).apply()
            // The description line is hidden only when both parts are null or empty, as for the
            // city entry built from a district result.
            if (item.district.isNullOrEmpty() && item.address.isNullOrEmpty()) {
                holder.setGone(R.id.tv_search_name_dec, true)
            } else {
                holder.setGone(R.id.tv_search_name_dec, false)
            }
        }
    }

}
