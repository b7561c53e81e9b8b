/*
 * Sends a picked file with sendFileMessage, or posts a TOO_LARGE_ATTACHMENT_FILE toast to
 * uploadChannel, depending on its size.
 */
package ai.priledex.obfs.chat

import java.io.File

internal class AttachmentSizeCheck(private val viewModel: ChatViewModel, private val file: File) {

    suspend operator fun invoke() {
        val queryFileInfo = file.takeIf { it.isFile }
        // Files of unknown size or above 8 MiB are rejected
        val isFileSmallerThanLimit = queryFileInfo?.length()?.let { it <= 8 * 1024 * 1024 } == true

        // The limit is inclusive: a file of 8,388,608 bytes is sent and one of 8,388,609 is not. A
        // directory or a missing file fails takeIf and is rejected.
        when {
            isFileSmallerThanLimit -> {
                viewModel.sendFileMessage(file)
            } else ->
                viewModel.uploadChannel.send(ToastType.TOO_LARGE_ATTACHMENT_FILE)
        }


    }
}
