package com.calrebex.parfois

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Runs the app as a user does: the host starts it from its launcher entry, as a phone does, and follows the
 * activities it opens; the app's own threads reach the stand-in back end while the main looper runs.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private var lastStep = System.currentTimeMillis()

    init {
        // frames come at a display's pace, so a screen that lays itself out on every frame still lets the rest run
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }
    lateinit var activity: Activity
        private set

    /** What the app started outside itself (a store, the settings, a chooser), oldest first; its own screens are followed. */
    val startedElsewhere = mutableListOf<Intent>()

    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): AppDriver {
        start(intent)
        return this
    }

    /** Lets the app work until [condition] holds, failing after [seconds]. */
    fun waitUntil(what: String, seconds: Long = 20, condition: AppDriver.() -> Boolean): AppDriver =
        waitUntil(what, seconds, null, condition)

    /**
     * Like [waitUntil], but the clock moves by [frameMillis] a step, whatever real time passed: for screens that lay
     * themselves out again on every frame, where each step would otherwise run many frames.
     */
    fun waitUntilByFrames(what: String, seconds: Long = 20, frameMillis: Long = 20, condition: AppDriver.() -> Boolean): AppDriver =
        waitUntil(what, seconds, frameMillis, condition)

    private fun waitUntil(what: String, seconds: Long, frameMillis: Long?, condition: AppDriver.() -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what; the screen shows ${texts()}")
            step(frameMillis)
        }
        return this
    }

    /** Lets the app work for [millis]. */
    fun run(millis: Long): AppDriver {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) step()
        return this
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError("No view ${app.resources.getResourceEntryName(id)}")

    fun shown(id: Int): Boolean = activity.findViewById<View>(id)?.isShown == true

    /** Shown and laid out with a size: the user sees it and can tap it. */
    fun drawn(id: Int): Boolean = activity.findViewById<View>(id)?.let { it.isShown && it.width > 0 && it.height > 0 } == true

    fun click(id: Int): AppDriver = click(view<View>(id))

    /** Taps [view] as a finger does: a view that isn't shown, or has no size, can't be tapped. */
    fun click(view: View): AppDriver {
        val name = runCatching { app.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        if (!view.isShown) fail("$name can't be tapped: it isn't shown")
        if (view.width == 0 || view.height == 0) fail("$name can't be tapped: it measures ${view.width} x ${view.height} px")
        view.performClick()
        return step()
    }

    /** The texts the user sees on the current screen. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs what is due on the main thread, the clock moving by [advanceMillis], or else following real time (at most
     * 50 ms a step), so the app's delays elapse; then follows an activity the app started.
     */
    private fun step(advanceMillis: Long? = null): AppDriver {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMillis ?: (now - lastStep).coerceIn(0, 50)))
        lastStep = now
        val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        if (next?.component != null && next.component!!.packageName == app.packageName) start(next) else next?.let { startedElsewhere += it }
        Thread.sleep(20)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }
}
