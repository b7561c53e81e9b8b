/*
 * Groups one primary MimeType with any further MimeType values in a list.
 */
package ai.priledex.obfs.model

internal data class MimeTypes(
    val primary: MimeType,
    val others: List<MimeType>,
)
