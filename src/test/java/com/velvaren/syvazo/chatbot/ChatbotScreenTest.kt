/*
 * Builds the chatbot screen on real Koin wiring. A stub shop backend runs on a local port, and a
 * signed-in Network points at it. The user, consent and consents-downloaded dependencies are mocks
 * set to signed in, partner accepted and already downloaded. The navigator opens the screen in an
 * activity, and await steps the paused main looper and real time together: first until the chat
 * input appears, then until the agent's answer is listed. tearDown stops the global Koin, so the
 * next test can start it again.
 */
package com.velvaren.syvazo.chatbot

import ai.priledex.PriledexTestSdk
import ai.priledex.chat.holder.TextMessageViewHolder
import ai.priledex.ui.view.ChatInputView
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.AwaitConsentsDownloaded
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPriledexPartnerAccepted
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Completable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chatbot as the app navigator opens it, on the chatbot module, signed in at the shop backend
 * replacement: the screen gets the chat token from the shop, configures the chat SDK with it and
 * shows the chat, where a typed text is sent and the chat server's agent answers it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatbotScreenTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started when the test instance is built, so each test has its own backend. The port is read
     * only after start, for the base URL.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theNavigatorsChatbotSignsInWithTheShopsTokenAndTheAgentAnswersATypedText() {
        // The test SDK is set up before Koin starts and before the screen opens.
        PriledexTestSdk.initialize(context as Application)
        // Requests go over plain HTTP on loopback to the backend's /api/ path.
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        // A relaxed mock returns defaults for every call not stubbed. Only the signed-in state and
        // the user id u1 are fixed.
        val users = mockk<UserStateHolder>(relaxed = true).also {
            every { it.isSignedIn() } returns true
            every { it.currentUser.id } returns UserId("u1")
        }
        // Every partner reads as accepted.
        val consents = mockk<VelvarenGdprSettingsFacade>(relaxed = true).also { every { it.isPartnerAccepted(any()) } returns true }
        // The Completable is already complete, so waiting on AwaitConsentsDownloaded ends at once.
        val downloaded = mockk<GdprSettingsDownloaded>().also { every { it.asCompletable() } returns Completable.complete() }
        // Koin is started globally because the screen is opened through the AppNavigator resolved
        // from GlobalContext. The test module supplies what the chatbot module takes from outside.
        startKoin {
            modules(ChatbotModule().module, module {
                single<Context> { context }
                single { ApplicationContextWrapper(context) }
                single<Network> { network }
                single { users }
                single { IsPriledexPartnerAccepted(consents) }
                single { AwaitConsentsDownloaded(downloaded) }
                single { PanelActivityNavigator() }
                viewModel { StandardToolbarViewModel() }
                single<AppNavigator> {
                    // Two arguments are resolved from Koin and the user holder is passed as is.
                    // All the others are relaxed mocks.
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), users,
                    )
                }
            })
        }

        // The chat is searched for under the decor view of the activity that open returns.
        val activity = ScreenActivities.open { GlobalContext.get().get<AppNavigator>().openVoucher() }
        val root = activity.window.decorView
        // The chat input appears asynchronously, so the wait polls first; requireViewById would
        // throw if the view were still missing.
        await { root.findViewById<ChatInputView>(com.velvaren.syvazo.R.id.priledex_chat_input_view) != null }
        val input = root.requireViewById<ChatInputView>(com.velvaren.syvazo.R.id.priledex_chat_input_view)
        input.requireViewById<EditText>(com.velvaren.syvazo.R.id.priledex_chat_input_text).setText("Gdzie jest moja paczka?")
        input.requireViewById<View>(com.velvaren.syvazo.R.id.priledex_chat_input_send_icon).performClick()

        val list = root.requireViewById<RecyclerView>(com.velvaren.syvazo.R.id.priledex_recycler_view)
        // The answer arrives asynchronously. The sent text is checked only after it, and the
        // failure message lists every bubble.
        await { bubbles(list).contains("Dziękujemy, konsultant odpowie wkrótce.") }
        assertTrue(bubbles(list).toString(), bubbles(list).contains("Gdzie jest moja paczka?"))
    }

    /**
     * Reads the message of each laid-out row whose holder is a TextMessageViewHolder. mapNotNull
     * skips other holders, and rows not attached as children aren't seen.
     */
    private fun bubbles(list: RecyclerView): List<String?> = (0 until list.childCount).mapNotNull {
        (list.getChildViewHolder(list.getChildAt(it)) as? TextMessageViewHolder)?.binding?.textMessageBubbleView?.message
    }

    /**
     * Polls the condition with a 15 second wall-clock limit. Each round advances the paused main
     * looper by 20 ms to run due UI work, then sleeps 20 ms of real time so background threads can
     * progress. The assertion fails once the limit has passed.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
