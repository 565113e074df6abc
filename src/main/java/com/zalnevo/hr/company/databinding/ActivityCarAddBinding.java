/*
 * Typed holder for the views of the activity_car_add layout: its title bar, car number and seat
 * inputs, level and model rows, and back and save buttons. Public final fields are filled once by
 * the constructor from views a subclass supplies. The inflate and bind overloads without a
 * component pass on DataBindingUtil's default one.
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

public abstract class ActivityCarAddBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar addCarBar;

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

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final EditText seatEt;

  /**
   * Arguments follow the alphabetical field order, not the layout order. Two EditTexts and several
   * TextViews share types, so a swapped argument would still compile.
   */
  protected ActivityCarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar addCarBar, TextView backBtn, LinearLayout carLevelLl, TextView carLevelTv,
      LinearLayout carModelLl, TextView carModelTv, EditText carNumEt, TextView saveBtn,
      EditText seatEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarBar = addCarBar;
    this.backBtn = backBtn;
    this.carLevelLl = carLevelLl;
    this.carLevelTv = carLevelTv;
    this.carModelLl = carModelLl;
    this.carModelTv = carModelTv;
    this.carNumEt = carNumEt;
    this.saveBtn = saveBtn;
    this.seatEt = seatEt;
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means there is no parent for layout parameters, and attachToRoot only has an
    // effect when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarAddBinding>inflateInternal(inflater, R.layout.activity_car_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view still has to be placed in a hierarchy,
    // e.g. by setContentView.
    return ViewDataBinding.<ActivityCarAddBinding>inflateInternal(inflater, R.layout.activity_car_add, null, false, component);
  }

  public static ActivityCarAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_car_add for the cast to this type to hold.
    return (ActivityCarAddBinding)bind(component, view, R.layout.activity_car_add);
  }
}
