/*
 * Declares the typed, final view fields of activity_order_confirm and the static factories that
 * return a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_order_confirm, and bind goes through ViewDataBinding.bind with the same
 * id. Both paths therefore yield the generated subclass for that layout. Overloads without a
 * component fill it from DataBindingUtil.getDefaultComponent(). A subclass must pass the views in
 * the constructor's parameter order, because each parameter is stored straight into the field of
 * the same name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_order_confirm.
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView busNumTv;

  @NonNull
  public final RecyclerView carLevelRv;

  @NonNull
  public final LinearLayout confirmBtnLl;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView orderCostTv;

  @NonNull
  public final TextView orderDetailTv;

  /**
   * The only TitleBar among the eleven views.
   */
  @NonNull
  public final TitleBar orderDetailsBar;

  @NonNull
  public final TextView orderRemarkTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView setOutTimeTv;

  @NonNull
  public final TextView startAddressTv;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busNumTv, RecyclerView carLevelRv, LinearLayout confirmBtnLl, TextView endAddressTv,
      TextView orderCostTv, TextView orderDetailTv, TitleBar orderDetailsBar,
      TextView orderRemarkTv, TextView orderTypeTv, TextView setOutTimeTv,
      TextView startAddressTv) {
    // The parent keeps the root and component; _localFieldCount is how many observable fields it
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.busNumTv = busNumTv;
    this.carLevelRv = carLevelRv;
    this.confirmBtnLl = confirmBtnLl;
    this.endAddressTv = endAddressTv;
    this.orderCostTv = orderCostTv;
    this.orderDetailTv = orderDetailTv;
    this.orderDetailsBar = orderDetailsBar;
    this.orderRemarkTv = orderRemarkTv;
    this.orderTypeTv = orderTypeTv;
    this.setOutTimeTv = setOutTimeTv;
    this.startAddressTv = startAddressTv;
  }

  /**
   * Inflates with the default component. attachToRoot true adds the layout under root; a null root
   * with false leaves it detached.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  /**
   * Variant with no parent, so the layout is never attached.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout params are not applied until the caller adds the view
    // somewhere.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of activity_order_confirm.
   */
  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that comes back being the one created for
    // R.layout.activity_order_confirm.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
