/*
 * Maps a numeric StateFlow to booleans through DistinctCollector, with a new last-value holder for
 * each run.
 */
package ai.priledex.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class DistinctStateLambda(
    private val flow: StateFlow<Number>
) {
    suspend fun run(collector: FlowCollector<Boolean>) {
        val lastValue = Ref.ObjectRef<Any?>()
        // With the sentinel as seed, the first state is only stored. For states 1 then 0, the
        // second emits true.
        lastValue.element = SharedHolder.instance
        flow.collect(DistinctCollector(lastValue, collector))
    }
}
