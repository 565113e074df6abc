/*
 * Exposes the seven id-bearing views of fragment_inquiry as public final fields: a refresh layout,
 * two RecyclerViews, two LinearLayouts and two TextViews. The protected constructor is the only
 * place they are assigned, from a concrete subclass that passes them in alphabetical field order.
 * Static inflate overloads create a new binding through inflateInternal with the fragment_inquiry
 * layout id, and the bind overloads look one up for an inflated root. The component-less overloads
 * use DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of fragment_inquiry with ids, each assigned once in the constructor.
 */
public abstract class FragmentInquiryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout inquiryPage;

  @NonNull
  public final RecyclerView inquiryRv;

  @NonNull
  public final TextView releaseOrderTv;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final RecyclerView sortRv;

  @NonNull
  public final TextView sortTv;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected FragmentInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout inquiryPage, RecyclerView inquiryRv, TextView releaseOrderTv,
      LinearLayout screenLl, LinearLayout sortLl, RecyclerView sortRv, TextView sortTv) {
    // The field count tells the base class how many observable fields to watch; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Because the fields are final, replacing a view in the tree later does not update them.
    this.inquiryPage = inquiryPage;
    this.inquiryRv = inquiryRv;
    this.releaseOrderTv = releaseOrderTv;
    this.screenLl = screenLl;
    this.sortLl = sortLl;
    this.sortRv = sortRv;
    this.sortTv = sortTv;
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the root to the parent and only taking the parent's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryBinding>inflateInternal(inflater, R.layout.fragment_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentInquiryBinding>inflateInternal(inflater, R.layout.fragment_inquiry, null, false, component);
  }

  public static FragmentInquiryBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_inquiry.
    return (FragmentInquiryBinding)bind(component, view, R.layout.fragment_inquiry);
  }
}
