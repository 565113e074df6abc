/*
 * Wires the trip-confirm screen's inflated views into the typed fields of
 * ActivityTripConfirmBinding and keeps a one-bit dirty state for rebinding. The public constructor
 * asks mapBindings to collect the root and eleven id-bearing views into a 12-slot array, with
 * sViewsWithIds fixing each view's slot. The private constructor then passes those slots to the
 * superclass in the order its parameters expect. invalidateAll marks work pending,
 * hasPendingBindings reports it and executeBindings clears it, all through mDirtyFlags, since no
 * layout variables are bound.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevo.hr.company.R;

public class ActivityTripConfirmBindingImpl extends ActivityTripConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1, e.g. carLevelTv lands in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripConfirmBar, 1);
        sViewsWithIds.put(R.id.startAddressTv, 2);
        sViewsWithIds.put(R.id.endAddressTv, 3);
        sViewsWithIds.put(R.id.setOutTimeTv, 4);
        sViewsWithIds.put(R.id.carLevelTv, 5);
        sViewsWithIds.put(R.id.choiceDriverLl, 6);
        sViewsWithIds.put(R.id.driverTv, 7);
        sViewsWithIds.put(R.id.driverTelTv, 8);
        sViewsWithIds.put(R.id.tripRemarkTv, 9);
        sViewsWithIds.put(R.id.confirmRelease, 10);
        sViewsWithIds.put(R.id.completeBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTripConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTripConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: carLevelTv comes first
        // and reads slot 5, as set in sViewsWithIds; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so a later lookup of the binding for that
        // root returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass never sees an unset
        // view.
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
