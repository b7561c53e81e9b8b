package ai.priledex.obfs.chat

import ai.priledex.chat.template.Source2

internal class ImageUrlHandler(private val viewModel: ChatFragment) {

    /**
     * The item argument is unused; only the URL reaches the Gallery destination.
     */
    operator fun invoke(item: Source2, imageUrl: String) {
        val chatViewModel = viewModel.viewModel
        chatViewModel.updateActiveUserTimestamp()
        chatViewModel.mediaChannel.trySend(Gallery(imageUrl))
    }

}
