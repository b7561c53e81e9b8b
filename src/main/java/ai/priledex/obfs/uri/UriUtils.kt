package ai.priledex.obfs.uri

import ai.priledex.obfs.model.ContentUri
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked document's content URI into a file in the app's cache, under the document's
 * display name, so that it can be uploaded.
 */
internal object UriUtils {
    fun resolveUri(context: Context, uriString: String): File? = runCatching {
        val uri = Uri.parse(uriString)
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: "attachment"
        val file = File(context.cacheDir, File(name).name)
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        file
    }.getOrNull()
}

/**
 * The downloaded file's URI that DownloadManager gave, as the chat keeps it; null when it gave
 * none (its string form is then "null").
 */
@Suppress("UNUSED_PARAMETER")
internal fun resolveUri(context: Context, uriString: String): ContentUri? =
    uriString.takeUnless { it == "null" }?.let(::ContentUri)
