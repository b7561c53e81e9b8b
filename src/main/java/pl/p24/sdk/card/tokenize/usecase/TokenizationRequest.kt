/*
 * Carries card data, merchant and session identifiers and a sign string for a tokenization call,
 * serialized by kotlinx.serialization with property names as keys.
 */
package pl.p24.sdk.card.tokenize.usecase

import kotlinx.serialization.Serializable

@Serializable
internal data class TokenizationRequest(
    val cardNumber: String,
    val cardMonth: Int,
    val cardYear: Int,
    val cardCVV: String,
    val cardHolder: String,
    val tokenize: String,
    val merchantId: Int,
    val sessionId: String,
    val sign: String,
)
