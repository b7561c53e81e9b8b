/*
 * A ChatNavigation case that pairs a content URI with its MIME-type string.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.model.ContentUri

public data class FilePreviewApp(val contentUri: ContentUri, val mimeType: String) : ChatNavigation()
