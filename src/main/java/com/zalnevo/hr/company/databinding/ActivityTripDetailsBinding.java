/*
 * Declares the typed handle to the trip-details layout: one public final field per id-bearing
 * view, set once by the constructor, plus static factories that either inflate
 * R.layout.activity_trip_details or attach to a tree already inflated from it. Callers reach views
 * through these fields instead of looking them up by id. Each factory without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one,
 * which calls inflateInternal or ViewDataBinding.bind. The fields mix TextView, LinearLayout,
 * RelativeLayout, RecyclerView, TitleBar and TextItemView, so a view whose class changes in the
 * layout needs its field type changed here too, or the subclass cast fails.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.common.item.TextItemView;
import com.zalnevo.hr.company.R;

/**
 * Abstract, so a subclass supplies the views through this constructor's parameter list.
 */
public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bargainingBtn;

  @NonNull
  public final TextView bargainingTv;

  @NonNull
  public final TextView bookBusNumTv;

  @NonNull
  public final LinearLayout bookCarLl;

  @NonNull
  public final TextView bookEndAddressTv;

  @NonNull
  public final LinearLayout bookInfoLl;

  @NonNull
  public final TextView bookNumTv;

  /**
   * A RecyclerView field; nothing here gives it an adapter or layout manager, so the caller must
   * attach them before it shows items.
   */
  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final TextView bookStartAddressTv;

  @NonNull
  public final TextView bookTimeTv;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView carLevelTv;

  @NonNull
  public final LinearLayout choiceDriverLl;

  /**
   * Typed as TextItemView from the common item package rather than a plain TextView, so calls on
   * it use that class's API.
   */
  @NonNull
  public final TextItemView companyTiv;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextItemView contactsTelTiv;

  @NonNull
  public final TextView contactsTelTv;

  @NonNull
  public final TextView contactsTv;

  @NonNull
  public final TextView driverTelTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView firstPriceTv;

  @NonNull
  public final LinearLayout lastPriceLl;

  @NonNull
  public final TextView lastPriceTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView receivingBtn;

  @NonNull
  public final TextView reservationBtn;

  @NonNull
  public final TextView setOutTimeTv;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TitleBar tripDetailsBar;

  @NonNull
  public final TextView tripRemarkTv;

  @NonNull
  public final TextView wayNameTv;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass views in exactly
   * that order; two adjacent TextView arguments swapped would still compile but point each field
   * at the other's view.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bargainingBtn, TextView bargainingTv, TextView bookBusNumTv, LinearLayout bookCarLl,
      TextView bookEndAddressTv, LinearLayout bookInfoLl, TextView bookNumTv, RecyclerView bookRv,
      TextView bookStartAddressTv, TextView bookTimeTv, LinearLayout btnLl, TextView cancelBtn,
      TextView carLevelTv, LinearLayout choiceDriverLl, TextItemView companyTiv,
      TextView contactBtn, TextItemView contactsTelTiv, TextView contactsTelTv,
      TextView contactsTv, TextView driverTelTv, TextView driverTv, TextView editBtn,
      TextView endAddressTv, TextView firstPriceTv, LinearLayout lastPriceLl, TextView lastPriceTv,
      TextView orderTypeTv, TextView receivingBtn, TextView reservationBtn, TextView setOutTimeTv,
      TextView startAddressTv, RelativeLayout stateRl, TextView stateTv, TitleBar tripDetailsBar,
      TextView tripRemarkTv, TextView wayNameTv) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainingBtn = bargainingBtn;
    this.bargainingTv = bargainingTv;
    this.bookBusNumTv = bookBusNumTv;
    this.bookCarLl = bookCarLl;
    this.bookEndAddressTv = bookEndAddressTv;
    this.bookInfoLl = bookInfoLl;
    this.bookNumTv = bookNumTv;
    this.bookRv = bookRv;
    this.bookStartAddressTv = bookStartAddressTv;
    this.bookTimeTv = bookTimeTv;
    this.btnLl = btnLl;
    this.cancelBtn = cancelBtn;
    this.carLevelTv = carLevelTv;
    this.choiceDriverLl = choiceDriverLl;
    this.companyTiv = companyTiv;
    this.contactBtn = contactBtn;
    this.contactsTelTiv = contactsTelTiv;
    this.contactsTelTv = contactsTelTv;
    this.contactsTv = contactsTv;
    this.driverTelTv = driverTelTv;
    this.driverTv = driverTv;
    this.editBtn = editBtn;
    this.endAddressTv = endAddressTv;
    this.firstPriceTv = firstPriceTv;
    this.lastPriceLl = lastPriceLl;
    this.lastPriceTv = lastPriceTv;
    this.orderTypeTv = orderTypeTv;
    this.receivingBtn = receivingBtn;
    this.reservationBtn = reservationBtn;
    this.setOutTimeTv = setOutTimeTv;
    this.startAddressTv = startAddressTv;
    this.stateRl = stateRl;
    this.stateTv = stateTv;
    this.tripDetailsBar = tripDetailsBar;
    this.tripRemarkTv = tripRemarkTv;
    this.wayNameTv = wayNameTv;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id to inflateInternal makes the returned object the binding for
    // activity_trip_details.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from activity_trip_details instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view; the cast then
    // narrows the result to this type.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
