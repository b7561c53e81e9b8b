package pl.p24.sdk.core

/**
 * The transaction token that a card charge runs for; it also names the charge's Koin scope, so two
 * tokens with the same text share one scope.
 */
data class P24Token(val value: String)
