package com.zalnevo.hr.company.settled

import android.Manifest
import android.widget.TextView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A company's sign-up from the login screen: licence, region, contact and code, then the review state. */
// the double-tap guard of clickWithDuration reads the phone's clock, as Phone.run moves it
@Config(instrumentedPackages = ["com.zalnevo.hr.common.ext"])
@RunWith(AppRunner::class)
class SettledJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun text(id: String) = (Phone.view(id) as TextView).text.toString()

    /** Picks the licence photo in the gallery; the stand-in reads the photo's text as the licence. */
    private fun pickLicence(name: String) {
        val photo = File(app.cacheDir, "licence.jpg")
        photo.writeText("""{"code":"91330100MA2H000001","unitName":"$name","address":"杭州市西湖区文三路1号","legalPerson":"周建国"}""")
        Phone.tap("addIv")
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
        Phone.front.finish()
        Phone.run()
    }

    @Test
    fun aCompanySignsUpAndWaitsForReview() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Phone.start(LoginActivity::class.java)
        Phone.tap("申请入驻")
        assertEquals(SettledActivity::class.java, Phone.front.javaClass)
        assertEquals("请上传营业执照", run { Phone.tap("requestSettledTv"); ShadowToast.getTextOfLatestToast() })
        pickLicence("钱塘快运汽车服务有限公司")
        assertEquals("钱塘快运汽车服务有限公司", text("companyNameEt"))
        assertEquals("91330100MA2H000001", text("businessCodeEt"))
        Phone.tap("companyRegionLl")
        println(Phone.screen())
        Phone.tap("btnV")
        println(Phone.screen())
        Phone.type("contactNameEt", "钱经理")
        Phone.type("contactTelEt", "13900000011")
        Phone.tap("getCodeTv")
        Phone.type("verificationCodeEt", Host.backend.code("13900000011")!!)
        Phone.tap("agreementCkIv")
        Phone.tap("requestSettledTv")
        println(Phone.screen())
        assertTrue(Phone.screen().contains("资料审核中，请耐心等待"))
    }
}
