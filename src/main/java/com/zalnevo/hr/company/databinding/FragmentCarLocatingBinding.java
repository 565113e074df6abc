/*
 * Exposes the seven id-bearing views of the car-locating fragment layout as public final fields: a
 * SmartRefreshLayout, two RecyclerViews, two LinearLayouts and two TextViews. Static factories
 * inflate R.layout.fragment_car_locating or wrap a view already inflated from it, with the
 * non-deprecated overloads taking DataBindingUtil's default component before delegating. The
 * protected constructor, called by the subclass the runtime chooses, is the only place the fields
 * are written.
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
 * Views of fragment_car_locating with ids, each assigned once in the constructor.
 */
public abstract class FragmentCarLocatingBinding extends ViewDataBinding {
  /**
   * Typed as the SmartRefreshLayout from the refresh library, so the layout view with this id must
   * be that class.
   */
  @NonNull
  public final SmartRefreshLayout carLocatingPage;

  /**
   * Two RecyclerViews share this type, and carLocatingRv and sortRv are set from separate
   * constructor arguments. Passing them swapped would compile but mix up the lists.
   */
  @NonNull
  public final RecyclerView carLocatingRv;

  @NonNull
  public final TextView releaseOrderTv;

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
  protected FragmentCarLocatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout carLocatingPage, RecyclerView carLocatingRv, TextView releaseOrderTv,
      LinearLayout screenLl, LinearLayout sortLl, RecyclerView sortRv, TextView sortTv) {
    // The base is set up with the root and field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLocatingPage = carLocatingPage;
    this.carLocatingRv = carLocatingRv;
    this.releaseOrderTv = releaseOrderTv;
    this.screenLl = screenLl;
    this.sortLl = sortLl;
    this.sortRv = sortRv;
    this.sortTv = sortTv;
  }

  /**
   * With attachToRoot true, the new root becomes a child of root.
   */
  @NonNull
  public static FragmentCarLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarLocatingBinding>inflateInternal(inflater, R.layout.fragment_car_locating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarLocatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarLocatingBinding>inflateInternal(inflater, R.layout.fragment_car_locating, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component.
   */
  public static FragmentCarLocatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarLocatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_car_locating.
    return (FragmentCarLocatingBinding)bind(component, view, R.layout.fragment_car_locating);
  }
}
