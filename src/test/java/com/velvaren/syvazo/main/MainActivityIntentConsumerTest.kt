/*
 * Checks MainActivityIntentConsumer against intents that carry DestinationArgs under the
 * "DESTINATION_ARGS_KEY" extra. A web destination counts as external, while a product and an
 * intent without args do not. The start action comes out only once per intent.
 */
package com.velvaren.syvazo.main

import android.content.Intent
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.entry.model.DestinationArgs
import com.velvaren.syvazo.main.model.OpenDestinationAction
import com.velvaren.syvazo.main.view.MainActivityIntentConsumer
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityIntentConsumerTest {

    private val consumer = MainActivityIntentConsumer(object : ErrorAnalytics {
        // Rethrows whatever the consumer logs, so any error it reports fails the test instead of
        // being collected.
        override fun logError(throwable: Throwable) = throw throwable
    })

    private fun launchOf(destination: com.velvaren.syvazo.domain.destination.Destination) =
        Intent().putExtra("DESTINATION_ARGS_KEY", DestinationArgs(destination, isLaunchedFromLink = true))

    @Test
    fun aWebPageOpensOutsideTheAppAndAProductInside() {
        assertTrue(consumer.isExternalDestination(launchOf(WebDestination(WebUrl("https://example.com/help")))))
        assertFalse(consumer.isExternalDestination(launchOf(ProductDestination(ProductId("42")))))
        // An intent with no extras at all counts as not external.
        assertFalse(consumer.isExternalDestination(Intent()))
    }

    @Test
    fun theLaunchDestinationIsTakenOnce() {
        val intent = launchOf(ProductDestination(ProductId("42")))

        val action = consumer.parseStartAction(intent) as OpenDestinationAction
        assertEquals(ProductDestination(ProductId("42")), action.destinationArgs.destination)
        // A second read of the same intent yields no action.
        assertNull(consumer.parseStartAction(intent))
    }
}
