/*
 * Exercises the chat SDK's conversation jobs by calling the objects a ServiceLocator builds,
 * rather than the public entry point, and checks the results both through the SDK's own reads and
 * by looking into the test server's data. Each test gets a new ServiceLocator whose Configuration
 * is saved in setUp, so a test that needs other settings saves its own before it starts a session.
 * Coroutine jobs run under runBlocking, while tests that drive ChatViewModel poll with awaitMain,
 * which idles the Robolectric main looper between checks. describe turns messages into short
 * strings, so lists of mixed message types can be compared with plain equality.
 */
package ai.priledex

import ai.priledex.conversation.fetchMessagesTask
import ai.priledex.messaging.operations.NewMessageSubscription
import ai.priledex.obfs.chat.ChatViewModel
import ai.priledex.obfs.chat.ConnectionPhase
import ai.priledex.obfs.chat2.ConnectionStateChangeLambda
import ai.priledex.obfs.chat2.DispatchProcessLambda
import ai.priledex.obfs.model.GlobalNotification
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.factories.ServiceLocator
import ai.priledex.obfs.model.Configuration
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.Metadata
import ai.priledex.obfs.model.MimeType
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.NoneEvent
import ai.priledex.obfs.model.OtherUser
import ai.priledex.obfs.model.QuickButtonsTemplate
import ai.priledex.obfs.model.SimpleMode
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.model.TypingOn
import ai.priledex.obfs.upload2.FileUploader
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat SDK's conversation jobs, from the dependencies that initialize builds, against the chat server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class PriledexChatJobsTest {

    /**
     * Assertions read server.data directly, so they check what reached the server rather than what
     * the SDK reports about it.
     */
    private val server = PriledexTestSdk.server
    /**
     * Assigned in setUp before each test; being lateinit, reading it before then throws.
     */
    private lateinit var sdk: ServiceLocator

    @Before
    fun setUp() {
        // Each test builds its own ServiceLocator on the Robolectric application context, so every
        // dependency below is taken from this instance.
        sdk = ServiceLocator(ApplicationProvider.getApplicationContext<Application>())
        // The last argument is true here; aChatNotStartedOnOpenSendsNoReferral saves the same
        // configuration with false and then sees an empty history, while tests that keep true find
        // the QuickButtonsTemplate greeting.
        sdk.configurationLocalDataSource.saveConfiguration(
            Configuration("instance-1", "START", SimpleMode, "chat.velvaren.pl", true),
        )
    }

    @Test
    fun sendsTwoMessagesAndAFileAndReadsThemBackWithTheirStatuses() = runBlocking {
        // Fetched before start so that session.conversationId and session.userId are at hand for
        // the history read at the end.
        val session = sdk.sessionDataProvider.getToken()
        sdk.startSessionUseCase.start()
        // Only the first result is kept, and its status is checked at once, before the agent has
        // read it.
        val first = sdk.conversationUploader.uploadConversation("Dzień dobry")
        sdk.conversationUploader.uploadConversation("Gdzie jest moja paczka?")
        // DELIVERED here, and READ in the history below, shows that the status moves on after the
        // upload call returns.
        assertEquals(MessageStatus.DELIVERED, first.messageStatus)
        val receipt = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "paragon.pdf")
            .apply { writeText("%PDF-1.4 paragon") }
        // The returned message's fileUrl must point at the test server; the !! fails the test if
        // it is null.
        val sent = sdk.uploadFileUseCase(receipt, "paragon.pdf")
        assertTrue(sent.fileUrl!!.startsWith(server.url))
        // An empty text is refused, and nothing is added to the conversation.
        assertTrue(runCatching { sdk.conversationUploader.uploadConversation("") }.isFailure)

        // Reads the history back through chatRepository, so what is compared comes from the
        // server, not from the local store.
        val history = sdk.chatRepository.fetchMessagesTask(session.conversationId, Long.MAX_VALUE, session.userId).messages
        // NoSender marks the user's own messages, while agent messages carry OtherUser; pairing
        // describe with the status lets one equality check cover order, content and status at
        // once.
        val own = history.filter { it.author == NoSender }.map { describe(it) to it.messageStatus }
        // Newest first; the agent has read and answered the texts, the file waits.
        assertEquals(
            listOf(
                "file PDF" to MessageStatus.DELIVERED,
                "text Gdzie jest moja paczka?" to MessageStatus.READ,
                "text Dzień dobry" to MessageStatus.READ,
            ),
            own,
        )
        // The history is newest first, so last() is the oldest message: the greeting that the
        // session start produced.
        assertTrue(history.last() is QuickButtonsTemplate)
        // Exactly two agent text messages are expected in the history.
        assertEquals(2, history.count { it.author is OtherUser && it is TextMessage })
    }

    @Test
    fun anUploadAnsweredWithoutAFileIdFailsInsteadOfWaitingForever() = runBlocking {
        // The server takes the file (200) but its answer holds no file id.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("OK".toResponseBody()).build()
        }.build()
        // Built on the intercepted client, so the request never reaches the test server; the other
        // two arguments come from this test's ServiceLocator.
        val uploader = FileUploader(client, sdk.configurationLocalDataSource, sdk.chatUrlProvider)
        val receipt = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "paragon.pdf")
            .apply { writeText("%PDF-1.4 paragon") }
        // The timeout turns a hang into a failure: an upload that kept waiting for a file id would
        // otherwise block the test instead of failing it.
        val error = withTimeout(10_000) {
            // runCatching keeps the exception so its type can be checked; if the upload returned
            // normally, exceptionOrNull gives null and the assertion below fails.
            runCatching { uploader.uploadFile("c1", "instance-1", MimeType.APPLICATION_PDF, receipt, "paragon.pdf") }.exceptionOrNull()
        }
        // The message prints the actual error, or null, when the type check fails.
        assertTrue("$error", error is JSONException)
    }

    @Test
    fun repliesToTheGreetingsQuickButtonWhichKeepsItsCaption() = runBlocking {
        // The chat opens with the configured referral; the agent greets with quick buttons.
        sdk.startSessionUseCase.start()
        // The greeting comes with the history; its buttons' captions are kept as it is read.
        val session = sdk.sessionDataProvider.getToken()
        // single() asserts that the greeting is the only message before any reply is sent.
        assertTrue(sdk.chatRepository.fetchMessagesTask(session.conversationId, Long.MAX_VALUE, session.userId).messages.single() is QuickButtonsTemplate)
        // Takes the button id; the reply it returns carries both that id and the caption the
        // greeting gave the button.
        val reply = sdk.syncConversationUseCase.syncConversation("order-status")
        assertEquals("Status zamówienia", reply.caption)
        assertEquals("order-status", reply.buttonId)
    }

    @Test
    fun aChatNotStartedOnOpenSendsNoReferral() = runBlocking {
        // Replaces the configuration from setUp, with the last argument false, before any session
        // is started.
        sdk.configurationLocalDataSource.saveConfiguration(
            Configuration("instance-1", "START", SimpleMode, "chat.velvaren.pl", false),
        )
        sdk.startSessionUseCase.start()
        val session = sdk.sessionDataProvider.getToken()
        // An empty history shows that no referral went out, so no greeting came back.
        assertTrue(sdk.chatRepository.fetchMessagesTask(session.conversationId, Long.MAX_VALUE, session.userId).messages.isEmpty())
    }

    @Test
    fun receivesTheTypingIndicatorAndTheAgentsAnswer() = runBlocking {
        val session = sdk.sessionDataProvider.getToken()
        val client = sdk.authenticatedApolloFactory.getClient()
        // Collection starts before anything is sent so no message is missed; take(3) ends the flow
        // after three messages: the user's own text, the typing indicator and the agent's answer.
        val received = async {
            client.subscription(NewMessageSubscription(session.conversationId)).toFlow().take(3).toList()
        }
        // async only schedules the collection, so this waits until the server counts a subscriber;
        // without it the upload could go out before the subscription exists.
        withTimeout(10_000) { while (server.subscriberCount(session.conversationId) == 0) kotlinx.coroutines.delay(20) }
        sdk.conversationUploader.uploadConversation("Hej")
        // buildMessage may return null for a payload it cannot map, and the !! makes that fail the
        // test.
        val messages = withTimeout(10_000) { received.await() }
            .map { sdk.buttonMessageMapper.buildMessage(it.dataOrThrow().newMessage.message, session.userId)!! }
        assertEquals("text Hej", describe(messages[0]))
        assertTrue(messages[1] is TypingOn)
        assertTrue(messages[2].author is OtherUser)
    }

    @Test
    fun setsMetadataContextStatusAndNotificationsOnTheConversation() = runBlocking {
        val conversationId = sdk.sessionDataProvider.getToken().conversationId
        // Each of the four calls sets one field of the server's conversation; all of them are
        // checked afterwards.
        sdk.conversationSyncer.syncConversation(Metadata("Jan", "Kowalski", null, "pl-PL", null, null, "jan@example.com", null))
        sdk.clearConversationUseCase.clearConversation("promo-zima")
        sdk.conversationFlagUpdater.setConversationFlag(true)
        sdk.conversationUpdateUseCase.invoke("fcm-token-1")
        val conversation = server.data.conversations.getValue(conversationId)
        assertEquals("Jan", conversation.metadata["firstName"])
        assertEquals("promo-zima", conversation.contextId)
        assertTrue(conversation.active)
        assertEquals("fcm-token-1", conversation.deviceToken)
        // Clears the device token set just above; the same conversation object is read again, so
        // the change shows without another lookup.
        sdk.conversationFetchUseCase.invoke()
        assertEquals(null, conversation.deviceToken)
    }

    @Test
    fun credentialsTheServerRefusesAreDroppedAndANewUserSignsUp() = runBlocking {
        val first = sdk.sessionDataProvider.getToken()
        // Deleting the user on the server makes the stored credentials ones it will refuse.
        server.data.users.remove(first.userId)
        sdk.sessionDataProvider.handleEvent(NoneEvent)
        // The refused sign-in (401) fails this call and removes the stored credentials...
        assertTrue(runCatching { sdk.sessionDataProvider.getToken() }.isFailure)
        // ...so the next one signs up again.
        assertNotEquals(first.userId, sdk.sessionDataProvider.getToken().userId)
    }

    @Test
    fun theChatScreenHoldsItsHistoryWhatIsSentWithStatusesAndTheAgentsAnswers() {
        // The view model works on the main looper, so it only makes progress while awaitMain idles
        // the looper.
        val screen = ChatViewModel(sdk)
        screen.start()
        // The history: the agent's greeting with its quick buttons; new messages follow.
        awaitMain { sdk.messageStore.messages.any { it is QuickButtonsTemplate } }
        // runBlocking is needed here because this test function is not itself a coroutine.
        val conversationId = runBlocking { sdk.sessionDataProvider.getToken().conversationId }
        // Waiting for both CONNECTED and a server subscriber keeps the sends below from racing the
        // subscription, so the agent's answers reach the store.
        awaitMain { screen.connectionStatusStateFlow.value == ConnectionPhase.CONNECTED && server.subscriberCount(conversationId) > 0 }
        val receipt = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "paragon.pdf")
            .apply { writeText("%PDF-1.4 paragon") }
        runBlocking {
            screen.sendText("Dzień dobry")
            screen.sendButton("order-status")
        }
        screen.uploadAttachment(receipt)
        // Waits for the file and both agent texts; the statuses are read only after that, since
        // they change as answers arrive.
        awaitMain {
            sdk.messageStore.messages.any { it is FileMessage } &&
                sdk.messageStore.messages.count { it.author is OtherUser && it is TextMessage } == 2
        }
        // associate keys by the description, so two messages with the same description would keep
        // only the last one's status.
        val own = sdk.messageStore.messages.filter { it.author == NoSender }.associate { describe(it) to it.messageStatus }
        // The store's copy shows DELIVERED for the text, whereas the history read from the server
        // in the first test shows READ.
        assertEquals(MessageStatus.DELIVERED, own["text Dzień dobry"])
        assertEquals(MessageStatus.DELIVERED, own["file PDF"])
        // The tapped quick button shows in the store as a Button2 carrying the button's caption.
        assertTrue(sdk.messageStore.messages.any { it is Button2 && it.caption == "Status zamówienia" })
        // No typing indicator may be left in the store once the answers have arrived.
        assertTrue(sdk.messageStore.messages.none { it is TypingOn })
    }

    @Test
    fun theChatScreenLoadsAnExistingHistoryThroughTheChatProcessorWithoutAnotherReferral() {
        // Builds a history before the screen exists, so the screen has an existing conversation to
        // load instead of an empty one.
        val conversationId = runBlocking {
            sdk.startSessionUseCase.start()
            sdk.conversationUploader.uploadConversation("Dzień dobry")
            sdk.sessionDataProvider.getToken().conversationId
        }
        val screen = ChatViewModel(sdk)
        screen.start()
        // isLoadingState turning false is not enough alone; the check also waits for the earlier
        // text to be in the store.
        awaitMain { !screen.isLoadingState.value && sdk.messageStore.messages.any { describe(it) == "text Dzień dobry" } }
        assertEquals(1, sdk.messageStore.messages.count { it is QuickButtonsTemplate })
        // The history was not empty, so the processor sent no second referral (no second greeting).
        assertEquals(1, server.data.conversations.getValue(conversationId).messages.count { it.payload["__typename"] == "QuickButtonsTemplate" })
    }

    @Test
    fun theChatProcessorShowsADraftThatTheServersCopyReplaces() = runBlocking {
        sdk.startSessionUseCase.start()
        // The draft is in the store as soon as this returns, which is why the next line sees it
        // UPLOADING.
        sdk.chatProcessor.sendTextMessage("Gdzie jest moja paczka?")
        assertEquals(MessageStatus.UPLOADING, sdk.messageStore.messages.single { it is TextMessage }.messageStatus)
        // Polls until the status changes; single() also asserts that the server's copy replaced
        // the draft instead of being added next to it.
        withTimeout(10_000) {
            while (sdk.messageStore.messages.single { it is TextMessage }.messageStatus == MessageStatus.UPLOADING) kotlinx.coroutines.delay(20)
        }
        val sent = sdk.messageStore.messages.single { it is TextMessage }
        assertEquals("text Gdzie jest moja paczka?", describe(sent))
        // The replacement carries a messageId that differs from the draft's id.
        assertNotEquals(sent.draftId, sent.messageId)
    }

    @Test
    fun aRestoredConnectionBringsWhatCameWhileOfflineOnce() = runBlocking {
        sdk.startSessionUseCase.start()
        sdk.conversationUploader.uploadConversation("Dzień dobry")
        val processor = sdk.chatProcessor
        processor.DispatchProcessLambda()
        // UNDISPATCHED starts collecting at once, before the connection changes below, so neither
        // notification is missed; take(2) ends after the second.
        val notes = async(start = CoroutineStart.UNDISPATCHED) { sdk.globalNotifier.notifications.take(2).toList() }
        // One BooleanRef is passed to both lambdas, so both act on the same flag.
        val dropped = Ref.BooleanRef()
        // Read as from and to: connected to disconnected, which yields CHAT_CONNECTION_ERROR.
        ConnectionStateChangeLambda(dropped, processor)(true to false)
        // Sent and answered while the chat was offline: the store has not seen either.
        sdk.conversationUploader.uploadConversation("Jestem znowu")
        ConnectionStateChangeLambda(dropped, processor)(false to true)
        // Waits for the job left after the restore so the store is checked only once it has
        // finished; the !! fails the test if no job was set.
        processor.pendingJob!!.join()
        assertEquals(listOf(GlobalNotification.CHAT_CONNECTION_ERROR, GlobalNotification.CHAT_CONNECTION_RESTORED), notes.await())
        // Exactly once: the text sent while offline is added, and not twice.
        assertEquals(1, sdk.messageStore.messages.count { describe(it) == "text Jestem znowu" })
        // No two messages in the store share a messageId.
        assertEquals(sdk.messageStore.messages.size, sdk.messageStore.messages.distinctBy { it.messageId }.size)
    }

    /** Runs the main looper (the screen's view model works on it) until [condition] holds. */
    private fun awaitMain(condition: () -> Boolean) {
        // Fails after 10 seconds; the message lists every stored message with its author, showing
        // how far the conversation got.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out: ${sdk.messageStore.messages.map { describe(it) + " " + it.author }}", System.currentTimeMillis() < end)
            // idle() runs what is queued on the main looper; the sleep gives background work time
            // to post more before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Only text and file messages carry content here; any other type is described by its class
     * name, so a TypingOn message becomes "TypingOn".
     */
    private fun describe(message: Message2) = when (message) {
        is TextMessage -> "text ${message.text}"
        is FileMessage -> "file ${message.fileType}"
        else -> message.javaClass.simpleName
    }
}
