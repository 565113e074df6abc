/*
 * Gives typed access to the seven id-carrying views of the security layout, and builds that
 * binding either by inflating R.layout.activity_security or by wrapping a view already inflated
 * from it. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). ActivitySecurityBindingImpl supplies the views through
 * the protected constructor, which assigns them to final fields.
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

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Callers depend only on these fields, while the factories build the concrete subclass through
 * ViewDataBinding.
 */
public abstract class ActivitySecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lockLl;

  @NonNull
  public final TextView meDriverCompany;

  @NonNull
  public final TextView meDriverName;

  @NonNull
  public final TextView meDriverPhone;

  @NonNull
  public final ConstraintLayout meHeaderCl;

  @NonNull
  public final ImageView meHeaderIv;

  @NonNull
  public final TitleBar securityBar;

  /**
   * Arguments follow alphabetical field order; the subclass maps each one from its bindings index.
   * For example, lockLl comes first but is bindings[7].
   */
  protected ActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lockLl, TextView meDriverCompany, TextView meDriverName, TextView meDriverPhone,
      ConstraintLayout meHeaderCl, ImageView meHeaderIv, TitleBar securityBar) {
    // The root and component are recorded in the superclass before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.lockLl = lockLl;
    this.meDriverCompany = meDriverCompany;
    this.meDriverName = meDriverName;
    this.meDriverPhone = meDriverPhone;
    this.meHeaderCl = meHeaderCl;
    this.meHeaderIv = meHeaderIv;
    this.securityBar = securityBar;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_security, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout_ attributes are dropped and the view comes
    // back unattached.
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, null, false, component);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_security, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, parent, attachToParent, component);
  }

  public static ActivitySecurityBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast assumes the view came from
    // activity_security.
    return (ActivitySecurityBinding)bind(component, view, R.layout.activity_security);
  }
}
