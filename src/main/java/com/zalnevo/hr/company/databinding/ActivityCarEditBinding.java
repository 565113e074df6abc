/*
 * Typed holder for the views of the activity_car_edit layout. It has the same set of views as the
 * car add binding, except that its title bar field is editCarBar. Public final fields are set once
 * by the constructor. The inflate and bind overloads without a component forward DataBindingUtil's
 * default component to those that take one, which load R.layout.activity_car_edit through
 * ViewDataBinding.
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

public abstract class ActivityCarEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout carLevelLl;

  @NonNull
  public final TextView carLevelTv;

  @NonNull
  public final LinearLayout carModelLl;

  @NonNull
  public final TextView carModelTv;

  @NonNull
  public final EditText carNumEt;

  /**
   * Its place in the alphabetical field order puts this title bar seventh among the constructor
   * arguments, not first.
   */
  @NonNull
  public final TitleBar editCarBar;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final EditText seatEt;

  /**
   * Arguments are in alphabetical field order. The two EditTexts, carNumEt and seatEt, share a
   * type, so mixing them up would compile and bind each field to the other input.
   */
  protected ActivityCarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, LinearLayout carLevelLl, TextView carLevelTv, LinearLayout carModelLl,
      TextView carModelTv, EditText carNumEt, TitleBar editCarBar, TextView saveBtn,
      EditText seatEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.carLevelLl = carLevelLl;
    this.carLevelTv = carLevelTv;
    this.carModelLl = carModelLl;
    this.carModelTv = carModelTv;
    this.carNumEt = carNumEt;
    this.editCarBar = editCarBar;
    this.saveBtn = saveBtn;
    this.seatEt = seatEt;
  }

  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarEditBinding>inflateInternal(inflater, R.layout.activity_car_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityCarEditBinding>inflateInternal(inflater, R.layout.activity_car_edit, null, false, component);
  }

  public static ActivityCarEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_car_edit.
    return (ActivityCarEditBinding)bind(component, view, R.layout.activity_car_edit);
  }
}
