package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.utils.EventBus

/** Asks the open card form to close. */
internal data object DismissCardFormEvent

internal class DismissCardForm(private val eventBus: EventBus) {
    operator fun invoke() {
        eventBus.post(DismissCardFormEvent)
    }
}
