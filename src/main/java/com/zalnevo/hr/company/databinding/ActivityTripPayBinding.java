/*
 * Gives typed access to the trip-pay layout's title bar, MagicIndicator tab strip and ViewPager2
 * pager, and inflates or binds R.layout.activity_trip_pay. The factory overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that call
 * inflateInternal or ViewDataBinding.bind.
 */
package com.zalnevo.hr.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTripPayBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tripPayBar;

  /**
   * Nothing here connects the indicator to tripPayVp; any such link is made by the caller.
   */
  @NonNull
  public final MagicIndicator tripPayMi;

  /**
   * A ViewPager2 shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 tripPayVp;

  /**
   * Arguments follow field order: the bar, then the indicator, then the pager.
   */
  protected ActivityTripPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tripPayBar, MagicIndicator tripPayMi, ViewPager2 tripPayVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripPayBar = tripPayBar;
    this.tripPayMi = tripPayMi;
    this.tripPayVp = tripPayVp;
  }

  @NonNull
  public static ActivityTripPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id to inflateInternal makes the result the binding for activity_trip_pay.
    return ViewDataBinding.<ActivityTripPayBinding>inflateInternal(inflater, R.layout.activity_trip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the tree starts detached.
    return ViewDataBinding.<ActivityTripPayBinding>inflateInternal(inflater, R.layout.activity_trip_pay, null, false, component);
  }

  public static ActivityTripPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripPayBinding)bind(component, view, R.layout.activity_trip_pay);
  }
}
