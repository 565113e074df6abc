/*
 * Exposes the nine id-bearing views of the wallet-withdrawal layout as public final fields: a
 * TitleBar, one EditText, one LinearLayout and six TextViews. The inflate overloads without a
 * component argument pick DataBindingUtil's default component and defer to the deprecated ones,
 * which pass R.layout.activity_wallet_withdrawal to inflateInternal. bind follows the same split.
 * The subclass that the runtime instantiates supplies the views through the protected constructor,
 * which is the only place the fields are written.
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
 * Views of activity_wallet_withdrawal with ids, each assigned once in the constructor.
 */
public abstract class ActivityWalletWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAccountTv;

  @NonNull
  public final TextView withdrawalBankTv;

  /**
   * The only field not of a platform widget type. The layout view with this id must be a TitleBar
   * for construction to succeed.
   */
  @NonNull
  public final TitleBar withdrawalBar;

  @NonNull
  public final TextView withdrawalCurrentTv;

  @NonNull
  public final LinearLayout withdrawalDetermineLl;

  @NonNull
  public final EditText withdrawalMoneyEt;

  @NonNull
  public final TextView withdrawalNunTv;

  @NonNull
  public final TextView withdrawalPayeeTv;

  @NonNull
  public final TextView withdrawalSubbranchTv;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityWalletWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allAccountTv, TextView withdrawalBankTv, TitleBar withdrawalBar,
      TextView withdrawalCurrentTv, LinearLayout withdrawalDetermineLl, EditText withdrawalMoneyEt,
      TextView withdrawalNunTv, TextView withdrawalPayeeTv, TextView withdrawalSubbranchTv) {
    // The count passed up sizes the parent's table of observed fields. The subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allAccountTv = allAccountTv;
    this.withdrawalBankTv = withdrawalBankTv;
    this.withdrawalBar = withdrawalBar;
    this.withdrawalCurrentTv = withdrawalCurrentTv;
    this.withdrawalDetermineLl = withdrawalDetermineLl;
    this.withdrawalMoneyEt = withdrawalMoneyEt;
    this.withdrawalNunTv = withdrawalNunTv;
    this.withdrawalPayeeTv = withdrawalPayeeTv;
    this.withdrawalSubbranchTv = withdrawalSubbranchTv;
  }

  /**
   * With root given and attachToRoot false, the root still takes its layout params from root but
   * is not added to it.
   */
  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletWithdrawalBinding>inflateInternal(inflater, R.layout.activity_wallet_withdrawal, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletWithdrawalBinding>inflateInternal(inflater, R.layout.activity_wallet_withdrawal, null, false, component);
  }

  /**
   * Returns the binding for a view tree inflated earlier, using the default component.
   */
  public static ActivityWalletWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_wallet_withdrawal.
    return (ActivityWalletWithdrawalBinding)bind(component, view, R.layout.activity_wallet_withdrawal);
  }
}
