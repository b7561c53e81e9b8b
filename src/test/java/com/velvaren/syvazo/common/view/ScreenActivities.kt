package com.velvaren.syvazo.common.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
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

    fun closeAll() {
        started.forEach { controller ->
            if (!controller.get().isDestroyed) controller.pause().stop().destroy()
        }
        started.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
