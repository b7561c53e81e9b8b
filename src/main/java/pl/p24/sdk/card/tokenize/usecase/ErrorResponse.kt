/*
 * Body of a non-200 tokenization reply, listing failure reasons as strings.
 */
package pl.p24.sdk.card.tokenize.usecase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(
    @SerialName("errors")
    val errors: List<String>,
)
