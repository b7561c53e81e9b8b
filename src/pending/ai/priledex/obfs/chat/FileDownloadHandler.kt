package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.ViewModelCoroutines
import ai.priledex.chat.template.GenericFile as GenericFileMessage

internal class FileDownloadHandler(private val viewModel: ChatFragment) {

    /**
     * Only fileId is passed on, so the coroutine must resolve everything else from it. User
     * activity is recorded first.
     */
    operator fun invoke(item: GenericFileMessage) {

        val chatViewModel = viewModel.viewModel.value
        val fileId = item.fileId

        chatViewModel.updateActiveUserTimestamp()
        ViewModelCoroutines.launchWithCallbacks(chatViewModel, null, FileDownloadCoroutine(chatViewModel, fileId))
    }
}
