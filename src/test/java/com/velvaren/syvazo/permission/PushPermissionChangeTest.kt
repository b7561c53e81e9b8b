/*
 * Builds HandlePushPermissionChanged from real parts: a last-state cache over the app's settings
 * DAO, the platform notifications reader, and use cases that record into two lists. Analytics is a
 * java.lang.reflect.Proxy that logs each call as its method name followed by its argument list.
 * handleChange is called three times, with notifications switched off through the
 * NotificationManager shadow after the first call. The first call only reports the current state,
 * while the later change runs the actions exactly once.
 */
package com.velvaren.syvazo.permission

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.permission.pushnotification.usecase.ExecutePushPermissionChangedActions
import com.velvaren.syvazo.permission.pushnotification.usecase.HandlePushPermissionChanged
import com.velvaren.syvazo.permission.pushnotification.usecase.SyncLastPushPermissionState
import com.velvaren.syvazo.permission.pushnotification.usecase.UpdatePushPermissionUserProperty
import com.velvaren.syvazo.permission.storage.PushPermissionLastStateCache
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A change of the notification permission made outside the app is reported once, the first record is not. */
@RunWith(RobolectricTestRunner::class)
class PushPermissionChangeTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tracked = mutableListOf<String>()
    /**
     * Receives each Boolean that the action lambda is given.
     */
    private val actions = mutableListOf<Boolean>()
    /**
     * Each call is logged as the method name plus the argument list's string, so
     * trackPermissionStatus(true) becomes "trackPermissionStatus[true]". A call with no arguments
     * gets "null" appended instead, and the handler returns null for every method.
     */
    private val analytics = Proxy.newProxyInstance(PermissionAnalytics::class.java.classLoader, arrayOf(PermissionAnalytics::class.java)) { _, m, a ->
        tracked += m.name + a?.toList(); null
    } as PermissionAnalytics

    @Test
    fun onlyARealChangeRunsTheActions() {
        val cache = PushPermissionLastStateCache(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context))
        val notifications = AndroidPlatformNotifications(context)
        val handle = HandlePushPermissionChanged(
            cache, ExecutePushPermissionChangedActions({ actions += it }), notifications,
            SyncLastPushPermissionState(cache, notifications), UpdatePushPermissionUserProperty(analytics),
        )

        // This is the first call, with no state stored yet: it runs no actions but still reports
        // the current enabled status.
        handle.handleChange()
        assertEquals(listOf<Boolean>(), actions)
        assertEquals(listOf("trackPermissionStatus[true]"), tracked)

        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        handle.handleChange()
        // A second call with the same disabled state adds nothing, so the actions list holds a
        // single false.
        handle.handleChange()
        assertEquals(listOf(false), actions)
        assertEquals("trackPermissionStatus[false]", tracked.last())
    }
}
