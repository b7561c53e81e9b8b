package com.velvaren.syvazo.common.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The activities that screen tests start, closed when each test ends: destroyed, then the main
 * looper run, so that no Compose dispatch or frame stays marked queued in Compose's main dispatcher,
 * which the whole test JVM shares (a queued one that Robolectric's looper reset throws away leaves
 * every later Compose screen in the JVM without recomposition).
 */
object ScreenActivities {
    private val started = mutableListOf<ActivityController<out Activity>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** The screen that [open] shows: in a launched host, or in the activity that it starts from there. */
    fun open(open: () -> Unit): PanelActivity {
        val host = launch(PanelActivity::class.java)
        open()
        val started = shadowOf(host).nextStartedActivity ?: return host
        return launch(PanelActivity::class.java, Intent(started))
    }

    /** The view of [activity]'s current screen once it meets [condition] (the main looper run meanwhile, at most ~10 s of real time). */
    fun awaitView(activity: PanelActivity, condition: (View) -> Boolean): View {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.currentFragment()?.view?.takeIf(condition)?.let { return it }
            Thread.sleep(10)
        }
        error("not shown: ${activity.currentFragment()}")
    }

    fun closeAll() {
        started.forEach { controller ->
            if (!controller.get().isDestroyed) controller.pause().stop().destroy()
        }
        started.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
