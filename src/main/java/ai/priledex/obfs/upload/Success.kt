package ai.priledex.obfs.upload

import ai.priledex.obfs.model.ContentUri

/**
 * The generated equals uses the same two fields, which keeps it consistent with the custom
 * hashCode.
 */
data class Success(
    val contentUri: ContentUri,
    val fileId: String
) : DownloadResult() {

    // fileId comes first in the hash and the string form.
    override fun hashCode(): Int = fileId.hashCode() * 31 + contentUri.hashCode()

    override fun toString(): String = "Success(fileId=$fileId, contentUri=$contentUri)"
}
