package com.zalnevo.hr.company.settled

import android.Manifest
import android.widget.TextView
import com.drake.net.Post
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A company's sign-up from the login screen: licence, region, contact and code, then the review state. */
// the double-tap guard of clickWithDuration reads the phone's clock, as Phone.run moves it
@Config(instrumentedPackages = ["com.zalnevo.hr.common.ext"])
@RunWith(AppRunner::class)
class SettledJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun text(id: String) = (Phone.view(id) as TextView).text.toString()

    /**
     * Returns the latest toast after the tap, which is an older one if the tap raised none.
     */
    private fun toastOf(tap: String): String {
        Phone.tap(tap)
        return ShadowToast.getTextOfLatestToast().toString()
    }


    /** Picks the licence photo in the gallery; the stand-in reads the photo's text as the licence. */
    private fun pickLicence(name: String) {
        val photo = File(app.cacheDir, "licence.jpg")
        // The photo's content is the JSON of licence fields that the form is expected to fill.
        photo.writeText("""{"code":"91330100MA2H000001","unitName":"$name","address":"杭州市西湖区文三路1号","legalPerson":"周建国"}""")
        Phone.tap("addIv")
        // Hands the selector's listener the photo as a compressed result, as if it had been chosen
        // in the gallery.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = photo.path }))
        // The screen opened by addIv is finished by hand so the form comes back to the front.
        Phone.front.finish()
        Phone.run()
    }

    private fun contact(tel: String) {
        Phone.type("contactNameEt", "钱经理")
        Phone.type("contactTelEt", tel)
        Phone.tap("getCodeTv")
        // The !! fails the test at once if no code was sent to that number.
        Phone.type("verificationCodeEt", Host.backend.code(tel)!!)
    }

    @Test
    fun aCompanySignsUpAndWaitsForReview() {
        Phone.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Phone.start(LoginActivity::class.java)
        Phone.tap("申请入驻")
        assertEquals(SettledActivity::class.java, Phone.front.javaClass)
        pickLicence("钱塘快运汽车服务有限公司")
        assertEquals("钱塘快运汽车服务有限公司", text("companyNameEt"))
        assertEquals("91330100MA2H000001", text("businessCodeEt"))
        assertEquals("周建国", text("companyLegalEt"))
        Phone.tap("companyRegionLl")
        Phone.tap("btnV")
        assertEquals("广州市•天河城", text("companyRegionTv"))
        contact("13900000011")
        Phone.tap("agreementCkIv")
        Phone.tap("requestSettledTv")
        assertTrue(Phone.screen(), Phone.screen().contains("入驻审核 | 资料审核中，请耐心等待"))
        // the stand-in holds the application: the same company cannot apply again
        val again = runCatching { runBlocking(Dispatchers.IO) { Post<BaseBean>(API.addWayInfo) { json("wayName" to "钱塘快运汽车服务有限公司") }.await() } }
        assertEquals("该企业已入驻或正在审核", again.exceptionOrNull()?.message)
    }

    @Test
    fun signUpChecksEachFieldAndShowsARefusalWithItsReason() {
        Phone.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Phone.start(SettledActivity::class.java)
        assertEquals("请上传营业执照", toastOf("requestSettledTv"))
        pickLicence("申城通达汽车服务有限公司")
        assertEquals("请选择所在地区", toastOf("requestSettledTv"))
        // only the approximate location allowed in the system's dialog: no map
        Phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        // With coarse location only, the region tap is refused with a toast and the form stays in
        // front.
        assertEquals("地图需要定位权限", toastOf("companyRegionLl"))
        assertEquals(SettledActivity::class.java, Phone.front.javaClass)
        Phone.grant(Manifest.permission.ACCESS_FINE_LOCATION)
        Phone.tap("companyRegionLl")
        Phone.tap("btnV")
        assertEquals("请输入联系人", toastOf("requestSettledTv"))
        Phone.type("contactNameEt", "钱经理")
        assertEquals("请输入联系电话", toastOf("requestSettledTv"))
        Phone.type("contactTelEt", "1390000001")
        // A ten-digit number fails the format check both on submit and when asking for a code.
        assertEquals("请输入正确的手机号", toastOf("requestSettledTv"))
        assertEquals("请输入正确的手机号", toastOf("getCodeTv"))
        contact("13900000012")
        assertEquals("请阅读并同意《隐私协议》", toastOf("requestSettledTv"))
        Phone.tap("loginPhoneTickLl")
        Phone.tap("requestSettledTv")
        // a company already on the stand-in: refused with the reason, and the form comes back filled
        assertTrue(Phone.screen(), Phone.screen().contains("审核未通过 | 该企业已入驻或正在审核 | 重新提交"))
        Phone.tap("restartTv")
        // Resubmitting brings the form back filled with the earlier licence data.
        assertEquals("申城通达汽车服务有限公司", text("companyNameEt"))
    }
}
