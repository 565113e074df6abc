/*
 * Exposes the seven views of R.layout.activity_my_car that carry ids as public final fields. A
 * caller can then reach the title bar, the three driver text views, the refresh layout, the list
 * and the add button without looking views up by id. Instances come only from the static
 * factories. The inflate overloads build a new view tree from the layout, and the bind overloads
 * wrap a tree that is already inflated. Both paths go through ViewDataBinding, which creates the
 * concrete subclass that fills these fields. The overloads without a component argument pass
 * DataBindingUtil's default component on.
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
 * Typed handle to the views of R.layout.activity_my_car.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCarBtn;

  @NonNull
  public final TitleBar carBar;

  @NonNull
  public final TextView meDriverCompany;

  @NonNull
  public final TextView meDriverName;

  @NonNull
  public final TextView meDriverPhone;

  @NonNull
  public final RecyclerView myCarRv;

  @NonNull
  public final SmartRefreshLayout myCarSrl;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCarBtn, TitleBar carBar, TextView meDriverCompany, TextView meDriverName,
      TextView meDriverPhone, RecyclerView myCarRv, SmartRefreshLayout myCarSrl) {
    // The base class keeps the root view, the binding component and the count of observed fields.
    // Each view field below is assigned exactly once here and never changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarBtn = addCarBtn;
    this.carBar = carBar;
    this.meDriverCompany = meDriverCompany;
    this.meDriverName = meDriverName;
    this.meDriverPhone = meDriverPhone;
    this.myCarRv = myCarRv;
    this.myCarSrl = myCarSrl;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not yet a child of it.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which layout the given root must come from before the
    // result is cast to this type.
    return (ActivityMyCarBinding)bind(component, view, R.layout.activity_my_car);
  }
}
