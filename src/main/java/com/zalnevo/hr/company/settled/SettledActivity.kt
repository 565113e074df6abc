/*
 * Company sign-up screen. The licence photo is picked from the gallery, uploaded and sent for
 * recognition, and the result fills the code, name, address and legal-person fields. The region
 * comes back from a map search screen as an address and an area code. Asking for an SMS code
 * stores the captchaId that must go with the final request. Submitting checks the fields in a
 * fixed order and posts them, then swaps the content view for the review-state layout, which can
 * switch back to the same form binding.
 */
package com.zalnevo.hr.company.settled

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EnglishFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.utils.CountDownTimerUtil
import com.zalnevo.hr.common.utils.RegularUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.BusinessLicenseBean
import com.zalnevo.hr.company.bean.FileBean
import com.zalnevo.hr.company.bean.ResultJson
import com.zalnevo.hr.company.bean.SmsBean
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivitySettledBinding
import com.zalnevo.hr.company.databinding.ActivitySettledStateBinding
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.utils.GlideImageEngine
import com.zalnevo.hr.ui.WebActivity
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import java.io.File
import org.json.JSONObject
import rx_activity_result2.RxActivityResult

/**
 * 企业入驻: the business licence photo is uploaded and read to fill the form, which is sent with
 * the contact's SMS code. The review's answer shows on the settled-state screen.
 */
class SettledActivity : BaseActivity<ActivitySettledBinding>(R.layout.activity_settled) {

    /**
     * Created afresh for each code request. It is driven both by the request and by its failure
     * handler.
     */
    var countDownTimerUtil: CountDownTimerUtil? = null
    /**
     * Stays empty until a code request succeeds. It is sent with the form next to the typed
     * captcha.
     */
    var mCaptchaId = ""

    //区域编码
    var mAdCode = ""

    /**
     * Shared by the form and the state screen, so the left title button leaves the activity from
     * either one.
     */
    private val back = object : OnTitleBarListener {
        override fun onLeftClick(v: View?) = finishTransition()
        override fun onTitleClick(v: View?) {}
        override fun onRightClick(v: View?) {}
    }

