package ai.priledex.obfs.chat

import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the factory used to create the chat view model.
 */
internal object EmptyStateProvider : () -> ViewModelProvider.Factory {
    /**
     * Passed as the factoryProducer to viewModels, so it is invoked only when the view model is
     * first created.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ChatViewModel.FACTORY
}
