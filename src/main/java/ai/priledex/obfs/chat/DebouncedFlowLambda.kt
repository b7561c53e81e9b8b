/*
 * Yields the events flow, emitting a value only after 200 ms without newer ones.
 */
package ai.priledex.obfs.chat

import kotlinx.coroutines.flow.debounce

internal class DebouncedFlowLambda(private val viewModel: ChatViewModel) : Function0<Any> {
    override fun invoke(): Any {
        return viewModel.eventsFlow.debounce(200L)
    }
}
