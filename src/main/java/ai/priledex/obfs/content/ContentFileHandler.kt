/*
 * Works with files behind content URIs through the context's content resolver. Copying first
 * queries the display name, derives a temp-file prefix and suffix from it, creates the file in the
 * external cache directory and streams the content into it. Lookups and deletions log errors and
 * return null or false instead of throwing.
 */
package ai.priledex.obfs.content

import ai.priledex.R
import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.ContentUri
import ai.priledex.obfs.referral.FileHelper
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

internal class ContentFileHandler(
    private val context: Context,
) : FileHelper {

    override fun copyContentToTempFile(contentUri: ContentUri): File {
        val uri = Uri.parse(contentUri.stringValue)
        val defaultName = context.getString(R.string.b)
        val contentResFileInfo = queryFileInfo(contentUri)
        val splits = contentResFileInfo?.fileName?.split(".")
        // The prefix is the name up to the first dot and the suffix comes from the last part:
        // "photo.final.jpg" gives "photo" and ".jpg", while "ab.png" keeps ".png" but falls back
        // to the default name because "ab" is too short.
        val prefix = splits?.firstOrNull() ?: defaultName
        // createTempFile needs a prefix of at least three characters
        val nonNullPrefix = if (prefix.length >= 3) {
            prefix
        } else {
            defaultName
        }
        val tempFile = File.createTempFile(
            nonNullPrefix,
            ".${splits?.takeIf { it.size > 1 }?.lastOrNull() ?: ""}",
            context.externalCacheDir,
        )
        // If the resolver returns no stream, the empty temp file is still returned; unlike the
        // other methods, exceptions here are not caught and reach the caller.
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        return tempFile
    }

    override fun deleteFile(file: File): Boolean {
        return try {
            // delete gives false when nothing was removed; exceptions such as security errors are
            // logged and also give false.
            file.delete()
        } catch (exception: Exception) {
            PriledexLogger.error(exception)
            false
        }
    }

    override fun queryFileInfo(contentUri: ContentUri): ContentFileInfo? {
        return try {
            val uri = Uri.parse(contentUri.stringValue)
            val projection = arrayOf(
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE
            )
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            // A null cursor yields null; a missing column throws, is logged and also yields null.
            cursor?.use { cursorToUse ->
                val fileNameColumnIndex =
                    cursorToUse.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val fileSizeColumnIndex = cursorToUse.getColumnIndexOrThrow(OpenableColumns.SIZE)
                cursorToUse.moveToFirst()
                ContentFileInfo(
                    fileName = cursorToUse.getString(fileNameColumnIndex),
                    fileSizeBytes = cursorToUse.getLong(fileSizeColumnIndex),
                )
            }
        } catch (exception: Exception) {
            PriledexLogger.error(exception)
            null
        }
    }
}
