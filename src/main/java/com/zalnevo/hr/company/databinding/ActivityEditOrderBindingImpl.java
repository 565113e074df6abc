/*
 * Concrete binding behind ActivityEditOrderBinding. mapBindings fills a 21-slot array from the
 * root's view tree using sViewsWithIds, and the private constructor casts the slots into the
 * twenty base fields in alphabetical order. invalidateAll then queues the first rebind.
 * mDirtyFlags is the only state that changes later, and it is always read and written under this
 * object's monitor.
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
public class ActivityEditOrderBindingImpl extends ActivityEditOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 20 in layout order. For example, releaseOrderBar gets bindings[1]
        // but is the nineteenth view argument below, because the base constructor lists its fields
        // alphabetically.
        sViewsWithIds.put(R.id.releaseOrderBar, 1);
        sViewsWithIds.put(R.id.originLl, 2);
        sViewsWithIds.put(R.id.originTv, 3);
        sViewsWithIds.put(R.id.destinationLl, 4);
        sViewsWithIds.put(R.id.destinationTv, 5);
        sViewsWithIds.put(R.id.outDateLl, 6);
        sViewsWithIds.put(R.id.outDateTv, 7);
        sViewsWithIds.put(R.id.carLevelLl, 8);
        sViewsWithIds.put(R.id.carLevelTv, 9);
        // carLevelRv at slot 10 is cast to RecyclerView. Any other view class under that id throws
        // ClassCastException during construction.
        sViewsWithIds.put(R.id.carLevelRv, 10);
        sViewsWithIds.put(R.id.reduceIv, 11);
        sViewsWithIds.put(R.id.busNumTv, 12);
        sViewsWithIds.put(R.id.addIv, 13);
        sViewsWithIds.put(R.id.orderDetailsEt, 14);
        sViewsWithIds.put(R.id.orderRemarkEt, 15);
        sViewsWithIds.put(R.id.orderCostEt, 16);
        sViewsWithIds.put(R.id.consultPriceTv, 17);
        sViewsWithIds.put(R.id.doubtBtn, 18);
        sViewsWithIds.put(R.id.chargeBtn, 19);
        sViewsWithIds.put(R.id.releaseOrderBtn, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 21 must stay one above the highest slot number, 20, whenever a slot is added.
     */
    public ActivityEditOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root slot plus 20 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 after root means no observable fields are tracked. The first two view arguments show
     * the ordering: addIv from slot 13, then busNumTv from slot 12.
     */
    private ActivityEditOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // This runs after the initializer of mDirtyFlags, so the all-ones start value becomes 1
        // before the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This writes under the same monitor that hasPendingBindings and executeBindings use,
        // because a plain long write is not guaranteed atomic in Java.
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
        // Every variableId is accepted, nothing is kept, and the result is always true.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
