/*
 * Runs a ride-share order checkout. The user picks WeChat or Alipay, and confirming starts a chain
 * of calls: createPayOrder asks the server for an outTradeNo, aliPayOrder or wxPayOrder fetch
 * signing parameters for that number, and alipay or wxpay hand them to the payment SDK through
 * AppPay. Every SDK outcome is reported with shareCarPayCall and then opens
 * TailwindPayResultActivity with 1 or 0. The order id and amount travel only through the intent
 * extras "orderId" and "totalAmount", which start puts in place, and the chosen method lives in a
 * local captured by the click handlers.
 */
package com.zalnevo.hr.company.mode_tailwind.pay

import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.OutTradeNoBean
import com.zalnevo.hr.company.bean.PaySignatureParam
import com.zalnevo.hr.company.bean.PaySignatureParamV2
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityTailwindPayBinding
import com.zalnevo.pay.AppPay
import com.zalnevo.pay.alipay.AliPay
import com.zalnevo.pay.alipay.AlipayInfoImpli
import com.zalnevo.pay.callback.IPayCallback
import com.zalnevo.pay.wxapi.wxpay.WXPay
import com.zalnevo.pay.wxapi.wxpay.WXPayInfoImpli
import org.json.JSONObject

class TailwindPayActivity : BaseActivity<ActivityTailwindPayBinding>(R.layout.activity_tailwind_pay) {

