/*
 * Gives typed access to the views of the activity_book_car layout, either by inflating that layout
 * or by attaching to a view tree already built from it. Each view sits in a public final field
 * that the constructor sets once, from views a concrete subclass looks up. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads hand the layout id to ViewDataBinding, which builds the matching
 * binding.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.common.item.TextItemView;
import com.zalnevo.hr.company.R;

/**
 * Abstract so that the view lookup lives in a subclass. Callers reach the views only through these
 * fields, which are marked non-null and never reassigned after construction.
 */
public abstract class ActivityBookCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TitleBar bookCarBar;

  @NonNull
  public final EditText busNumTv;

  @NonNull
  public final TextView carLevelTv;

  @NonNull
  public final LinearLayout choiceDriverLl;

  @NonNull
  public final TextItemView companyTiv;

  @NonNull
  public final TextView consultPriceTv;

  @NonNull
  public final EditText contactsEt;

  @NonNull
  public final EditText contactsTelEt;

  @NonNull
  public final TextItemView contactsTelTiv;

  @NonNull
  public final LinearLayout destinationLl;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final TextView driverTelTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final EditText offerEt;

  @NonNull
  public final TextView orderTypeTv;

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
  public final TextView reserveBtn;

  @NonNull
  public final TextView setOutTimeTv;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tripRemarkTv;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * copies each view argument into the field of the same name. Many arguments share a type, such
   * as the TextViews, so two swapped arguments still compile but leave fields pointing at the
   * wrong views. The argument order here must match the order a subclass supplies.
   */
  protected ActivityBookCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, TextView backBtn, TitleBar bookCarBar, EditText busNumTv,
      TextView carLevelTv, LinearLayout choiceDriverLl, TextItemView companyTiv,
      TextView consultPriceTv, EditText contactsEt, EditText contactsTelEt,
      TextItemView contactsTelTiv, LinearLayout destinationLl, TextView destinationTv,
      TextView driverTelTv, TextView driverTv, TextView endAddressTv, EditText offerEt,
      TextView orderTypeTv, LinearLayout originLl, TextView originTv, LinearLayout outDateLl,
      TextView outDateTv, ImageView reduceIv, TextView reserveBtn, TextView setOutTimeTv,
      TextView startAddressTv, RelativeLayout stateRl, TextView stateTv, TextView tripRemarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.backBtn = backBtn;
    this.bookCarBar = bookCarBar;
    this.busNumTv = busNumTv;
    this.carLevelTv = carLevelTv;
    this.choiceDriverLl = choiceDriverLl;
    this.companyTiv = companyTiv;
    this.consultPriceTv = consultPriceTv;
    this.contactsEt = contactsEt;
    this.contactsTelEt = contactsTelEt;
    this.contactsTelTiv = contactsTelTiv;
    this.destinationLl = destinationLl;
    this.destinationTv = destinationTv;
    this.driverTelTv = driverTelTv;
    this.driverTv = driverTv;
    this.endAddressTv = endAddressTv;
    this.offerEt = offerEt;
    this.orderTypeTv = orderTypeTv;
    this.originLl = originLl;
    this.originTv = originTv;
    this.outDateLl = outDateLl;
    this.outDateTv = outDateTv;
    this.reduceIv = reduceIv;
    this.reserveBtn = reserveBtn;
    this.setOutTimeTv = setOutTimeTv;
    this.startAddressTv = startAddressTv;
    this.stateRl = stateRl;
    this.stateTv = stateTv;
    this.tripRemarkTv = tripRemarkTv;
  }

  /**
   * Inflates with a parent: root supplies layout parameters for the layout's top view and, when
   * attachToRoot is true, receives that view as a child.
   */
  @NonNull
  public static ActivityBookCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_book_car and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityBookCarBinding>inflateInternal(inflater, R.layout.activity_book_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is neither attached nor given layout parameters
   * resolved against a container.
   */
  @NonNull
  public static ActivityBookCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCarBinding>inflateInternal(inflater, R.layout.activity_book_car, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_book_car instead of inflating a new tree,
   * using the default component.
   */
  public static ActivityBookCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_book_car; ViewDataBinding resolves that layout
    // id to the binding class for the layout.
    return (ActivityBookCarBinding)bind(component, view, R.layout.activity_book_car);
  }
}
