/*
 * Exposes eleven views of R.layout.activity_order_bargaining as public final fields. These are the
 * title bar, the refresh layout and list, two buttons, the order id, cost and address text views,
 * and the LinearLayouts haveLl and nothingLl. Instances come only from the static factories. The
 * inflate overloads build the tree from the layout, and the bind overloads wrap a tree already
 * inflated. Both go through ViewDataBinding, which creates the concrete subclass that fills these
 * fields. Overloads without a component argument pass DataBindingUtil's default component on, so
 * every path ends in the four-argument inflate or the two-argument bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_order_bargaining.
 */
public abstract class ActivityOrderBargainingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBargainingBtn;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TitleBar bargainingBar;

  @NonNull
  public final RecyclerView bargainingRv;

  @NonNull
  public final SmartRefreshLayout bargainingSrl;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final LinearLayout haveLl;

  @NonNull
  public final LinearLayout nothingLl;

  @NonNull
  public final TextView orderCostTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView startAddressTv;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityOrderBargainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBargainingBtn, TextView backBtn, TitleBar bargainingBar,
      RecyclerView bargainingRv, SmartRefreshLayout bargainingSrl, TextView endAddressTv,
      LinearLayout haveLl, LinearLayout nothingLl, TextView orderCostTv, TextView orderIdTv,
      TextView startAddressTv) {
    // The base class keeps the root view, the binding component and the observed field count. The
    // eleven view fields are assigned exactly once here and never change, so a caller may hold any
    // of them for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBargainingBtn = addBargainingBtn;
    this.backBtn = backBtn;
    this.bargainingBar = bargainingBar;
    this.bargainingRv = bargainingRv;
    this.bargainingSrl = bargainingSrl;
    this.endAddressTv = endAddressTv;
    this.haveLl = haveLl;
    this.nothingLl = nothingLl;
    this.orderCostTv = orderCostTv;
    this.orderIdTv = orderIdTv;
    this.startAddressTv = startAddressTv;
  }

  @NonNull
  public static ActivityOrderBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root is
    // not yet a child of it. With true, the new tree is added to root at once.
    return ViewDataBinding.<ActivityOrderBargainingBinding>inflateInternal(inflater, R.layout.activity_order_bargaining, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBargainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters from a container until the caller
    // attaches it to one.
    return ViewDataBinding.<ActivityOrderBargainingBinding>inflateInternal(inflater, R.layout.activity_order_bargaining, null, false, component);
  }

  public static ActivityOrderBargainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBargainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which layout the given root must come from before the
    // result is cast to this type.
    return (ActivityOrderBargainingBinding)bind(component, view, R.layout.activity_order_bargaining);
  }
}
