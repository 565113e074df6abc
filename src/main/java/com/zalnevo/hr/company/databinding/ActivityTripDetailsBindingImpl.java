/*
 * Builds the trip-details binding from an inflated view tree and tracks whether a rebind is
 * pending. mapBindings walks root and fills a 37-slot array: slot 0 with the root LinearLayout and
 * slots 1 to 36 with the views keyed in sViewsWithIds. The private constructor then casts each
 * slot and passes it to ActivityTripDetailsBinding in that class's parameter order. Since the
 * layout binds no variables, executeBindings only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevo.hr.company.R;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide where each view sits in the array, e.g. bargainingBtn in slot
        // 33; the constructor below reads the same numbers, so changing one side needs the
        // matching change on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripDetailsBar, 1);
        sViewsWithIds.put(R.id.companyTiv, 2);
        sViewsWithIds.put(R.id.contactsTelTiv, 3);
        sViewsWithIds.put(R.id.orderTypeTv, 4);
        sViewsWithIds.put(R.id.stateRl, 5);
        sViewsWithIds.put(R.id.stateTv, 6);
        sViewsWithIds.put(R.id.startAddressTv, 7);
        sViewsWithIds.put(R.id.endAddressTv, 8);
        sViewsWithIds.put(R.id.setOutTimeTv, 9);
        sViewsWithIds.put(R.id.carLevelTv, 10);
        sViewsWithIds.put(R.id.choiceDriverLl, 11);
        sViewsWithIds.put(R.id.driverTv, 12);
        sViewsWithIds.put(R.id.driverTelTv, 13);
        sViewsWithIds.put(R.id.tripRemarkTv, 14);
        sViewsWithIds.put(R.id.bookInfoLl, 15);
        sViewsWithIds.put(R.id.bookNumTv, 16);
        sViewsWithIds.put(R.id.bargainingTv, 17);
        sViewsWithIds.put(R.id.bookRv, 18);
        sViewsWithIds.put(R.id.bookCarLl, 19);
        sViewsWithIds.put(R.id.wayNameTv, 20);
        sViewsWithIds.put(R.id.contactsTv, 21);
        sViewsWithIds.put(R.id.contactsTelTv, 22);
        sViewsWithIds.put(R.id.bookStartAddressTv, 23);
        sViewsWithIds.put(R.id.bookEndAddressTv, 24);
        sViewsWithIds.put(R.id.bookTimeTv, 25);
        sViewsWithIds.put(R.id.bookBusNumTv, 26);
        sViewsWithIds.put(R.id.firstPriceTv, 27);
        sViewsWithIds.put(R.id.lastPriceLl, 28);
        sViewsWithIds.put(R.id.lastPriceTv, 29);
        sViewsWithIds.put(R.id.btnLl, 30);
        sViewsWithIds.put(R.id.contactBtn, 31);
        sViewsWithIds.put(R.id.cancelBtn, 32);
        sViewsWithIds.put(R.id.bargainingBtn, 33);
        sViewsWithIds.put(R.id.editBtn, 34);
        sViewsWithIds.put(R.id.receivingBtn, 35);
        sViewsWithIds.put(R.id.reservationBtn, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot plus the 36 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bargainingBtn, comes from slot 33 because the superclass takes views
        // alphabetically while slots follow the order set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 holds the root of the tree, which is not in sViewsWithIds and so has no public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no variable owns a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is owed; once executeBindings has run this returns
            // false until invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any variableId and the value
        // passed in is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so no observable field is registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so a reader sees either the
        // old flags or the cleared value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
