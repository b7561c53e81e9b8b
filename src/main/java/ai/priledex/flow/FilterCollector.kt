/*
 * Acts as a gate in front of another boolean collector: a false emission returns at once without
 * reaching downstream.
 */
package ai.priledex.flow

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values.
internal class FilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
