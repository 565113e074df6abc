/*
 * Holds typed references to the eight views of the fragment_my_order_item layout, among them a
 * SmartRefreshLayout and two RecyclerViews, and offers static factories that inflate the layout or
 * attach to an existing view from it. Every overload ends in ViewDataBinding, which builds
 * FragmentMyOrderItemBindingImpl and passes the located views up through the protected
 * constructor, where each final field is set once.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnevo.hr.company.R;

/**
 * Abstract so instances come only from the static factories; the subclass maps view ids to slots
 * and handles rebinds.
 */
public abstract class FragmentMyOrderItemBinding extends ViewDataBinding {
  /**
   * Refresh container from the scwang library, held as its own field next to the list views.
   */
  @NonNull
  public final SmartRefreshLayout inquiryPage;

  /**
   * inquiryRv and sortRv are separate RecyclerViews, and each needs its own adapter and layout
   * manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView inquiryRv;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final RecyclerView sortRv;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final LinearLayout viewLl;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass casts bindings
   * slots in this same order, so both lists must change together.
   */
  protected FragmentMyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout inquiryPage, RecyclerView inquiryRv, LinearLayout screenLl,
      ImageView sortIv, LinearLayout sortLl, RecyclerView sortRv, TextView sortTv,
      LinearLayout viewLl) {
    // Local field count comes from the subclass, which passes 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryPage = inquiryPage;
    this.inquiryRv = inquiryRv;
    this.screenLl = screenLl;
    this.sortIv = sortIv;
    this.sortLl = sortLl;
    this.sortRv = sortRv;
    this.sortTv = sortTv;
    this.viewLl = viewLl;
  }

  /**
   * Passing the parent with attachToRoot false gives the root layout params from that parent
   * without adding it, which suits adapters and fragments that attach the view later.
   */
  @NonNull
  public static FragmentMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_order_item and lets DataBindingUtil pick the Impl class for that layout
    // id, returned typed as this base.
    return ViewDataBinding.<FragmentMyOrderItemBinding>inflateInternal(inflater, R.layout.fragment_my_order_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root element give no layout params until a
   * parent assigns them.
   */
  @NonNull
  public static FragmentMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderItemBinding>inflateInternal(inflater, R.layout.fragment_my_order_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_my_order_item; if that view already carries
   * a binding, that binding is returned.
   */
  public static FragmentMyOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if bindingComponent is not needed.
   */
  @Deprecated
  public static FragmentMyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns ViewDataBinding, so the result is cast to this type.
    return (FragmentMyOrderItemBinding)bind(component, view, R.layout.fragment_my_order_item);
  }
}
