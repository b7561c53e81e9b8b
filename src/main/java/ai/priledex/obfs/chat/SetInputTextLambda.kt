/*
 * Pushes typed text into the events flow that DebouncedFlowLambda exposes with a 200 ms debounce.
 */
package ai.priledex.obfs.chat

internal class SetInputTextLambda(private val fragment: ChatFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        val viewModel = fragment.viewModel
        viewModel.eventsFlow.tryEmit(text)
    }
}
