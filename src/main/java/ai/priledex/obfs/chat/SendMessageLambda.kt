package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks

/**
 * Takes the entered text and starts SendTextCoroutine for it on the view model.
 */
internal class SendMessageLambda(private val fragment: ChatFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.viewModel.let {
            // The timestamp is updated before the launch, so it changes even if the coroutine
            // fails.
            it.updateActiveUserTimestamp()
            it.launchWithCallbacks(
                block = SendTextCoroutine(it, text)
            )
        }
    }
}
