/*
 * Exposes the six views of the fleet list layout as final typed fields, including its RecyclerView
 * and the SmartRefreshLayout around it. Callers build the layout through the static inflate
 * overloads or attach to an existing tree with bind. The library supplies the concrete subclass,
 * which fills the fields through the protected constructor. Overloads without a component forward
 * to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed handle to the views of R.layout.activity_fleet.
 */
public abstract class ActivityFleetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFleetBtn;

  @NonNull
  public final TitleBar fleetBar;

  @NonNull
  public final RecyclerView fleetRv;

  @NonNull
  public final SmartRefreshLayout fleetSrl;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView taskSearchClear;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFleetBtn, TitleBar fleetBar, RecyclerView fleetRv, SmartRefreshLayout fleetSrl,
      EditText search, TextView taskSearchClear) {
    // Fields are final and set once here, so a binding always refers to the views of the one tree
    // it was made for.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFleetBtn = addFleetBtn;
    this.fleetBar = fleetBar;
    this.fleetRv = fleetRv;
    this.fleetSrl = fleetSrl;
    this.search = search;
    this.taskSearchClear = taskSearchClear;
  }

  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stands alone until the caller attaches
    // it.
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, null, false, component);
  }

  public static ActivityFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for the view to this type; the view should be the root of an
    // activity_fleet tree.
    return (ActivityFleetBinding)bind(component, view, R.layout.activity_fleet);
  }
}
