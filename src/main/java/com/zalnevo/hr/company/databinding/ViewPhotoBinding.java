/*
 * Binding type for view_photo, whose only view is the root. All four inflate overloads end in
 * inflateInternal with R.layout.view_photo. bind wraps a tree already inflated from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_photo. Its only view is the root, so there are no fields.
 */
public abstract class ViewPhotoBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they track.
   */
  protected ViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root for layout parameters.
   */
  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPhotoBinding>inflateInternal(inflater, R.layout.view_photo, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller places the returned root view.
   */
  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPhotoBinding>inflateInternal(inflater, R.layout.view_photo, null, false, component);
  }

  /**
   * Builds the binding for an existing view instead of inflating a new one.
   */
  public static ViewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_photo.
    return (ViewPhotoBinding)bind(component, view, R.layout.view_photo);
  }
}
