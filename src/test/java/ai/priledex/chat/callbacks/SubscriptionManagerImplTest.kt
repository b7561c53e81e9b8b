/*
 * Drives the new-message topic of the subscription manager through a dropped connection. A
 * collector subscribes, and the test waits until the server counts a subscriber on the session's
 * conversation. It then drops every connection, waits for the count to fall to zero and rise
 * again, uploads a text, and waits for a TextMessage from an OtherUser. Every wait is a polling
 * loop bounded by withTimeout, so a subscription that is never bound again fails by timeout
 * instead of hanging.
 */
package ai.priledex.chat.callbacks

import ai.priledex.obfs.factories.ServiceLocator
import ai.priledex.obfs.model.Configuration
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.OtherUser
import ai.priledex.obfs.model.SimpleMode
import ai.priledex.obfs.model.TextMessage
import ai.priledex.PriledexTestSdk
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new-message topic of the subscription manager that initialize builds, against the chat server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerImplTest {

    /**
     * This is the JVM-wide chat server that the SDK's other chat tests also use.
     */
    private val server = PriledexTestSdk.server
    private lateinit var sdk: ServiceLocator
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun setUp() {
        sdk = ServiceLocator(ApplicationProvider.getApplicationContext<Application>())
        // The configuration is saved before anything reads the token or opens a subscription.
        sdk.configurationLocalDataSource.saveConfiguration(
            Configuration("instance-1", "START", SimpleMode, "chat.velvaren.pl", true),
        )
    }

    @After
    fun tearDown() {
        // The collector is cancelled before the manager is cleared, so clearing does not run
        // against a live collect.
        scope.cancel()
        sdk.subscriptionManager.clear()
    }

    @Test
    fun aSubscriptionTheServerDropsIsBoundAgainAndBringsTheAgentsAnswer() = runBlocking {
        // The server counts subscribers per conversation, so this id is the key used by the waits
        // below.
        val conversationId = sdk.sessionDataProvider.getToken().conversationId
        // The collector appends on an IO thread while runBlocking reads the list. That is why the
        // read below also iterates it under synchronized.
        val received = Collections.synchronizedList(mutableListOf<Message2>())
        scope.launch {
            sdk.subscriptionManager.getOrCreateTopicFlow(TopicType.NewMessage).collect { received += it as Message2 }
        }
        withTimeout(10_000) { while (server.subscriberCount(conversationId) == 0) delay(20) }
        // The connection drops; the subscription is bound again after the retry's wait.
        server.dropConnections()
        // First it waits up to 5 s for the drop to reach the server. It then allows up to 20 s for
        // the subscription to come back, because it returns only after the retry's wait.
        withTimeout(5_000) { while (server.subscriberCount(conversationId) > 0) delay(20) }
        withTimeout(20_000) { while (server.subscriberCount(conversationId) == 0) delay(50) }
        sdk.conversationUploader.uploadConversation("Hej")
        withTimeout(10_000) { while (synchronized(received) { received.none { it is TextMessage && it.author is OtherUser } }) delay(20) }
    }
}
