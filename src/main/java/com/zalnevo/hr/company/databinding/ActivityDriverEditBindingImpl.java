/*
 * Concrete binding behind ActivityDriverEditBinding. mapBindings fills a six-slot array from the
 * view tree under root using sViewsWithIds, the private constructor casts the slots into the base
 * fields, and invalidateAll queues the first rebind. Afterwards only mDirtyFlags changes, and only
 * under this object's monitor.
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
public class ActivityDriverEditBindingImpl extends ActivityDriverEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // editDriverBar goes to bindings[1] yet is the second view argument below, after backBtn
        // from slot 4. Slot numbers and casts must change together.
        sViewsWithIds.put(R.id.editDriverBar, 1);
        sViewsWithIds.put(R.id.mDriverNameEt, 2);
        sViewsWithIds.put(R.id.mDriverTelEt, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.saveBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root slot plus 5 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 after root means no observable fields are tracked. If a slot holds a view of another
     * class than its cast expects, ClassCastException is thrown during this call.
     */
    private ActivityDriverEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // Called after the initializer of mDirtyFlags, so the all-ones start value is replaced by
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any variableId is accepted and nothing is kept; the result is always true.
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
