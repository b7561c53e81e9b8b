/*
 * Another participant as a Mode; only id is non-null.
 */
package ai.priledex.chat.template

internal data class OtherUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?
) : Mode()
