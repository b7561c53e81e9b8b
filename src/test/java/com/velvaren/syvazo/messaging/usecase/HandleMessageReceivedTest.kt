/*
 * Starts the messaging Koin module with the app context, a notification intent factory and an
 * error logger that does nothing. It then hands HandleMessageReceived a push that carries only
 * plain data and a notification, and reads back the one notification that was posted, from the
 * notification manager's shadow. Rx's IO and main-thread schedulers are both set to run work at
 * once, so the notification is posted by the time receiveMessage returns.
 */
package com.velvaren.syvazo.messaging.usecase

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNotificationIntentFactory
import com.velvaren.syvazo.messaging.getMessagingModule
import com.velvaren.syvazo.messaging.notification.RemoteMessageWrapper
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push that is not the messaging SDK's is shown as the app's notification. */
@RunWith(RobolectricTestRunner::class)
class HandleMessageReceivedTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Inside its own initializer the local app is not yet in scope, so { app } resolves to the
        // Application property.
        val app = module {
            single<Context> { app }
            single { AppNotificationIntentFactory() }
            single<ErrorAnalytics> { object : ErrorAnalytics { override fun logError(throwable: Throwable) = Unit } }
        }
        startKoin { modules(app, getMessagingModule()) }
    }

    @After
    fun tearDown() {
        // stopKoin and both plugin resets undo everything that setUp changed before the next test
        // runs.
        stopKoin()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `a plain push shows its title and text`() {
        val message = object : RemoteMessageWrapper {
            // Plain data only: a campaign name and a link to the cart.
            override val data = mapOf("campaign" to "spring", "destinationUrl" to "velvaren://cart")
            override val notification = object : RemoteMessageWrapper.Notification {
                override val body: String? = "Your cart waits"
                override val title: String? = "Spring sale"
                override val imageUrl: Uri? = null
            }
        }

        // The handler is taken from the global Koin context, so it is built with the module's own
        // dependencies.
        GlobalContext.get().get<HandleMessageReceived>().receiveMessage(message)

        // single() fails the test if no notification was posted, or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Spring sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your cart waits", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
