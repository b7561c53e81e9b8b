package ai.priledex.obfs.referral

import ai.priledex.obfs.content.ContentFileInfo
import ai.priledex.obfs.model.ContentUri
import java.io.File

/**
 * Works with the files that the user picks to send: copies one to a temporary file, reads its
 * name and size, and deletes a temporary copy.
 */
internal interface FileHelper {
    fun copyContentToTempFile(contentUri: ContentUri): File

    fun deleteFile(file: File): Boolean

    fun queryFileInfo(contentUri: ContentUri): ContentFileInfo?
}
