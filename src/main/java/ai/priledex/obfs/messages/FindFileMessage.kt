/*
 * Returns the first FileMessage with the given fileId. When none matches, first throws inside
 * runCatching, and the failure is logged and turned into null.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.FileMessage

internal suspend fun MessageStore.findFileMessage(fileId: String): FileMessage? {
    return runCatching {
        messages
            .first { message ->
                message is FileMessage && message.fileId == fileId
            } as FileMessage
    }.onFailure {
        PriledexLogger.e("Message with flleId: $fileId not found.")
    }.getOrNull()
}
