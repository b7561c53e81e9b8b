/*
 * Builds a ChatViewModel from a CreationExtras-taking lambda, the shape used by lifecycle
 * ViewModel initializers. Each run calls Priledex.getDependencies() once and passes seventeen
 * members of that one container as named constructor arguments. Because the arguments are named,
 * their order here does not have to match the constructor's parameter order.
 */
package ai.priledex.obfs.chat

import ai.priledex.Priledex
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A new ChatViewModel constructor parameter without a default needs a matching named argument
 * here, taken from the dependencies container, or this call will not compile.
 */
internal object ChatViewModelInitializer {
    /**
     * The body runs on every ViewModel creation, so dependencies are fetched from Priledex.instance
     * at that moment, not when this object loads. Every constructor argument comes from the same
     * container.
     */
    val instance: (CreationExtras) -> ChatViewModel = { extras ->

        val dependencies = Priledex.getDependencies()
        ai.priledex.obfs.chat.ChatViewModel(
            chatRepository = dependencies.chatRepository,
            conversationRepository = dependencies.conversationRepository,
            fileSizeValidator = dependencies.fileSizeValidator,
            chatScopeLauncher = dependencies.chatScopeLauncher,
            clearOldConversationUseCase = dependencies.clearOldConversationUseCase,
            fileInfoUseCase = dependencies.fileInfoUseCase,
            ratingUseCase = dependencies.ratingUseCase,
            notificationFactory = dependencies.notificationFactory,
            clearPushNotificationUseCase = dependencies.clearPushNotificationUseCase,
            deleteConversationUseCase = dependencies.deleteConversationUseCase,
            activateFeedbackModeCase = dependencies.activateFeedbackModeCase,
            submitCustomFeedbackUseCase = dependencies.submitCustomFeedbackUseCase,
            deactivateFeedbackModeCase = dependencies.deactivateFeedbackModeCase,
            appLifecycleManager = dependencies.appLifecycleManager,
            urlClickNotifier = dependencies.urlClickNotifier,
            saveFileToLocalDeviceUseCase = dependencies.saveFileToLocalDeviceUseCase,
            reporterService = dependencies.reporterService
        )
    }
}
