/*
 * Gives code typed, final references to the fifteen views of the login layout: three EditTexts,
 * ten TextViews, one ImageView and one LinearLayout. The inflate overloads build the tree from
 * R.layout.activity_login, and bind wraps a tree already inflated. In both cases the library
 * creates the concrete subclass, which assigns every field once through the protected constructor.
 * Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so that default reaches every path.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPasswordGo;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ImageView loginCkIv;

  @NonNull
  public final EditText loginCodeEt;

  @NonNull
  public final TextView loginPasswordGo;

  @NonNull
  public final EditText loginPasswordInputEt;

  @NonNull
  public final TextView loginPhoneAgreementTv;

  @NonNull
  public final TextView loginPhoneGo;

  @NonNull
  public final LinearLayout loginPhoneV;

  @NonNull
  public final EditText loginTelEt;

  @NonNull
  public final TextView loginUserAgreementTv;

  @NonNull
  public final TextView quickPhoneGo;

  @NonNull
  public final TextView settledGo;

  @NonNull
  public final TextView settledPhoneGo;

  @NonNull
  public final TextView versionTv;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPasswordGo, TextView getCodeTv, ImageView loginCkIv, EditText loginCodeEt,
      TextView loginPasswordGo, EditText loginPasswordInputEt, TextView loginPhoneAgreementTv,
      TextView loginPhoneGo, LinearLayout loginPhoneV, EditText loginTelEt,
      TextView loginUserAgreementTv, TextView quickPhoneGo, TextView settledGo,
      TextView settledPhoneGo, TextView versionTv) {
    // Ten of the fifteen view parameters are TextView, so a misplaced argument still compiles. For
    // example, loginPhoneGo and loginPasswordGo could each end up holding the other's view, so the
    // caller's order must match the field order exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordGo = forgetPasswordGo;
    this.getCodeTv = getCodeTv;
    this.loginCkIv = loginCkIv;
    this.loginCodeEt = loginCodeEt;
    this.loginPasswordGo = loginPasswordGo;
    this.loginPasswordInputEt = loginPasswordInputEt;
    this.loginPhoneAgreementTv = loginPhoneAgreementTv;
    this.loginPhoneGo = loginPhoneGo;
    this.loginPhoneV = loginPhoneV;
    this.loginTelEt = loginTelEt;
    this.loginUserAgreementTv = loginUserAgreementTv;
    this.quickPhoneGo = quickPhoneGo;
    this.settledGo = settledGo;
    this.settledPhoneGo = settledPhoneGo;
    this.versionTv = versionTv;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; root gives layout params and becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: the default component and a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned detached, with no parent layout
    // params applied to its root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login tree; the binding for it is cast to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
