/*
 * Wraps a signature String in its own type, distinct from other Strings.
 */
package pl.p24.sdk.core

@JvmInline
value class Sign(val value: String)
