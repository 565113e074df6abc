/*
 * Gives code typed fields for the nine views of activity_account_modify: five EditTexts, two
 * TextViews, a LinearLayout and a TitleBar. The inflate overloads build
 * R.layout.activity_account_modify through ViewDataBinding.inflateInternal, and bind attaches to a
 * view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once, through the
 * protected constructor.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_account_modify.
 */
public abstract class ActivityAccountModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText maintainBankEt;

  @NonNull
  public final EditText maintainCodeEt;

  @NonNull
  public final TextView maintainCodeGoTv;

  @NonNull
  public final TextView maintainCodeTipTv;

  @NonNull
  public final LinearLayout maintainDetermineLl;

  @NonNull
  public final EditText maintainNunEt;

  @NonNull
  public final EditText maintainPayeeEt;

  @NonNull
  public final EditText maintainSubbranchEt;

  @NonNull
  public final TitleBar maintainTitleBar;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityAccountModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText maintainBankEt, EditText maintainCodeEt, TextView maintainCodeGoTv,
      TextView maintainCodeTipTv, LinearLayout maintainDetermineLl, EditText maintainNunEt,
      EditText maintainPayeeEt, EditText maintainSubbranchEt, TitleBar maintainTitleBar) {
    // Subclasses pass 0 for _localFieldCount because they observe no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.maintainBankEt = maintainBankEt;
    this.maintainCodeEt = maintainCodeEt;
    this.maintainCodeGoTv = maintainCodeGoTv;
    this.maintainCodeTipTv = maintainCodeTipTv;
    this.maintainDetermineLl = maintainDetermineLl;
    this.maintainNunEt = maintainNunEt;
    this.maintainPayeeEt = maintainPayeeEt;
    this.maintainSubbranchEt = maintainSubbranchEt;
    this.maintainTitleBar = maintainTitleBar;
  }

  @NonNull
  public static ActivityAccountModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root, and the binding covers the added
    // views rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountModifyBinding>inflateInternal(inflater, R.layout.activity_account_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the layout_ attributes on the XML root take effect only once the view is
    // added somewhere.
    return ViewDataBinding.<ActivityAccountModifyBinding>inflateInternal(inflater, R.layout.activity_account_modify, null, false, component);
  }

  public static ActivityAccountModifyBinding bind(@NonNull View view) {
    // For a view inflated from this layout by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the lookup creates; the result is narrowed to this type.
    return (ActivityAccountModifyBinding)bind(component, view, R.layout.activity_account_modify);
  }
}
