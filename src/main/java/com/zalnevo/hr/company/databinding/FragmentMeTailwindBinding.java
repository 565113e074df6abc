/*
 * Exposes nineteen id-bearing views of fragment_me_tailwind as public final fields: a TitleBar, a
 * SwitchMaterial, four TextViews and thirteen LinearLayouts. A concrete subclass hands them to the
 * protected constructor in alphabetical field order, and that constructor is the only place they
 * are assigned. The static inflate overloads all reach inflateInternal with the
 * fragment_me_tailwind layout id, and the bind overloads look up the binding of an already
 * inflated root. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Views of fragment_me_tailwind with ids, each assigned once in the constructor.
 */
public abstract class FragmentMeTailwindBinding extends ViewDataBinding {
  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final LinearLayout meAccountLl;

  @NonNull
  public final TitleBar meBar;

  @NonNull
  public final LinearLayout meCarLl;

  @NonNull
  public final LinearLayout meContactUsLl;

  @NonNull
  public final TextView meDriverCompany;

  @NonNull
  public final LinearLayout meDriverLl;

  @NonNull
  public final TextView meDriverName;

  @NonNull
  public final TextView meDriverPhone;

  @NonNull
  public final LinearLayout meFleetLl;

  @NonNull
  public final LinearLayout meNoticeLl;

  @NonNull
  public final LinearLayout meOrderLl;

  /**
   * Declared as a LinearLayout, so code using it must go by this type rather than by the suffix of
   * its name.
   */
  @NonNull
  public final LinearLayout mePrivacyAgreementTv;

  @NonNull
  public final LinearLayout mePushLl;

  @NonNull
  public final LinearLayout meSecurityLl;

  @NonNull
  public final LinearLayout meShareLl;

  @NonNull
  public final LinearLayout meUserAgreementLl;

  @NonNull
  public final LinearLayout meWalletLl;

  @NonNull
  public final SwitchMaterial sm;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected FragmentMeTailwindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logOutTv, LinearLayout meAccountLl, TitleBar meBar, LinearLayout meCarLl,
      LinearLayout meContactUsLl, TextView meDriverCompany, LinearLayout meDriverLl,
      TextView meDriverName, TextView meDriverPhone, LinearLayout meFleetLl,
      LinearLayout meNoticeLl, LinearLayout meOrderLl, LinearLayout mePrivacyAgreementTv,
      LinearLayout mePushLl, LinearLayout meSecurityLl, LinearLayout meShareLl,
      LinearLayout meUserAgreementLl, LinearLayout meWalletLl, SwitchMaterial sm) {
    // With nineteen parameters of only four types, arguments are matched by position alone;
    // passing two LinearLayouts in the wrong order compiles and silently swaps the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.logOutTv = logOutTv;
    this.meAccountLl = meAccountLl;
    this.meBar = meBar;
    this.meCarLl = meCarLl;
    this.meContactUsLl = meContactUsLl;
    this.meDriverCompany = meDriverCompany;
    this.meDriverLl = meDriverLl;
    this.meDriverName = meDriverName;
    this.meDriverPhone = meDriverPhone;
    this.meFleetLl = meFleetLl;
    this.meNoticeLl = meNoticeLl;
    this.meOrderLl = meOrderLl;
    this.mePrivacyAgreementTv = mePrivacyAgreementTv;
    this.mePushLl = mePushLl;
    this.meSecurityLl = meSecurityLl;
    this.meShareLl = meShareLl;
    this.meUserAgreementLl = meUserAgreementLl;
    this.meWalletLl = meWalletLl;
    this.sm = sm;
  }

  @NonNull
  public static FragmentMeTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the parent receives the new root or only lends its layout
    // params to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the resulting binding is returned as this
    // type.
    return ViewDataBinding.<FragmentMeTailwindBinding>inflateInternal(inflater, R.layout.fragment_me_tailwind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeTailwindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<FragmentMeTailwindBinding>inflateInternal(inflater, R.layout.fragment_me_tailwind, null, false, component);
  }

  public static FragmentMeTailwindBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeTailwindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_me_tailwind.
    return (FragmentMeTailwindBinding)bind(component, view, R.layout.fragment_me_tailwind);
  }
}
