package com.zalnevo.hr.common

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** Works as [BaseActivity] does. */
abstract class CommonSwipeActivity<VB : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseActivity<VB>(layoutId)
