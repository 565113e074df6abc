/*
 * Abstract typed holder for the five id-bearing views of R.layout.activity_driver_add, exposed as
 * public final fields that the Impl subclass fills through the protected constructor. Instances
 * come from the static inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * this layout id, or from bind on a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_driver_add.
 */
public abstract class ActivityDriverAddBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar addDriverBar;

  @NonNull
  public final TextView backBtn;

  /**
   * Both EditText fields hand back raw user text; nothing in this class checks or trims it.
   */
  @NonNull
  public final EditText mDriverNameEt;

  @NonNull
  public final EditText mDriverTelEt;

  @NonNull
  public final TextView saveBtn;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityDriverAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar addDriverBar, TextView backBtn, EditText mDriverNameEt, EditText mDriverTelEt,
      TextView saveBtn) {
    // The base class is initialized first, so the view fields are still unset while super runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDriverBar = addDriverBar;
    this.backBtn = backBtn;
    this.mDriverNameEt = mDriverNameEt;
    this.mDriverTelEt = mDriverTelEt;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverAddBinding>inflateInternal(inflater, R.layout.activity_driver_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverAddBinding>inflateInternal(inflater, R.layout.activity_driver_add, null, false, component);
  }

  public static ActivityDriverAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on this layout id selecting this binding type for the view.
    return (ActivityDriverAddBinding)bind(component, view, R.layout.activity_driver_add);
  }
}
