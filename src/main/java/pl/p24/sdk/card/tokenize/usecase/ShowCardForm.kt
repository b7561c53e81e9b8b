package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationRequestId
import pl.p24.sdk.utils.EventBus

/** Asks for the card form of this request to be shown. */
data class ShowCardFormEvent(val requestId: TokenizationRequestId)

internal class ShowCardForm(
    private val eventBus: EventBus,
    private val requestId: TokenizationRequestId,
) {
    operator fun invoke() {
        eventBus.post(ShowCardFormEvent(requestId))
    }
}
