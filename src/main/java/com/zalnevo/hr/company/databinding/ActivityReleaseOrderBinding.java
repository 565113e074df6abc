/*
 * Holds typed references to the views of the release-order layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its sibling.
 * The inflate pair ends in ViewDataBinding.inflateInternal with R.layout.activity_release_order,
 * and the bind pair ends in ViewDataBinding.bind. The concrete ActivityReleaseOrderBindingImpl
 * collects the views, then passes them to the protected constructor here, which stores each one in
 * a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

/**
 * Abstract so that callers work only with the view fields, while the factories return the concrete
 * subclass built by the data binding library.
 */
public abstract class ActivityReleaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout busNumLl;

  /**
   * Declared as an EditText even though its name ends in Tv, so its text is user-editable rather
   * than display-only.
   */
  @NonNull
  public final EditText busNumTv;

  @NonNull
  public final LinearLayout carLevelLl;

  /**
   * The binding only exposes this list; it sets no adapter or layout manager, so the code using
   * the binding has to supply them.
   */
  @NonNull
  public final RecyclerView carLevelRv;

  @NonNull
  public final TextView carLevelTv;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final TextView consultPriceTv;

  @NonNull
  public final LinearLayout destinationLl;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final TextView doubtBtn;

  @NonNull
  public final EditText orderCostEt;

  @NonNull
  public final EditText orderDetailsEt;

  @NonNull
  public final EditText orderRemarkEt;

  @NonNull
  public final LinearLayout originLl;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final LinearLayout outDateLl;

  @NonNull
  public final TextView outDateTv;

  @NonNull
  public final ImageView reduceIv;

  @NonNull
  public final TitleBar releaseOrderBar;

  @NonNull
  public final TextView releaseOrderBtn;

  /**
   * Parameters come in alphabetical field order, not in the order the views are indexed.
   * ActivityReleaseOrderBindingImpl casts each one from its own bindings-array slot, so a view
   * added to the layout must be placed consistently in both lists.
   */
  protected ActivityReleaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, LinearLayout busNumLl, EditText busNumTv, LinearLayout carLevelLl,
      RecyclerView carLevelRv, TextView carLevelTv, TextView chargeBtn, TextView consultPriceTv,
      LinearLayout destinationLl, TextView destinationTv, TextView doubtBtn, EditText orderCostEt,
      EditText orderDetailsEt, EditText orderRemarkEt, LinearLayout originLl, TextView originTv,
      LinearLayout outDateLl, TextView outDateTv, ImageView reduceIv, TitleBar releaseOrderBar,
      TextView releaseOrderBtn) {
    // The superclass stores the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.busNumLl = busNumLl;
    this.busNumTv = busNumTv;
    this.carLevelLl = carLevelLl;
    this.carLevelRv = carLevelRv;
    this.carLevelTv = carLevelTv;
    this.chargeBtn = chargeBtn;
    this.consultPriceTv = consultPriceTv;
    this.destinationLl = destinationLl;
    this.destinationTv = destinationTv;
    this.doubtBtn = doubtBtn;
    this.orderCostEt = orderCostEt;
    this.orderDetailsEt = orderDetailsEt;
    this.orderRemarkEt = orderRemarkEt;
    this.originLl = originLl;
    this.originTv = originTv;
    this.outDateLl = outDateLl;
    this.outDateTv = outDateTv;
    this.reduceIv = reduceIv;
    this.releaseOrderBar = releaseOrderBar;
    this.releaseOrderBtn = releaseOrderBtn;
  }

  @NonNull
  public static ActivityReleaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_release_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater ignores the layout_ attributes
    // on the root and returns it unattached. The caller then has to place binding.getRoot()
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityReleaseOrderBinding>inflateInternal(inflater, R.layout.activity_release_order, null, false, component);
  }

  /**
   * Use this when a container exists: attachToParent true adds the root to parent at once, and
   * false only uses parent to build the root's layout params.
   */
  @NonNull
  public static ActivityReleaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_release_order, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null; it is handed to the superclass together with the parent and
    // attach flag.
    return ViewDataBinding.<ActivityReleaseOrderBinding>inflateInternal(inflater, R.layout.activity_release_order, parent, attachToParent, component);
  }

  public static ActivityReleaseOrderBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_release_order, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReleaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id given, so the cast holds
    // only for a view inflated from activity_release_order.
    return (ActivityReleaseOrderBinding)bind(component, view, R.layout.activity_release_order);
  }
}
