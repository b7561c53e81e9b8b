/*
 * Immutable holder for a chat instance's identifier, host, referral, authentication mode and start
 * flag.
 */
package ai.priledex.obfs.model

internal data class Configuration(
    val instanceId: String,
    val conversationInitReferral: String,
    val authenticationType: AuthMode,
    val chatHost: String,
    val startOnOpen: Boolean,
)
