/*
 * Holds the seven id-bearing views of activity_tailwind_pay as final fields and offers factories
 * that inflate the layout or wrap one that is already inflated. The inflate overloads pass
 * R.layout.activity_tailwind_pay to ViewDataBinding.inflateInternal, and bind passes the same id
 * to ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent()
 * supplies it. A subclass builds the instance by passing the views in constructor order, which is
 * the only place the fields are set.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Views of activity_tailwind_pay with ids, each assigned once in the constructor.
 */
public abstract class ActivityTailwindPayBinding extends ViewDataBinding {
  /**
   * aliCkIv and aliPayCl pair with wxCkIv and wxPayCl: an ImageView and a ConstraintLayout for
   * each.
   */
  @NonNull
  public final ImageView aliCkIv;

  @NonNull
  public final ConstraintLayout aliPayCl;

  @NonNull
  public final TextView confirmPayBtn;

  /**
   * The only TitleBar in this layout.
   */
  @NonNull
  public final TitleBar payBar;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final ImageView wxCkIv;

  @NonNull
  public final ConstraintLayout wxPayCl;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityTailwindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aliCkIv, ConstraintLayout aliPayCl, TextView confirmPayBtn, TitleBar payBar,
      TextView payMoneyTv, ImageView wxCkIv, ConstraintLayout wxPayCl) {
    // The parent keeps the root and component; _localFieldCount is the number of observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliCkIv = aliCkIv;
    this.aliPayCl = aliPayCl;
    this.confirmPayBtn = confirmPayBtn;
    this.payBar = payBar;
    this.payMoneyTv = payMoneyTv;
    this.wxCkIv = wxCkIv;
    this.wxPayCl = wxPayCl;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added under root.
   */
  @NonNull
  public static ActivityTailwindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTailwindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityTailwindPayBinding>inflateInternal(inflater, R.layout.activity_tailwind_pay, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached.
   */
  @NonNull
  public static ActivityTailwindPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTailwindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are left unapplied.
    return ViewDataBinding.<ActivityTailwindPayBinding>inflateInternal(inflater, R.layout.activity_tailwind_pay, null, false, component);
  }

  /**
   * Same as the two-argument bind, using the default component.
   */
  public static ActivityTailwindPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTailwindPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tailwind_pay.
    return (ActivityTailwindPayBinding)bind(component, view, R.layout.activity_tailwind_pay);
  }
}
