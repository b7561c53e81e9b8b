package pl.p24.sdk.card.charge

import pl.p24.sdk.card.charge.api.CardRequestEvent

/** Passes a charge's progress to the caller's callback. */
internal class EmitCardRequestEvent(private val cardRequestParams: CardRequestParams) {
    fun emit(event: CardRequestEvent) {
        cardRequestParams.callback.onEvent(event)
    }
}
