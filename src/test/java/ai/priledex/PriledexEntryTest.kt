/*
 * Drives the chat SDK through its public Priledex calls and the fragment from
 * Priledex.createFragment, hosted in a Robolectric FragmentActivity, and checks results in the
 * views, in Robolectric shadows and in the test server's data. setUp initializes the SDK, sets a
 * configuration and makes one getToken call whose failure is ignored, so each test's first real
 * call finds a usable session. UI tests find views by resource id or by walking view groups, and
 * wait with awaitMain, which idles the main looper until a condition holds or 10 seconds pass.
 * Some tests write straight into server.data to make agent messages appear before the screen
 * loads.
 */
package ai.priledex

import ai.priledex.chat.holder.CarouselViewHolder
import ai.priledex.chat.holder.GenericFileViewHolder
import ai.priledex.chat.holder.SectionHeaderViewHolder
import ai.priledex.chat.holder.TextMessageViewHolder
import ai.priledex.chat.holder.VideoFileItemViewHolder
import ai.priledex.chat.render.ChatElementView
import ai.priledex.chat.render.PriledexTextButtonView
import ai.priledex.stubs.server.ChatData
import ai.priledex.stubs.server.ChatMessage
import ai.priledex.stubs.server.Conversation
import ai.priledex.ui.view.ActionButtonView
import ai.priledex.ui.view.PlayButtonView
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ai.priledex.ui.view.ChatInputView
import ai.priledex.conversation.fetchMessagesTask
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.TextMessage
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The chat SDK's public calls, from Priledex.initialize, against the chat server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class PriledexEntryTest {

    /**
     * Read by tests to check what arrived and, in the carousel test, written to add a message as
     * if the agent had sent it.
     */
    private val server = PriledexTestSdk.server

    @Before
    fun setUp() {
        // Called before any other Priledex call in each test.
        PriledexTestSdk.initialize(ApplicationProvider.getApplicationContext<Application>())
        // A new configuration drops the previous session: each test signs up anew.
        Priledex.setConfiguration(PriledexConfiguration("instance-1", PriledexAuthenticationType.Anonymous, "chat.velvaren.pl"))
        // Credentials that an earlier test had refused are dropped by the first sign-in, which fails.
        runBlocking { runCatching { Priledex.dependencies.sessionDataProvider.getToken() } }
    }

    @Test
    fun theChatScreenShowsItsHistorySendsTwoTextsAndAFileAndKeepsABlankText() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setup() takes the activity through create, start and resume, so the fragment added below
        // is attached to a running activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Priledex.createFragment()
        // commitNow adds the fragment synchronously, so its views can be looked up on the
        // following lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = activity.requireViewById<android.view.View>(android.R.id.content)
        // Looked up inside the content view, where the fragment was just added.
        val list = view.requireViewById<RecyclerView>(com.velvaren.syvazo.R.id.priledex_recycler_view)
        // The history: the agent's greeting.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // It stands under a section header, which shows no date for a history of today.
        awaitMain {
            (0 until list.childCount).map { list.getChildAt(it) }.any { row ->
                list.getChildViewHolder(row) is SectionHeaderViewHolder &&
                    ((row as android.view.ViewGroup).getChildAt(1) as TextView).visibility == android.view.View.GONE
            }
        }
        val input = view.requireViewById<ChatInputView>(com.velvaren.syvazo.R.id.priledex_chat_input_view)
        val text = input.requireViewById<EditText>(com.velvaren.syvazo.R.id.priledex_chat_input_text)
        val send = input.requireViewById<android.view.View>(com.velvaren.syvazo.R.id.priledex_chat_input_send_icon)
        text.setText("Dzień dobry")
        send.performClick()
        val session = runBlocking { Priledex.dependencies.sessionDataProvider.getToken() }
        // Checks the server's copy of the conversation by payload value, so it shows whether a
        // text actually went out.
        val sent = { value: String -> server.data.conversations.getValue(session.conversationId).messages.any { it.payload["value"] == value } }
        awaitMain { sent("Dzień dobry") }
        // What was sent stands in the list in a text message bubble, and the agent's answer comes in.
        fun bubbles() = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? TextMessageViewHolder)?.binding?.textMessageBubbleView?.message }
        // Waits until both the sent text and the agent's fixed answer are bound in visible
        // bubbles.
        awaitMain { bubbles().containsAll(listOf("Dzień dobry", "Dziękujemy, konsultant odpowie wkrótce.")) }
        // A blank text is not sent: it stays in the field.
        text.setText("   ")
        send.performClick()
        assertEquals("   ", text.text.toString())
        text.setText("Gdzie jest moja paczka?")
        send.performClick()
        awaitMain { sent("Gdzie jest moja paczka?") }
        // registerInputStream on the next line makes the shadow content resolver return these
        // bytes for this URI.
        val picked = Uri.parse("content://media.example/files/paragon.pdf")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream("%PDF-1.4 paragon".toByteArray()))
        // Delivers the pick as if the chooser had returned it; the oversize test passes the same
        // request code.
        fragment.onActivityResult(19284, Activity.RESULT_OK, Intent().setData(picked))
        // Waits until the file message has a URL, so the history read below already includes the
        // file.
        awaitMain { Priledex.dependencies.messageStore.messages.any { it is FileMessage && it.fileUrl != null } }
        // Read back: the agent has read both texts, the file waits; nothing else of the user's went out.
        val own = runBlocking { Priledex.dependencies.chatRepository.fetchMessagesTask(session.conversationId, Long.MAX_VALUE, session.userId).messages }
            .filter { it.author == NoSender }.map { ((it as? TextMessage)?.text ?: (it as FileMessage).fileType.toString()) to it.messageStatus }
        // Newest first, in the order the history read returns.
        assertEquals(listOf("PDF" to MessageStatus.DELIVERED, "Gdzie jest moja paczka?" to MessageStatus.READ, "Dzień dobry" to MessageStatus.READ), own)
    }

    @Test
    fun theGreetingsQuickButtonsStandInTheListAndReply() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Priledex.createFragment()).commitNow()
        val list = activity.requireViewById<RecyclerView>(com.velvaren.syvazo.R.id.priledex_recycler_view)
        // Recursively collects every PriledexTextButtonView under the given view, since the quick
        // buttons sit nested inside the list's rows.
        fun buttons(view: android.view.View): List<PriledexTextButtonView> =
            if (view is PriledexTextButtonView) listOf(view)
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { buttons(group.getChildAt(it)) } }.orEmpty()
        // Waits for the greeting's button to be laid out before clicking it.
        awaitMain { buttons(list).any { it.buttonText == "Status zamówienia" } }
        buttons(list).first { it.buttonText == "Status zamówienia" }.performClick()
        val conversationId = runBlocking { Priledex.dependencies.sessionDataProvider.getToken().conversationId }
        // The reply reaches the server as a message whose payload carries the button's id.
        awaitMain { server.data.conversations.getValue(conversationId).messages.any { it.payload["buttonId"] == "order-status" } }
    }

    @Test
    fun aFileInTheChatIsDownloadedFromItsButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val receipt = File(app.cacheDir, "paragon.pdf").apply { writeText("%PDF-1.4 paragon") }
        // Uploaded before the fragment is created, so the file is already part of the history the
        // screen loads.
        runBlocking { Priledex.dependencies.uploadFileUseCase(receipt, receipt.name) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Priledex.createFragment()).commitNow()
        val list = activity.requireViewById<RecyclerView>(com.velvaren.syvazo.R.id.priledex_recycler_view)
        // Stays null until a GenericFileViewHolder row is bound and visible.
        fun fileButton() = (0 until list.childCount).firstNotNullOfOrNull { (list.getChildViewHolder(list.getChildAt(it)) as? GenericFileViewHolder)?.binding?.downloadButton }
        awaitMain { fileButton() != null }
        // The device's public Downloads folder, where the download is saved.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs()
        fileButton()!!.performClick()
        // The shadow DownloadManager records each request instead of downloading anything.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        awaitMain { downloads.requestCount == 1 }
        // Tries request ids 0 and 1; single() asserts that exactly one of them exists.
        val request = (0L..1L).mapNotNull { downloads.getRequest(it) }.single()
        // The download points at the file's URL on the test server.
        assertTrue(shadowOf(request).uri.toString().startsWith(server.url))
    }

    @Test
    fun aVideoInTheChatOpensInAVideoPlayerFromItsPlayButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val clip = File(app.cacheDir, "unboxing.mp4").apply { writeBytes(ByteArray(64)) }
        runBlocking { Priledex.dependencies.uploadFileUseCase(clip, clip.name) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Priledex.createFragment()).commitNow()
        val list = activity.requireViewById<RecyclerView>(com.velvaren.syvazo.R.id.priledex_recycler_view)
        // Depth-first search that returns the first PlayButtonView found, or null.
        fun play(view: android.view.View): PlayButtonView? =
            view as? PlayButtonView ?: (view as? android.view.ViewGroup)?.children?.firstNotNullOfOrNull { play(it) }
        fun playButton() = (0 until list.childCount).firstNotNullOfOrNull { (list.getChildViewHolder(list.getChildAt(it)) as? VideoFileItemViewHolder)?.let { play(it.binding.root) } }
        awaitMain { playButton() != null }
        playButton()!!.performClick()
        // peekNextStartedActivity waits without taking the intent; nextStartedActivity then takes
        // it.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // Compared as a pair, so one assertion checks both the action and the MIME type.
        assertEquals(Intent.ACTION_VIEW to "video/*", intent.action to intent.type)
        assertTrue(intent.data.toString().startsWith(server.url))
    }

    @Test
    fun whatIsTypedReachesTheAgentAsThePreviewOnceTypingPauses() {
        val conversationId = runBlocking { Priledex.dependencies.sessionDataProvider.getToken().conversationId }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Priledex.createFragment()).commitNow()
        val input = activity.requireViewById<ChatInputView>(com.velvaren.syvazo.R.id.priledex_chat_input_view)
        // Only typing; send is not clicked, so a preview can come only from the pause after
        // typing.
        input.requireViewById<EditText>(com.velvaren.syvazo.R.id.priledex_chat_input_text).setText("Czy paczka")
        // Nothing goes out while the user may still be typing (500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(null, server.data.conversations.getValue(conversationId).previewText)
        // Another 200 ms takes the clock to 600 ms, past the 500 ms pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // awaitMain then allows time for the request to reach the server.
        awaitMain { server.data.conversations.getValue(conversationId).previewText == "Czy paczka" }
    }

    @Test
    fun aPickedFileOverEightMebibytesIsNotSentAndTheScreenSaysWhy() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Priledex.createFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val picked = Uri.parse("content://media.example/files/wideo.mp4")
        // 8 * 1024 * 1024 + 1 = 8,388,609 bytes, one byte over the limit the test name states.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(ByteArray(8 * 1024 * 1024 + 1)))
        fragment.onActivityResult(19284, Activity.RESULT_OK, Intent().setData(picked))
        val tooLarge = app.getString(com.velvaren.syvazo.R.string.attachment_file_max_size_exceeded_error_message)
        // The expected text comes from the app's string resource, so the check does not hang on
        // its wording.
        awaitMain { ShadowToast.getTextOfLatestToast() == tooLarge }
        // Nothing was added to the store, not even a draft of the file.
        assertTrue(Priledex.dependencies.messageStore.messages.none { it is FileMessage })
    }

    @Test
    fun anAgentsCarouselShowsItsCardsAndACardsButtonReplies() {
        val session = runBlocking { Priledex.dependencies.sessionDataProvider.getToken() }
        // getOrPut creates the server conversation if the session has none yet, so the carousel
        // has somewhere to go.
        val conversation = server.data.conversations.getOrPut(session.conversationId) { Conversation(session.conversationId, session.userId) }
        // Builds one card payload; only its title and button id vary between the two cards.
        fun card(title: String, buttonId: String) = mapOf(
            "title" to title, "subtitle" to "od 39,99 zł", "imageUrl" to null,
            "buttons" to listOf(mapOf("__typename" to "ActionButtonDefault", "caption" to "Wybieram", "buttonId" to buttonId)),
        )
        // Written straight into the server's data with the agent as author, so the screen loads it
        // as if the agent had sent it.
        conversation.messages += ChatMessage("carousel-1", System.currentTimeMillis(), ChatData.AGENT, "instance-1", mapOf(
            "__typename" to "CarouselTemplate", "ratio" to "SQUARE", "elements" to listOf(card("Kubek", "mug"), card("Plecak", "backpack")),
        ))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Priledex.createFragment()).commitNow()
        val list = activity.requireViewById<RecyclerView>(com.velvaren.syvazo.R.id.priledex_recycler_view)
        fun carousel() = (0 until list.childCount).firstNotNullOfOrNull { list.getChildViewHolder(list.getChildAt(it)) as? CarouselViewHolder }
        awaitMain { carousel() != null }
        // Each child of the carousel's content layout is a card view, in payload order.
        val cards = carousel()!!.itemBinding.contentLayout.children.map { it as ChatElementView }.toList()
        assertEquals(listOf("Kubek", "Plecak"), cards.map { it.requireViewById<TextView>(com.velvaren.syvazo.R.id.titleTextView).text.toString() })
        assertEquals("od 39,99 zł", cards[0].requireViewById<TextView>(com.velvaren.syvazo.R.id.subtitleTextView).text.toString())
        // Each card takes 78 % of the list's width.
        assertEquals(listOf((list.width * 0.78).toInt()), cards.map { it.layoutParams.width }.distinct())
        // The second card's button replies with its id.
        fun button(view: android.view.View): ActionButtonView? = view as? ActionButtonView
            ?: (view as? android.view.ViewGroup)?.children?.firstNotNullOfOrNull { button(it) }
        // The !! fails the test if the second card has no ActionButtonView.
        button(cards[1])!!.performClick()
        awaitMain { conversation.messages.any { it.payload["buttonId"] == "backpack" } }
    }

    @Test
    fun setsMetadataContextUserStatusAndNotifications() {
        val conversationId = runBlocking { Priledex.dependencies.sessionDataProvider.getToken().conversationId }
        val done = mutableListOf<String>()
        // Each callback adds its own tag; only the count is awaited, so the order in which the
        // calls finish is not checked.
        Priledex.setMetadata(PriledexMetadata(firstName = "Jan", email = "jan@example.com")) { done += "metadata" }
        Priledex.setContext("promo-zima") { done += "context" }
        Priledex.setUserStatus(true) { done += "status" }
        Priledex.enableNotifications("fcm-token-1") { done += "enable" }
        // Four tags, one per call above.
        awaitMain { done.size == 4 }
        val conversation = server.data.conversations.getValue(conversationId)
        assertEquals("Jan", conversation.metadata["firstName"])
        assertEquals("promo-zima", conversation.contextId)
        assertTrue(conversation.active)
        assertEquals("fcm-token-1", conversation.deviceToken)
        // Called only after the token has been seen set, so the null below shows this call's
        // effect.
        Priledex.disableNotifications { done += "disable" }
        awaitMain { "disable" in done }
        assertEquals(null, conversation.deviceToken)
    }

    @Test
    fun aRefusedCallReachesTheErrorListener() {
        val session = runBlocking { Priledex.dependencies.sessionDataProvider.getToken() }
        val errors = mutableListOf<PriledexError>()
        // Cleared again at the end of the test, so the listener does not outlast it.
        Priledex.setErrorListener { errors += it }
        // The server no longer knows the user: its token is refused (401).
        server.data.users.remove(session.userId)
        // The callback adds CANCELLED, so the assertion below, expecting only UNKNOWN, also shows
        // the callback did not run on this failure.
        Priledex.setUserStatus(false) { errors += PriledexError.CANCELLED }
        awaitMain { errors.isNotEmpty() }
        // The refused token surfaces as UNKNOWN, exactly once.
        assertEquals(listOf(PriledexError.UNKNOWN), errors)
        Priledex.setErrorListener(null)
    }

    /** Runs the main looper until [condition] holds (the SDK answers its listeners on main). */
    private fun awaitMain(condition: () -> Boolean) {
        // Fails after 10 seconds with a bare message, unlike the conversation-jobs test's helper,
        // which lists the stored messages.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Runs what is queued on the main looper, where the listeners are answered; the sleep
            // lets background work post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
