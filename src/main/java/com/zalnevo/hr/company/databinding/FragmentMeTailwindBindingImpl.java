/*
 * Binds the views of FragmentMeTailwindBinding's layout. A static table gives each id'd view a
 * slot. mapBindings fills a 20-slot array from the inflated tree, and the private constructor
 * hands those views to the parent's fields in the parent's own order. The layout has no variables
 * and observes nothing, so the only state is mDirtyFlags, guarded by the binding's lock.
 * invalidateAll sets it and asks for a pass, executeBindings clears it, and hasPendingBindings
 * tests it.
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
public class FragmentMeTailwindBindingImpl extends FragmentMeTailwindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its index in the bindings array; every index here must stay below the count
   * passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 19 ids take slots 1 to 19 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meBar, 1);
    sViewsWithIds.put(R.id.meDriverCompany, 2);
    sViewsWithIds.put(R.id.meDriverName, 3);
    sViewsWithIds.put(R.id.meDriverPhone, 4);
    sViewsWithIds.put(R.id.meOrderLl, 5);
    sViewsWithIds.put(R.id.meWalletLl, 6);
    sViewsWithIds.put(R.id.meNoticeLl, 7);
    sViewsWithIds.put(R.id.meCarLl, 8);
    sViewsWithIds.put(R.id.meDriverLl, 9);
    sViewsWithIds.put(R.id.meFleetLl, 10);
    sViewsWithIds.put(R.id.meSecurityLl, 11);
    sViewsWithIds.put(R.id.meAccountLl, 12);
    sViewsWithIds.put(R.id.meContactUsLl, 13);
    sViewsWithIds.put(R.id.meShareLl, 14);
    sViewsWithIds.put(R.id.meUserAgreementLl, 15);
    sViewsWithIds.put(R.id.mePrivacyAgreementTv, 16);
    sViewsWithIds.put(R.id.mePushLl, 17);
    sViewsWithIds.put(R.id.sm, 18);
    sViewsWithIds.put(R.id.logOutTv, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMeTailwindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array length: slot 0 for the root plus slots 1 to 19 from sViewsWithIds, so
    // logOutTv at 19 is the last index. Adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentMeTailwindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in the parent constructor's (alphabetical) order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag mattered only while the views were being mapped, so it is cleared once mapping is
    // done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later lookup of the same view returns this instance
    // instead of binding again.
    setRootTag(root);
    // Marks the binding dirty, so the first pass is scheduled as soon as it is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is shared with hasPendingBindings and executeBindings, so a flag set from another
    // thread is not lost.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a pass, which ends in executeBindings.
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
   * The local field count is 0 and nothing is observed, so no field change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is what makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
