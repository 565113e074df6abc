/*
 * Exposes the id-tagged LinearLayout bar and ViewPager2 of activity_mode_main as final public
 * fields. Static factories inflate that layout or bind to an existing view of it. Each factory
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_mode_main, the short overloads supplying
 * DataBindingUtil.getDefaultComponent(). ActivityModeMainBindingImpl supplies the constructor's
 * views from its slot array.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_mode_main.
 */
public abstract class ActivityModeMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of ActivityModeMainBindingImpl's slot array.
   */
  @NonNull
  public final LinearLayout mainBarLl;

  /**
   * Filled from slot 1 of ActivityModeMainBindingImpl's slot array.
   */
  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityModeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBarLl, ViewPager2 vpMain) {
    // Both views are stored in final fields, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBarLl = mainBarLl;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent supplies layout params, and attachToRoot decides whether the root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModeMainBinding>inflateInternal(inflater, R.layout.activity_mode_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is returned detached.
    return ViewDataBinding.<ActivityModeMainBinding>inflateInternal(inflater, R.layout.activity_mode_main, null, false, component);
  }

  public static ActivityModeMainBinding bind(@NonNull View view) {
    // Uses the default component, so this works only for a view inflated from activity_mode_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding returns for this layout id to this type.
    return (ActivityModeMainBinding)bind(component, view, R.layout.activity_mode_main);
  }
}
