/*
 * Concrete binding for ActivityTailwindPayBinding. It collects a LinearLayout root and seven views
 * with ids and holds no variables. mapBindings fills an eight-slot array using sViewsWithIds, and
 * the private constructor casts each slot and passes it to the parent in that class's parameter
 * order. invalidateAll then sets the dirty flag and asks for a rebind; executeBindings only clears
 * the flag, and hasPendingBindings reads it under the same lock.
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
public class ActivityTailwindPayBindingImpl extends ActivityTailwindPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 7 ids take slots 1 to 7 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.payBar, 1);
    sViewsWithIds.put(R.id.payMoneyTv, 2);
    sViewsWithIds.put(R.id.wxPayCl, 3);
    sViewsWithIds.put(R.id.wxCkIv, 4);
    sViewsWithIds.put(R.id.aliPayCl, 5);
    sViewsWithIds.put(R.id.aliCkIv, 6);
    sViewsWithIds.put(R.id.confirmPayBtn, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * 8 is slot 0 plus the seven ids in the table.
   */
  public ActivityTailwindPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * For example aliCkIv, slot 6, goes first and wxPayCl, slot 3, goes last, matching the parent's
   * parameter list.
   */
  private ActivityTailwindPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in the parent constructor's (alphabetical) order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Slot 0 is the root and must be a LinearLayout, or this cast fails.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that mapBindings used to place the root in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first pass pending; until then hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the write apart from executeBindings, which may clear the flag at the same
    // time.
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

  /**
   * No observable fields exist (count 0), so this is always false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flag only; the views are left as inflated.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
