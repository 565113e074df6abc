/*
 * Shows the signed-in user's company, name and masked phone number, and wires each row of the
 * personal page to its action: opening the fleet, security, account and web pages, dialing support
 * after a permission check, sharing, and logging out. initData fills the header from the login
 * bean saved in Hawk, while initView sets up the title bar and click handlers, each registered
 * through clickWithDuration. Logout sends the stored push token and platform to the server and,
 * once the request completes, broadcasts an event on the "logout" channel for subscribers to react
 * to.
 */
package com.zalnevo.hr.company.mode_main

import android.content.Intent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentModeMeBinding
import com.zalnevo.hr.company.mode_main.fleet.FleetActivity
import com.zalnevo.hr.company.mode_tailwind.account.AccountActivity
import com.zalnevo.hr.company.mode_tailwind.security.SecurityActivity
import com.zalnevo.hr.company.share.ShareDialog
import com.zalnevo.hr.company.utils.ContactUtil
import com.zalnevo.hr.ui.WebActivity
import org.json.JSONObject

class ModeMeFragment : BaseFragment<FragmentModeMeBinding>(R.layout.fragment_mode_me) {

    override fun initData() {
        val bean: LoginBean = Hawk.get("login")
        binding.meDriverCompany.text = bean.loginUserInfo.wayName
        binding.meDriverName.text = bean.loginUserInfo.userName
        val phoneNumber = bean.loginUserInfo.phoneNumber
        // Show the phone number with its middle digits masked
        "$phoneNumber".apply {
            // Keeps the first three and the characters at indexes 7 to 10, so an 11-digit number
            // such as 12345678901 shows as 123****8901; the text needs at least 11 characters.
            binding.meDriverPhone.text = "${substring(0, 3)}****${this.substring(7, 11)}"
        }
    }


    override fun initView() {

        binding.modeMeBar.statusPadding()

        // The page has no back action, so the bar's left view is hidden.
        binding.modeMeBar.leftView.gone()

        binding.meFleetLl.clickWithDuration {
            FleetActivity.start(requireActivity())
        }
        binding.meSecurityLl.clickWithDuration {
            startActivity(Intent(requireActivity(), SecurityActivity::class.java))
        }
        binding.meAccountLl.clickWithDuration {
            startActivity(Intent(requireActivity(), AccountActivity::class.java))
        }
        binding.meContactUsLl.clickWithDuration {
            // Dialing only happens when every requested call permission is granted; otherwise a
            // toast asks the user to grant it.
            XXPermissions.with(requireActivity()).permission(PERMISSIONS.callPhonePermissions)
                .request { permissions, all ->
                    if (all) {
                        ContactUtil.dial(requireActivity(), "400-0000-000")
                    } else {
                        ToastUtils.show("请授权拨打电话")
                    }
                }
        }
        binding.meShareLl.clickWithDuration {
            val shareDialog = ShareDialog(requireActivity())
            shareDialog.url = "https://www.app-site.example/html5/#/share"
            shareDialog.title = "Hi，我正在使用花榕"
            shareDialog.description =
                "Hi，我正在使用花榕操作简易，安全省心，智能统计，高效调度，提高车辆利用率，立即体验!"
            shareDialog.show()
        }
        binding.logOutTv.clickWithDuration {
            // scopeNetLife ties the request to this fragment's lifecycle, and any failure lands in
            // catch, which toasts the error message.
            scopeNetLife {
                val result = Post<BaseBean>("https://api.app-site.example:8020/driver/user/logout") {
                    val hashMap = HashMap<String, Any?>()
                    hashMap["tpnsToken"] = Hawk.get("tpnsToken")
                    hashMap["platForm"] = "android"
                    // The request body is also kept as a JSON string in DebuggingPopup.requestLog
                    // before it is sent.
                    DebuggingPopup.requestLog = JSONObject(hashMap).toString()
                    json(hashMap)
                }.await()
                // Posted only after await returns, so a failed logout request never triggers the
                // logout event.
                LiveEventBus.get<String>("logout").post("")
            }.catch {
                ToastUtils.show(it.message)
            }
        }

        binding.meUserAgreementLl.clickWithDuration {
            WebActivity.startType(requireActivity(), 3)
        }
        binding.mePrivacyAgreementTv.clickWithDuration {
            WebActivity.startPrivacy(requireActivity())
        }
        binding.mePushLl.clickWithDuration {
            // Tapping the whole row flips the switch's checked state.
            binding.sm.isChecked = !binding.sm.isChecked
        }
    }

}
