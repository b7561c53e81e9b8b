package pl.p24.sdk.card.charge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import pl.p24.sdk.card.charge.api.CardRequestEvent
import pl.p24.sdk.card.charge.di.closeScope

/**
 * Ends a charge: hides the browser, reports the last event, then cancels the charge's coroutines
 * and closes its scope.
 */
internal class FinishProcessWithEvent(
    private val hideBrowser: HideBrowser,
    private val dispatchCardRequestEvent: EmitCardRequestEvent,
    private val coroutineScope: CoroutineScope,
    private val cardRequestParams: CardRequestParams,
) {
    fun finish(event: CardRequestEvent) {
        hideBrowser.hide()
        dispatchCardRequestEvent.emit(event)
        closeScope(cardRequestParams.token)
        coroutineScope.cancel()
    }
}
