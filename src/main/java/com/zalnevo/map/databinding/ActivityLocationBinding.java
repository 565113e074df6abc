/*
 * Gives typed access to the five views with ids in activity_location through final fields, and
 * creates bindings either by inflating that layout or by attaching to a root already inflated from
 * it. The plain inflate and bind overloads add DataBindingUtil's default component and forward to
 * the deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_location. The concrete subclass that comes back is what fills the fields.
 */
package com.zalnevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of activity_location with ids, each assigned once in the constructor.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnV;

  @NonNull
  public final ImageView locationCutterIv;

  @NonNull
  public final RecyclerView mLocationsRv;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TitleBar mapTitle;

  /**
   * Arguments follow the fields in alphabetical order.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnV, ImageView locationCutterIv, RecyclerView mLocationsRv, MapView mMapView,
      TitleBar mapTitle) {
    // The field count goes to ViewDataBinding unchanged; the subclass passes 0 because nothing in
    // the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnV = btnV;
    this.locationCutterIv = locationCutterIv;
    this.mLocationsRv = mLocationsRv;
    this.mMapView = mMapView;
    this.mapTitle = mapTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class returned depends on this layout id, so it must stay the same as the one
    // used in bind.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached, as setContentView expects.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_location.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
