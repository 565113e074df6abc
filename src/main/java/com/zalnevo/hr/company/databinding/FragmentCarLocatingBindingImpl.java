/*
 * Exposes a binding for a layout whose root is a LinearLayout, passing its seven id-bearing views
 * up to the parent constructor. The public constructor scans the inflated tree once with
 * mapBindings into an eight-slot array, using the static id-to-slot table, and the private
 * constructor casts each slot to its widget type. The only state that changes is mDirtyFlags, read
 * and written under the instance lock: invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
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
public class FragmentCarLocatingBindingImpl extends FragmentCarLocatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 7 ids take slots 1 to 7 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sortLl, 1);
    sViewsWithIds.put(R.id.sortTv, 2);
    sViewsWithIds.put(R.id.screenLl, 3);
    sViewsWithIds.put(R.id.releaseOrderTv, 4);
    sViewsWithIds.put(R.id.sortRv, 5);
    sViewsWithIds.put(R.id.carLocatingPage, 6);
    sViewsWithIds.put(R.id.carLocatingRv, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCarLocatingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 must cover slot 0 plus the highest slot in sViewsWithIds, which is 7; a smaller
    // size would put that index outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentCarLocatingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in the parent constructor's (alphabetical) order, not slot order.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException is
    // thrown here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings turns false only after executeBindings has
    // run.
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
      // Ignores both arguments and reports true for every id, since there are no variables to
      // store.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed change ever marks this binding dirty.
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
