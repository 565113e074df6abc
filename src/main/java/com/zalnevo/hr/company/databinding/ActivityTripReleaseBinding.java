/*
 * Declares the sixteen id-bearing views of the trip-release layout as public final fields, so
 * callers reach them without findViewById. It also offers static factories that inflate that
 * layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_trip_release, and every bind ends in
 * ViewDataBinding.bind with the same id. The concrete object returned is created by the data
 * binding runtime, not by this class. The abstract constructor is the one point where the fields
 * are set, so a subclass must hand over every view in the declared order.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Views of activity_trip_release with ids, each assigned once in the constructor.
 */
public abstract class ActivityTripReleaseBinding extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so a binding always refers to the views
   * of the tree it was created from.
   */
  @NonNull
  public final LinearLayout carLevelLl;

  @NonNull
  public final TextView carLevelTv;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final LinearLayout choiceDriverLl;

  @NonNull
  public final LinearLayout destinationLl;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final TextView doubtBtn;

  @NonNull
  public final TextView driverTelTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final LinearLayout originLl;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final LinearLayout outDateLl;

  @NonNull
  public final TextView outDateTv;

  @NonNull
  public final TextView releaseOrderBtn;

  /**
   * Typed as the library TitleBar, so the layout must use that class for this id, or the cast in
   * the subclass fails during construction.
   */
  @NonNull
  public final TitleBar tripReleaseBar;

  @NonNull
  public final EditText tripRemarkEt;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityTripReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carLevelLl, TextView carLevelTv, TextView chargeBtn, LinearLayout choiceDriverLl,
      LinearLayout destinationLl, TextView destinationTv, TextView doubtBtn, TextView driverTelTv,
      TextView driverTv, LinearLayout originLl, TextView originTv, LinearLayout outDateLl,
      TextView outDateTv, TextView releaseOrderBtn, TitleBar tripReleaseBar, EditText tripRemarkEt) {
    // The parent receives the root and the count of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLevelLl = carLevelLl;
    this.carLevelTv = carLevelTv;
    this.chargeBtn = chargeBtn;
    this.choiceDriverLl = choiceDriverLl;
    this.destinationLl = destinationLl;
    this.destinationTv = destinationTv;
    this.doubtBtn = doubtBtn;
    this.driverTelTv = driverTelTv;
    this.driverTv = driverTv;
    this.originLl = originLl;
    this.originTv = originTv;
    this.outDateLl = outDateLl;
    this.outDateTv = outDateTv;
    this.releaseOrderBtn = releaseOrderBtn;
    this.tripReleaseBar = tripReleaseBar;
    this.tripRemarkEt = tripRemarkEt;
  }

  /**
   * Takes the default component, then calls the four-argument form. With attachToRoot true, the
   * new root is added to root as a child.
   */
  @NonNull
  public static ActivityTripReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripReleaseBinding>inflateInternal(inflater, R.layout.activity_trip_release, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root is inflated detached and without parent layout params.
   */
  @NonNull
  public static ActivityTripReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripReleaseBinding>inflateInternal(inflater, R.layout.activity_trip_release, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than creating one.
   */
  public static ActivityTripReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_trip_release.
    return (ActivityTripReleaseBinding)bind(component, view, R.layout.activity_trip_release);
  }
}
