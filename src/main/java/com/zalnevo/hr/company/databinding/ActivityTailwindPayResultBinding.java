/*
 * Exposes the six id-bearing views of activity_tailwind_pay_result as final fields and provides
 * the factories that create a binding for that layout. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_tailwind_pay_result, and bind reaches
 * ViewDataBinding.bind with the same id. Overloads without a component take it from
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the single point where a
 * subclass passes the views, in the listed parameter order.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Views of activity_tailwind_pay_result with ids, each assigned once in the constructor.
 */
public abstract class ActivityTailwindPayResultBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor. payOkLl and payErrorLl are the two LinearLayouts;
   * the buttons are TextViews.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TitleBar payBar;

  @NonNull
  public final LinearLayout payErrorLl;

  @NonNull
  public final LinearLayout payOkLl;

  @NonNull
  public final TextView restartPayBtn;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityTailwindPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, TextView completeBtn, TitleBar payBar, LinearLayout payErrorLl,
      LinearLayout payOkLl, TextView restartPayBtn) {
    // The parent stores the root and component; _localFieldCount sets how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.completeBtn = completeBtn;
    this.payBar = payBar;
    this.payErrorLl = payErrorLl;
    this.payOkLl = payOkLl;
    this.restartPayBtn = restartPayBtn;
  }

  /**
   * Default-component variant. attachToRoot true adds the result under root, and false leaves it
   * detached.
   */
  @NonNull
  public static ActivityTailwindPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTailwindPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<ActivityTailwindPayResultBinding>inflateInternal(inflater, R.layout.activity_tailwind_pay_result, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityTailwindPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTailwindPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not applied on inflation.
    return ViewDataBinding.<ActivityTailwindPayResultBinding>inflateInternal(inflater, R.layout.activity_tailwind_pay_result, null, false, component);
  }

  /**
   * Delegates with the default component; the view must be the root of this layout.
   */
  public static ActivityTailwindPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTailwindPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tailwind_pay_result.
    return (ActivityTailwindPayResultBinding)bind(component, view, R.layout.activity_tailwind_pay_result);
  }
}
