/*
 * Holds a coroutine scope and card-charge processes; start launches the init process in that scope
 * and returns its Job for cancellation.
 */
package pl.p24.sdk.card.charge.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.p24.sdk.card.charge.CancelProcess
import pl.p24.sdk.card.charge.InitProcess

public class CardRequest internal constructor(
    public val scope: CoroutineScope,
    internal val initProcess: InitProcess,
    internal val cancelProcess: CancelProcess
) {
    public fun start(): Job =
        scope.launch {
            initProcess()
        }
}
