/*
 * Handles a chat item tap. It refreshes the active-user timestamp, then launches ChatItemCoroutine
 * with the whole item through launchWithCallbacks on the view model.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks
import ai.priledex.chat.template.Source2

internal class ItemClickHandler(private val fragment: ChatFragment) {

    operator fun invoke(item: Source2) {
        val chatViewModel = fragment.viewModel
        chatViewModel.updateActiveUserTimestamp()
        chatViewModel.launchWithCallbacks(block = ChatItemCoroutine(chatViewModel, item))
    }
}
