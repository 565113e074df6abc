/*
 * Concrete binding for the settled layout. In one walk over the view tree, mapBindings gathers
 * nineteen views (the root plus eighteen with ids) into an array, and the constructor casts them
 * into the superclass fields. No variables or observable fields exist, so rebinding only sets and
 * clears a single dirty bit.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevo.hr.company.R;

public class ActivitySettledBindingImpl extends ActivitySettledBinding  {

    /**
     * No included layouts are present, so none are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id a slot from 1 to 18, with 0 left for the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settledTitle, 1);
        sViewsWithIds.put(R.id.businessPhotoIv, 2);
        sViewsWithIds.put(R.id.businessCodeEt, 3);
        sViewsWithIds.put(R.id.companyNameEt, 4);
        sViewsWithIds.put(R.id.companyRegionLl, 5);
        sViewsWithIds.put(R.id.companyRegionTv, 6);
        sViewsWithIds.put(R.id.detailedAddressEt, 7);
        sViewsWithIds.put(R.id.companyLegalEt, 8);
        sViewsWithIds.put(R.id.contactNameEt, 9);
        sViewsWithIds.put(R.id.contactTelEt, 10);
        sViewsWithIds.put(R.id.verificationCodeEt, 11);
        sViewsWithIds.put(R.id.getCodeTv, 12);
        sViewsWithIds.put(R.id.acceptInviteCodeEt, 13);
        sViewsWithIds.put(R.id.loginPhoneTickLl, 14);
        sViewsWithIds.put(R.id.agreementCkIv, 15);
        sViewsWithIds.put(R.id.privacyAgreementTv, 16);
        sViewsWithIds.put(R.id.userAgreementTv, 17);
        sViewsWithIds.put(R.id.requestSettledTv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root at index 0 plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map array slots to alphabetical parameters: acceptInviteCodeEt takes slot 13,
        // and agreementCkIv takes slot 15. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (com.zalnevo.hr.common.image.AddImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's ordinary tag is cleared, then setRootTag links this binding to root for later
        // lookups on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with one bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no other state to mark, so one bit covers it.
                mDirtyFlags = 0x1L;
        }
        // executeBindings is queued for the next frame rather than run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized, like the writers, so the flag value read is current.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id gets true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because no fields are registered, changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; there is nothing to write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
