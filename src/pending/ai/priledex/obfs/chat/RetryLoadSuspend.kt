/*
 * Waits 5 seconds, then launches a connection check on the view model with ConnectionStateLambda
 * as its finished-loading callback.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks
import kotlinx.coroutines.delay

suspend fun retryLoadSuspend(viewModel: ChatViewModel) {
    delay(5000L)
    viewModel.launchWithCallbacks(
        onFinishedLoading = ConnectionStateLambda(viewModel),
        block = ConnectionCheckLambda(viewModel, true)
    )
}
