/*
 * Gives typed access to the three views with ids in activity_search_position_tailwind: the
 * TitleBar searchTitle, the EditText search and the RecyclerView searchRv. Bindings are created by
 * inflating that layout or by attaching to an already inflated root. The plain overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_search_position_tailwind to ViewDataBinding's inflateInternal or bind.
 */
package com.zalnevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zalnevo.map.R;

/**
 * Views of activity_search_position_tailwind with ids, each assigned once in the constructor.
 */
public abstract class ActivitySearchPositionTailwindBinding extends ViewDataBinding {
  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TitleBar searchTitle;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivitySearchPositionTailwindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText search, RecyclerView searchRv, TitleBar searchTitle) {
    // The count passes through to ViewDataBinding; the subclass gives 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.searchRv = searchRv;
    this.searchTitle = searchTitle;
  }

  /**
   * attachToRoot true adds the view to root; with false, or with a null root, the view comes back
   * detached.
   */
  @NonNull
  public static ActivitySearchPositionTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPositionTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class returned follows this layout id, which must match the id in bind.
    return ViewDataBinding.<ActivitySearchPositionTailwindBinding>inflateInternal(inflater, R.layout.activity_search_position_tailwind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPositionTailwindBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached, as setContentView expects.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPositionTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPositionTailwindBinding>inflateInternal(inflater, R.layout.activity_search_position_tailwind, null, false, component);
  }

  public static ActivitySearchPositionTailwindBinding bind(@NonNull View view) {
    // Shares the default component with inflate, so bindings from both routes are built alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPositionTailwindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_search_position_tailwind.
    return (ActivitySearchPositionTailwindBinding)bind(component, view, R.layout.activity_search_position_tailwind);
  }
}
