/*
 * Offers inflate and bind factories for R.layout.fragment_anti_fraud through the ViewDataBinding
 * base, and the binding exposes only what that base class provides, such as its root. Overloads
 * without a component use DataBindingUtil's default component and call the deprecated forms, which
 * pass the layout id to inflateInternal or bind.
 */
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
 * Binding for R.layout.fragment_anti_fraud. No view in that layout has an id, so there are no fields.
 */
public abstract class FragmentAntiFraudBinding extends ViewDataBinding {
  /**
   * Stores nothing itself; the root and field count go straight to the base.
   */
  protected FragmentAntiFraudBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated root to root as its child.
   */
  @NonNull
  public static FragmentAntiFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAntiFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAntiFraudBinding>inflateInternal(inflater, R.layout.fragment_anti_fraud, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static FragmentAntiFraudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAntiFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntiFraudBinding>inflateInternal(inflater, R.layout.fragment_anti_fraud, null, false, component);
  }

  /**
   * Wraps an inflated view with the default component.
   */
  public static FragmentAntiFraudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntiFraudBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_anti_fraud.
    return (FragmentAntiFraudBinding)bind(component, view, R.layout.fragment_anti_fraud);
  }
}
