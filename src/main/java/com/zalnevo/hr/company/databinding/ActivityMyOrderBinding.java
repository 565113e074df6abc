/*
 * Exposes three views of R.layout.activity_my_order as public final fields: the title bar, the
 * page indicator and the ViewPager2 that holds the pages. Callers get an instance only from the
 * static factories. The inflate overloads build the tree from the layout, and the bind overloads
 * wrap a tree already inflated. Both go through ViewDataBinding, which creates the concrete
 * subclass that fills the fields. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of R.layout.activity_my_order.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar myOrderBar;

  @NonNull
  public final ViewPager2 orderListVp;

  @NonNull
  public final MagicIndicator orderMi;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar myOrderBar, ViewPager2 orderListVp, MagicIndicator orderMi) {
    // The base class keeps the root, the component and the observed field count. The three view
    // fields are assigned once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.myOrderBar = myOrderBar;
    this.orderListVp = orderListVp;
    this.orderMi = orderMi;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new root is not added
    // to it.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which layout the given root must come from before the
    // result is cast to this type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
