/*
 * Exposes the six id-bearing views of fragment_car_reserve as public final fields, along with
 * static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_car_reserve layout id. Every bind overload
 * ends in the base bind lookup for a view already inflated from that layout. A concrete subclass
 * collects the views and hands them to the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), while the deprecated ones take the
 * component as given.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnevo.hr.company.R;

/**
 * Views of fragment_car_reserve with ids, each assigned once in the constructor.
 */
public abstract class FragmentCarReserveBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout carLocatingPage;

  @NonNull
  public final RecyclerView carLocatingRv;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final RecyclerView sortRv;

  @NonNull
  public final TextView sortTv;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected FragmentCarReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout carLocatingPage, RecyclerView carLocatingRv, LinearLayout screenLl,
      LinearLayout sortLl, RecyclerView sortRv, TextView sortTv) {
    // The local field count is the number of observable fields the base class tracks; the subclass
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so they keep referring to the views that existed
    // when the binding was built.
    this.carLocatingPage = carLocatingPage;
    this.carLocatingRv = carLocatingRv;
    this.screenLl = screenLl;
    this.sortLl = sortLl;
    this.sortRv = sortRv;
    this.sortTv = sortTv;
  }

  @NonNull
  public static FragmentCarReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the new root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarReserveBinding>inflateInternal(inflater, R.layout.fragment_car_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes have no container to resolve against, so the
    // caller must attach the root and size it.
    return ViewDataBinding.<FragmentCarReserveBinding>inflateInternal(inflater, R.layout.fragment_car_reserve, null, false, component);
  }

  public static FragmentCarReserveBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_car_reserve.
    return (FragmentCarReserveBinding)bind(component, view, R.layout.fragment_car_reserve);
  }
}
