/*
 * Resolves ChatbotUiProvider from a local Koin application holding only the chatbot module and a
 * context wrapper. It invokes the provider and reads the colours back from the SDK's configuration
 * holder, which is why the test SDK is initialized first. The expected values come from resolving
 * the app's own Color tokens against the same application.
 */
package com.velvaren.syvazo.chatbot

import ai.priledex.Priledex
import ai.priledex.PriledexTestSdk
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotUiProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The chatbot module's UI provider gives the chat SDK the app's colours. */
@RunWith(RobolectricTestRunner::class)
class ChatbotUiProviderTest {

    @Test
    fun theChatTakesTheAppsBackgroundAndPrimaryColours() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PriledexTestSdk.initialize(app)
        // koinApplication builds a container apart from the global one, so nothing needs stopping
        // afterwards.
        val koin = koinApplication {
            modules(ChatbotModule().module, module { single { ApplicationContextWrapper(app) } })
        }.koin

        koin.get<ChatbotUiProvider>().invoke()

        val colors = Priledex.dependencies.configurationHolder.config
        assertEquals(Color.background().resolve(app), colors.backgroundColor)
        assertEquals(Color.onPrimary().resolve(app), colors.sentMessageContentsColor)
    }
}
