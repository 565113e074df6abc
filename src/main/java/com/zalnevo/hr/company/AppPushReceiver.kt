/*
 * Receives push SDK callbacks by extending XGPushBaseReceiver. Registration, tag, account,
 * attribute, query and pass-through message results are only written to Logger, with no branching
 * on their result codes. Only two callbacks reach the UI. A shown notification posts an empty
 * "checkNotice" event on LiveEventBus and asks CompanyApplication.showConfirm for an in-app
 * confirm popup. A clicked notification closes that popup through CompanyApplication.dismissPop.
 * Both rely on the shared popup state in CompanyApplication's companion object.
 */
package com.zalnevo.hr.company

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class AppPushReceiver : XGPushBaseReceiver() {

    /**
     * 注册回调
     *
     */
    override fun onRegisterResult(
        context: Context?,
        code: Int,
        result: XGPushRegisterResult?
    ) {
        // The result code is only logged, so a failed registration leaves no trace beyond this log
        // line.
        Logger.d(">>>>>>>>>>>>>>>>>onRegisterResult code: $code XGPushRegisterResult:$result")
    }


    /**
     * 注销回调
     *
     */
    override fun onUnregisterResult(context: Context?, code: Int) {
        Logger.d(">>>>>>>>>>>>>>>>>onUnregisterResult code: $code")
    }


    /**
     * 设置标签回调
     *
     */
    override fun onSetTagResult(context: Context?, code: Int, tag: String?) {
        Logger.d(">>>>>>>>>>>>>>>>>onSetTagResult code: $code $tag")
    }

    /**
     * 删除标签回调
     */
    override fun onDeleteTagResult(context: Context?, code: Int, tag: String?) {
        Logger.d(">>>>>>>>>>>>>>>>>onDeleteTagResult code: $code $tag")
    }

    /**
     * 设置账户
     */
    override fun onSetAccountResult(context: Context?, code: Int, account: String?) {
        Logger.d(">>>>>>>>>>>>>>>>>onSetAccountResult code: $code $account")
    }

    /**
     * 删除账户回调
     *
     */
    override fun onDeleteAccountResult(context: Context?, code: Int, account: String?) {
        Logger.d(">>>>>>>>>>>>>>>>>onDeleteAccountResult code: $code $account")
    }

    /**
     * 设置属性回调
     *
     *
     */
    override fun onSetAttributeResult(context: Context?, code: Int, attribute: String?) {
        Logger.d(">>>>>>>>>>>>>>>>>onSetAttributeResult code: $code $attribute")
    }

    /**
     * 查询标签回调
     *
     */
    override fun onQueryTagsResult(
        context: Context?, code: Int, tags: String?, extra: String?
    ) {
        Logger.d(">>>>>>>>>>>>>>>>>onQueryTagsResult code: $code $tags")
    }

    /**
     * 删除属性回调
     *
     */
    override fun onDeleteAttributeResult(
        context: Context?, code: Int, attribute: String?
    ) {
        Logger.d(">>>>>>>>>>>>>>>>>onDeleteAttributeResult code: $code $attribute")
    }

    /**
     * 消息透传回调
     *
     *
     */
    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
        // Pass-through messages are logged only; they never trigger a popup or an event.
        Logger.d(">>>>>>>>>>>>>>>>>onTextMessage code: $message")
    }

    /**
     * 通知点击回调
     *
     *
     */
    override fun onNotificationClickedResult(
        context: Context,
        result: XGPushClickedResult
    ) {
        Logger.d(">>>>>>>>>>>>>>>>>onNotificationClickedResult code: $result")
        // Tapping the system notification removes any in-app confirm popup still on screen.
        // dismissPop does nothing if no popup exists or it is already hidden, so no check is
        // needed here.
        CompanyApplication.dismissPop()
    }

    /**
     * 通知展示回调
     *
     */
    override fun onNotificationShowedResult(
        context: Context,
        result: XGPushShowedResult
    ) {
        Logger.d(">>>>>>>>>>>>>>>>>onNotificationShowedResult code: $result")
        // The empty string is only a signal to observers of the "checkNotice" key that a
        // notification arrived; the value itself carries no data.
        LiveEventBus.get<String>("checkNotice").post("");
        // showConfirm returns early while isShowPop is false, so a notification shown in the
        // background gets no in-app popup.
        CompanyApplication.showConfirm(result)
    }
}
