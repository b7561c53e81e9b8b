/*
 * Sends a quick-button tap as its id and caption through SendButtonCoroutine, the same coroutine
 * the Default action-button branch launches. The active-user timestamp is refreshed before the
 * launch call, so it is recorded whatever the coroutine later does.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks
import ai.priledex.chat.template.ChatItemQuickButton
import ai.priledex.chat.template.Source2

internal class QuickButtonClickHandler(private val fragment: ChatFragment) {

    operator fun invoke(item: Source2, quickButton: ChatItemQuickButton) {
        val chatViewModel = fragment.viewModel
        val buttonId = quickButton.id
        val caption = quickButton.caption
        chatViewModel.updateActiveUserTimestamp()
        chatViewModel.launchWithCallbacks(block = SendButtonCoroutine(chatViewModel, buttonId,
            caption))
    }
}
