package ai.priledex.obfs.chat

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value that the flow emits to [block]. */
internal class FunctionCollector(private val block: (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = block(value)
}
