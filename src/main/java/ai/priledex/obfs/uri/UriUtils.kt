package ai.priledex.obfs.uri

import ai.priledex.obfs.model.ContentUri
import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import java.net.URI

/**
 * content: strings pass through unchanged, file: strings become FileProvider content URIs, and any
 * other scheme yields null.
 */
fun ContentUri.Companion.resolveUri(context: Context, stringUri: String) =
    when {
        stringUri.startsWith("content:") -> stringUri
        stringUri.startsWith("file:") -> {
            val file = File(URI.create(stringUri))
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.ai.priledex.file.provider",
                file
            ).toString()
        }

        else -> null
    }?.let { ContentUri(it) }
