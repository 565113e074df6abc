/*
 * Builds the activity_account binding from an inflated root. mapBindings fills a seven-slot array
 * using sViewsWithIds, and the private constructor casts the slots into the base fields. It then
 * tags the root and marks the binding dirty. With no variables, each rebind only clears
 * mDirtyFlags.
 */
package com.zalnevo.hr.company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.company.R;

/**
 * Binding with no variables or expressions, so only the dirty flag changes state.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array, so payeeTiv lands in bindings[2].
        sViewsWithIds.put(R.id.accountBar, 1);
        sViewsWithIds.put(R.id.payeeTiv, 2);
        sViewsWithIds.put(R.id.openBankTiv, 3);
        sViewsWithIds.put(R.id.openAccountTiv, 4);
        sViewsWithIds.put(R.id.bankAccountTiv, 5);
        sViewsWithIds.put(R.id.modifyAccountBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root slot plus 6 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the order: bankAccountTiv is the base's second view parameter but comes from slot
     * 5.
     */
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order, not slot order.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[4]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[3]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[2]
            );
        // The root takes slot 0 without an id entry; a root that is not a LinearLayout fails this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with one bit and asks the base class for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings read and write mDirtyFlags under this same lock.
        synchronized(this) {
                // One bit is enough with no variables.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reports a change that needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
