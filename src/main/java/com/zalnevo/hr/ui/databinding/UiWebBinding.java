/*
 * Typed access to the ui_web layout. The inflate overloads inflate the layout and return its
 * binding, and bind wraps a root that is already inflated. Both go through ViewDataBinding, whose
 * lookup reaches the mapper that creates UiWebBindingImpl. The two fields hold the title bar and
 * the linear layout found by id.
 */
package com.zalnevo.hr.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.ui.R;

/**
 * Views of ui_web with ids, each assigned once in the constructor.
 */
public abstract class UiWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar webBar;

  @NonNull
  public final LinearLayout webLl;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected UiWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar webBar, LinearLayout webLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBar = webBar;
    this.webLl = webLl;
  }

  @NonNull
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root still supplies layout params to the inflated view.
    return ViewDataBinding.<UiWebBinding>inflateInternal(inflater, R.layout.ui_web, root, attachToRoot, component);
  }

  @NonNull
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<UiWebBinding>inflateInternal(inflater, R.layout.ui_web, null, false, component);
  }

  public static UiWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ui_web.
    return (UiWebBinding)bind(component, view, R.layout.ui_web);
  }
}
