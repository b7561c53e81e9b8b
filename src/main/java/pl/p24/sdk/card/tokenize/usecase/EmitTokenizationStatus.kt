/*
 * Passes a TokenizationStatus to the caller's TokenizationCallback. Success goes to b, Failed goes
 * to c with its reasons, NetworkError and GenericError go to c with a one-item reason list, and
 * Canceled goes to onCanceled.
 */
package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationParamsStore
import pl.p24.sdk.card.tokenize.TokenizationStatus

/** Tells the caller's callback how the tokenization ended; Started is not passed on. */
internal class EmitTokenizationStatus(private val paramsStore: TokenizationParamsStore) {
    operator fun invoke(status: TokenizationStatus) {
        // When no params were stored, the status is dropped without notice.
        val callback = paramsStore.get()?.callback ?: return
        when (status) {
            TokenizationStatus.Started -> Unit
            is TokenizationStatus.Success -> callback.b(status.card)
            is TokenizationStatus.Failed -> callback.c(status.reasons)
            TokenizationStatus.Canceled -> callback.onCanceled()
            TokenizationStatus.NetworkError -> callback.c(listOf("NetworkError"))
            TokenizationStatus.GenericError -> callback.c(listOf("GenericError"))
        }
    }
}
