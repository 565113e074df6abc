/*
 * Drives the app from a script. start() resets the shared state and launches the first activity.
 * Each step verb acts on the front screen and ends in run(), which advances the main looper;
 * through follow(), run() turns the activities the app started or finished into changes on stack.
 * All state lives in this one object and outlives a test until start() clears it, though Hawk data
 * is never touched. screen() is the read side and also advances its counters, so each toast,
 * outside intent, download or handed-back result is reported once.
 */
package com.zalnevo.hr.company.start

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.NetConfig
import com.drake.net.Post
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.hawk.Hawk
import com.tencent.android.tpush.XGPushBaseReceiver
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
import java.io.File
import java.net.URLConnection
import java.time.Duration

/**
 * Plays the phone around the app under Robolectric: starts activities the way Android does
 * (the one below paused and stopped, a finished one destroyed and its result handed back),
 * lets the main looper and the app's requests run, and reads the screen as a person sees it.
 */
object Phone {
    /**
     * Controllers of the live activities, bottom to top, with the last one in front; launch adds
     * to it and follow removes finished ones.
     */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /**
     * For each activity started for result: the activity that asked and the request intent, so
     * follow can hand the result back through receiveResult when it finishes.
     */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    /**
     * toasts, shownOutside and downloads count what screen() has already printed, so each toast,
     * outside intent and download request appears once.
     */
    private var toasts = 0
    private var shownOutside = 0
    private var downloads = 0
    /**
     * Wall-clock time of the last tap on each view, used for the spacing in tap.
     */
    private val tapped = HashMap<View, Long>()
    /**
     * Activities started by open; their result code and extras are printed when they finish.
     */
    private val opened = HashSet<Activity>()
    /**
     * Result lines waiting for the next screen(), which prints and then clears them.
     */
    private val handedBack = mutableListOf<String>()
    /**
     * Request code that marks starts made through open, so follow can tell them from the app's own
     * for-result starts.
     */
    private const val OPEN_REQUEST = 0x4F50

    /** Intents for screens outside the app (the dialler, a share chooser), newest last; the permission dialog is answered. */
    val outside = mutableListOf<Intent>()

    /** Set by the start: the system's permission dialog waits for the person's answer (`allow`, or any other step: refused). */
    var askPerson = false
    /**
     * The permission request held for the next step while askPerson is set: the asking activity
     * and its request intent.
     */
    private var asked: Pair<Activity, Intent>? = null

    /**
     * Throws NoSuchElementException once closed is true, as last() does on an empty list.
     */
    val front: Activity get() = stack.last().get()

    /** Every activity of the app has finished: the app closed. */
    val closed get() = stack.isEmpty()

