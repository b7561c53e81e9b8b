package ai.priledex.obfs.chat2

import ai.priledex.flow.SharedHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each value paired with the one before it; the first value only becomes the previous one.
 */
class PairEmitCollector(
    private val valueRef: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Pair<Boolean, Boolean>>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // SharedHolder.instance means no previous value yet. For example, inputs true, false,
        // false emit (true,false) and then (false,false).
        if (valueRef.element !== SharedHolder.instance) {
            downstream.emit(Pair(valueRef.element as Boolean, value))
        }
        valueRef.element = value
    }
}
