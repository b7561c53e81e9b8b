/*
 * Registers the Koin definitions for the chatbot feature. Resolving ChatbotViewModel pulls in a
 * ChatbotConfigurationFactory, and that in turn resolves the repository, the user state, a
 * PriledexInitializer, the instance-id provider and ModuleNavigator. The PriledexInitializer is
 * itself built from ChatbotUiProvider and the partner-acceptance check. Only the instance-id
 * provider is a single; every other definition here creates a new object per request.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.chatbot.ChatbotInstanceIdProvider
import com.velvaren.syvazo.chatbot.StoredChatbotInstanceIdProvider
import com.velvaren.syvazo.chatbot.ChatbotModule
import com.velvaren.syvazo.chatbot.ModuleNavigator
import com.velvaren.syvazo.chatbot.PriledexInitializer
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotConfigurationFactory
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotRepository
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotUiProvider
import com.velvaren.syvazo.chatbot.chatbot.viewmodel.ChatbotResources
import com.velvaren.syvazo.chatbot.chatbot.viewmodel.ChatbotViewModel
import com.velvaren.syvazo.chatbot.noconnection.viewmodel.ChatbotNoConnectionViewModel
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.AwaitConsentsDownloaded
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPriledexPartnerAccepted
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_velvaren_syvazo_chatbot_ChatbotModule: Module get() = module {
  // Also bound to CustomizableNavigator, so a request for that type gets a new ModuleNavigator.
  factory() {
    ModuleNavigator(
      activityNavigator = get(),
      appNavigator = get(),
    )
  } bind CustomizableNavigator::class
  factory() {
    PriledexInitializer(
      uiProvider = get(),
      isPriledexPartnerAccepted = get(),
    )
  }
  factory() {
    ChatbotConfigurationFactory(
      repository = get(),
      userStateHolder = get(),
      priledexInitializer = get(),
      instanceIdProvider = get(),
      moduleNavigator = get(),
    )
  }
  // One StoredChatbotInstanceIdProvider lives for the whole container, so every configuration
  // factory shares the same instance-id source. Its one constructor argument is resolved by type.
  single<ChatbotInstanceIdProvider> { StoredChatbotInstanceIdProvider(get()) }
  factory() {
    ChatbotRepository(
      network = get(),
    )
  }
  // Bound to Function0, so a request for that type yields a new ChatbotUiProvider built from the
  // application context.
  factory() {
    ChatbotUiProvider(
      applicationContext = get(),
    )
  } bind Function0::class
  factory() {
    ChatbotResources(
    )
  }
  // The partner-acceptance check here is resolved separately from the one handed to
  // PriledexInitializer through the configuration factory.
  viewModel() {
    ChatbotViewModel(
      awaitConsents = get(),
      factory = get(),
      isPartnerAccepted = get(),
    )
  }
  viewModel() {
    ChatbotNoConnectionViewModel(
      appNavigator = get(),
      systemNavigator = get(),
    )
  }
}

/**
 * Delegates to the getter above, so it also builds a new Module on every read.
 */
public val ChatbotModule.module: Module get() = com_velvaren_syvazo_chatbot_ChatbotModule
