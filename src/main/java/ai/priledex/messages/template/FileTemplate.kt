/*
 * Holds a file's id, URL, file type and optional dimensions; toString prints it under the OnFile
 * label.
 */
package ai.priledex.messages.template

import ai.priledex.graphql.schema.FileType2

internal data class FileTemplate(
    val fileId: String,
    val url: String,
    val fileType: FileType2,
    val dimensions: Dimensions?
) {
    override fun toString(): String =
        "OnFile(fileId=$fileId, url=$url, fileType=$fileType, dimensions=$dimensions)"
}
