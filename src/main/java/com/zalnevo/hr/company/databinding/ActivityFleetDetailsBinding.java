/*
 * Holds final typed references to the five views of the fleet-details layout: four TextViews and a
 * TitleBar. The inflate overloads build the tree from R.layout.activity_fleet_details, and bind
 * wraps an existing one. Either way, the library creates the concrete subclass, which sets the
 * fields through the protected constructor. Overloads without a component argument forward using
 * DataBindingUtil.getDefaultComponent().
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

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_fleet_details.
 */
public abstract class ActivityFleetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fleetAddressTv;

  @NonNull
  public final TextView fleetContactTv;

  @NonNull
  public final TitleBar fleetDetailsBar;

  @NonNull
  public final TextView fleetNameTv;

  @NonNull
  public final TextView fleetTelTv;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityFleetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fleetAddressTv, TextView fleetContactTv, TitleBar fleetDetailsBar,
      TextView fleetNameTv, TextView fleetTelTv) {
    // Every view parameter except fleetDetailsBar is a TextView, so swapped TextView arguments
    // would compile and silently tie a field to the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.fleetAddressTv = fleetAddressTv;
    this.fleetContactTv = fleetContactTv;
    this.fleetDetailsBar = fleetDetailsBar;
    this.fleetNameTv = fleetNameTv;
    this.fleetTelTv = fleetTelTv;
  }

  @NonNull
  public static ActivityFleetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetDetailsBinding>inflateInternal(inflater, R.layout.activity_fleet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActivityFleetDetailsBinding>inflateInternal(inflater, R.layout.activity_fleet_details, null, false, component);
  }

  public static ActivityFleetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_fleet_details tree; the result is cast to this
    // type.
    return (ActivityFleetDetailsBinding)bind(component, view, R.layout.activity_fleet_details);
  }
}
