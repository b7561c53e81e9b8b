/*
 * Pairs each Boolean value with the one before it, skipping the first: inputs true, false, true
 * emit (true, false), then (false, true).
 */
package ai.priledex.chat.callbacks

import ai.priledex.flow.SharedHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ChangeTrackingCollector(val previous: Ref.ObjectRef<Any?>,
                                       val downstream: FlowCollector<Pair<Boolean, Boolean>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // SharedHolder.instance marks that no value has been seen yet
        if (previous.element !== SharedHolder.instance) downstream.emit(previous.element as Boolean to value as Boolean)
        // Saved after the emit, so the next value pairs with this one.
        previous.element = value
    }
}
