/*
 * Fills ActivityTripEditBinding from an inflated view tree and keeps a single dirty bit.
 * mapBindings gathers the root into slot 0 and the 16 views keyed in sViewsWithIds into slots 1 to
 * 16 of a 17-slot array. The private constructor casts those slots into the superclass's parameter
 * order. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevo.hr.company.R;

public class ActivityTripEditBindingImpl extends ActivityTripEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids listed here, e.g. tripRemarkEt is slot 13, so the
        // constructor must cast slot 13 to EditText to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripEditBar, 1);
        sViewsWithIds.put(R.id.originLl, 2);
        sViewsWithIds.put(R.id.originTv, 3);
        sViewsWithIds.put(R.id.destinationLl, 4);
        sViewsWithIds.put(R.id.destinationTv, 5);
        sViewsWithIds.put(R.id.outDateLl, 6);
        sViewsWithIds.put(R.id.outDateTv, 7);
        sViewsWithIds.put(R.id.carLevelLl, 8);
        sViewsWithIds.put(R.id.carLevelTv, 9);
        sViewsWithIds.put(R.id.choiceDriverLl, 10);
        sViewsWithIds.put(R.id.driverTv, 11);
        sViewsWithIds.put(R.id.driverTelTv, 12);
        sViewsWithIds.put(R.id.tripRemarkEt, 13);
        sViewsWithIds.put(R.id.doubtBtn, 14);
        sViewsWithIds.put(R.id.chargeBtn, 15);
        sViewsWithIds.put(R.id.releaseOrderBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTripEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTripEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // carLevelLl, first in the superclass order, comes from slot 8; each argument's slot must
        // match the number given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup for that root finds it.
        setRootTag(root);
        // Schedules the first binding pass as the last constructor step, after every field is set.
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
        // There are no variables, so every id returns true without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock ends the pending state that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
