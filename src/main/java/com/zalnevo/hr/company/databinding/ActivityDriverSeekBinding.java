/*
 * Abstract typed holder for the single id-bearing view of R.layout.activity_driver_seek, a
 * TitleBar in a public final field that the Impl subclass sets through the protected constructor.
 * Instances come from the static inflate overloads, all ending in ViewDataBinding.inflateInternal
 * with this layout id, or from bind on an already inflated view. Forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Typed handle to the views of R.layout.activity_driver_seek.
 */
public abstract class ActivityDriverSeekBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar seekBar;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityDriverSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar seekBar) {
    // The base class is initialized before seekBar is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static ActivityDriverSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverSeekBinding>inflateInternal(inflater, R.layout.activity_driver_seek, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverSeekBinding>inflateInternal(inflater, R.layout.activity_driver_seek, null, false, component);
  }

  public static ActivityDriverSeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverSeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id yielding this binding type.
    return (ActivityDriverSeekBinding)bind(component, view, R.layout.activity_driver_seek);
  }
}
