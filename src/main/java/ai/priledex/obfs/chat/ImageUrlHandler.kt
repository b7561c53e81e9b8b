/*
 * Refreshes the active-user timestamp, then offers a Gallery navigation for the image URL to
 * mediaChannel through trySend, which never suspends.
 */
package ai.priledex.obfs.chat

import ai.priledex.chat.template.Source2

internal class ImageUrlHandler(private val fragment: ChatFragment) {

    operator fun invoke(item: Source2, imageUrl: String) {
        val chatViewModel = fragment.viewModel
        chatViewModel.updateActiveUserTimestamp()
        chatViewModel.mediaChannel.trySend(Gallery(imageUrl))
    }

}
