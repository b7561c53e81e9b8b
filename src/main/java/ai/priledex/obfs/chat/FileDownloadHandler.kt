/*
 * Handles a tap on a generic file message. It refreshes the active-user timestamp, then launches
 * FileDownloadCoroutine for that message's fileId through launchWithCallbacks on the chat view
 * model.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks
import ai.priledex.chat.template.GenericFile as GenericFileMessage

internal class FileDownloadHandler(private val fragment: ChatFragment) {

    operator fun invoke(item: GenericFileMessage) {

        val chatViewModel = fragment.viewModel
        val fileId = item.fileId

        chatViewModel.updateActiveUserTimestamp()
        chatViewModel.launchWithCallbacks(block = FileDownloadCoroutine(chatViewModel, fileId))
    }
}
