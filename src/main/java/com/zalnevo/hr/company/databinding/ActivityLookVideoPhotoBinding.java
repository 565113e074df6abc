/*
 * Gives typed access to the activity_look_video_photo layout through static factories that either
 * inflate it or attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_look_video_photo.
 * The short overloads fill in DataBindingUtil.getDefaultComponent(). No view fields are declared,
 * so a binding offers only what ViewDataBinding itself provides, such as getRoot().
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
 * Typed handle to the views of R.layout.activity_look_video_photo.
 */
public abstract class ActivityLookVideoPhotoBinding extends ViewDataBinding {
  protected ActivityLookVideoPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // ActivityLookVideoPhotoBindingImpl calls this with 0 local fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLookVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and attachToRoot decides whether
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookVideoPhotoBinding>inflateInternal(inflater, R.layout.activity_look_video_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookVideoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no container layout params and is left
    // detached for the caller to add.
    return ViewDataBinding.<ActivityLookVideoPhotoBinding>inflateInternal(inflater, R.layout.activity_look_video_photo, null, false, component);
  }

  public static ActivityLookVideoPhotoBinding bind(@NonNull View view) {
    // Uses the default component, so this works only for a view inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookVideoPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on the given view and narrows it to
    // this type.
    return (ActivityLookVideoPhotoBinding)bind(component, view, R.layout.activity_look_video_photo);
  }
}
