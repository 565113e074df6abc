/*
 * Holds typed references to the five id'd views of fragment_mode_main, assigned once by a subclass
 * constructor that receives them already located. The static inflate overloads create the view
 * tree and the binding together through inflateInternal with this layout id. bind wraps a tree
 * that has already been inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zalnevo.hr.company.R;

/**
 * Views of fragment_mode_main with ids, each assigned once in the constructor.
 */
public abstract class FragmentModeMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView driverBtn;

  @NonNull
  public final TextView mainTailwindTv;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final FrameLayout tailwindBtn;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected FragmentModeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView driverBtn, TextView mainTailwindTv, TextView mainTitle,
      FrameLayout tailwindBtn) {
    // The count tells the base class how many observable fields it tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.driverBtn = driverBtn;
    this.mainTailwindTv = mainTailwindTv;
    this.mainTitle = mainTitle;
    this.tailwindBtn = tailwindBtn;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModeMainBinding>inflateInternal(inflater, R.layout.fragment_mode_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModeMainBinding>inflateInternal(inflater, R.layout.fragment_mode_main, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; the layout id lets the base pick which binding to build.
   */
  public static FragmentModeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mode_main.
    return (FragmentModeMainBinding)bind(component, view, R.layout.fragment_mode_main);
  }
}
