/*
 * A FileAction case that identifies its target file only by fileId.
 */
package ai.priledex.obfs.chat

internal data class DownloadOrOpenFile(
    val fileId: String,
) : FileAction()