    /** A first activity, started afresh (the state of an earlier test in this JVM is dropped). */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        stack.clear()
        callers.clear()
        outside.clear()
        tapped.clear()
        opened.clear()
        handedBack.clear()
        asked = null
        toasts = 0
        shownOutside = 0
        downloads = 0
        // run() lets the first screen's startup work and requests settle before the activity is
        // handed back.
        return launch(cls, intent).also { run() }
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // The activity in front is paused and stopped before the new one is created, in Android's
        // order; setup() then takes the new one through create, start and resume.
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
        // Blocks until the login answer is parsed, on the IO dispatcher rather than the main
        // looper.
        val login = runBlocking(Dispatchers.IO) {
            Post<LoginBean>(API.login) { json("phoneNumber" to phone, "terraceType" to 1, "loginType" to "pap", "password" to password) }.await()
        }
        // The consent flag and phone number are stored next to the login, as the login screen
        // leaves them.
        Hawk.put("isAgree", true)
        Hawk.put("phoneNumber", login.loginUserInfo.phoneNumber)
        Hawk.put("login", login)
        return login
    }

    /** Lets [ms] of app time pass, and longer while the app's requests are on the wire. */
    fun run(ms: Long = 500) {
        // time counts virtual milliseconds on the main looper, 10 per pass.
        var time = 0L
        var quiet = System.nanoTime()
        // quiet: wall-clock time since the last request or screen change, since a request starts on another thread
        while (time < ms || System.nanoTime() - quiet < 100_000_000) {
            // While a call is running the loop sleeps 5 ms instead of 1, giving the network thread
            // time, and quiet is pushed forward.
            val busy = NetConfig.okHttpClient.dispatcher.runningCallsCount() > 0
            if (busy) Thread.sleep(5) else Thread.sleep(1)
            // Each pass moves the main looper's clock 10 ms and runs what falls due. Example:
            // run(500) takes at least 50 passes, then goes on until 100 ms of wall time pass with
            // no running call and no activity change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            time += 10
            if (busy || follow()) quiet = System.nanoTime()
            // Caps virtual time at 60 s past ms, so a call that never ends or an app that keeps
            // starting activities cannot hold the loop forever.
            if (time > ms + 60_000) break
        }
    }

    /** Starts the activities the app started and takes finished ones off the stack; true if any. */
    private fun follow(): Boolean {
        var changed = false
        // Filtered into a copy first, so removing from stack inside forEach is allowed; finished
        // activities go before new starts are read.
        stack.filter { it.get().isFinishing }.forEach { finished ->
            val activity = finished.get()
            // Only screens from open get their result recorded for screen(): the result code, then
            // each extra as ' key=value'.
            if (opened.remove(activity)) handedBack += "-- result: ${shadowOf(activity).resultCode}" +
                shadowOf(activity).resultIntent?.extras?.let { e -> e.keySet().joinToString("") { " $it=${e.get(it)}" } }.orEmpty()
            // The caller receives the result before it is resumed below, the order in which
            // Android runs onActivityResult before onResume.
            callers.remove(activity)?.let { (caller, intent) ->
                shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            // Only when the finished one was in front does the one under it come back through
            // restart and resume; a finished activity lower in the stack leaves the front as it
            // is.
            val top = stack.last() == finished
            finished.pause().stop().destroy()
            stack.remove(finished)
            if (top) stack.lastOrNull()?.restart()?.resume()
            changed = true
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Drains every start the app made since the last pass; each is credited to the current
            // front, which may be one launched earlier in this same loop.
            val intent = app.nextStartedActivity ?: break
            val caller = stack.lastOrNull()?.get()
            // Holds the request code and intent when the caller started this one for result, and
            // is null for a plain start.
            val forResult = caller?.let { shadowOf(it).nextStartedActivityForResult }
            // Permission requests never launch an activity. With askPerson set and some name not
            // yet granted, the request waits in asked for the next step; otherwise it is answered
            // at once from the current grants.
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && caller != null) {
                if (askPerson && names(intent).any { caller.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) asked = caller to intent
                else answerPermissions(caller, intent)
                changed = true
                continue
            }
            // An intent without a component, with a class that cannot be loaded or one that is not
            // an Activity, is recorded as leaving the app, as a dialler or share intent does.
            val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
                outside += intent
                continue
            }
            val started = launch(cls.asSubclass(Activity::class.java), intent)
            // Only for-result starts are remembered in callers; the caller is whichever activity
            // was in front when the start was read.
            if (forResult != null) callers[started] = caller to forResult.intent
            if (forResult?.requestCode == OPEN_REQUEST) opened += started
            changed = true
        }
        return changed
    }

    /** The system's permission dialog answers as the permissions stand (granted in the test, else refused). */
    private fun answerPermissions(caller: Activity, asked: Intent) {
        val names = names(asked)
        // The answer uses the platform's extras for names and results; each result comes from
        // checkSelfPermission, so a granted name returns PERMISSION_GRANTED and any other
        // PERMISSION_DENIED.
        shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { caller.checkSelfPermission(names[it]) }))
    }

    /**
     * Throws NullPointerException when the intent has no names extra.
     */
    private fun names(asked: Intent) = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!

    /** The windows that show, the front activity's first and then each popup (dialog or popup window) over it. */
    private fun roots(): List<View> {
        // Window views come in the order they were added, so popups follow the decor view of the
        // activity that showed them.
        val windows = WindowManagerGlobal.getInstance().windowViews
        // Windows before the front activity's belong to activities below it and are dropped; if
        // its decor view is not found, indexOf gives -1 and coerceAtLeast(0) keeps every window.
        return windows.drop(windows.indexOf(front.window.decorView).coerceAtLeast(0)).filter { it.isShown }
    }

    /**
     * Depth-first with the parent before its children, skipping hidden subtrees; the first match
     * in that order wins.
     */
    private fun find(root: View, test: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The shown view with the id of that name, or else the one showing that text; popups first. */
    fun view(name: String): View {
        // getIdentifier returns 0 when no id has this name, and then only the text match is tried.
        val id = front.resources.getIdentifier(name, "id", front.packageName)
        // Reversed so the topmost popup is searched first; within one window an id match beats a
        // text match. Editable fields never match by text, so typed content cannot shadow a label.
        return roots().reversed().firstNotNullOfOrNull { root ->
            (if (id != 0) find(root) { it.id == id } else null)
                ?: find(root) { it is TextView && it !is EditText && it.text.toString().trim() == name }
        } ?: throw AssertionError("no view '$name' on screen:\n${screen()}")
    }

    /** Taps the view as a finger would: the touch goes to it, or up to the first parent that takes clicks or the row of a list. */
    fun tap(name: String) {
        var target = view(name)
        // Climbing stops just below an AdapterView, so a list row is clicked as an item rather
        // than as the list itself.
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        // the app drops a second tap within 500 ms of wall-clock time, which Robolectric's clock does not move
        tapped[target]?.let { waitReal(600 - (System.currentTimeMillis() - it)) }
        tapped[target] = System.currentTimeMillis()
        val list = target.parent as? AdapterView<*>
        // A row that is not clickable itself goes through performItemClick with its adapter
        // position and id, which is how the list's item listener is reached.
        if (list != null && !target.isClickable) list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
        else target.performClick()
        run()
    }

    /** The system's back key, to the window in front: a popup over the screen first, else the activity. */
    fun back() {
        // roots() ends with the topmost shown window, so an open dialog or popup gets the key
        // before the activity.
        val window = roots().last()
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        run()
    }

    /** Scrolls the list [name] until its row [row] (counted from 0) shows. */
    fun scroll(name: String, row: Int) {
        // setSelection on an AdapterView, scrollToPosition on a RecyclerView, anything else fails
        // the step; run() then lets the new rows bind.
        when (val list = view(name)) {
            is RecyclerView -> list.scrollToPosition(row)
            is AdapterView<*> -> list.setSelection(row)
            else -> throw AssertionError("'$name' is not a list")
        }
        run()
    }

    /** Starts the launcher entry [name] (its activity's simple name) of the app, as the phone's launcher does. */
    fun launchEntry(name: String) {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Matches on the simple class name; if two entries share it, the first one the package
        // manager returns is taken.
        val entry = app.packageManager.queryIntentActivities(main, 0).map { it.activityInfo.name }
            .firstOrNull { it.substringAfterLast('.') == name } ?: throw AssertionError("no launcher entry '$name'")
        // Launched directly rather than through follow, so no caller gets a result; the activity
        // in front is still paused and stopped as with any start.
        launch(Class.forName(entry).asSubclass(Activity::class.java), main.setClassName(app.packageName, entry).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        run()
    }

    /**
     * Starts the app's screen [name] (its simple or full class name, as the manifest names it) for result over the
     * screen in front, as a module's caller does; what it hands back shows when it closes.
     */
    fun open(name: String) {
        val app = RuntimeEnvironment.getApplication()
        // A full name must match exactly and a simple name matches the part after the last dot;
        // activities not in the manifest are not found.
        val screen = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
            .map { it.name }.firstOrNull { it == name || it.substringAfterLast('.') == name } ?: throw AssertionError("no screen '$name' in the app")
        // The start is picked up by follow during run(), which sees OPEN_REQUEST and records the
        // screen in opened.
        front.startActivityForResult(Intent().setClassName(app.packageName, screen), OPEN_REQUEST)
        run()
    }

    /** A push message as the push service delivers it, with its custom content: a shown notification, or of [type] (`clicked`, `text`). */
    fun push(title: String, content: String, custom: String?, type: String? = null) {
        val app = RuntimeEnvironment.getApplication()
        // An ordinary broadcast limited to the app's package with the push library's message
        // action, so the app's receiver for that action takes it; a null type leaves that extra
        // null.
        app.sendBroadcast(Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.packageName)
            .putExtra("title", title).putExtra("content", content).putExtra("custom_content", custom).putExtra("type", type))
        run()
    }

    /**
     * Picks the image files [paths] in the picture picker in front, as a person ticks them and taps its done button:
     * each comes from the phone's media store, with its content address and the file behind it.
     */
    fun photo(vararg paths: String) {
        val picked = paths.mapIndexed { i, name ->
            val file = File(name).absoluteFile
            // Content ids count from 1 again on every call.
            val uri = Uri.parse("content://media/external/images/media/${i + 1}")
            // Reading the content address through the front's resolver opens the local file anew
            // each time.
            shadowOf(front.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            // mimeType is guessed from the file name's extension; size is the file's length, 0
            // when the file does not exist.
            LocalMedia().apply { path = uri.toString(); realPath = file.path; mimeType = URLConnection.guessContentTypeFromName(file.name); size = file.length() }
        }
        // Calls the picker's handlerResult on front through reflection with access forced, the way
        // its done button ends the pick; invoke fails when front is not a PictureBaseActivity.
        PictureBaseActivity::class.java.getDeclaredMethod("handlerResult", List::class.java).apply { isAccessible = true }.invoke(front, picked)
        run()
    }

    /** Lets [ms] pass on the wall clock while the app runs, for what the app times by it (click guards, debounces, back-press windows). */
    fun waitReal(ms: Long) {
        val since = System.currentTimeMillis()
        // Each run(10) lasts at least 100 ms of wall time, so the wait can run up to about that
        // much past ms, and the virtual clock moves too.
        while (System.currentTimeMillis() - since < ms) run(10)
    }

    /** Allows [permissions], as a person does in the system's settings; the permission dialog then answers with them. */
    fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /**
     * Sets the whole text at once, so the field's filters see it as one insert; throws
     * ClassCastException when the view is not an EditText.
     */
    fun type(name: String, text: String) {
        (view(name) as EditText).setText(text)
        run()
    }

    /**
     * One step of the start's script: `tap <id or text>`, `type <id> <text>`, `sms <id> <phone>`, `wait <ms>`,
     * `allow [<permission> ...]`, `back`, `push <title>|<content>|<custom content>`, `launch <activity>`, `open <activity>`,
     * `photo <path> [<path> ...]`, `scroll <list id> <row>`. The README tells each with an example.
     */
    fun step(step: String) {
        // limit = 3 keeps the rest of the line as the third word, so 'type nameEt Li Lei' types
        // 'Li Lei'.
        val words = step.trim().split(Regex("\\s+"), limit = 3)
        // every word after the first: the permissions to allow, or the files to pick
        val all = step.trim().split(Regex("\\s+")).drop(1)
        // A bare name gets the platform prefix, so 'CAMERA' becomes 'android.permission.CAMERA',
        // while a name with a dot is kept; for other verbs the list is built but not used.
        val permissions = all.map { if ('.' in it) it else "android.permission.$it" }
        // a permission dialog in front takes the step first: allowed, or refused as a tap beside it or back does
        asked?.let { (caller, intent) ->
            asked = null
            // A bare allow grants every name the dialog asked for; the answer then reports each
            // one as checkSelfPermission has it.
            if (words[0] == "allow") grant(*permissions.ifEmpty { names(intent).toList() }.toTypedArray())
            answerPermissions(caller, intent)
            run()
            // allow and back are used up by the dialog; any other step first counts as a refusal
            // and then runs as itself below.
            if (words[0] == "allow" || words[0] == "back") return
        }
        when (words[0]) {
            "tap" -> tap(words[1])
            "type" -> type(words[1], words[2])
            "sms" -> type(words[1], Host.backend.code(words[2]) ?: throw AssertionError("no code sent to ${words[2]}"))
            "wait" -> waitReal(words[1].toLong())
            "allow" -> grant(*permissions.toTypedArray())
            "back" -> back()
            "push" -> step.trim().substringAfter(' ').split('|', limit = 3).let { push(it[0], it.getOrElse(1) { "" }, it.getOrNull(2)) }
            "launch" -> launchEntry(words[1])
            "open" -> open(words[1])
            "photo" -> photo(*all.toTypedArray())
            "scroll" -> scroll(words[1], words[2].toInt())
            else -> throw IllegalArgumentException("unknown step: $step")
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        // EditText and CompoundButton are TextViews, so they are tested first; a field shows its
        // text in brackets, or its hint when empty, and one with neither shows '[]'.
        if (view is EditText) out += "[" + view.text.ifEmpty { view.hint ?: "" } + "]"
        else if (view is CompoundButton) out += view.text.toString().trim() + if (view.isChecked) "(on)" else "(off)"
        else if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
        // Children follow their parent in child index order, so the printed order is the tree
        // order.
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    /** What a person sees: the front activity's texts, each popup's, a toast that came up, what left the app, and what an opened screen handed back. */
    fun screen(): String {
        // Returns before touching front, which would throw on an empty stack.
        if (closed) return "== the app closed\n"
        val out = StringBuilder("== ${front.javaClass.simpleName}\n")
        roots().forEachIndexed { i, root ->
            if (i > 0) out.append("-- popup\n")
            // One line per window with its texts joined by ' | '; the first root is the activity.
            out.append(mutableListOf<String>().also { texts(root, it) }.joinToString(" | ")).append('\n')
        }
        // Only the latest toast's text is printed, so two toasts between calls show as one line.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        }
        asked?.let { out.append("-- permission dialog: ").append(names(it.second).joinToString(" ") { n -> n.substringAfterLast('.') }).append('\n') }
        // Each outside intent is printed once, by its action and its data when it has any.
        outside.drop(shownOutside).forEach { out.append("-- left the app: ${it.action} ${it.data ?: ""}".trim()).append('\n') }
        shownOutside = outside.size
        handedBack.forEach { out.append(it).append('\n') }
        handedBack.clear()
        val manager = shadowOf(front.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // downloads counts the requests already printed and serves as the next request's id.
        while (downloads < manager.requestCount) out.append("-- download: ${shadowOf(manager.getRequest(downloads++.toLong())).uri}\n")
        return out.toString()
    }
}
