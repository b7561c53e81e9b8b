/*
 * A MessageSender identified by id, with an optional first name, last name and image URL.
 */
package ai.priledex.obfs.model

internal data class OtherUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?,
) : MessageSender()
