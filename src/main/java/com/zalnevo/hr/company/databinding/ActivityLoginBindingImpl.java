/*
 * Collects the login layout's root and fifteen id-tagged views into numbered slots and passes
 * them, cast to their widget types, to ActivityLoginBinding's constructor. The public constructor
 * gets the slot array from mapBindings using the static id table. The private constructor casts
 * and stores the views, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the binding's own monitor:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * A null value tells mapBindings there are no included layout bindings to fill in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.loginPhoneV lands in slot 1, which the private constructor casts to
        // LinearLayout. Giving an id a different slot number without changing that cast would pass
        // the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.loginPhoneV, 1);
        sViewsWithIds.put(R.id.loginTelEt, 2);
        sViewsWithIds.put(R.id.loginCodeEt, 3);
        sViewsWithIds.put(R.id.getCodeTv, 4);
        sViewsWithIds.put(R.id.loginPasswordInputEt, 5);
        sViewsWithIds.put(R.id.loginCkIv, 6);
        sViewsWithIds.put(R.id.loginUserAgreementTv, 7);
        sViewsWithIds.put(R.id.loginPhoneAgreementTv, 8);
        sViewsWithIds.put(R.id.loginPhoneGo, 9);
        sViewsWithIds.put(R.id.loginPasswordGo, 10);
        sViewsWithIds.put(R.id.quickPhoneGo, 11);
        sViewsWithIds.put(R.id.forgetPasswordGo, 12);
        sViewsWithIds.put(R.id.settledGo, 13);
        sViewsWithIds.put(R.id.settledPhoneGo, 14);
        sViewsWithIds.put(R.id.versionTv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root slot plus 15 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange never reacting
     * to anything.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has placed the root in slot 0. The binding
        // is attached afterward through setRootTag.
        this.mboundView0.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // binding. It also replaces the all-ones initial value of mDirtyFlags with the single bit
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Example: just after construction the flag is 1,
            // so this returns true until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the binding declares no variables.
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
        // Nothing is observed, because the constructor passes 0 local fields, so no change ever
        // marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
