/*
 * Typed holder for the views of the activity_car_brand layout: a title bar, a plain View held as
 * topView, a search row with its text field, and an IndexableLayout. The constructor sets the
 * public final fields once from views a subclass supplies. inflate builds the layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. bind wraps a view
 * tree that already exists.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;
import com.zalnevo.hr.company.view.indexablerv.IndexableLayout;

public abstract class ActivityCarBrandBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchview;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Argument order is alphabetical by field name and must match what the subclass passes.
   */
  protected ActivityCarBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexableLayout, EditText search, LinearLayout searchview,
      TitleBar titleBar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
    this.search = search;
    this.searchview = searchview;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_car_brand selects the tree to inflate; the overloads differ only in
    // parent, attach flag and component.
    return ViewDataBinding.<ActivityCarBrandBinding>inflateInternal(inflater, R.layout.activity_car_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarBrandBinding>inflateInternal(inflater, R.layout.activity_car_brand, null, false, component);
  }

  public static ActivityCarBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds only when the view was inflated from
    // activity_car_brand.
    return (ActivityCarBrandBinding)bind(component, view, R.layout.activity_car_brand);
  }
}
