/*
 * Holds two required strings, instanceId and appId, and four optional ones: userId, first name,
 * last name and profile picture URL. toString labels it Metadata.
 */
package ai.priledex.messages.template

data class UserMetadata(
        val instanceId: String,
        val appId: String,
        val userId: String?,
        val firstName: String?,
        val lastName: String?,
        val profilePictureUrl: String?
) {
    override fun toString(): String =
            "Metadata(instanceId=$instanceId, appId=$appId, userId=$userId, firstName=$firstName, lastName=$lastName, profilePictureUrl=$profilePictureUrl)"
}
