/*
 * Launches ItemActionCoroutine for the given item through launchWithCallbacks. Unlike the other
 * click handlers here, it does not refresh the active-user timestamp first.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks
import ai.priledex.chat.template.Source2

internal class ItemActionHandler(private val fragment: ChatFragment) {

    operator fun invoke(item: Source2) {

        val chatViewModel = fragment.viewModel
        chatViewModel.launchWithCallbacks(block = ItemActionCoroutine(chatViewModel, item))

    }
}
