/*
 * Ends the tokenization flow by cancelling the coroutine scope it was given, which stops every
 * coroutine still running in it.
 */
package pl.p24.sdk.card.tokenize.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class FinishProcess(
    private val coroutineScope: CoroutineScope,
) {
    internal suspend operator fun invoke() {
        coroutineScope.cancel()
    }
}
