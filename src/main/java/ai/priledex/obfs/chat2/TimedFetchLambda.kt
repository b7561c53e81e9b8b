/*
 * Runs the retry and poll delay routines concurrently with the same delay inside one job in the
 * view model's action scope.
 */
package ai.priledex.obfs.chat2

import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun TimedFetchLambda(
    viewModel: ChatViewModel,
    delay: Long
) {
    // Returns right after launching, so the caller does not wait for either routine.
    viewModel.actionScope.launch {
        // Under coroutineScope, a failure in one async cancels the other and fails the launched
        // job.
        coroutineScope {
            awaitAll(
                async {
                    ai.priledex.obfs.chat2.RetryDelayLambda(viewModel, delay)()
                },
                async {
                    ai.priledex.obfs.chat2.PollDelayLambda(viewModel, delay)()
                }
            )
        }
    }
}
