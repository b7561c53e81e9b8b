/*
 * Builds intents with AppNotificationIntentFactory and feeds each one to a LaunchModeResolver. The
 * launch mode read back must name the notification kind the factory encoded: a Firebase composer
 * push by its name, an MCC push by title and id, an abandoned cart, or a cart with a coupon. Koin
 * holds only the application Context, and NoLinks refuses all deep links. The MCC analytics stub
 * records each opened push.
 */
package com.velvaren.syvazo.common.navigation

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.common.domain.NotificationLaunchMode
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.notification.AbandonedCartNotification
import com.velvaren.syvazo.domain.notification.AbandonedCartWithCouponNotification
import com.velvaren.syvazo.domain.notification.FirebaseComposerTriggeredPushNotification
import com.velvaren.syvazo.domain.notification.MCCTriggeredPushNotification
import com.velvaren.syvazo.entry.model.LaunchModeResolver
import com.velvaren.syvazo.messaging.ixlera.IxleraPushHandler
import com.velvaren.syvazo.platformanalytics.MCCAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The app's own notifications open the app in the launch mode that the entry resolves for them. */
@RunWith(RobolectricTestRunner::class)
class AppNotificationIntentFactoryTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Holds the push id and name of each onMccPushOpened call, in call order.
     */
    private val opened = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        // Registers only the application Context; tearDown stops Koin, since Koin is global.
        startKoin { modules(module { single<Context> { app } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `each notification opens the app on its own launch mode`() {
        val factory = AppNotificationIntentFactory()

        // A second argument of "spring" with the other ids null gives a composer-triggered push
        // named spring that opens home.
        assertEquals(
            NotificationLaunchMode(FirebaseComposerTriggeredPushNotification("spring", HomeDestination)),
            resolve(factory.create("Wiosna", "spring", null, null)),
        )
        // With only the last argument set, the same title becomes an MCC push that carries the id
        // push-1.
        assertEquals(
            NotificationLaunchMode(MCCTriggeredPushNotification("Wiosna", "push-1", HomeDestination)),
            resolve(factory.create("Wiosna", null, null, "push-1")),
        )
        // Resolving the MCC intent reported one opening, with the id first and the title second;
        // the composer intent reported none.
        assertEquals(listOf("push-1" to "Wiosna"), opened)
        // A URL intent with no URL resolves to a plain abandoned cart.
        assertEquals(NotificationLaunchMode(AbandonedCartNotification), resolve(factory.createUrlIntent(null)))
        // The coupon code takes no part in the compared launch mode; only the home destination
        // does.
        assertEquals(
            NotificationLaunchMode(AbandonedCartWithCouponNotification(HomeDestination)),
            resolve(factory.createCouponIntent("KOD10", null)),
        )
    }

    /**
     * Builds a new resolver for each intent, with the stub analytics and no deep links.
     */
    private fun resolve(intent: android.content.Intent) = LaunchModeResolver(
        openingIntent = intent,
        contextWrapper = ApplicationContextWrapper(app),
        deepLinkHandler = NoLinks,
        mccAnalytics = object : MCCAnalytics {
            override fun onMccMessageShown(message: Message) = Unit
            override fun onMccPushOpened(mccPushId: String, pushName: String) { opened += mccPushId to pushName }
            override fun onMccMessageClicked(message: Message) = Unit
        },
        ixleraPushHandler = IxleraPushHandler(),
    ).resolveLaunchMode()

    /**
     * Refuses every URI and resolves none, so no link changes the destinations under test.
     */
    private object NoLinks : DeepLinkHandler {
        override fun canHandle(uri: Uri?) = false
        override fun isSupportedLink(uri: Uri?) = false
        override fun resolveDeferredDestination(uri: Uri): Destination? = null
        override fun resolveDestination(uri: Uri): Destination? = null
        override fun resolveFallbackDestination(uri: Uri): Destination? = null
    }
}
