package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationStatus

internal class CancelProcess(
    private val dismissCardForm: DismissCardForm,
    private val emitTokenizationStatus: EmitTokenizationStatus,
    private val finishProcess: FinishProcess
) {
    /**
     * The form is dismissed before Canceled is emitted, and finishProcess() always runs
     * last.
     */
    suspend operator fun invoke() {
        dismissCardForm()
        emitTokenizationStatus(TokenizationStatus.Canceled)
        finishProcess()
    }
}
