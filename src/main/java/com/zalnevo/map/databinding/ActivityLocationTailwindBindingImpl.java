/*
 * Fills the activity_location_tailwind binding: mapBindings walks the inflated tree into a
 * nine-slot array using the id table, and the private constructor casts each slot into the parent
 * field of the matching type. No variables or observed fields exist, so the dirty flag is the only
 * state. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it and
 * hasPendingBindings tests it, each under the object's lock.
 */
package com.zalnevo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.map.R;

/**
 * Binding with no variables; a pass only clears the dirty flag.
 */
public class ActivityLocationTailwindBindingImpl extends ActivityLocationTailwindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 8 ids take slots 1 to 8 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapTitle, 1);
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.mapSearchClear, 3);
    sViewsWithIds.put(R.id.mMapView, 4);
    sViewsWithIds.put(R.id.locationCutterIv, 5);
    sViewsWithIds.put(R.id.mLocationsRv, 6);
    sViewsWithIds.put(R.id.mSearchLocationsRv, 7);
    sViewsWithIds.put(R.id.btnV, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLocationTailwindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots are the root plus the eight mapped ids; the count and the table must change
    // together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLocationTailwindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in the parent constructor's (alphabetical) order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.amap.api.maps.MapView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    // The root must be a LinearLayout, or this cast throws.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the inflation tag lets setRootTag store this binding on the root for later bind
    // calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks one pass pending, so hasPendingBindings is true until the first executeBindings.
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
      // Every id is accepted and its value dropped, as the layout declares no variables.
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
