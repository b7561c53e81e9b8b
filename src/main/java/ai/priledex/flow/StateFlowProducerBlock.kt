/*
 * Relays a state flow to a producer through a conflated channel, pausing 300 ms after each send.
 */
package ai.priledex.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class StateFlowProducerBlock(
  private val flow: MutableStateFlow<Any?>,
) {

  // Forwards the latest state to the producer, waiting 300 ms between sends.
  suspend fun ProducerScope<Any?>.invoke() {
    coroutineScope {
      val buffer = Channel<Any?>(Channel.CONFLATED)
      // The buffer keeps only its newest unread value, so if A, B and C reach it during one pause,
      // only C goes out next.
      val bufferJob = launch {
        while (true) {
          val item = buffer.receive()
          send(item)
          delay(300L)
        }
      }
      flow.collect(ChannelCollector(buffer))
      bufferJob.cancel()
    }
  }
}
