package ai.priledex.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Emits true when the value drops from 1 to 0, false on any other change.
internal class DistinctCollector(
    private val lastValue: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        val last = lastValue.element
        // The sentinel marks that no value has been seen yet.
        if (last !== SharedHolder.instance) {
            // toInt truncates, so 1.7 followed by 0.4 gives true, while 2 followed by 0 gives
            // false.
            val lastInt = (last as Number).toInt()
            val valueInt = value.toInt()
            val out = lastInt == 1 && valueInt == 0
            downstream.emit(out)
        }
        // The first value is stored even though nothing is emitted for it, so the next call
        // compares against it.
        lastValue.element = value
    }
}
