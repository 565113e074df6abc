package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.company.R;

/**
 * Binding for R.layout.fragment_trip_pay. No view in that layout has an id, so there are no
 * fields; reach the views through getRoot().
 */
public abstract class FragmentTripPayBinding extends ViewDataBinding {
  /**
   * Only the component, root and observable field count are passed, since there are no views to
   * hold.
   */
  protected FragmentTripPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root drops the layout params of the
    // XML root element.
    return ViewDataBinding.<FragmentTripPayBinding>inflateInternal(inflater, R.layout.fragment_trip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentTripPayBinding>inflateInternal(inflater, R.layout.fragment_trip_pay, null, false, component);
  }

  public static FragmentTripPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if bindingComponent is not needed.
   */
  @Deprecated
  public static FragmentTripPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_trip_pay layout, since the result is cast
    // to this type.
    return (FragmentTripPayBinding)bind(component, view, R.layout.fragment_trip_pay);
  }
}
