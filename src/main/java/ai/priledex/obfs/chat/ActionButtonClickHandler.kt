/*
 * Handles an action-button tap by its ActionEvent subtype, and every branch first refreshes the
 * user's active timestamp. Call and Url hand an event off without suspending, while Default
 * launches a coroutine. Any subtype other than these three falls through the statement-form when
 * and does nothing.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks
import ai.priledex.obfs.model.ActionEvent
import ai.priledex.obfs.model.Default
import ai.priledex.obfs.model.Call
import ai.priledex.obfs.model.Url
import ai.priledex.chat.template.Source2
import ai.priledex.obfs.tracking.UrlClickData

internal class ActionButtonClickHandler(private val fragment: ChatFragment) {

    operator fun invoke(item: Source2, actionButton: ActionEvent) {

        when (actionButton) {
            is Call -> {
                val chatViewModel = fragment.viewModel
                val phoneNumber = actionButton.phoneNumber
                chatViewModel.updateActiveUserTimestamp()
                // trySend never suspends; if mediaChannel cannot take the PhoneApp event right
                // away, the attempt fails at once instead of waiting.
                chatViewModel.mediaChannel.trySend(PhoneApp(phoneNumber))
            }
            is Default -> {
                // Sends id and caption through SendButtonCoroutine, the same path quick buttons take.
                val chatViewModel = fragment.viewModel
                val buttonId = actionButton.buttonId
                val caption = actionButton.caption
                chatViewModel.updateActiveUserTimestamp()
                chatViewModel.launchWithCallbacks(block = SendButtonCoroutine(chatViewModel, buttonId,
                    caption))
            }
            is Url -> {
                val chatViewModel = fragment.viewModel
                chatViewModel.updateActiveUserTimestamp()
                // tryEmit also never suspends; UrlClickData carries both the URL and its source.
                chatViewModel.updateWebActionExecutedStatusUseCase.channelFlow.tryEmit(
                    UrlClickData(actionButton.url, actionButton.source))
            }
        }
    }
}
