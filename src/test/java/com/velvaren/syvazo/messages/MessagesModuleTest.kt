/*
 * Builds the message centre's Koin module against a stubbed Network and MCCAnalytics, then checks
 * two things through it. The list repository's first emission must carry the messages that
 * fetchBanners returns. The details view model, given one message as its arguments, must reach a
 * Content state with that message's image. Both stubs are JDK dynamic proxies, so only the methods
 * that are called need an answer.
 */
package com.velvaren.syvazo.messages

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.messages.details.view.MessageDetailsArgs
import com.velvaren.syvazo.messages.details.view.MessageDetailsState
import com.velvaren.syvazo.messages.details.viewmodel.MessageDetailsViewModel
import com.velvaren.syvazo.messages.list.model.MessagesListRepository
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.MCCAnalytics
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The message centre module loads the messages through the network and opens one in its details. */
@RunWith(RobolectricTestRunner::class)
class MessagesModuleTest {
    /**
     * One fixed message serves both checks, and its image URL is the value the details state must
     * carry.
     */
    private val message = Message(
        MessageId(7), MarkupString("[b]Hello[b]"), "today", MarkupString("Text"), ImageUrl("https://img/7.png"), null,
    )

    /**
     * stopKoin clears the global context that startKoin sets, so a later test can start Koin
     * again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun messagesLoadAndOpenInDetails() {
        // Only fetchBanners gets an answer, a Single of the one message; every other Network
        // method returns null.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, _ ->
            if (method.name == "fetchBanners") Single.just(listOf(message)) else null
        } as Network
        // The handler returns null for every call, so analytics calls are accepted and do nothing.
        val analytics = Proxy.newProxyInstance(MCCAnalytics::class.java.classLoader, arrayOf(MCCAnalytics::class.java)) { _, _, _ -> null } as MCCAnalytics
        val koin = startKoin {
            modules(getMessagesModule(), module {
                single { network }
                single { analytics }
            })
        }.koin

        // blockingFirst takes only the first emission, and its data must be exactly the list that
        // fetchBanners gave.
        assertEquals(listOf(message), koin.get<MessagesListRepository>().loadMessages().blockingFirst().data)

        val details = koin.get<MessageDetailsViewModel> { parametersOf(MessageDetailsArgs(message)) }
        // onCreate is called by hand with a bare LifecycleOwner whose registry is never moved on,
        // so the state is set without a fragment.
        details.onCreate(object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) })
        // The cast fails the test when the state after onCreate is not Content.
        val content = details.state.value as MessageDetailsState.Content
        assertEquals(message.imageUrl, content.imageUrl)
    }
}
