/*
 * Bundles instance, conversation and user ids with an auth token, and all four are required
 * strings.
 */
package ai.priledex.obfs.model

data class SessionData2(
        val instanceId: String,
        val conversationId: String,
        val userId: String,
        val authToken: String
) {
    override fun toString(): String =
            "SessionData(instanceId=$instanceId, conversationId=$conversationId, userId=$userId, authToken=$authToken)"
}
