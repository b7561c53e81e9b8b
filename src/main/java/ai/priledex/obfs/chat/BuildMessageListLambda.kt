/*
 * Marks the user active, then collects every MIME type string the upload configuration allows and
 * sends them to the view model's media channel as an attachment picker request.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.model.toMimeType

internal class BuildMessageListLambda(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.let {
            it.updateActiveUserTimestamp()
            // every allowed file type contributes its primary and alternative mime type entries
            val mimeTypeStrings =
                it.getFileUploadConfigurationUseCase().allowFileTypes.flatMap { fileType ->
                    val mimeType = fileType.toMimeType()
                    (listOf(mimeType.primary) + mimeType.others).map { entry -> entry.value }
                }
            // trySend never suspends, so the request is sent only if the channel can take it at
            // once.
            it.mediaChannel.trySend(
                AttachmentPicker(ArrayList(mimeTypeStrings))
            )
        }
    }
}
