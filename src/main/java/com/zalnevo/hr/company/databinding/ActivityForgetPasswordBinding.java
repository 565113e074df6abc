/*
 * Wraps the six views of the forget-password layout in final typed fields: three EditTexts, two
 * TextViews and a TitleBar. Code gets an instance from an inflate overload, which builds the tree
 * from R.layout.activity_forget_password, or from bind, which wraps a tree already inflated. The
 * library supplies the concrete subclass that fills the fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Typed handle to the views of R.layout.activity_forget_password.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText forgetPasswordCodeEt;

  @NonNull
  public final TextView forgetPasswordGo;

  @NonNull
  public final EditText forgetPasswordInputEt;

  @NonNull
  public final EditText forgetPasswordPhoneEt;

  @NonNull
  public final TitleBar forgetPasswordTitle;

  @NonNull
  public final TextView getCodeTv;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText forgetPasswordCodeEt, TextView forgetPasswordGo,
      EditText forgetPasswordInputEt, EditText forgetPasswordPhoneEt, TitleBar forgetPasswordTitle,
      TextView getCodeTv) {
    // Three of the view parameters are EditText, so an argument passed in the wrong position still
    // compiles and could, for instance, tie forgetPasswordCodeEt to the phone field.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordCodeEt = forgetPasswordCodeEt;
    this.forgetPasswordGo = forgetPasswordGo;
    this.forgetPasswordInputEt = forgetPasswordInputEt;
    this.forgetPasswordPhoneEt = forgetPasswordPhoneEt;
    this.forgetPasswordTitle = forgetPasswordTitle;
    this.getCodeTv = getCodeTv;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, with no parent layout params, for the caller to attach.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_forget_password tree and casts the binding for it to this
    // type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
