/*
 * Binding type for view_video, a layout with a single root view and no id'd children. The inflate
 * overloads all reach inflateInternal with R.layout.view_video. bind attaches a binding to a tree
 * already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_video. Its only view is the root, so there are no fields.
 */
public abstract class ViewVideoBinding extends ViewDataBinding {
  /**
   * The field count comes from the subclass, which knows how many observable fields it tracks.
   */
  protected ViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether root becomes the parent or only lends its layout parameters.
   */
  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoBinding>inflateInternal(inflater, R.layout.view_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; adding the returned view to a container is left to the caller.
   */
  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoBinding>inflateInternal(inflater, R.layout.view_video, null, false, component);
  }

  /**
   * Wraps an existing view_video tree rather than creating a new one.
   */
  public static ViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_video.
    return (ViewVideoBinding)bind(component, view, R.layout.view_video);
  }
}
