/*
 * Concrete binding for the release-order layout. Its constructor walks the inflated tree once
 * through mapBindings, filling a 22-slot array, and hands the typed views to
 * ActivityReleaseOrderBinding. The layout declares no variables or observable fields, so the dirty
 * flag only cycles: invalidateAll sets one bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether that bit is still set.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevo.hr.company.R;

public class ActivityReleaseOrderBindingImpl extends ActivityReleaseOrderBinding  {

    /**
     * No included layouts, so mapBindings receives null and looks up only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
     * LinearLayout, so the ids take 1 through 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.releaseOrderBar, 1);
        sViewsWithIds.put(R.id.originLl, 2);
        sViewsWithIds.put(R.id.originTv, 3);
        sViewsWithIds.put(R.id.destinationLl, 4);
        sViewsWithIds.put(R.id.destinationTv, 5);
        sViewsWithIds.put(R.id.outDateLl, 6);
        sViewsWithIds.put(R.id.outDateTv, 7);
        sViewsWithIds.put(R.id.carLevelLl, 8);
        sViewsWithIds.put(R.id.carLevelTv, 9);
        sViewsWithIds.put(R.id.carLevelRv, 10);
        sViewsWithIds.put(R.id.busNumLl, 11);
        sViewsWithIds.put(R.id.reduceIv, 12);
        sViewsWithIds.put(R.id.busNumTv, 13);
        sViewsWithIds.put(R.id.addIv, 14);
        sViewsWithIds.put(R.id.orderDetailsEt, 15);
        sViewsWithIds.put(R.id.orderRemarkEt, 16);
        sViewsWithIds.put(R.id.orderCostEt, 17);
        sViewsWithIds.put(R.id.consultPriceTv, 18);
        sViewsWithIds.put(R.id.doubtBtn, 19);
        sViewsWithIds.put(R.id.chargeBtn, 20);
        sViewsWithIds.put(R.id.releaseOrderBtn, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReleaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus 21 id-mapped views; mapBindings puts the view whose id maps to
        // i into bindings[i].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass's alphabetical parameter list. For example,
        // addIv is the first argument and reads bindings[14], its value in sViewsWithIds. The
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then links this binding to root, so a later
        // bind or getBinding on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with a single bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because the layout has nothing else to mark as changed;
                // any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to the next frame instead of running it in this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so clearing the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
