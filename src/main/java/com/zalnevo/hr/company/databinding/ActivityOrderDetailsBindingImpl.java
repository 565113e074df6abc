/*
 * Finds the views of the order details layout by id and feeds them into the
 * ActivityOrderDetailsBinding fields; there are no variables, expressions or observed fields to
 * process. Construction runs one mapBindings pass over the hierarchy and reorders the found views
 * into the superclass parameter order. It then clears the root tag, stores the binding on the root
 * and schedules a first pass. mDirtyFlags is the only state that changes afterwards, and each read
 * or write of it happens under the instance lock.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import com.zalnevo.hr.company.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each of the 39 ids a slot from 1 to 39 in the array mapBindings fills. Slot 0
     * belongs to the root LinearLayout, which is why the constructor below asks for 40 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderDetailsBar, 1);
        sViewsWithIds.put(R.id.tipLl, 2);
        sViewsWithIds.put(R.id.tipTv, 3);
        sViewsWithIds.put(R.id.orderIdTv, 4);
        sViewsWithIds.put(R.id.shareTv, 5);
        sViewsWithIds.put(R.id.companyTiv, 6);
        sViewsWithIds.put(R.id.contactsTelLl, 7);
        sViewsWithIds.put(R.id.contactsTelTiv, 8);
        sViewsWithIds.put(R.id.orderTypeTv, 9);
        sViewsWithIds.put(R.id.stateRl, 10);
        sViewsWithIds.put(R.id.stateTv, 11);
        sViewsWithIds.put(R.id.startAddressTv, 12);
        sViewsWithIds.put(R.id.endAddressTv, 13);
        sViewsWithIds.put(R.id.setOutTimeTv, 14);
        sViewsWithIds.put(R.id.carLevelRv, 15);
        sViewsWithIds.put(R.id.busNumTv, 16);
        sViewsWithIds.put(R.id.orderDetailTv, 17);
        sViewsWithIds.put(R.id.orderRemarkTv, 18);
        sViewsWithIds.put(R.id.orderCostTv, 19);
        sViewsWithIds.put(R.id.receivingInfoLl, 20);
        sViewsWithIds.put(R.id.wayNameTv, 21);
        sViewsWithIds.put(R.id.wayTelLl, 22);
        sViewsWithIds.put(R.id.wayTelTv, 23);
        sViewsWithIds.put(R.id.receivingTimeTv, 24);
        sViewsWithIds.put(R.id.dispatchInfoLl, 25);
        sViewsWithIds.put(R.id.copyBtn, 26);
        sViewsWithIds.put(R.id.carLicenseTv, 27);
        sViewsWithIds.put(R.id.driverTv, 28);
        sViewsWithIds.put(R.id.driverTelLl, 29);
        sViewsWithIds.put(R.id.driverTelTv, 30);
        sViewsWithIds.put(R.id.driverTelPhone, 31);
        sViewsWithIds.put(R.id.payBtn, 32);
        sViewsWithIds.put(R.id.bargainingBtn, 33);
        sViewsWithIds.put(R.id.receivingBtn, 34);
        sViewsWithIds.put(R.id.editDispatchBtn, 35);
        sViewsWithIds.put(R.id.resetDispatchBtn, 36);
        sViewsWithIds.put(R.id.completeOrderBtn, 37);
        sViewsWithIds.put(R.id.completeBtn, 38);
        sViewsWithIds.put(R.id.moreBtn, 39);
    }
    /**
     * Begins as -1, all bits set, so a pending binding is reported before the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings visits the view tree once and stores each view whose id appears in
        // sViewsWithIds at its slot, and the tagged root at slot 0. The 40 must stay one above the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order.
        // bargainingBtn comes first and is read from slot 33 because R.id.bargainingBtn was mapped
        // to 33 above. Each cast must match the element type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnevo.hr.company.view.ScrollingTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag removes the marker that mapBindings used to find the root.
        // setRootTag then stores this binding on root so DataBindingUtil.getBinding can return it
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, which only clears
        // mDirtyFlags because nothing is bound.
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
        // Accepts any variableId and ignores the value, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // With no observed fields there is nothing to invalidate, so a change notification never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
