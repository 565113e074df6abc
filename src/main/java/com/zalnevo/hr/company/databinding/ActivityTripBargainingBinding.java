/*
 * Holds the seven id-bearing views of activity_trip_bargaining as final fields: a TitleBar, a
 * SmartRefreshLayout wrapping a RecyclerView, address and order TextViews, and a LinearLayout. The
 * static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_trip_bargaining, and bind calls ViewDataBinding.bind with the same id, so both
 * return the generated subclass. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are set.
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
 * Views of activity_trip_bargaining with ids, each assigned once in the constructor.
 */
public abstract class ActivityTripBargainingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TitleBar bargainingBar;

  @NonNull
  public final RecyclerView bargainingRv;

  /**
   * The only non-platform container here besides the TitleBar.
   */
  @NonNull
  public final SmartRefreshLayout bargainingSrl;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView startAddressTv;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityTripBargainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLl, TitleBar bargainingBar, RecyclerView bargainingRv,
      SmartRefreshLayout bargainingSrl, TextView endAddressTv, TextView orderIdTv,
      TextView startAddressTv) {
    // The parent stores the root and component; _localFieldCount is how many observable fields it
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.bargainingBar = bargainingBar;
    this.bargainingRv = bargainingRv;
    this.bargainingSrl = bargainingSrl;
    this.endAddressTv = endAddressTv;
    this.orderIdTv = orderIdTv;
    this.startAddressTv = startAddressTv;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated layout is added under
   * root.
   */
  @NonNull
  public static ActivityTripBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityTripBargainingBinding>inflateInternal(inflater, R.layout.activity_trip_bargaining, root, attachToRoot, component);
  }

  /**
   * Parentless variant, so the result is detached.
   */
  @NonNull
  public static ActivityTripBargainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent skips applying the root's layout params.
    return ViewDataBinding.<ActivityTripBargainingBinding>inflateInternal(inflater, R.layout.activity_trip_bargaining, null, false, component);
  }

  /**
   * Same as the two-argument bind with the default component.
   */
  public static ActivityTripBargainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripBargainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_trip_bargaining.
    return (ActivityTripBargainingBinding)bind(component, view, R.layout.activity_trip_bargaining);
  }
}
