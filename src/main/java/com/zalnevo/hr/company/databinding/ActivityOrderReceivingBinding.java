/*
 * Declares typed view handles for the activity_order_receiving layout, together with static
 * methods that inflate the layout or bind to an existing hierarchy. The protected constructor
 * receives the views in the alphabetical order of the fields and assigns each one once. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, always with R.layout.activity_order_receiving. DataBindingUtil therefore
 * builds the concrete subclass registered for that layout id.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding definition class.
 */
public abstract class ActivityOrderReceivingBinding extends ViewDataBinding {

        /**
         * Each field is the view whose id has the same name. ActivityOrderReceivingBindingImpl
         * fills it from the slot it gave that R.id; for example, backBtn comes from slot 21.
         */
        public final android.widget.TextView backBtn;
        public final android.widget.TextView busNumTv;
        public final androidx.recyclerview.widget.RecyclerView carLevelRv;
        public final android.widget.TextView carNumTv;
        public final android.widget.LinearLayout choiceCarLl;
        public final android.widget.LinearLayout choiceDriverLl;
        /**
         * companyTiv and contactsTelTiv are both TextItemView here. ActivityOrderDetailsBinding
         * types contactsTelTiv as TextView, so code shared between the two bindings cannot use
         * that field as the same type.
         */
        public final com.zalnevo.hr.common.item.TextItemView companyTiv;
        public final com.zalnevo.hr.common.item.TextItemView contactsTelTiv;
        public final android.widget.TextView driverTelTv;
        public final android.widget.TextView driverTv;
        public final android.widget.TextView endAddressTv;
        public final android.widget.TextView orderCostTv;
        public final android.widget.TextView orderDetailTv;
        public final android.widget.TextView orderIdTv;
        public final com.hjq.bar.TitleBar orderReceivingBar;
        public final android.widget.TextView orderRemarkTv;
        public final android.widget.TextView orderTypeTv;
        public final android.widget.TextView receivingBtn;
        public final android.widget.TextView setOutTimeTv;
        public final android.widget.TextView startAddressTv;
        public final android.widget.RelativeLayout stateRl;
        public final android.widget.TextView stateTv;
    /**
     * Views must be passed in exactly this order. Most are TextView, so a swapped pair would
     * compile but put the wrong view in a field.
     */
    protected ActivityOrderReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backBtn, android.widget.TextView busNumTv, androidx.recyclerview.widget.RecyclerView carLevelRv, android.widget.TextView carNumTv, android.widget.LinearLayout choiceCarLl, android.widget.LinearLayout choiceDriverLl, com.zalnevo.hr.common.item.TextItemView companyTiv, com.zalnevo.hr.common.item.TextItemView contactsTelTiv, android.widget.TextView driverTelTv, android.widget.TextView driverTv, android.widget.TextView endAddressTv, android.widget.TextView orderCostTv, android.widget.TextView orderDetailTv, android.widget.TextView orderIdTv, com.hjq.bar.TitleBar orderReceivingBar, android.widget.TextView orderRemarkTv, android.widget.TextView orderTypeTv, android.widget.TextView receivingBtn, android.widget.TextView setOutTimeTv, android.widget.TextView startAddressTv, android.widget.RelativeLayout stateRl, android.widget.TextView stateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.busNumTv = busNumTv;
        this.carLevelRv = carLevelRv;
        this.carNumTv = carNumTv;
        this.choiceCarLl = choiceCarLl;
        this.choiceDriverLl = choiceDriverLl;
        this.companyTiv = companyTiv;
        this.contactsTelTiv = contactsTelTiv;
        this.driverTelTv = driverTelTv;
        this.driverTv = driverTv;
        this.endAddressTv = endAddressTv;
        this.orderCostTv = orderCostTv;
        this.orderDetailTv = orderDetailTv;
        this.orderIdTv = orderIdTv;
        this.orderReceivingBar = orderReceivingBar;
        this.orderRemarkTv = orderRemarkTv;
        this.orderTypeTv = orderTypeTv;
        this.receivingBtn = receivingBtn;
        this.setOutTimeTv = setOutTimeTv;
        this.startAddressTv = startAddressTv;
        this.stateRl = stateRl;
        this.stateTv = stateTv;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() and follows LayoutInflater rules: root supplies
     * layout parameters, and attachToRoot decides whether the new hierarchy is added to it.
     */
    public static ActivityOrderReceivingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderReceivingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOrderReceivingBinding>inflateInternal(inflater, com.zalnevo.hr.company.R.layout.activity_order_receiving, root, attachToRoot, component);
    }

    public static ActivityOrderReceivingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderReceivingBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the root element's layout attributes stay
        // unresolved until the caller attaches the view.
        return ViewDataBinding.<ActivityOrderReceivingBinding>inflateInternal(inflater, com.zalnevo.hr.company.R.layout.activity_order_receiving, null, false, component);
    }

    /**
     * Expects the root of a hierarchy inflated from activity_order_receiving, because the lookup
     * is keyed by that layout id.
     */
    public static ActivityOrderReceivingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderReceivingBinding bind(android.view.View view, Object component) {
        return (ActivityOrderReceivingBinding)bind(component, view, com.zalnevo.hr.company.R.layout.activity_order_receiving);
    }
}