    companion object {
        /**
         * The amount is kept under the extra key "totalAmount", while totlePrice is only the
         * parameter name; initView and createPayOrder both read it by that key.
         */
        fun start(context: Context, orderId: String, totlePrice: String) {
            val intent = Intent(context, TailwindPayActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("totalAmount", totlePrice)
            context.startActivity(intent)
        }
    }


    override fun initView() {


        binding.payBar.statusPadding()
        binding.payBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }

        })

        // If the extra is missing, toString turns null into the text "null" rather than failing;
        // the button label below concatenates it the same way.
        binding.payMoneyTv.text = intent.getStringExtra("totalAmount").toString()
        binding.confirmPayBtn.text = "确认支付" + intent.getStringExtra("totalAmount") + "元"

        binding.wxCkIv.isSelected = true
        // The local is captured by the three click lambdas below, so each tap on confirm sends
        // whichever method was chosen last. It starts as "wx" to match the checkbox that is
        // preselected on the line above.
        var payType: String = "wx"

        binding.wxPayCl.clickWithDuration {
            payType = "wx"
            binding.wxCkIv.isSelected = true
            binding.aliCkIv.isSelected = false
        }

        binding.aliPayCl.clickWithDuration {
            payType = "ali"
            binding.wxCkIv.isSelected = false
            binding.aliCkIv.isSelected = true
        }

        binding.confirmPayBtn.clickWithDuration {
            createPayOrder(payType)
        }

    }


    /**
     * 1.创建订单
     */
    private fun createPayOrder(payType: String) {
        // The request runs in a coroutine scope tied to this activity's lifecycle. Any failure,
        // including a missing orderId hitting the !! inside the request block, ends in the catch
        // toast and stops the chain.
        scopeLife {
            val outTradeNo = Post<OutTradeNoBean>("https://api.company.example:8020/driver/sharecar/createPayOrder") {
                val params: MutableMap<String, Any?> = HashMap()
                params["orderId"] = intent.getStringExtra("orderId")!!
                params["payType"] = payType
                // The service item name is a fixed string for every order; only orderId, payType
                // and the amount vary.
                params["serviceItemName"] = "顺风车-测试订单"
                params["totlePrice"] = intent.getStringExtra("totalAmount").toString()
                val jsonStr: String = JSONObject(params).toString()
                DebuggingPopup.setRequestLog(jsonStr)
                json(params)
            }.await()
            // Only "ali" and "wx" can reach here from the UI. The outTradeNo returned by the
            // server becomes the key for every later call in the chain.
            if (payType == "ali") {
                aliPayOrder(outTradeNo.outTradeNo)
            } else if (payType == "wx") {
                wxPayOrder(outTradeNo.outTradeNo)
            }

        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * 2.获取支付宝支付参数orderInfo
     */
    private fun aliPayOrder(outTradeNo: String) {
        scopeLife {
            // The same payOrder endpoint serves both methods; only the bean used to parse the
            // reply differs (PaySignatureParam here, PaySignatureParamV2 for WeChat).
            val aliPayResp = Post<PaySignatureParam>("https://api.company.example:8020/driver/sharecar/payOrder") {
                val params: MutableMap<String, Any?> = HashMap()
                params["outTradeNo"] = outTradeNo
                val jsonStr: String = JSONObject(params).toString()
                DebuggingPopup.setRequestLog(jsonStr)
                json(params)
            }.await()

            alipay(aliPayResp, outTradeNo)

        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * 2.获取微信支付参数
     */
    private fun wxPayOrder(outTradeNo: String) {
        scopeLife {
            val wxPayResp = Post<PaySignatureParamV2>("https://api.company.example:8020/driver/sharecar/payOrder") {
                val params: MutableMap<String, Any?> = HashMap()
                params["outTradeNo"] = outTradeNo
                val jsonStr: String = JSONObject(params).toString()
                DebuggingPopup.setRequestLog(jsonStr)
                json(params)
            }.await()

            wxpay(wxPayResp, outTradeNo)

        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * 3.请求支付宝支付
     */
    fun alipay(signatureModel: PaySignatureParam, outTradeNo: String) {
        val aliPay = AliPay()
        val alipayInfo = AlipayInfoImpli()
        // The whole resultBody, turned into a string, is used as the Alipay order-info payload
        // that the SDK signs against.
        alipayInfo.setOrderInfo(signatureModel.resultBody.toString())
        AppPay.pay(aliPay, this, alipayInfo, object : IPayCallback {
            override fun success(result: String?) {
                Logger.e(">>>>>>>>>>>>>> alipay 支付宝支付成功")
                // The report is launched in its own scope and not awaited, so the result screen
                // opens at once. A null SDK result is sent as the text "null".
                shareCarPayCall(outTradeNo, 1, "ali", result.toString())
                TailwindPayResultActivity.start(this@TailwindPayActivity, 1)
            }

            override fun failed(code: Int, msg: String?, result: String?) {
                Logger.e(">>>>>>>>>>>>>> alipay code:" + code + " >>>> msg:" + msg)
                shareCarPayCall(outTradeNo, 0, "ali", result.toString())
                TailwindPayResultActivity.start(this@TailwindPayActivity, 0)
            }

            // A cancel is reported to the server the same way as a failure, with isSuccess 0, and
            // also shows a toast.
            override fun cancel(result: String?) {
                ToastUtils.show("支付取消")
                shareCarPayCall(outTradeNo, 0, "ali", result.toString())
                TailwindPayResultActivity.start(this@TailwindPayActivity, 0)
            }


        })
    }


    /**
     * 4.请求微信支付
     */
    fun wxpay(signatureModel: PaySignatureParamV2, outTradeNo: String) {
        Logger.e("wxpay >>>>>>>>>>>>>>>>wxpay")
        val wxPay = WXPay.getInstance()
        val wXInfoImpli = WXPayInfoImpli()
        wXInfoImpli.setAppid("YOUR_WECHAT_APP_ID")
        // Each of these fields is copied unchanged from the server's signing response; the SDK
        // needs all of them together to open a prepaid WeChat order.
        wXInfoImpli.setTimestamp(signatureModel.resultBody.timeStamp)
        wXInfoImpli.setSign(signatureModel.resultBody.sign)
        wXInfoImpli.setPrepayId(signatureModel.resultBody.prepayId)
        wXInfoImpli.setPartnerid(signatureModel.resultBody.partnerId)
        wXInfoImpli.setAppid(signatureModel.resultBody.appId)
        wXInfoImpli.setNonceStr(signatureModel.resultBody.nonceStr)
        wXInfoImpli.setPackageValue(signatureModel.resultBody.packageValue)
        AppPay.pay(wxPay, this, wXInfoImpli, object : IPayCallback {
            override fun success(result: String?) {
                shareCarPayCall(outTradeNo, 1, "wx", result.toString())
                TailwindPayResultActivity.start(this@TailwindPayActivity, 1)
            }

            override fun failed(code: Int, msg: String?, result: String?) {
                Logger.e(">>>>>>>>>>>>>> wxpay code:" + code + " >>>> msg:" + msg)
                shareCarPayCall(outTradeNo, 0, "wx", result.toString())
                TailwindPayResultActivity.start(this@TailwindPayActivity, 0)
            }

            // Unlike the Alipay path, a WeChat cancel shows no toast and is reported and routed
            // exactly like a failure.
            override fun cancel(result: String?) {
                shareCarPayCall(outTradeNo, 0, "wx", result.toString())
                TailwindPayResultActivity.start(this@TailwindPayActivity, 0)

            }
        })
    }

    /**
     * 上报支付结果
     * outTradeNo	string	外部单号
     * isSuccess	int	0失败，1成功
     * payType	string	支付类型（ali支付宝，wx微信）
     * result	string	支付结果描述
     */
    private fun shareCarPayCall(outTradeNo: String, isSuccess: Int, payType: String, result: String) {
        // The BaseBean reply is parsed but not used. A network or parse error only shows a toast,
        // and by then the result screen has usually opened already.
        scopeLife {
            val bean = Post<BaseBean>("https://api.company.example:8020/driver/sharecar/shareCarPayCall") {
                val params: MutableMap<String, Any?> = HashMap()
                params["outTradeNo"] = outTradeNo
                params["isSuccess"] = isSuccess
                params["payType"] = payType
                params["result"] = result
                val jsonStr: String = JSONObject(params).toString()
                DebuggingPopup.setRequestLog(jsonStr)
                json(params)
            }.await()


        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * Nothing is loaded here; the screen's data comes from the intent extras read in initView.
     */
    override fun initData() {
    }
}
