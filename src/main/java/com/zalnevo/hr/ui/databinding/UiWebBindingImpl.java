/*
 * Binding for ui_web with no variables and no observed fields. The constructor maps the layout's
 * views into slots, fills the parent's fields and marks the binding dirty, and the single pass
 * then clears mDirtyFlags. hasPendingBindings reports that flag, and every access to it
 * synchronizes on this.
 */
package com.zalnevo.hr.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.ui.R;

/**
 * Binding with no variables; a pass only clears the dirty flag.
 */
public class UiWebBindingImpl extends UiWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 2 ids take slots 1 to 2 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webBar, 1);
    sViewsWithIds.put(R.id.webLl, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UiWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UiWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in the parent constructor's (alphabetical) order, not slot order.
    super(bindingComponent, root, 0
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag the mapper checked, now that the views are mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only bit this binding uses; requestRebind schedules the pass that
        // executeBindings runs to clear it.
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
    // No observable fields are bound, so no change ever marks this binding dirty.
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
