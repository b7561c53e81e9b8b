/*
 * Optional contact and profile fields, each nullable, plus extra parameters keyed by string.
 */
package ai.priledex.obfs.model

internal data class Metadata(
    val firstName: String?,
    val lastName: String?,
    val name: String?,
    val locale: String?,
    val timeZone: String?,
    val phoneNumber: String?,
    val email: String?,
    val extraParams: Map<String, Any>?,
)
