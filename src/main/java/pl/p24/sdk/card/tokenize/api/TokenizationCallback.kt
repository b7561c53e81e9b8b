package pl.p24.sdk.card.tokenize.api

import pl.p24.sdk.card.tokenize.TokenizedCard

/** The caller's listener of a tokenization: canceled, succeeded with a card, or failed. */
interface TokenizationCallback {
    fun onCanceled()

    /** The card was tokenized. */
    fun b(tokenizedCard: TokenizedCard)

    /** The tokenization failed, for the given reasons. */
    fun c(errors: List<String>)
}
