/*
 * Turns tokenization SDK callbacks into AddP24CardResult values sent through the flow producer it
 * is given, and logs an analytics error when errors are reported.
 */
package com.velvaren.syvazo.p24.card

import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import kotlinx.coroutines.channels.ProducerScope
import pl.p24.sdk.card.tokenize.TokenizedCard
import pl.p24.sdk.card.tokenize.api.TokenizationCallback

class P24TokenizationCallback(
    private val errorAnalytics: ErrorAnalytics,
    private val producer: ProducerScope<AddP24CardResult>
) : TokenizationCallback {

    override fun onCanceled() {
        producer.trySend(AddP24CardResult.Cancelled)
    }

    override fun b(tokenizedCard: TokenizedCard) {
        producer.trySend(AddP24CardResult.Success(tokenizedCard))
    }

    override fun c(errors: List<String>) {
        // Only the first error text is kept, so ["a", "b"] sends Error("a"); an empty list yields
        // an empty message.
        val message = errors.firstOrNull() ?: ""
        producer.trySend(AddP24CardResult.Error(message))
        errorAnalytics.logError(
            IllegalStateException("P24 card tokenization failed with error: $message")
        )
    }
}
