/*
 * Concrete binding for activity_book_car that finds every id'd view in one pass over the tree and
 * hands them to the abstract parent. A static table gives each view id a slot number, and
 * mapBindings fills a 30-slot array with the root LinearLayout in slot 0. The private constructor
 * then casts each slot into the parent's field order. No variables or observable fields are kept,
 * so rebinding only tracks one dirty bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.zalnevo.hr.company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.company.R;

public class ActivityBookCarBindingImpl extends ActivityBookCarBinding  {

    /**
     * Null, so mapBindings looks for no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 are keyed by view id; slot 0 is left for the root, which is why the array
        // built at construction has 30 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookCarBar, 1);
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
        sViewsWithIds.put(R.id.contactsEt, 15);
        sViewsWithIds.put(R.id.contactsTelEt, 16);
        sViewsWithIds.put(R.id.originLl, 17);
        sViewsWithIds.put(R.id.originTv, 18);
        sViewsWithIds.put(R.id.destinationLl, 19);
        sViewsWithIds.put(R.id.destinationTv, 20);
        sViewsWithIds.put(R.id.outDateLl, 21);
        sViewsWithIds.put(R.id.outDateTv, 22);
        sViewsWithIds.put(R.id.reduceIv, 23);
        sViewsWithIds.put(R.id.busNumTv, 24);
        sViewsWithIds.put(R.id.addIv, 25);
        sViewsWithIds.put(R.id.offerEt, 26);
        sViewsWithIds.put(R.id.consultPriceTv, 27);
        sViewsWithIds.put(R.id.backBtn, 28);
        sViewsWithIds.put(R.id.reserveBtn, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBookCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. Each cast takes a slot from the table
        // above in the parent constructor's argument order: addIv comes first and reads slot 25,
        // then backBtn reads slot 28. Renumbering the table means updating these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (com.zalnevo.hr.common.item.TextItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was found by; setRootTag then stores this binding on the root
        // view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps the writes and reads of the flag in invalidateAll,
        // hasPendingBindings and executeBindings from interleaving.
        synchronized(this) {
                // One bit is enough, since there is only one thing to rebind. The field starts as
                // all ones, so the binding counts as pending even before this runs.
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
        // Accepts any id and value and stores nothing, since this class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so clearing the flag is the whole pass.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
