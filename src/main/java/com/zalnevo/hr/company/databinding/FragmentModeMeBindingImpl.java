/*
 * Concrete binding for fragment_mode_me: a static table gives each view id a slot, mapBindings
 * walks the inflated tree once to fill a 17-slot array, and the private constructor casts those
 * slots into the base class fields. After that the only state is a dirty-flag long guarded by this
 * object's monitor: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No expressions are evaluated, so a rebind
 * changes no view.
 */
package com.zalnevo.hr.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.bar.TitleBar;
import com.zalnevo.hr.company.R;

public class FragmentModeMeBindingImpl extends FragmentModeMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null tells mapBindings there are no included layouts to bind separately.
    sIncludes = null;
    // Slots start at 1 because slot 0 is reserved for the root; the highest slot, 16, plus the
    // root gives the 17 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    // For example modeMeBar gets slot 1, and the constructor casts bindings[1] to TitleBar for the
    // modeMeBar parameter.
    sViewsWithIds.put(R.id.modeMeBar, 1);
    sViewsWithIds.put(R.id.meHeaderCl, 2);
    sViewsWithIds.put(R.id.meHeaderIv, 3);
    sViewsWithIds.put(R.id.meDriverCompany, 4);
    sViewsWithIds.put(R.id.meDriverName, 5);
    sViewsWithIds.put(R.id.meDriverPhone, 6);
    sViewsWithIds.put(R.id.meFleetLl, 7);
    sViewsWithIds.put(R.id.meSecurityLl, 8);
    sViewsWithIds.put(R.id.mePushLl, 9);
    sViewsWithIds.put(R.id.sm, 10);
    sViewsWithIds.put(R.id.meAccountLl, 11);
    sViewsWithIds.put(R.id.meContactUsLl, 12);
    sViewsWithIds.put(R.id.meUserAgreementLl, 13);
    sViewsWithIds.put(R.id.mePrivacyAgreementTv, 14);
    sViewsWithIds.put(R.id.meShareLl, 15);
    sViewsWithIds.put(R.id.logOutTv, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentModeMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 17 must be one more than the largest slot in sViewsWithIds, or the array would be too
    // short to hold slot 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentModeMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, then casts each slot to its declared type; if a view's
    // type changes in the layout, building the binding fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
        );
    // Slot 0 always holds the root, so the layout's root element must stay a LinearLayout for this
    // cast to succeed.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has consumed it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, which lets a later bind call on the same view return
    // this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single bit; any nonzero value counts as
        // pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so
        // another thread sees the latest value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is the whole rebind: hasPendingBindings turns false and no view property is
   * touched.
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
