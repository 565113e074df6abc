/*
 * Subclasses name their layout in the constructor. onCreate makes it the content through
 * DataBindingUtil and keeps the binding. It then calls initView and then initData, so both can use
 * binding.
 */
package com.zalnevo.hr.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Sets [layoutId] as the content through data binding, then runs [initView] and [initData] once
 * the views exist.
 */
abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    /** Closes the screen, sliding it out to the right. */
    fun finishTransition() {
        finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * Returns this activity, so the same call works in activity and fragment subclasses.
     */
    fun requireActivity(): AppCompatActivity = this
}
