/*
 * Exposes typed references to the eighteen id-carrying views of the settled layout, covering text
 * inputs, region and agreement rows, and an AddImageView. It offers inflate and bind factories for
 * R.layout.activity_settled; each overload lacking a component adds
 * DataBindingUtil.getDefaultComponent() and forwards. The concrete ActivitySettledBindingImpl
 * locates the views and passes them into the protected constructor, which fills the final fields
 * once.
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

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.common.image.AddImageView;
import com.zalnevo.hr.company.R;

/**
 * Holding only view fields lets callers stay independent of the concrete subclass that the
 * factories return.
 */
public abstract class ActivitySettledBinding extends ViewDataBinding {
  @NonNull
  public final EditText acceptInviteCodeEt;

  /**
   * Typed as a plain ImageView, so any checked state has to be tracked by the code using the
   * binding.
   */
  @NonNull
  public final ImageView agreementCkIv;

  @NonNull
  public final EditText businessCodeEt;

  /**
   * Uses the app's own AddImageView type, so this binding depends on the
   * com.zalnevo.hr.common.image package.
   */
  @NonNull
  public final AddImageView businessPhotoIv;

  @NonNull
  public final EditText companyLegalEt;

  @NonNull
  public final EditText companyNameEt;

  @NonNull
  public final LinearLayout companyRegionLl;

  @NonNull
  public final TextView companyRegionTv;

  @NonNull
  public final EditText contactNameEt;

  @NonNull
  public final EditText contactTelEt;

  @NonNull
  public final EditText detailedAddressEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final LinearLayout loginPhoneTickLl;

  @NonNull
  public final TextView privacyAgreementTv;

  @NonNull
  public final TextView requestSettledTv;

  @NonNull
  public final TitleBar settledTitle;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final EditText verificationCodeEt;

  /**
   * Parameters are in alphabetical order of field name. The subclass feeds each from its bindings
   * slot, for example acceptInviteCodeEt from slot 13, so the two lists must stay aligned.
   */
  protected ActivitySettledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText acceptInviteCodeEt, ImageView agreementCkIv, EditText businessCodeEt,
      AddImageView businessPhotoIv, EditText companyLegalEt, EditText companyNameEt,
      LinearLayout companyRegionLl, TextView companyRegionTv, EditText contactNameEt,
      EditText contactTelEt, EditText detailedAddressEt, TextView getCodeTv,
      LinearLayout loginPhoneTickLl, TextView privacyAgreementTv, TextView requestSettledTv,
      TitleBar settledTitle, TextView userAgreementTv, EditText verificationCodeEt) {
    // Superclass setup records the root and component before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptInviteCodeEt = acceptInviteCodeEt;
    this.agreementCkIv = agreementCkIv;
    this.businessCodeEt = businessCodeEt;
    this.businessPhotoIv = businessPhotoIv;
    this.companyLegalEt = companyLegalEt;
    this.companyNameEt = companyNameEt;
    this.companyRegionLl = companyRegionLl;
    this.companyRegionTv = companyRegionTv;
    this.contactNameEt = contactNameEt;
    this.contactTelEt = contactTelEt;
    this.detailedAddressEt = detailedAddressEt;
    this.getCodeTv = getCodeTv;
    this.loginPhoneTickLl = loginPhoneTickLl;
    this.privacyAgreementTv = privacyAgreementTv;
    this.requestSettledTv = requestSettledTv;
    this.settledTitle = settledTitle;
    this.userAgreementTv = userAgreementTv;
    this.verificationCodeEt = verificationCodeEt;
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settled, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the root
    // returned is not attached anywhere.
    return ViewDataBinding.<ActivitySettledBinding>inflateInternal(inflater, R.layout.activity_settled, null, false, component);
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps the given parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settled, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params; the caller must add the
    // root itself.
    return ViewDataBinding.<ActivitySettledBinding>inflateInternal(inflater, R.layout.activity_settled, parent, attachToParent, component);
  }

  public static ActivitySettledBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettledBinding bind(@NonNull View view, @Nullable Object component) {
    // Which binding class gets created depends on the layout id, so the cast expects a view
    // inflated from activity_settled.
    return (ActivitySettledBinding)bind(component, view, R.layout.activity_settled);
  }
}
