package pl.p24.sdk.card.tokenize

import java.util.UUID

/** Names one tokenization request and its Koin scope. */
data class TokenizationRequestId(val value: String = UUID.randomUUID().toString())
