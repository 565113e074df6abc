/*
 * Gives code typed, final references to the nine views of the fleet-add layout, so it reads them
 * as fields instead of looking each one up by id. The static inflate overloads build the view tree
 * from R.layout.activity_fleet_add, and bind wraps a tree that already exists. In both cases the
 * library creates the concrete subclass, which fills these fields through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path gets that default.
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
 * Typed handle to the views of R.layout.activity_fleet_add.
 */
public abstract class ActivityFleetAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFleetBtn;

  @NonNull
  public final TitleBar fleetAddBar;

  @NonNull
  public final LinearLayout fleetAddressLl;

  @NonNull
  public final TextView fleetAddressTv;

  @NonNull
  public final EditText fleetCodeEt;

  @NonNull
  public final EditText fleetContactEt;

  @NonNull
  public final EditText fleetNameEt;

  @NonNull
  public final EditText fleetTelTv;

  @NonNull
  public final TextView getCodeTv;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityFleetAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFleetBtn, TitleBar fleetAddBar, LinearLayout fleetAddressLl,
      TextView fleetAddressTv, EditText fleetCodeEt, EditText fleetContactEt, EditText fleetNameEt,
      EditText fleetTelTv, TextView getCodeTv) {
    // Each view argument must be the one mapped for its field. Four of them are EditText, so
    // swapping two would still compile and would point fleetNameEt and fleetCodeEt at each other's
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFleetBtn = addFleetBtn;
    this.fleetAddBar = fleetAddBar;
    this.fleetAddressLl = fleetAddressLl;
    this.fleetAddressTv = fleetAddressTv;
    this.fleetCodeEt = fleetCodeEt;
    this.fleetContactEt = fleetContactEt;
    this.fleetNameEt = fleetNameEt;
    this.fleetTelTv = fleetTelTv;
    this.getCodeTv = getCodeTv;
  }

  @NonNull
  public static ActivityFleetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot false, root only supplies layout
    // params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetAddBinding>inflateInternal(inflater, R.layout.activity_fleet_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is detached and its root gets no parent layout
    // params; the caller must attach binding.getRoot().
    return ViewDataBinding.<ActivityFleetAddBinding>inflateInternal(inflater, R.layout.activity_fleet_add, null, false, component);
  }

  public static ActivityFleetAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_fleet_add tree; the result is cast to this type.
    return (ActivityFleetAddBinding)bind(component, view, R.layout.activity_fleet_add);
  }
}
