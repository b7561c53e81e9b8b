/*
 * Turns every boolean emission, whether true or false, into one Unit emission downstream.
 */
package ai.priledex.flow

import kotlinx.coroutines.flow.FlowCollector

internal class UnitEmitCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(Unit)
    }
}
