/*
 * Exposes the five id-bearing views of fragment_home_tailwind as public final fields, set once by
 * the protected constructor: a TitleBar, a MagicIndicator, a ViewPager2 and two TextViews. A
 * concrete subclass supplies the views in alphabetical field order. The static inflate overloads
 * all reach inflateInternal with the fragment_home_tailwind layout id, and the bind overloads look
 * up the binding of an already inflated root. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of fragment_home_tailwind with ids, each assigned once in the constructor.
 */
public abstract class FragmentHomeTailwindBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar homeTailwindBar;

  @NonNull
  public final MagicIndicator homeTailwindMi;

  @NonNull
  public final ViewPager2 homeTailwindVp;

  @NonNull
  public final TextView pushCarBtn;

  @NonNull
  public final TextView pushOrderBtn;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected FragmentHomeTailwindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar homeTailwindBar, MagicIndicator homeTailwindMi, ViewPager2 homeTailwindVp,
      TextView pushCarBtn, TextView pushOrderBtn) {
    // The base class keeps the root and the component; the view references live only in the fields
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTailwindBar = homeTailwindBar;
    this.homeTailwindMi = homeTailwindMi;
    this.homeTailwindVp = homeTailwindVp;
    this.pushCarBtn = pushCarBtn;
    this.pushOrderBtn = pushOrderBtn;
  }

  @NonNull
  public static FragmentHomeTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to the parent or whether the parent only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTailwindBinding>inflateInternal(inflater, R.layout.fragment_home_tailwind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTailwindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentHomeTailwindBinding>inflateInternal(inflater, R.layout.fragment_home_tailwind, null, false, component);
  }

  public static FragmentHomeTailwindBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTailwindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_tailwind.
    return (FragmentHomeTailwindBinding)bind(component, view, R.layout.fragment_home_tailwind);
  }
}
