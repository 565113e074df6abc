/*
 * Holds the three id-bearing views of the withdrawal-result layout, two TextViews and a TitleBar,
 * as public final fields. It supplies the inflate and bind factories for
 * R.layout.activity_withdrawal_result. The non-deprecated overloads fetch DataBindingUtil's
 * default component and delegate, and the deprecated ones reach ViewDataBinding.inflateInternal or
 * bind. The subclass chosen by the runtime feeds the views to the protected constructor.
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

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Views of activity_withdrawal_result with ids, each assigned once in the constructor.
 */
public abstract class ActivityWithdrawalResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView completeBtn;

  /**
   * Typed as TitleBar, so the view with this id in the layout must be that class.
   */
  @NonNull
  public final TitleBar resultBar;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityWithdrawalResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, TextView completeBtn, TitleBar resultBar) {
    // The parent receives the root and field count first; only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.completeBtn = completeBtn;
    this.resultBar = resultBar;
  }

  /**
   * attachToRoot true adds the new root to root, while false only uses root for layout params.
   */
  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalResultBinding>inflateInternal(inflater, R.layout.activity_withdrawal_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalResultBinding>inflateInternal(inflater, R.layout.activity_withdrawal_result, null, false, component);
  }

  /**
   * Uses the default component to wrap a view already inflated.
   */
  public static ActivityWithdrawalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_withdrawal_result.
    return (ActivityWithdrawalResultBinding)bind(component, view, R.layout.activity_withdrawal_result);
  }
}
