/*
 * Concrete binding for fragment_order_list: a static table gives view ids slots 1 to 8,
 * mapBindings fills a 9-slot array from the inflated tree, and the private constructor casts the
 * slots into the base fields. It then keeps one dirty-flag long under its own lock; invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, with
 * no view changed by the rebind.
 */
package com.zalnevo.hr.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnevo.hr.company.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null means there are no included layouts for mapBindings to handle.
    sIncludes = null;
    // Slot 0 is reserved for the root, so the eight slots here plus the root give the 9 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewLl, 1);
    sViewsWithIds.put(R.id.sortLl, 2);
    sViewsWithIds.put(R.id.sortTv, 3);
    sViewsWithIds.put(R.id.sortIv, 4);
    // For example screenLl gets slot 5, and the constructor casts bindings[5] to LinearLayout as
    // the screenLl argument.
    sViewsWithIds.put(R.id.screenLl, 5);
    sViewsWithIds.put(R.id.sortRv, 6);
    sViewsWithIds.put(R.id.inquiryPage, 7);
    sViewsWithIds.put(R.id.inquiryRv, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 must be one above the largest slot, 8, so every mapped view fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields, then each slot cast to its field's type; a type change in the
    // layout makes this throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Slot 0 holds the root, which must stay a LinearLayout for this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view returns this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The lock is shared with invalidateAll and executeBindings, so the value read here is
        // current.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and stores nothing.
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
      // Clears the flag and touches no view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
