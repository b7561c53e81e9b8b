package ai.priledex.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedEmitBlock(
  private val delayMillis: Long,
) {

  // Emits once right away, then again after every delay.
  suspend fun emitWithDelay(collector: FlowCollector<Unit?>) {
    delay(0L)
    collector.emit(Unit)
    // Never ends on its own; it stops only when the collecting coroutine is cancelled.
    while (true) {
      delay(delayMillis)
      collector.emit(Unit)
    }
  }
}
