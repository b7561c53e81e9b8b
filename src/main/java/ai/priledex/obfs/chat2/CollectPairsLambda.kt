/*
 * Turns a Boolean flow into (previous, current) pairs through a PairEmitCollector that keeps the
 * last value in a shared reference.
 */
package ai.priledex.obfs.chat2

import ai.priledex.flow.SharedHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source flow and forwards (previous, current) pairs to the collector.
 */
class CollectPairsLambda(private val source: Flow<Boolean>) {
    suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // Starting at SharedHolder.instance means the first value is only stored, so true, false,
        // false yields (true,false) and then (false,false).
        val initialValue = Ref.ObjectRef<Any?>().also { it.element = SharedHolder.instance }
        source.collect(
            PairEmitCollector(
                downstream = collector,
                valueRef = initialValue
            )
        )
    }
}
