/*
 * Exposes ten views of R.layout.activity_my_wallet as public final fields. These are the title
 * bar, the account, available and freeze text views, two LinearLayouts, the transaction type text,
 * the refresh layout, the list and the withdrawal button. Instances come only from the static
 * factories. The inflate overloads create the view tree from the layout, and the bind overloads
 * wrap one already inflated. Both go through ViewDataBinding, which creates the concrete subclass
 * that fills the fields. The overloads without a component argument forward DataBindingUtil's
 * default component, so all paths end in the four-argument inflate or the two-argument bind.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_my_wallet.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final LinearLayout freeze;

  @NonNull
  public final TextView freezeTv;

  @NonNull
  public final LinearLayout transactionTypeLl;

  @NonNull
  public final TextView transactionTypeTv;

  @NonNull
  public final TitleBar walletBar;

  @NonNull
  public final SmartRefreshLayout walletPage;

  @NonNull
  public final RecyclerView walletRv;

  @NonNull
  public final TextView withdrawalBtn;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTv, TextView availableTv, LinearLayout freeze, TextView freezeTv,
      LinearLayout transactionTypeLl, TextView transactionTypeTv, TitleBar walletBar,
      SmartRefreshLayout walletPage, RecyclerView walletRv, TextView withdrawalBtn) {
    // The base class keeps the root view, the binding component and the observed field count.
    // Every view field is set exactly once below and is final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.availableTv = availableTv;
    this.freeze = freeze;
    this.freezeTv = freezeTv;
    this.transactionTypeLl = transactionTypeLl;
    this.transactionTypeTv = transactionTypeTv;
    this.walletBar = walletBar;
    this.walletPage = walletPage;
    this.walletRv = walletRv;
    this.withdrawalBtn = withdrawalBtn;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root is
    // not yet its child.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root lacks container layout parameters until the caller adds it
    // to a parent.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which layout the given root must come from before the
    // result is cast to this type.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
