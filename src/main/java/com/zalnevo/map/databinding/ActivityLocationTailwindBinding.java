/*
 * Gives typed access to the eight views with ids in activity_location_tailwind, among them the
 * EditText search, the TextView mapSearchClear and a second RecyclerView, mSearchLocationsRv.
 * Bindings are created by inflating that layout or by attaching to a root already inflated from
 * it. The plain overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which pass R.layout.activity_location_tailwind to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.zalnevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.zalnevo.map.R;

/**
 * Views of activity_location_tailwind with ids, each assigned once in the constructor.
 */
public abstract class ActivityLocationTailwindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnV;

  @NonNull
  public final ImageView locationCutterIv;

  @NonNull
  public final RecyclerView mLocationsRv;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView mSearchLocationsRv;

  @NonNull
  public final TextView mapSearchClear;

  @NonNull
  public final TitleBar mapTitle;

  /**
   * Typed as EditText, so the layout's view with id search must be an EditText or the subclass's
   * cast throws.
   */
  @NonNull
  public final EditText search;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityLocationTailwindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnV, ImageView locationCutterIv, RecyclerView mLocationsRv, MapView mMapView,
      RecyclerView mSearchLocationsRv, TextView mapSearchClear, TitleBar mapTitle, EditText search) {
    // The field count passes to ViewDataBinding unchanged; the subclass gives 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnV = btnV;
    this.locationCutterIv = locationCutterIv;
    this.mLocationsRv = mLocationsRv;
    this.mMapView = mMapView;
    this.mSearchLocationsRv = mSearchLocationsRv;
    this.mapSearchClear = mapSearchClear;
    this.mapTitle = mapTitle;
    this.search = search;
  }

  /**
   * attachToRoot true adds the inflated view to root; a null root leaves it detached with no
   * parent layout params.
   */
  @NonNull
  public static ActivityLocationTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class returned depends on this layout id, which must match the one used in bind.
    return ViewDataBinding.<ActivityLocationTailwindBinding>inflateInternal(inflater, R.layout.activity_location_tailwind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationTailwindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, as setContentView expects.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationTailwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationTailwindBinding>inflateInternal(inflater, R.layout.activity_location_tailwind, null, false, component);
  }

  public static ActivityLocationTailwindBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads, so bindings made either way match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTailwindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_location_tailwind.
    return (ActivityLocationTailwindBinding)bind(component, view, R.layout.activity_location_tailwind);
  }
}
