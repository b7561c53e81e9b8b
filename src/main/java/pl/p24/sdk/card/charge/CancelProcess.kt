package pl.p24.sdk.card.charge

import pl.p24.sdk.card.charge.api.CardRequestEvent

/** Stops a charge at the caller's wish and reports it as canceled. */
internal class CancelProcess(private val finishProcessWithEvent: FinishProcessWithEvent) {
    operator fun invoke() {
        finishProcessWithEvent.finish(CardRequestEvent.ProcessCanceled)
    }
}
