/*
 * Carries the file id read from the fileId field of an upload response.
 */
package ai.priledex.obfs.response

data class SendFileRestResponse(
    val fileId: String,
)
