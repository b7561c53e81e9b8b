/*
 * Collects the given flow, suspending, and hands each emitted value to the collector function
 * wrapped in FunctionCollector.
 */
package ai.priledex.obfs.chat

import kotlinx.coroutines.flow.Flow

internal class FlowCollectLambda(
    private val source: Flow<Any?>,
    private val collector: (Any?) -> Unit,
) {
    public suspend operator fun invoke() {
        source.collect(FunctionCollector(block = collector))
    }
}
