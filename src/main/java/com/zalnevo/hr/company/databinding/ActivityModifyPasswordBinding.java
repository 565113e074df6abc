/*
 * Holds the six id-tagged views of activity_modify_password as final public fields: a TitleBar,
 * three EditTexts and two TextViews. Static factories inflate that layout or bind to an existing
 * view of it. The constructor stores the views that ActivityModifyPasswordBindingImpl pulls from
 * its slot array. Every factory overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_modify_password, the short ones using
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_modify_password.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of ActivityModifyPasswordBindingImpl's slot array.
   */
  @NonNull
  public final TextView getCodeTv;

  /**
   * A com.hjq.bar TitleBar, filled from slot 1.
   */
  @NonNull
  public final TitleBar modifyBar;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final EditText modifyCodeEt;

  /**
   * Filled from slot 6, the last id-tagged view in the layout.
   */
  @NonNull
  public final TextView modifyGo;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final EditText modifyNumEt;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final EditText modifyPasswordEt;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getCodeTv, TitleBar modifyBar, EditText modifyCodeEt,
      TextView modifyGo, EditText modifyNumEt, EditText modifyPasswordEt) {
    // The fields set after this call are final, so each view stays fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeTv = getCodeTv;
    this.modifyBar = modifyBar;
    this.modifyCodeEt = modifyCodeEt;
    this.modifyGo = modifyGo;
    this.modifyNumEt = modifyNumEt;
    this.modifyPasswordEt = modifyPasswordEt;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent, which also
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    // Uses the default component, so this works only for a view inflated from
    // activity_modify_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding returns for this layout id to this type.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
