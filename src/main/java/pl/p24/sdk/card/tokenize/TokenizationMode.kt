package pl.p24.sdk.card.tokenize

/** Whether a tokenized card is kept for one payment (Temporary) or saved (Permanent). */
enum class TokenizationMode {
    Temporary,
    Permanent,
}
