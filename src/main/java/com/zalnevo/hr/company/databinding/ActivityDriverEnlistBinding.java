/*
 * Abstract typed holder for the single id-bearing view of R.layout.activity_driver_enlist, a
 * TitleBar kept in a public final field that the Impl subclass sets through the protected
 * constructor. Instances come from the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_driver_enlist.
 */
public abstract class ActivityDriverEnlistBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar enlistBar;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityDriverEnlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar enlistBar) {
    // The base class is built before enlistBar is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.enlistBar = enlistBar;
  }

  @NonNull
  public static ActivityDriverEnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the inflated tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverEnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverEnlistBinding>inflateInternal(inflater, R.layout.activity_driver_enlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverEnlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and false, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverEnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverEnlistBinding>inflateInternal(inflater, R.layout.activity_driver_enlist, null, false, component);
  }

  public static ActivityDriverEnlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverEnlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id picking this binding type for the view.
    return (ActivityDriverEnlistBinding)bind(component, view, R.layout.activity_driver_enlist);
  }
}
