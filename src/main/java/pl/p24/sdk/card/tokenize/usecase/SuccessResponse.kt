/*
 * Holds the card details from a successful tokenization reply, decoded by kotlinx.serialization;
 * no property has a default, so any missing key fails decoding.
 */
package pl.p24.sdk.card.tokenize.usecase

import kotlinx.serialization.Serializable

@Serializable
internal data class SuccessResponse(
    val bank: String,
    val bin: Int,
    val hash: String,
    val refId: String,
    val mask: String,
    val cardType: String,
    val cardDate: String,
    val cardCountry: String,
    val tokenization: String,
)
