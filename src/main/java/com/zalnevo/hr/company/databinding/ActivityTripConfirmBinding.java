/*
 * Declares the eleven id-bearing views of activity_trip_confirm as final fields, plus factories
 * that inflate the layout or wrap one that is already inflated. Each inflate overload passes
 * R.layout.activity_trip_confirm to ViewDataBinding.inflateInternal, and bind passes the same id
 * to ViewDataBinding.bind. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() provides it. A subclass passes the views through the
 * protected constructor in parameter order, and each parameter lands in the field of the same
 * name.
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

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Views of activity_trip_confirm with ids, each assigned once in the constructor.
 */
public abstract class ActivityTripConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView carLevelTv;

  @NonNull
  public final LinearLayout choiceDriverLl;

  @NonNull
  public final TextView completeBtn;

  /**
   * One of two LinearLayouts, with choiceDriverLl.
   */
  @NonNull
  public final LinearLayout confirmRelease;

  @NonNull
  public final TextView driverTelTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView setOutTimeTv;

  @NonNull
  public final TextView startAddressTv;

  /**
   * The only TitleBar among the eleven views.
   */
  @NonNull
  public final TitleBar tripConfirmBar;

  @NonNull
  public final TextView tripRemarkTv;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityTripConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carLevelTv, LinearLayout choiceDriverLl, TextView completeBtn,
      LinearLayout confirmRelease, TextView driverTelTv, TextView driverTv, TextView endAddressTv,
      TextView setOutTimeTv, TextView startAddressTv, TitleBar tripConfirmBar,
      TextView tripRemarkTv) {
    // The parent keeps the root and component; _localFieldCount is the number of observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLevelTv = carLevelTv;
    this.choiceDriverLl = choiceDriverLl;
    this.completeBtn = completeBtn;
    this.confirmRelease = confirmRelease;
    this.driverTelTv = driverTelTv;
    this.driverTv = driverTv;
    this.endAddressTv = endAddressTv;
    this.setOutTimeTv = setOutTimeTv;
    this.startAddressTv = startAddressTv;
    this.tripConfirmBar = tripConfirmBar;
    this.tripRemarkTv = tripRemarkTv;
  }

  /**
   * Default-component variant. attachToRoot true adds the inflated layout under root; false with a
   * null root leaves it detached.
   */
  @NonNull
  public static ActivityTripConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<ActivityTripConfirmBinding>inflateInternal(inflater, R.layout.activity_trip_confirm, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the result is not attached.
   */
  @NonNull
  public static ActivityTripConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityTripConfirmBinding>inflateInternal(inflater, R.layout.activity_trip_confirm, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with the default component.
   */
  public static ActivityTripConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_trip_confirm.
    return (ActivityTripConfirmBinding)bind(component, view, R.layout.activity_trip_confirm);
  }
}
