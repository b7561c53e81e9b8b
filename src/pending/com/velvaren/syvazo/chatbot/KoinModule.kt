/*
 * Registers the chatbot feature's dependencies in a Koin module. Most bindings are factories,
 * built anew each time they are requested, while the chatbot instance id provider is one shared
 * instance. Constructor arguments are resolved by type with get(), so ChatbotViewModel receives
 * its factory from the ChatbotConfigurationFactory binding declared here.
 */
package com.velvaren.syvazo.chatbot

import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotConfigurationFactory
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotRepository
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotUiProvider
import com.velvaren.syvazo.chatbot.chatbot.viewmodel.ChatbotResources
import com.velvaren.syvazo.chatbot.chatbot.viewmodel.ChatbotViewModel
import com.velvaren.syvazo.chatbot.noconnection.viewmodel.ChatbotNoConnectionViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val module = module {
    // All five arguments are resolved by type from the Koin graph, and a missing binding fails
    // only when this factory is first requested.
    factory<ChatbotConfigurationFactory> { ChatbotConfigurationFactory(get(), get(), get(), get(), get()) }
    factory<ChatbotResources> { ChatbotResources() }
    // Declared as single so every consumer shares one provider; androidContext() needs Koin to
    // have been started with an Android context.
    single<ChatbotInstanceIdProvider> { StoredChatbotInstanceIdProvider(androidContext()) }
    factory<ChatbotRepository> { ChatbotRepository(network = get()) }
    factory<ChatbotUiProvider> { ChatbotUiProvider(applicationContext = get()) }
    factory<PriledexInitializer> { PriledexInitializer(androidContext(), chatbotUiProvider = get(), isPriledexPartnerAccepted = get()) }
    factory<ModuleNavigator> { ModuleNavigator(panelActivityNavigator = get(), globalNavigator = get()) }
    factory<ChatbotNoConnectionViewModel> { ChatbotNoConnectionViewModel(globalNavigator = get(), systemNavigator = get()) }
    factory<ChatbotViewModel> { ChatbotViewModel(awaitConsents = get(), factory = get(), isPartnerAccepted = get()) }
}
