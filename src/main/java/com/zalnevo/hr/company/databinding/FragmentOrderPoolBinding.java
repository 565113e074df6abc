/*
 * Holds typed references to four views of the fragment_order_pool layout, two TextViews, a
 * FrameLayout and a MagicIndicator, and offers static factories that inflate the layout or attach
 * to an existing view from it. Each factory goes through ViewDataBinding, which builds
 * FragmentOrderPoolBindingImpl; that class passes the views into the protected constructor, which
 * sets the final fields once.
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

import com.zalnevo.hr.company.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so instances come only from the static factories; the subclass holds the id-to-slot
 * table.
 */
public abstract class FragmentOrderPoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNumTv;

  @NonNull
  public final FrameLayout mExFl;

  /**
   * Tab indicator from the net.lucode magicindicator library, held like any other view field.
   */
  @NonNull
  public final MagicIndicator mPoolMi;

  @NonNull
  public final TextView orderNumTv;

  /**
   * Parameters are in alphabetical field order, carNumTv, mExFl, mPoolMi, orderNumTv; the subclass
   * casts slots 3, 4, 1 and 2 in that order.
   */
  protected FragmentOrderPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNumTv, FrameLayout mExFl, MagicIndicator mPoolMi, TextView orderNumTv) {
    // The subclass passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumTv = carNumTv;
    this.mExFl = mExFl;
    this.mPoolMi = mPoolMi;
    this.orderNumTv = orderNumTv;
  }

  /**
   * With attachToRoot false the parent only supplies layout params and the root is not added to
   * it.
   */
  @NonNull
  public static FragmentOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil maps the fragment_order_pool id to the Impl class and returns it typed as
    // this base.
    return ViewDataBinding.<FragmentOrderPoolBinding>inflateInternal(inflater, R.layout.fragment_order_pool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element give no layout params yet.
   */
  @NonNull
  public static FragmentOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPoolBinding>inflateInternal(inflater, R.layout.fragment_order_pool, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_order_pool; an existing binding on it is
   * returned instead.
   */
  public static FragmentOrderPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if bindingComponent is not needed.
   */
  @Deprecated
  public static FragmentOrderPoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the lookup returns ViewDataBinding.
    return (FragmentOrderPoolBinding)bind(component, view, R.layout.fragment_order_pool);
  }
}
