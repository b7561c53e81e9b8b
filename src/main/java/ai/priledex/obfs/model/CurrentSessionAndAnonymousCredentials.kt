/*
 * Session credentials made from an instance id alone, with no user or token fields.
 */
package ai.priledex.obfs.model

data class CurrentSessionAndAnonymousCredentials(val instanceId: String) : SessionCredentials()
