/*
 * Records which file failed to download and the kind of error.
 */
package ai.priledex.obfs.upload

internal data class Failure(
    val fileId: String,
    val cause: DownloadErrorKind
) : DownloadResult()
