/*
 * Keeps a record of open activities on one stack held in the companion object, so the single
 * manager and any caller of activityStack share the same list. Activities are pushed on start and
 * can be finished one at a time, by class, all at once, or all but TailwindMainActivity. Each
 * finish path takes entries off the stack before calling finish on them. The stack is created only
 * by addActivity or removeActivity; currentActivity, both single-activity finishActivity methods
 * and finishAllActivityExceptMain use !! and throw while it is still null, whereas
 * finishAllActivity simply does nothing.
 */
package com.zalnevo.hr.company.config

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import java.util.Stack

class AcManager private constructor() {
    fun addActivity(activity: Activity) {// 添加Activity
        if (activityStack == null) {
            activityStack = Stack<Activity>()
        }
        // Duplicates are kept, so an activity added twice needs two removals.
        activityStack!!.add(activity)
    }

    /**
     * 移除Activity
     *
     */
    fun removeActivity(activty: Activity) {
        if (activityStack == null) {
            activityStack = Stack<Activity>()
        }
        // Stack.remove drops only the first equal entry and does nothing if the activity is
        // absent.
        activityStack!!.remove(activty)
    }

    // 获取当前Activity（栈中最后一个压入的）
    fun currentActivity(): Activity = activityStack!!.lastElement()

    fun finishActivity() { // 结束当前Activity（栈中最后一个压入的）
        finishActivity(activityStack!!.lastElement())
    }

    fun finishActivity(activity: Activity?) { // 结束指定的Activity
        if (activity != null) {
            // Drops the entry before finishing; a null argument does nothing at all.
            activityStack!!.remove(activity)
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) { // 结束指定类名的Activity
        val it: MutableIterator<Activity> = activityStack!!.iterator()
        while (it.hasNext()) {
            val temp: Activity? = it.next()
            // Matches the exact runtime class, so subclasses of cls stay open; the iterator's
            // remove is what allows deleting while walking.
            if (temp!!.javaClass == cls) {
                it.remove()
                temp.finish()
            }
        }
    }

    fun finishAllActivity() { // 结束所有Activity
        if (activityStack != null) {
            var i = 0
            val size = activityStack!!.size
            // Walks by index over the size read up front and clears only afterward, so no entry
            // shifts while the loop runs.
            while (i < size) {
                if (activityStack!!.get(i) != null) {
                    activityStack!!.get(i).finish()
                }
                i++
            }
            activityStack!!.clear()
        }
    }

    fun finishAllActivityExceptMain() { // 结束除 TailwindMainActivity 以外的所有Activity
        val it: MutableIterator<Activity> = activityStack!!.iterator()
        while (it.hasNext()) {
            val temp: Activity? = it.next()
            // Every TailwindMainActivity entry stays, duplicates included; all others are removed
            // and finished.
            if (temp!!.javaClass != TailwindMainActivity::class.java) {
                it.remove()
                temp.finish()
            }
        }
    }

    /**
     * 退出应用程序
     */
    fun AppExit(context: Context) {
        try {
            finishAllActivity()
            val activityMgr =
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            activityMgr.restartPackage(context.packageName)

            // Reached only if the steps above succeed; an exception before here skips the exit and
            // is just printed.
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AcManager? = null
        var activityStack: Stack<Activity>? = null
        /**
         * Returns the shared stack itself, which may be null.
         */
        @JvmName("activityStackOf") fun getActivityStack() = activityStack
        @get:JvmName("acitivityManager") val acitivityManager get() = getAcitivityManager()

        /**
         * After this, addActivity or removeActivity builds a fresh stack; the methods relying on
         * !! throw until then.
         */
        fun setActivityStackClear() {
            if (activityStack != null) {
                activityStack!!.clear()
                activityStack = null
            }
        }

        /**
         * Builds the manager on first call and returns that same object on every later call.
         */
        fun getAcitivityManager(): AcManager { // 单例模式
            if (instance == null) {
                instance = AcManager()
            }
            return instance!!
        }
    }
}
