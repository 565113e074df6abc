package com.zalnevo.hr.company.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.drake.net.NetConfig
import com.drake.net.Post
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.net.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.zalnevo.hr.company.start.host.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Plays the phone around the app under Robolectric: starts activities the way Android does
 * (the one below paused and stopped, a finished one destroyed and its result handed back),
 * lets the main looper and the app's requests run, and reads the screen as a person sees it.
 */
object Phone {
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    private var toasts = 0
    private val tapped = HashMap<View, Long>()

    /** Intents for screens outside the app (the dialler, a share chooser), newest last; the permission dialog is answered. */
    val outside = mutableListOf<Intent>()

    val front: Activity get() = stack.last().get()

    /** A first activity, started afresh (the state of an earlier test in this JVM is dropped). */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        stack.clear()
        callers.clear()
        outside.clear()
        tapped.clear()
        toasts = 0
        return launch(cls, intent).also { run() }
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        stack.lastOrNull()?.pause()?.stop()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack += controller
        return controller.get()
    }

    /**
     * Signs in as the login screen does (the login request, then the answer saved under "login"
     * and "phoneNumber", with the consent given), so that a test can start behind the login.
     */
    fun signIn(phone: String = "13800000001", password: String = "123456"): LoginBean {
        val login = runBlocking(Dispatchers.IO) {
            Post<LoginBean>(API.login) { json("phoneNumber" to phone, "terraceType" to 1, "loginType" to "pap", "password" to password) }.await()
        }
        Hawk.put("isAgree", true)
        Hawk.put("phoneNumber", login.loginUserInfo.phoneNumber)
        Hawk.put("login", login)
        return login
    }

    /** Lets [ms] of app time pass, and longer while the app's requests are on the wire. */
    fun run(ms: Long = 500) {
        var time = 0L
        var quiet = System.nanoTime()
        // quiet: wall-clock time since the last request or screen change, since a request starts on another thread
        while (time < ms || System.nanoTime() - quiet < 100_000_000) {
            val busy = NetConfig.okHttpClient.dispatcher.runningCallsCount() > 0
            if (busy) Thread.sleep(5) else Thread.sleep(1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            time += 10
            if (busy || follow()) quiet = System.nanoTime()
            if (time > ms + 60_000) break
        }
    }

    /** Starts the activities the app started and takes finished ones off the stack; true if any. */
    private fun follow(): Boolean {
        var changed = false
        stack.filter { it.get().isFinishing }.forEach { finished ->
            val activity = finished.get()
            callers.remove(activity)?.let { (caller, intent) ->
                shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            val top = stack.last() == finished
            finished.pause().stop().destroy()
            stack.remove(finished)
            if (top) stack.lastOrNull()?.restart()?.resume()
            changed = true
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            val caller = stack.lastOrNull()?.get()
            val forResult = caller?.let { shadowOf(it).nextStartedActivityForResult }
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && caller != null) {
                answerPermissions(caller, intent)
                changed = true
                continue
            }
            val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
                outside += intent
                continue
            }
            val started = launch(cls.asSubclass(Activity::class.java), intent)
            if (forResult != null) callers[started] = caller to forResult.intent
            changed = true
        }
        return changed
    }

    /** The system's permission dialog answers as the permissions stand (granted in the test, else refused). */
    private fun answerPermissions(caller: Activity, asked: Intent) {
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { caller.checkSelfPermission(names[it]) }))
    }

    /** The windows that show, the front activity's first and then each popup (dialog or popup window) over it. */
    private fun roots(): List<View> {
        val windows = WindowManagerGlobal.getInstance().windowViews
        return windows.drop(windows.indexOf(front.window.decorView).coerceAtLeast(0)).filter { it.isShown }
    }

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The shown view with the id of that name, or else the one showing that text; popups first. */
    fun view(name: String): View {
        val id = front.resources.getIdentifier(name, "id", front.packageName)
        return roots().reversed().firstNotNullOfOrNull { root ->
            (if (id != 0) find(root) { it.id == id } else null)
                ?: find(root) { it is TextView && it.text.toString().trim() == name }
        } ?: throw AssertionError("no view '$name' on screen:\n${screen()}")
    }

    /** Taps the view as a finger would: the touch goes to it, or up to the first parent that takes clicks. */
    fun tap(name: String) {
        var target = view(name)
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // the app drops a second tap within 500 ms of wall-clock time, which Robolectric's clock does not move
        tapped[target]?.let { waitReal(600 - (System.currentTimeMillis() - it)) }
        tapped[target] = System.currentTimeMillis()
        target.performClick()
        run()
    }

    /** Lets [ms] pass on the wall clock while the app runs, for what the app times by it (click guards, debounces, back-press windows). */
    fun waitReal(ms: Long) {
        val since = System.currentTimeMillis()
        while (System.currentTimeMillis() - since < ms) run(10)
    }

    /** Allows [permissions], as a person does in the system's settings; the permission dialog then answers with them. */
    fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    fun type(name: String, text: String) {
        (view(name) as EditText).setText(text)
        run()
    }

    /** One step of the start's script: `tap <id or text>`, `type <id> <text>`, `sms <id> <phone>`, `wait <ms>`. */
    fun step(step: String) {
        val words = step.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> tap(words[1])
            "type" -> type(words[1], words[2])
            "sms" -> type(words[1], Host.backend.code(words[2]) ?: throw AssertionError("no code sent to ${words[2]}"))
            "wait" -> run(words[1].toLong())
            else -> throw IllegalArgumentException("unknown step: $step")
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is EditText) out += "[" + view.text.ifEmpty { view.hint ?: "" } + "]"
        else if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    /** What a person sees: the front activity's texts, each popup's, and a toast that came up. */
    fun screen(): String {
        val out = StringBuilder("== ${front.javaClass.simpleName}\n")
        roots().forEachIndexed { i, root ->
            if (i > 0) out.append("-- popup\n")
            out.append(mutableListOf<String>().also { texts(root, it) }.joinToString(" | ")).append('\n')
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        }
        return out.toString()
    }
}
