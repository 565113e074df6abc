/*
 * Builds the concrete wallet-withdrawal binding. mapBindings gathers the root and the nine
 * id-bearing views into a ten-slot array, and the private constructor casts them into the parent's
 * fields before tagging the root and invalidating. With no variables and no observed fields, each
 * rebind pass only resets mDirtyFlags to zero. hasPendingBindings is true exactly while that flag
 * is nonzero.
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
public class ActivityWalletWithdrawalBindingImpl extends ActivityWalletWithdrawalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 9 ids take slots 1 to 9 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.withdrawalBar, 1);
    sViewsWithIds.put(R.id.withdrawalPayeeTv, 2);
    sViewsWithIds.put(R.id.withdrawalBankTv, 3);
    sViewsWithIds.put(R.id.withdrawalSubbranchTv, 4);
    sViewsWithIds.put(R.id.withdrawalNunTv, 5);
    sViewsWithIds.put(R.id.withdrawalMoneyEt, 6);
    sViewsWithIds.put(R.id.withdrawalCurrentTv, 7);
    // allAccountTv is mapped to slot 8 but is passed first below, because the parent's arguments
    // are alphabetical.
    sViewsWithIds.put(R.id.allAccountTv, 8);
    sViewsWithIds.put(R.id.withdrawalDetermineLl, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWalletWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: bindings[0] for the root and 1 to 9 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityWalletWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in the parent constructor's (alphabetical) order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single bit in use and schedules a pass. The bit is written before requestRebind so
   * that the scheduled pass sees it.
   */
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

  /**
   * With nothing bound, clearing the flag is all a pass has to do. Afterwards hasPendingBindings
   * returns false until the next invalidateAll.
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