    override fun initView() {
        binding.settledTitle.statusPadding()
        binding.settledTitle.setOnTitleBarListener(back)
        // The phone field is capped at 11 characters on top of the shared input filters.
        binding.contactTelEt.filters = arrayOf(SpaceFilter(), ChineseFilter(), EnglishFilter(), InputFilter.LengthFilter(11))
        // Starts on the add placeholder, and the delete button puts it back to that state.
        binding.businessPhotoIv.clearImage(R.mipmap.img_add_cost)
        binding.businessPhotoIv.getDeleteIv().clickWithDuration { binding.businessPhotoIv.clearImage(R.mipmap.img_add_cost) }

        //营业执照
        binding.businessPhotoIv.getAddIv().clickWithDuration {
            // Storage permission comes first. If any part of it is refused, the tap does nothing.
            XXPermissions.with(this).permission(PERMISSIONS.rwPermission).request { _, all ->
                if (!all) return@request
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine())
                    .maxSelectNum(1).isCompress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // Only the first pick is read, and its compressed path is what gets
                            // uploaded.
                            if (result.isNotEmpty()) readLicense(result[0].compressPath)
                        }

                        override fun onCancel() {}
                    })
            }
        }

        //所在地区
        binding.companyRegionLl.clickWithDuration {
            // The map needs location permission. A refusal only shows a toast.
            XXPermissions.with(this).permission(PERMISSIONS.locationPermissions).request { _, all ->
                if (!all) {
                    ToastUtils.show("地图需要定位权限")
                    return@request
                }
                // The map screen's result carries the address shown here and the area code sent as
                // adCode. A result with no data leaves both unchanged.
                RxActivityResult.on(this).startIntent(Intent(this, TailwindMapSearchActivity::class.java))
                    .subscribe { result ->
                        val data = result.data() ?: return@subscribe
                        binding.companyRegionTv.text = data.getStringExtra("address")
                        mAdCode = data.getStringExtra("adcode")!!
                    }
            }
        }

        //获取验证码
        binding.getCodeTv.clickWithDuration {
            val tel = binding.contactTelEt.text.toString()
            // An empty or malformed number stops here, with checkTel's toast, before any timer is
            // created.
            if (!checkTel(tel)) return@clickWithDuration
            countDownTimerUtil = CountDownTimerUtil(binding.getCodeTv, 60000, 1000)
            scopeLife {
                // scopeLife ties the request to this activity's lifecycle. The returned captchaId
                // replaces the stored one.
                mCaptchaId = Post<SmsBean>(API.sms) {
                    json("phoneNumber" to tel)
                    // The countdown starts while the request is being built, so it runs while the
                    // request is in flight.
                    countDownTimerUtil?.start()
                }.await().captchaId
            }.catch {
                // A failed request ends the countdown early.
                countDownTimerUtil?.onFinish()
                ToastUtils.show(it.message)
            }
        }

        binding.loginPhoneTickLl.clickWithDuration {
            // The tick is kept as the selected state of the icon, which requestSettled reads as
            // consent.
            binding.agreementCkIv.isSelected = !binding.agreementCkIv.isSelected
        }
        binding.privacyAgreementTv.clickWithDuration { WebActivity.startPrivacy(this) }
        binding.userAgreementTv.clickWithDuration { WebActivity.startType(this, 3) }
        binding.requestSettledTv.clickWithDuration { requestSettled() }
    }

    override fun initData() {
    }

    /**
     * Returns false after showing the reason for an empty or malformed number. Returns true only
     * when RegularUtil accepts the number.
     */
    private fun checkTel(tel: String): Boolean {
        if (tel.isEmpty()) ToastUtils.show("请输入联系电话")
        else if (!RegularUtil.isPhoneNumber(tel)) ToastUtils.show("请输入正确的手机号")
        else return true
        return false
    }

    /** Uploads the licence photo, then fills the form with what the licence reads. */
    private fun readLicense(path: String) {
        // scopeDialog covers both requests. The upload must finish first, because recognition
        // works on the server filePath it returns. If either request fails, the rest is skipped
        // and its message is toasted.
        scopeDialog {
            val file = Post<FileBean>(API.upload) {
                param("file", listOf(File(path)))
                param("folder", "business_license")
            }.await()
            binding.businessPhotoIv.setImageRes(path, file.fieldUrl)
            // The recognised values overwrite whatever the user had typed in these four fields.
            val license = Post<ResultJson<BusinessLicenseBean>>(API.businessLicense) { json("filePath" to file.filePath) }.await().data
            binding.businessCodeEt.setText(license.code)
            binding.companyNameEt.setText(license.unitName)
            binding.detailedAddressEt.setText(license.address)
            binding.companyLegalEt.setText(license.legalPerson)
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    private fun requestSettled() {
        // Every value is a string. A field left empty is sent as an empty string unless a check
        // below stops the request.
        val params = hashMapOf(
            "businessLicense" to binding.businessPhotoIv.mFieldUrl,
            "code" to binding.businessCodeEt.text.toString(),
            "wayName" to binding.companyNameEt.text.toString(),
            "adCode" to mAdCode,
            "address" to binding.detailedAddressEt.text.toString(),
            "legalPerson" to binding.companyLegalEt.text.toString(),
            "userName" to binding.contactNameEt.text.toString(),
            "phoneNumber" to binding.contactTelEt.text.toString(),
            "captcha" to binding.verificationCodeEt.text.toString(),
            "captchaId" to mCaptchaId,
            "acceptInviteCode" to binding.acceptInviteCodeEt.text.toString()
        )
        // A linked map keeps this order, so the first empty field from the top is the one
        // reported. For example, with the licence uploaded but no code typed, only 请输入统一社会信用代码
        // shows.
        val tips = linkedMapOf(
            "businessLicense" to "请上传营业执照", "code" to "请输入统一社会信用代码", "wayName" to "请输入企业名称",
            "adCode" to "请选择所在地区", "address" to "请输入详细地址", "legalPerson" to "请输入企业法人", "userName" to "请输入联系人"
        )
        // Every tip key is also a params key, so the !! always finds an entry.
        tips.entries.firstOrNull { params[it.key]!!.isEmpty() }?.let { return ToastUtils.show(it.value) }
        // Phone, captcha and consent are checked after the required fields, in that order, and
        // each check stops at its first failure.
        if (!checkTel(params["phoneNumber"]!!)) return
        if (params["captcha"]!!.isEmpty()) return ToastUtils.show("请输入验证码")
        if (!binding.agreementCkIv.isSelected) return ToastUtils.show("请阅读并同意《隐私协议》")
        scopeDialog {
            Post<BaseBean>(API.addWayInfo) {
                // The exact JSON body is also handed to DebuggingPopup's request log.
                DebuggingPopup.setRequestLog(JSONObject(params).toString())
                json(params)
            }.await()
            // null selects the in-review look of the state screen.
            showState(null)
        }.catch {
            // A refusal from the review shows with its reason; other failures only toast.
            if (it is ResponseException) showState(it.message) else ToastUtils.show(it.message)
        }
    }

    /** The review state: under review, or refused with [reject], from where the form can be sent again. */
    private fun showState(reject: String?) {
        // A new state binding is inflated on each call and set as the whole content. The form
        // binding keeps its views and text, and restartTv puts it back as the user left it.
        val state = ActivitySettledStateBinding.inflate(layoutInflater)
        setContentView(state.root)
        state.settledStateTitle.statusPadding()
        state.settledStateTitle.setOnTitleBarListener(back)
        // The layout shows the in-review part by default. A reason switches it to the refused
        // part, which shows that text.
        if (reject != null) {
            state.ingLl.gone()
            state.errorLl.visible()
            state.rejectTv.text = reject
        }
        state.restartTv.clickWithDuration { setContentView(binding.root) }
    }
}
