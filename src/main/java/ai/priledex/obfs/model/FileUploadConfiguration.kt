/*
 * Holds whether file upload is allowed and which FileType values are accepted.
 */
package ai.priledex.obfs.model

public data class FileUploadConfiguration internal constructor(
    val allowFileUpload: Boolean,
    val allowFileTypes: List<FileType>
)
