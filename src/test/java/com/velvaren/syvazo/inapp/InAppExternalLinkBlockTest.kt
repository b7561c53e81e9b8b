/*
 * Builds MainActivity from an intent whose destination args are marked as launched from a link. It
 * then asks an in-app blocker, holding only the external-link block, whether a message may show
 * over that activity. A web destination must hold messages back, while a product destination must
 * not.
 */
package com.velvaren.syvazo.inapp

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.entry.model.DestinationArgs
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.main.view.MainActivityIntentConsumer
import com.velvaren.syvazo.navigation.IxleraInAppBlocker
import io.mockk.mockk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An in-app message waits while the main activity shows a web page a link opened, not a product. */
@RunWith(RobolectricTestRunner::class)
class InAppExternalLinkBlockTest {

    /**
     * The intent consumer's dependency is a relaxed mock, so any call on it returns defaults
     * instead of throwing.
     */
    private val blocker = IxleraInAppBlocker(listOf(InAppExternalLinkBlock(MainActivityIntentConsumer(mockk(relaxed = true)))))

    private fun canDisplayOver(destination: Destination): Boolean {
        // The args go under "DESTINATION_ARGS_KEY" with isLaunchedFromLink = true. Only the
        // destination differs between the two cases.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("DESTINATION_ARGS_KEY", DestinationArgs(destination, isLaunchedFromLink = true))
        // get() returns the built activity without running its lifecycle, so the blocker judges it
        // by its intent.
        return blocker.canDisplay(Robolectric.buildActivity(MainActivity::class.java, intent).get())
    }

    @Test
    fun aWebPageOpenedByALinkHoldsInAppsBack() {
        assertFalse(canDisplayOver(WebDestination(WebUrl("https://example.com/help"))))
        assertTrue(canDisplayOver(ProductDestination(ProductId("42"))))
    }
}
