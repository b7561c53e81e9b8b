/*
 * Runs work in a view model's scope, reporting progress around it and routing failures and
 * cancellation to callbacks; observeFlow builds on launchWithCallbacks to collect a flow.
 */
package ai.priledex.obfs.fragment

import ai.priledex.obfs.chat.ChatViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Launch with callbacks. */
fun BaseViewModel.launchWithCallbacks(
    onProgressChanged: suspend (Boolean) -> Unit = {},  // optional, default: do nothing
    onError: suspend (Throwable) -> Unit = {},  // optional, default: nothing on error
    onCancel: suspend () -> Unit = {},          // optional, default: nothing on cancel
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Progress goes true before the block and false in finally, whether the run completes, fails
    // or is cancelled.
    return viewModelScope.launch {
        onProgressChanged(true)
        try {
            block()
        } catch (cancellation: CancellationException) {
            onCancel()
            // Rethrown so the coroutine still ends as cancelled; other throwables go to onError
            // and are not rethrown.
            throw cancellation
        } catch (error: Throwable) {
            onError(error)
        } finally {
            onProgressChanged(false)
        }
    }
}

/** Observe the Flow returned by [flowProvider] with callbacks. */
fun <T> ChatViewModel.observeFlow(
    flowProvider: () -> Flow<T>,
    onProgressChanged: (Boolean) -> Unit = {},  // optional
    onError: suspend (Throwable) -> Unit = {},  // optional
    onCancel: suspend () -> Unit = {},          // optional
    onEach: suspend (T) -> Unit
) {
    launchWithCallbacks(
        onProgressChanged = { onProgressChanged(it) },
        onError = onError,
        onCancel = onCancel,
    ) {
        // flowProvider is called inside the coroutine, not when observeFlow is called.
        flowProvider().collect { onEach(it) }
    }
}
