/*
 * Each call assembles a new ChatViewModel from nineteen owner members. These cover message
 * storage, uploads, syncing, file holders, status providers, dispatchers and analytics.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.chat2.ChatViewModel

public class ScreenModelProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        // The arguments are positional, so this list must keep the same order as the ChatViewModel
        // constructor's parameters.
        return ChatViewModel(
            owner.messageStore,
            owner.conversationUploader,
            owner.subscriptionManagerProvider,
            owner.pollingUseCase,
            owner.uploadFileUseCase,
            owner.syncConversationUseCase,
            owner.createTempFileUseCase,
            owner.defaultSettings,
            owner.importFileHolder,
            owner.cacheFileHolder,
            owner.exportFileHolder,
            owner.fileHelperHolder,
            owner.conversationUseCaseInvoker,
            owner.timedSyncUseCase,
            owner.globalNotifier,
            owner.webSocketStatusProvider,
            owner.connectionStatusProvider,
            owner.dispatchers,
            owner.analytics
        )
    }
}
