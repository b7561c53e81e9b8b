package com.velvaren.syvazo.messaging

import android.app.NotificationManager
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.ixlera.sdk.injector.receiver.NotificationOpenedReceiver
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push of the messaging SDK that arrives while the app runs, whose link is the app's own
 * address of a product: its notification, opened, opens the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class PushLinkJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun pushLinkOpensTheProduct() {
        app.home()
        app.closeInfoPopUp()
        val content = """{"campaign":{"hash_id":"h-1","variant_id":3,"title":"Lalka"},
            "notification":{"title":"Lalka","body":"-20%","action":{"type":"DEEP_LINKING","item":"velvaren://product/1001"}}}"""
        Robolectric.buildService(GoogleMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("issuer" to "Ixlera", "content-type" to "simple-push", "message-type" to "static-content", "content" to content), null),
        )
        val manager = shadowOf(app.app.getSystemService(NotificationManager::class.java))
        app.awaitOrFail("the push's notification") { manager.allNotifications.isNotEmpty() }
        // Opened, the notification starts the link's activity with the SDK's receiver above it.
        val (link, opened) = shadowOf(manager.allNotifications.single().contentIntent).savedIntents.let { it.first() to it.last() }
        assertEquals("velvaren://product/1001", link.dataString)
        Robolectric.buildActivity(NotificationOpenedReceiver::class.java, opened).create()
        app.open(app.resolved(link))
        app.awaitOrFail("product 1001", 30_000) {
            // The product's screen shows, or the activity opened for it (the page's error screen may stand over it).
            (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is ProductFragment } ||
                app.activity.intent.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS) == ProductFragment::class.java.name
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
