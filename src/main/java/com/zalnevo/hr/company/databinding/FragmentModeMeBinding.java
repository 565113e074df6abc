/*
 * Holds typed references to the views of the fragment_mode_me layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding, which builds FragmentModeMeBindingImpl and
 * passes the located views up through the protected constructor. Each field is final and set once
 * there, so callers read them right after creation and drive the views by hand.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Abstract so instances come only from the static factories; the subclass supplies the view lookup
 * and the rebinding hooks.
 */
public abstract class FragmentModeMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final LinearLayout meAccountLl;

  @NonNull
  public final LinearLayout meContactUsLl;

  @NonNull
  public final TextView meDriverCompany;

  @NonNull
  public final TextView meDriverName;

  @NonNull
  public final TextView meDriverPhone;

  @NonNull
  public final LinearLayout meFleetLl;

  @NonNull
  public final ConstraintLayout meHeaderCl;

  @NonNull
  public final ImageView meHeaderIv;

  /**
   * Declared as a LinearLayout although its name ends in Tv, so TextView methods such as setText
   * are not available on it.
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
  public final TitleBar modeMeBar;

  @NonNull
  public final SwitchMaterial sm;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order; the subclass
   * casts each array slot to match, so reordering here needs the same change in its super call.
   */
  protected FragmentModeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logOutTv, LinearLayout meAccountLl, LinearLayout meContactUsLl,
      TextView meDriverCompany, TextView meDriverName, TextView meDriverPhone,
      LinearLayout meFleetLl, ConstraintLayout meHeaderCl, ImageView meHeaderIv,
      LinearLayout mePrivacyAgreementTv, LinearLayout mePushLl, LinearLayout meSecurityLl,
      LinearLayout meShareLl, LinearLayout meUserAgreementLl, TitleBar modeMeBar,
      SwitchMaterial sm) {
    // Hands the root and the count of observable local fields to ViewDataBinding before any field
    // is set; the subclass passes 0, so no field listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.logOutTv = logOutTv;
    this.meAccountLl = meAccountLl;
    this.meContactUsLl = meContactUsLl;
    this.meDriverCompany = meDriverCompany;
    this.meDriverName = meDriverName;
    this.meDriverPhone = meDriverPhone;
    this.meFleetLl = meFleetLl;
    this.meHeaderCl = meHeaderCl;
    this.meHeaderIv = meHeaderIv;
    this.mePrivacyAgreementTv = mePrivacyAgreementTv;
    this.mePushLl = mePushLl;
    this.meSecurityLl = meSecurityLl;
    this.meShareLl = meShareLl;
    this.meUserAgreementLl = meUserAgreementLl;
    this.modeMeBar = modeMeBar;
    this.sm = sm;
  }

  /**
   * The usual call from a fragment's onCreateView passes the container with attachToRoot false, so
   * the root gets layout params from the container without being added to it.
   */
  @NonNull
  public static FragmentModeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentModeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which maps the layout id to the
    // Impl class; with attachToRoot true the new root is also added to root.
    return ViewDataBinding.<FragmentModeMeBinding>inflateInternal(inflater, R.layout.fragment_mode_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element give no layout
   * params until a parent assigns them.
   */
  @NonNull
  public static FragmentModeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if bindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static FragmentModeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModeMeBinding>inflateInternal(inflater, R.layout.fragment_mode_me, null, false, component);
  }

  /**
   * For a view inflated from fragment_mode_me some other way; a view that already carries a
   * binding yields that binding rather than a new one.
   */
  public static FragmentModeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if bindingComponent is not needed.
   */
  @Deprecated
  public static FragmentModeMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the lookup returns ViewDataBinding,
    // hence the cast.
    return (FragmentModeMeBinding)bind(component, view, R.layout.fragment_mode_me);
  }
}
