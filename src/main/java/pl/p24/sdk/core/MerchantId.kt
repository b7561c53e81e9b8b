/*
 * Wraps an Int merchant identifier in a type distinct from plain Ints.
 */
package pl.p24.sdk.core

@JvmInline
value class MerchantId(val value: Int)
