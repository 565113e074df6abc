/*
 * Declares typed view handles for the activity_order_details layout, plus static entry points that
 * either inflate that layout or attach to a hierarchy already inflated from it. The protected
 * constructor sets each public final field once, receiving the views in the same alphabetical
 * order as the fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_details. DataBindingUtil
 * then builds the concrete binding registered for that layout id, so callers always receive a
 * populated subclass instance.
 */
package com.zalnevo.hr.company.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding definition class.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

        /**
         * Each field holds the view whose id has the same name. ActivityOrderDetailsBindingImpl
         * supplies each one from the slot it assigned to that R.id; for example, bargainingBtn
         * comes from slot 33. The fields are final, so the references stay fixed for the life of
         * the binding.
         */
        public final android.widget.TextView bargainingBtn;
        public final android.widget.TextView busNumTv;
        public final androidx.recyclerview.widget.RecyclerView carLevelRv;
        public final android.widget.TextView carLicenseTv;
        public final com.zalnevo.hr.common.item.TextItemView companyTiv;
        public final android.widget.TextView completeBtn;
        public final android.widget.TextView completeOrderBtn;
        public final android.widget.LinearLayout contactsTelLl;
        public final android.widget.TextView contactsTelTiv;
        public final android.widget.TextView copyBtn;
        public final android.widget.LinearLayout dispatchInfoLl;
        public final android.widget.LinearLayout driverTelLl;
        public final android.widget.ImageView driverTelPhone;
        public final android.widget.TextView driverTelTv;
        public final android.widget.TextView driverTv;
        public final android.widget.TextView editDispatchBtn;
        public final android.widget.TextView endAddressTv;
        public final android.widget.TextView moreBtn;
        public final android.widget.TextView orderCostTv;
        public final android.widget.TextView orderDetailTv;
        public final com.hjq.bar.TitleBar orderDetailsBar;
        public final android.widget.TextView orderIdTv;
        public final android.widget.TextView orderRemarkTv;
        public final android.widget.TextView orderTypeTv;
        public final android.widget.TextView payBtn;
        public final android.widget.TextView receivingBtn;
        public final android.widget.LinearLayout receivingInfoLl;
        public final android.widget.TextView receivingTimeTv;
        public final android.widget.TextView resetDispatchBtn;
        public final android.widget.TextView setOutTimeTv;
        public final android.widget.TextView shareTv;
        public final android.widget.TextView startAddressTv;
        public final android.widget.RelativeLayout stateRl;
        public final android.widget.TextView stateTv;
        public final android.widget.LinearLayout tipLl;
        /**
         * Typed as ScrollingTextView rather than TextView. The element with this id in the layout
         * must be that class or a subclass, or the cast in the Impl constructor throws
         * ClassCastException.
         */
        public final com.zalnevo.hr.company.view.ScrollingTextView tipTv;
        public final android.widget.TextView wayNameTv;
        public final android.widget.LinearLayout wayTelLl;
        public final android.widget.TextView wayTelTv;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The views must
     * arrive in exactly this parameter order: most share the TextView type, so a swapped argument
     * would still compile but would put the wrong view in a field.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bargainingBtn, android.widget.TextView busNumTv, androidx.recyclerview.widget.RecyclerView carLevelRv, android.widget.TextView carLicenseTv, com.zalnevo.hr.common.item.TextItemView companyTiv, android.widget.TextView completeBtn, android.widget.TextView completeOrderBtn, android.widget.LinearLayout contactsTelLl, android.widget.TextView contactsTelTiv, android.widget.TextView copyBtn, android.widget.LinearLayout dispatchInfoLl, android.widget.LinearLayout driverTelLl, android.widget.ImageView driverTelPhone, android.widget.TextView driverTelTv, android.widget.TextView driverTv, android.widget.TextView editDispatchBtn, android.widget.TextView endAddressTv, android.widget.TextView moreBtn, android.widget.TextView orderCostTv, android.widget.TextView orderDetailTv, com.hjq.bar.TitleBar orderDetailsBar, android.widget.TextView orderIdTv, android.widget.TextView orderRemarkTv, android.widget.TextView orderTypeTv, android.widget.TextView payBtn, android.widget.TextView receivingBtn, android.widget.LinearLayout receivingInfoLl, android.widget.TextView receivingTimeTv, android.widget.TextView resetDispatchBtn, android.widget.TextView setOutTimeTv, android.widget.TextView shareTv, android.widget.TextView startAddressTv, android.widget.RelativeLayout stateRl, android.widget.TextView stateTv, android.widget.LinearLayout tipLl, com.zalnevo.hr.company.view.ScrollingTextView tipTv, android.widget.TextView wayNameTv, android.widget.LinearLayout wayTelLl, android.widget.TextView wayTelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bargainingBtn = bargainingBtn;
        this.busNumTv = busNumTv;
        this.carLevelRv = carLevelRv;
        this.carLicenseTv = carLicenseTv;
        this.companyTiv = companyTiv;
        this.completeBtn = completeBtn;
        this.completeOrderBtn = completeOrderBtn;
        this.contactsTelLl = contactsTelLl;
        this.contactsTelTiv = contactsTelTiv;
        this.copyBtn = copyBtn;
        this.dispatchInfoLl = dispatchInfoLl;
        this.driverTelLl = driverTelLl;
        this.driverTelPhone = driverTelPhone;
        this.driverTelTv = driverTelTv;
        this.driverTv = driverTv;
        this.editDispatchBtn = editDispatchBtn;
        this.endAddressTv = endAddressTv;
        this.moreBtn = moreBtn;
        this.orderCostTv = orderCostTv;
        this.orderDetailTv = orderDetailTv;
        this.orderDetailsBar = orderDetailsBar;
        this.orderIdTv = orderIdTv;
        this.orderRemarkTv = orderRemarkTv;
        this.orderTypeTv = orderTypeTv;
        this.payBtn = payBtn;
        this.receivingBtn = receivingBtn;
        this.receivingInfoLl = receivingInfoLl;
        this.receivingTimeTv = receivingTimeTv;
        this.resetDispatchBtn = resetDispatchBtn;
        this.setOutTimeTv = setOutTimeTv;
        this.shareTv = shareTv;
        this.startAddressTv = startAddressTv;
        this.stateRl = stateRl;
        this.stateTv = stateTv;
        this.tipLl = tipLl;
        this.tipTv = tipTv;
        this.wayNameTv = wayNameTv;
        this.wayTelLl = wayTelLl;
        this.wayTelTv = wayTelTv;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), which is null unless the app has registered
     * one. Otherwise it follows LayoutInflater.inflate: with attachToRoot true the new hierarchy
     * is added to root, and with false root only supplies layout parameters.
     */
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal hands the layout id to DataBindingUtil.inflate. That call inflates
        // activity_order_details and creates the binding registered for it, and the result is
        // returned through a generic cast.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, com.zalnevo.hr.company.R.layout.activity_order_details, root, attachToRoot, component);
    }

    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false. The root element's layout attributes are
        // therefore not resolved against any parent until the caller adds the view somewhere.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, com.zalnevo.hr.company.R.layout.activity_order_details, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from activity_order_details, because the
     * binding lookup is keyed by that layout id.
     */
    public static ActivityOrderDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding bind(android.view.View view, Object component) {
        // Delegates to ViewDataBinding's static bind with the layout id. The result is cast to
        // this type, which the binding registered for activity_order_details extends.
        return (ActivityOrderDetailsBinding)bind(component, view, com.zalnevo.hr.company.R.layout.activity_order_details);
    }
}
