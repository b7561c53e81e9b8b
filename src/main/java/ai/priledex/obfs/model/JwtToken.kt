/*
 * An auth mode carrying a user id, a conversation id and a token string.
 */
package ai.priledex.obfs.model

data class JwtToken(val userId: String, val conversationId: String, val token: String) : AuthMode()
