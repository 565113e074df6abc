/*
 * Abstract typed holder for the twenty id-bearing views of R.layout.activity_edit_order. They are
 * exposed as public final fields of type EditText, TextView, LinearLayout, ImageView, RecyclerView
 * and TitleBar, which the Impl subclass fills from a mapped slot array through the protected
 * constructor. Callers get an instance from the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it. Forms without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_edit_order.
 */
public abstract class ActivityEditOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView busNumTv;

  @NonNull
  public final LinearLayout carLevelLl;

  /**
   * Nothing in this binding sets an adapter or layout manager on carLevelRv, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView carLevelRv;

  @NonNull
  public final TextView carLevelTv;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final TextView consultPriceTv;

  @NonNull
  public final LinearLayout destinationLl;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final TextView doubtBtn;

  /**
   * orderCostEt and the other EditText fields give raw user text; this class does no parsing or
   * validation.
   */
  @NonNull
  public final EditText orderCostEt;

  @NonNull
  public final EditText orderDetailsEt;

  @NonNull
  public final EditText orderRemarkEt;

  @NonNull
  public final LinearLayout originLl;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final LinearLayout outDateLl;

  @NonNull
  public final TextView outDateTv;

  @NonNull
  public final ImageView reduceIv;

  @NonNull
  public final TitleBar releaseOrderBar;

  @NonNull
  public final TextView releaseOrderBtn;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, TextView busNumTv, LinearLayout carLevelLl, RecyclerView carLevelRv,
      TextView carLevelTv, TextView chargeBtn, TextView consultPriceTv, LinearLayout destinationLl,
      TextView destinationTv, TextView doubtBtn, EditText orderCostEt, EditText orderDetailsEt,
      EditText orderRemarkEt, LinearLayout originLl, TextView originTv, LinearLayout outDateLl,
      TextView outDateTv, ImageView reduceIv, TitleBar releaseOrderBar, TextView releaseOrderBtn) {
    // The twenty views are assigned in the same alphabetical order as the parameters. Several
    // parameters share a type, so a swapped pair in a subclass call would bind the wrong views
    // without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.busNumTv = busNumTv;
    this.carLevelLl = carLevelLl;
    this.carLevelRv = carLevelRv;
    this.carLevelTv = carLevelTv;
    this.chargeBtn = chargeBtn;
    this.consultPriceTv = consultPriceTv;
    this.destinationLl = destinationLl;
    this.destinationTv = destinationTv;
    this.doubtBtn = doubtBtn;
    this.orderCostEt = orderCostEt;
    this.orderDetailsEt = orderDetailsEt;
    this.orderRemarkEt = orderRemarkEt;
    this.originLl = originLl;
    this.originTv = originTv;
    this.outDateLl = outDateLl;
    this.outDateTv = outDateTv;
    this.reduceIv = reduceIv;
    this.releaseOrderBar = releaseOrderBar;
    this.releaseOrderBtn = releaseOrderBtn;
  }

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, null, false, component);
  }

  public static ActivityEditOrderBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout. The cast in the two-argument form relies
    // on the layout id picking this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditOrderBinding)bind(component, view, R.layout.activity_edit_order);
  }
}
