/*
 * Holds the five id-tagged views of activity_main_driver as final public fields. Static factories
 * either inflate that layout or bind to an existing view of it. The constructor only stores the
 * views it is handed, and ActivityMainDriverBindingImpl supplies them from its slot array. Every
 * factory overload routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main_driver, the short ones using DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevo.hr.company.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of R.layout.activity_main_driver.
 */
public abstract class ActivityMainDriverBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverHomeIv;

  @NonNull
  public final TextView driverMeIv;

  /**
   * Filled from slot 4 of ActivityMainDriverBindingImpl's slot array.
   */
  @NonNull
  public final MagicIndicator driverMi;

  @NonNull
  public final ViewPager2 driverVp;

  /**
   * Filled from slot 1, the first id-tagged view in the layout.
   */
  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityMainDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverHomeIv, TextView driverMeIv, MagicIndicator driverMi, ViewPager2 driverVp,
      ConstraintLayout titleCl) {
    // The view fields are final, so the views set here stay fixed for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.driverHomeIv = driverHomeIv;
    this.driverMeIv = driverMeIv;
    this.driverMi = driverMi;
    this.driverVp = driverVp;
    this.titleCl = titleCl;
  }

  @NonNull
  public static ActivityMainDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDriverBinding>inflateInternal(inflater, R.layout.activity_main_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<ActivityMainDriverBinding>inflateInternal(inflater, R.layout.activity_main_driver, null, false, component);
  }

  public static ActivityMainDriverBinding bind(@NonNull View view) {
    // Uses the default component, so this works only for a view inflated from
    // activity_main_driver.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding finds or creates for this layout id to this type.
    return (ActivityMainDriverBinding)bind(component, view, R.layout.activity_main_driver);
  }
}
