package com.zalnevo.hr.company.mode_tailwind.adapter

/**
 * 我的订单: the same item_inquiry rows as the inquiry list, with the bargaining and receiving
 * buttons (bargainingRl, orderReceivingTv).
 */
typealias MyOrderAdapter = InquiryAdapter
