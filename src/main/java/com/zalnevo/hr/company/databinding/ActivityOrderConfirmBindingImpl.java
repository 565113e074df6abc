/*
 * Binds the views of the order confirmation layout by id and hands them to the
 * ActivityOrderConfirmBinding fields; there are no variables or expressions to evaluate. The
 * constructor walks the inflated hierarchy once through mapBindings and passes the found views to
 * the superclass by slot. It then tags the root so the binding can be found from it and schedules
 * a first pass. The only mutable state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import com.zalnevo.hr.company.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the array that mapBindings fills. Slot 0 is taken by the root
     * LinearLayout, so the ids use slots 1 to 11 and the array size passed below is 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderDetailsBar, 1);
        sViewsWithIds.put(R.id.orderTypeTv, 2);
        sViewsWithIds.put(R.id.startAddressTv, 3);
        sViewsWithIds.put(R.id.endAddressTv, 4);
        sViewsWithIds.put(R.id.setOutTimeTv, 5);
        sViewsWithIds.put(R.id.carLevelRv, 6);
        sViewsWithIds.put(R.id.busNumTv, 7);
        sViewsWithIds.put(R.id.orderDetailTv, 8);
        sViewsWithIds.put(R.id.orderRemarkTv, 9);
        sViewsWithIds.put(R.id.orderCostTv, 10);
        sViewsWithIds.put(R.id.confirmBtnLl, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views follow the superclass parameter
        // order, not slot order: busNumTv comes first and is read from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that later runs executeBindings. Here that pass only resets
        // mDirtyFlags to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
