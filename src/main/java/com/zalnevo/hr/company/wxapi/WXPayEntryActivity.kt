/*
 * Exposes WXPayActivity's behaviour under this package by subclassing it unchanged.
 */
package com.zalnevo.hr.company.wxapi

import com.zalnevo.pay.wxapi.activity.WXPayActivity

class WXPayEntryActivity : WXPayActivity()
