/*
 * Checks that a message whose delivery status is ERROR makes the shared bubble style show its
 * status view, with a single try-again row whose click hands that same message back through the
 * retry callback. The SDK is initialized on this test's Application first, because both the bubble
 * style and the strings repository are read from its dependencies.
 */
package ai.priledex.chat.bubble

import ai.priledex.Priledex
import ai.priledex.PriledexTestSdk
import ai.priledex.chat.template.DeliveryStatus
import ai.priledex.chat.template.GroupPosition
import ai.priledex.chat.template.Mode
import ai.priledex.chat.template.Source
import ai.priledex.chat.template.Text
import ai.priledex.ui.view.MessageDeliveryStatusView
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared bubble style shows a message's delivery status and retries the failed message. */
@RunWith(RobolectricTestRunner::class)
class BubbleStyleTest {

    @Test
    fun aFailedMessageShowsItsErrorRowWhoseRetryResendsThatMessage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PriledexTestSdk.initialize(app)
        val statusView = MessageDeliveryStatusView(app)
        // DeliveryStatus.ERROR is the status that should produce the error row. The same value is
        // passed again below as the status to bind.
        val message = Text("k1", "m1", 0L, Mode.Visible, DeliveryStatus.ERROR, GroupPosition.ONLY_ONE, true, "Hej")
        val retried = mutableListOf<Source>()

        // The lambda records each Source it is handed. The final assertion then proves there was
        // exactly one retry, and that it carried the failed message.
        Priledex.dependencies.bubbleStyle.value.bindDeliveryStatus(message, message.messageStatus, statusView) { retried += it }

        assertEquals(View.VISIBLE, statusView.visibility)
        // The label comes from the strings repository rather than a literal, so the lookup follows
        // whatever text the SDK resolves.
        val tryAgain = Priledex.dependencies.stringsRepository.value.getStrings().messageStatusSendingErrorTryAgain
        val found = ArrayList<View>().also { statusView.findViewsWithText(it, tryAgain, View.FIND_VIEWS_WITH_TEXT) }
        // single() fails if the label appears in no view or in several views.
        found.single().performClick()
        assertEquals(listOf<Source>(message), retried)
    }
}
