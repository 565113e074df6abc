/*
 * Gives code typed fields for the six views of activity_account, plus static ways to obtain the
 * binding. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind attaches to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one. A subclass supplies the views once, through the protected
 * constructor, and the final fields never change afterwards.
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
import com.zalnevo.hr.common.item.TextItemView;
import com.zalnevo.hr.company.R;

/**
 * Typed handle to the views of R.layout.activity_account.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar accountBar;

  @NonNull
  public final TextItemView bankAccountTiv;

  @NonNull
  public final TextView modifyAccountBtn;

  @NonNull
  public final TextItemView openAccountTiv;

  @NonNull
  public final TextItemView openBankTiv;

  @NonNull
  public final TextItemView payeeTiv;

  /**
   * Parameters follow the alphabetical field order.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar accountBar, TextItemView bankAccountTiv, TextView modifyAccountBtn,
      TextItemView openAccountTiv, TextItemView openBankTiv, TextItemView payeeTiv) {
    // _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBar = accountBar;
    this.bankAccountTiv = bankAccountTiv;
    this.modifyAccountBtn = modifyAccountBtn;
    this.openAccountTiv = openAccountTiv;
    this.openBankTiv = openBankTiv;
    this.payeeTiv = payeeTiv;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params, unless attachToRoot is true, in which case the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the XML root take effect only once the
    // view is added to one.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the lookup resolves this layout's binding, then narrows the
    // result to this type.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
