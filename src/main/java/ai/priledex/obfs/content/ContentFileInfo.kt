/*
 * Holds a content file's display name and size in bytes, as read from the content resolver.
 */
package ai.priledex.obfs.content

data class ContentFileInfo(
    internal val fileName: String,
    internal val fileSizeBytes: Long,
) {
    override fun toString(): String =
        "ContentResolverFileInfo(fileName=$fileName, fileSizeBytes=$fileSizeBytes)"
}
