/*
 * Fills the sixteen view fields of ActivityTripReleaseBinding from an inflated tree and keeps the
 * dirty-flag state that drives rebinding, though a pass binds no values. mapBindings first
 * collects the root and each id-bearing view into a 17-slot array keyed by sViewsWithIds. The
 * private constructor casts and reorders those slots into the parent's constructor, then tags the
 * root and calls invalidateAll. From then on, hasPendingBindings reads mDirtyFlags, invalidateAll
 * sets it and executeBindings clears it, each under the object's lock.
 */
package com.zalnevo.hr.company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.company.R;

/**
 * Binding with no variables; a pass only clears the dirty flag.
 */
public class ActivityTripReleaseBindingImpl extends ActivityTripReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 16 ids take slots 1 to 16 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tripReleaseBar, 1);
    sViewsWithIds.put(R.id.originLl, 2);
    sViewsWithIds.put(R.id.originTv, 3);
    sViewsWithIds.put(R.id.destinationLl, 4);
    sViewsWithIds.put(R.id.destinationTv, 5);
    sViewsWithIds.put(R.id.outDateLl, 6);
    sViewsWithIds.put(R.id.outDateTv, 7);
    sViewsWithIds.put(R.id.carLevelLl, 8);
    sViewsWithIds.put(R.id.carLevelTv, 9);
    sViewsWithIds.put(R.id.choiceDriverLl, 10);
    sViewsWithIds.put(R.id.driverTv, 11);
    sViewsWithIds.put(R.id.driverTelTv, 12);
    sViewsWithIds.put(R.id.tripRemarkEt, 13);
    sViewsWithIds.put(R.id.doubtBtn, 14);
    // chargeBtn sits in slot 15 but is the third view argument below, because the parent takes its
    // fields alphabetically.
    sViewsWithIds.put(R.id.chargeBtn, 15);
    sViewsWithIds.put(R.id.releaseOrderBtn, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTripReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the root plus the sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityTripReleaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in the parent constructor's (alphabetical) order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.EditText) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is cast to LinearLayout, so the layout's top view must be one. Its tag is cleared
    // once mapping is done.
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root, which lets the binding be looked up again from
    // that view.
    setRootTag(root);
    // Called last, so the first pass is scheduled only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
