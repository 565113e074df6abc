/*
 * Exposes the seven views of R.layout.activity_my_driver that carry ids as public final fields.
 * These are the title bar, three driver text views, the refresh layout, the list and the add
 * button. Instances come only from the static factories. The inflate overloads build a view tree
 * from the layout, and the bind overloads wrap one already inflated. Both reach ViewDataBinding,
 * which creates the concrete subclass that fills these fields. Overloads without a component
 * argument forward DataBindingUtil's default component, so every path ends in the four-argument
 * inflate or the two-argument bind.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed handle to the views of R.layout.activity_my_driver.
 */
public abstract class ActivityMyDriverBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDriverBtn;

  @NonNull
  public final TitleBar driverBar;

  @NonNull
  public final TextView driverCompany;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverTel;

  @NonNull
  public final RecyclerView myDriverRv;

  @NonNull
  public final SmartRefreshLayout myDriverSrl;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityMyDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDriverBtn, TitleBar driverBar, TextView driverCompany, TextView driverName,
      TextView driverTel, RecyclerView myDriverRv, SmartRefreshLayout myDriverSrl) {
    // The base class keeps the root view, the binding component and the observed field count. Each
    // view field is assigned exactly once here and is final thereafter.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDriverBtn = addDriverBtn;
    this.driverBar = driverBar;
    this.driverCompany = driverCompany;
    this.driverName = driverName;
    this.driverTel = driverTel;
    this.myDriverRv = myDriverRv;
    this.myDriverSrl = myDriverSrl;
  }

  @NonNull
  public static ActivityMyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not yet a child of it.
    return ViewDataBinding.<ActivityMyDriverBinding>inflateInternal(inflater, R.layout.activity_my_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<ActivityMyDriverBinding>inflateInternal(inflater, R.layout.activity_my_driver, null, false, component);
  }

  public static ActivityMyDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which layout the given root must come from before the
    // result is cast to this type.
    return (ActivityMyDriverBinding)bind(component, view, R.layout.activity_my_driver);
  }
}
