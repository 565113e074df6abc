/*
 * Exposes the four id-bearing views of fragment_driver_home as public final fields: a refresh
 * layout, a RecyclerView and two RelativeLayouts. The protected constructor receives them from a
 * concrete subclass in alphabetical field order. The static inflate and bind overloads create or
 * look up a binding for that layout, filling in DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnevo.hr.company.R;

/**
 * Views of fragment_driver_home with ids, each assigned once in the constructor.
 */
public abstract class FragmentDriverHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout driverPrl;

  @NonNull
  public final RecyclerView driverRv;

  @NonNull
  public final RelativeLayout enlistRl;

  @NonNull
  public final RelativeLayout seekDriverRl;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected FragmentDriverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout driverPrl, RecyclerView driverRv, RelativeLayout enlistRl,
      RelativeLayout seekDriverRl) {
    // The base class gets the root and the count of observable fields; the views themselves are
    // stored only in this class.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned exactly once, so later swaps of views in the tree are not reflected in
    // these fields.
    this.driverPrl = driverPrl;
    this.driverRv = driverRv;
    this.enlistRl = enlistRl;
    this.seekDriverRl = seekDriverRl;
  }

  @NonNull
  public static FragmentDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which calls inflateInternal with the
    // fragment_driver_home layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverHomeBinding>inflateInternal(inflater, R.layout.fragment_driver_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<FragmentDriverHomeBinding>inflateInternal(inflater, R.layout.fragment_driver_home, null, false, component);
  }

  public static FragmentDriverHomeBinding bind(@NonNull View view) {
    // Relies on the view having been inflated from fragment_driver_home, as the overload below
    // requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_driver_home.
    return (FragmentDriverHomeBinding)bind(component, view, R.layout.fragment_driver_home);
  }
}
