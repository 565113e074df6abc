/*
 * Builds the account screen of the tailwind mode. initView wires each menu row to an action:
 * opening an activity, dialing a support number after a permission check, showing a share dialog,
 * or logging out. initData fills in the user's company, name and masked phone from the login
 * record stored in Hawk under "login". Each onResume re-fetches reminder counts into the shared
 * Constant.numMap and only then posts an "allNotice" event. Logout and the count fetch both run in
 * scopeNetLife, and each shows the failure message as a toast.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.config.Constant
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentMeTailwindBinding
import com.zalnevo.hr.company.mode_main.fleet.FleetActivity
import com.zalnevo.hr.company.mode_tailwind.account.AccountActivity
import com.zalnevo.hr.company.mode_tailwind.car.MyCarActivity
import com.zalnevo.hr.company.mode_tailwind.driver.MyDriverActivity
import com.zalnevo.hr.company.mode_tailwind.notice.NoticeActivity
import com.zalnevo.hr.company.mode_tailwind.order.MyOrderActivity
import com.zalnevo.hr.company.mode_tailwind.security.SecurityActivity
import com.zalnevo.hr.company.mode_tailwind.wallet.MyWalletActivity
import com.zalnevo.hr.company.share.ShareDialog
import com.zalnevo.hr.company.utils.ContactUtil
import com.zalnevo.hr.ui.WebActivity
import org.json.JSONObject

class MeTailwindFragment : BaseFragment<FragmentMeTailwindBinding>(R.layout.fragment_me_tailwind) {
    override fun initView() {
        binding.meBar.statusPadding()
        binding.meBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                // The back button does not finish this fragment itself; it posts an empty string
                // on the "finishTailwind" key, so only the key carries meaning for observers.
                LiveEventBus.get<String>("finishTailwind").post("")
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
        binding.meOrderLl.clickWithDuration {
            startActivity(Intent(requireActivity(),MyOrderActivity::class.java))
        }
        binding.meWalletLl.clickWithDuration {
            startActivity(Intent(requireActivity(),MyWalletActivity::class.java))
        }
        binding.meNoticeLl.clickWithDuration {
            startActivity(Intent(requireActivity(),NoticeActivity::class.java))
        }
        binding.meCarLl.clickWithDuration {
            startActivity(Intent(requireActivity(),MyCarActivity::class.java))
        }
        binding.meDriverLl.clickWithDuration {
            startActivity(Intent(requireActivity(),MyDriverActivity::class.java))
        }
        binding.meFleetLl.clickWithDuration {
            FleetActivity.start(requireActivity())
        }
        binding.meSecurityLl.clickWithDuration {
            startActivity(Intent(requireActivity(),SecurityActivity::class.java))
        }

        binding.meAccountLl.clickWithDuration {
            startActivity(Intent(requireActivity(),AccountActivity::class.java))
        }
        binding.meContactUsLl.clickWithDuration {
            // Dialing is gated on the call-phone permissions: the number is dialed only when all
            // requested permissions are granted (all is true), and any denial shows a toast
            // instead.
            XXPermissions.with(requireActivity())
                .permission(PERMISSIONS.callPhonePermissions)
                .request { _, all ->
                    if (all) {
                        ContactUtil.dial(requireActivity(), "400-0000-000")
                    } else {
                        ToastUtils.show("请授权拨打电话")
                    }
                }

        }
        binding.meShareLl.clickWithDuration {
            val dialog = ShareDialog(requireActivity())
            dialog.url="https://www.app.example/html5/#/download"
            dialog.title="Hi，我正在使用花榕"
            dialog.description="Hi，我正在使用花榕操作简易，安全省心，智能统计，高效调度，提高车辆利用率，立即体验!"
            dialog.show()
        }
        binding.logOutTv.clickWithDuration {
            scopeNetLife {
                // The response body is not used. Reaching the next line means the request
                // succeeded, and only then is the "logout" event posted; a failure skips the event
                // and the catch block toasts the error message.
                val result = Post<BaseBean>("https://api.example:8020/driver/user/logout"){
                    val hashMap = HashMap<String?, Any?>()
                    // Sends the push token stored under "tpnsToken" together with the platform
                    // name. The same map is logged as JSON before it becomes the request body.
                    hashMap["tpnsToken"] = Hawk.get("tpnsToken")
                    hashMap["platForm"] = "android"
                    DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                    json(hashMap)
                }.await()

                LiveEventBus.get<String>("logout").post("")
            }.catch {
                ToastUtils.show(it.message)
            }

        }
        binding.meUserAgreementLl.clickWithDuration {
            WebActivity.startType(requireActivity(),3)

        }
        binding.mePrivacyAgreementTv.clickWithDuration {
            WebActivity.startPrivacy(requireActivity())
        }
        binding.mePushLl.clickWithDuration {
            // Only the switch's checked state is flipped here; no request is sent from this block.
            binding.sm.isChecked=!binding.sm.isChecked
        }
    }

    override fun initData() {
        // Hawk.get returns null when nothing is stored under "login", so this screen needs a saved
        // login record before initData runs.
        val loginBean = Hawk.get<LoginBean>("login")
        binding.meDriverCompany.text=loginBean.loginUserInfo.wayName
        binding.meDriverName.text=loginBean.loginUserInfo.userName
        // Show the phone number with its middle digits masked
        val phonePrefix = loginBean.loginUserInfo.phoneNumber.substring(0, 3)
        // substring(7, 11) needs a number of at least 11 characters. For "12345678901" the prefix
        // is "123", the suffix is "8901", and the label reads "123****8901"; any characters after
        // the eleventh are dropped.
        val phoneSuffix = loginBean.loginUserInfo.phoneNumber.substring(7, 11)
        binding.meDriverPhone.text="$phonePrefix****$phoneSuffix"
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the reminder counts current after returning from any of
        // the activities opened above.
        allNotice()

    }

    private fun allNotice() {
        scopeNetLife{
            val result = Post<AllNoticeBean>("https://api.example:8020/driver/remind/allNotice"){
                val hashMap = HashMap<String?, Any?>()
                // The request body is an empty JSON object.
                DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                json(hashMap)
            }.await()
            // The map is cleared first so that menus missing from menuRemindList lose their old
            // count. If the same menuId appears twice, the later entry wins.
            Constant.numMap.clear()
            for (remind in result.menuRemindList){
                Constant.numMap[remind.menuId]=remind.remindCount
            }
            // Posted only after the map is rebuilt, so observers of "allNotice" read the new
            // counts.
            LiveEventBus.get<String>("allNotice").post("")
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
