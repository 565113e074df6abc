/*
 * Provides typed fields for the five id-carrying views of the settled-state layout (two
 * LinearLayouts, two TextViews and a TitleBar) and static factories for it. The factories either
 * inflate R.layout.activity_settled_state or wrap a view already built from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the full form.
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

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Code that uses this binding works through these fields; the factories construct the concrete
 * subclass via ViewDataBinding.
 */
public abstract class ActivitySettledStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final LinearLayout ingLl;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TextView restartTv;

  @NonNull
  public final TitleBar settledStateTitle;

  /**
   * The views arrive in alphabetical order of field name and are stored unchanged.
   */
  protected ActivitySettledStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLl, LinearLayout ingLl, TextView rejectTv, TextView restartTv,
      TitleBar settledStateTitle) {
    // The root and component are passed to the superclass first.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLl = errorLl;
    this.ingLl = ingLl;
    this.rejectTv = rejectTv;
    this.restartTv = restartTv;
    this.settledStateTitle = settledStateTitle;
  }

  @NonNull
  public static ActivitySettledStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settled_state, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettledStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned is unattached, and because the parent is null its layout_ attributes are
    // not applied.
    return ViewDataBinding.<ActivitySettledStateBinding>inflateInternal(inflater, R.layout.activity_settled_state, null, false, component);
  }

  @NonNull
  public static ActivitySettledStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Keeps the parent and attach choice and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settled_state, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettledStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Setting attachToParent to true adds the root to parent as part of inflation.
    return ViewDataBinding.<ActivitySettledStateBinding>inflateInternal(inflater, R.layout.activity_settled_state, parent, attachToParent, component);
  }

  public static ActivitySettledStateBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettledStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding creation is keyed on the layout id, so the cast assumes the view comes from
    // activity_settled_state.
    return (ActivitySettledStateBinding)bind(component, view, R.layout.activity_settled_state);
  }
}
