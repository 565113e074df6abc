/*
 * Abstract typed holder for the five id-bearing views of R.layout.activity_driver_edit, kept in
 * public final fields that the Impl subclass fills through the protected constructor. An instance
 * is obtained either by inflating through a static inflate overload, all of which end in
 * ViewDataBinding.inflateInternal with this layout id, or by calling bind on a view already
 * inflated from that layout. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Typed handle to the views of R.layout.activity_driver_edit.
 */
public abstract class ActivityDriverEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TitleBar editDriverBar;

  /**
   * The two EditText fields give raw user text; this class does no validation of it.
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
  protected ActivityDriverEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, TitleBar editDriverBar, EditText mDriverNameEt, EditText mDriverTelEt,
      TextView saveBtn) {
    // super runs before any field is assigned, so the view fields are unset during base
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editDriverBar = editDriverBar;
    this.mDriverNameEt = mDriverNameEt;
    this.mDriverTelEt = mDriverTelEt;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivityDriverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverEditBinding>inflateInternal(inflater, R.layout.activity_driver_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed on, so attaching getRoot() is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverEditBinding>inflateInternal(inflater, R.layout.activity_driver_edit, null, false, component);
  }

  public static ActivityDriverEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_driver_edit, so that this layout id
    // yields this binding type.
    return (ActivityDriverEditBinding)bind(component, view, R.layout.activity_driver_edit);
  }
}
