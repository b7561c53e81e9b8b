/*
 * Begins tokenization by always emitting Started first. It then shows the card form when
 * tokenization is allowed, or emits GenericError without showing the form.
 */
package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationStatus

internal class StartProcess(
    private val checkTokenizationAllowed: CheckTokenizationAllowed,
    private val emitTokenizationStatus: EmitTokenizationStatus,
    private val showCardForm: ShowCardForm,
) {
    suspend fun start() {
        emitTokenizationStatus(TokenizationStatus.Started)

        if (checkTokenizationAllowed()) {
            showCardForm()
        } else {
            emitTokenizationStatus(TokenizationStatus.GenericError)
        }
    }
}
