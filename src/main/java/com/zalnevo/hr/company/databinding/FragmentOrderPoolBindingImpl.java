/*
 * Concrete binding for fragment_order_pool: a static table gives four view ids slots 1 to 4,
 * mapBindings fills a 5-slot array from the inflated tree, and the private constructor casts the
 * slots into the base fields. After that its only state is a dirty-flag long under its own lock,
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, and no view
 * changes when it rebinds.
 */
package com.zalnevo.hr.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.company.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentOrderPoolBindingImpl extends FragmentOrderPoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null means no included layouts need their own bindings.
    sIncludes = null;
    // Slot 0 is the root, so four slots plus the root give the 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    // For example mPoolMi gets slot 1, so bindings[1] is cast to MagicIndicator for the mPoolMi
    // argument.
    sViewsWithIds.put(R.id.mPoolMi, 1);
    sViewsWithIds.put(R.id.orderNumTv, 2);
    sViewsWithIds.put(R.id.carNumTv, 3);
    sViewsWithIds.put(R.id.mExFl, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOrderPoolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 must be one above the largest slot, 4, so every mapped view fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOrderPoolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A view whose type changes in the layout makes its cast here throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root in slot 0 must stay a LinearLayout for this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on it returns this instance.
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; this replaces the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the writers use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without keeping the value.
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
      // Clearing the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
