/*
 * Passes each emitted value through the transform and forwards the result to the downstream
 * collector.
 */
package ai.priledex.flow

import ai.priledex.obfs.chat2.FlowTransform
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
  private val downstream: FlowCollector<Unit?>,
  private val transform: FlowTransform,
) : FlowCollector<Unit?> {

  override suspend fun emit(value: Unit?) {
    downstream.emit(transform.invoke(value))
  }
}
