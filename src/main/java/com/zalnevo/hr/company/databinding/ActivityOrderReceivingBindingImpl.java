/*
 * Binds the views of the order receiving layout by id into the ActivityOrderReceivingBinding
 * fields, with no variables or observed fields. The constructor gets all views from one
 * mapBindings pass, passes them to the superclass in its parameter order, tags the root with this
 * binding and schedules a first pass. After that, mDirtyFlags is the only changing state, and it
 * is read or written only while holding the instance lock.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import com.zalnevo.hr.company.R;

public class ActivityOrderReceivingBindingImpl extends ActivityOrderReceivingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the 22 ids slots 1 to 22 in the mapBindings array. Slot 0 holds the root LinearLayout,
     * so the constructor requests 23 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderReceivingBar, 1);
        sViewsWithIds.put(R.id.orderIdTv, 2);
        sViewsWithIds.put(R.id.companyTiv, 3);
        sViewsWithIds.put(R.id.contactsTelTiv, 4);
        sViewsWithIds.put(R.id.orderTypeTv, 5);
        sViewsWithIds.put(R.id.stateRl, 6);
        sViewsWithIds.put(R.id.stateTv, 7);
        sViewsWithIds.put(R.id.startAddressTv, 8);
        sViewsWithIds.put(R.id.endAddressTv, 9);
        sViewsWithIds.put(R.id.setOutTimeTv, 10);
        sViewsWithIds.put(R.id.carLevelRv, 11);
        sViewsWithIds.put(R.id.busNumTv, 12);
        sViewsWithIds.put(R.id.orderDetailTv, 13);
        sViewsWithIds.put(R.id.orderRemarkTv, 14);
        sViewsWithIds.put(R.id.orderCostTv, 15);
        sViewsWithIds.put(R.id.choiceCarLl, 16);
        sViewsWithIds.put(R.id.carNumTv, 17);
        sViewsWithIds.put(R.id.choiceDriverLl, 18);
        sViewsWithIds.put(R.id.driverTv, 19);
        sViewsWithIds.put(R.id.driverTelTv, 20);
        sViewsWithIds.put(R.id.backBtn, 21);
        sViewsWithIds.put(R.id.receivingBtn, 22);
    }
    /**
     * All bits set at start, so hasPendingBindings is true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderReceivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReceivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's alphabetical order. backBtn comes first and is read
        // from slot 21, matching R.id.backBtn above, and the casts must match the layout's element
        // types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[3]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on root for later lookup through DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Always false, because no observable fields are registered and nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
