/*
 * Pairs a user id with a password; equality compares both.
 */
package ai.priledex.obfs.model

data class Credentials(val userId: String, val password: String)
