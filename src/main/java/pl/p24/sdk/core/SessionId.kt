/*
 * Wraps a session identifier String in its own type, distinct from other Strings.
 */
package pl.p24.sdk.core

@JvmInline
value class SessionId(val value: String)
