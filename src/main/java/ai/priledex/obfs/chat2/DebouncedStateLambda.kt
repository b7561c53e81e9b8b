/*
 * Returns the view model's errors flow, emitting only after 2500 ms of quiet.
 */
package ai.priledex.obfs.chat2

import kotlinx.coroutines.flow.debounce

internal class DebouncedStateLambda(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() = viewModel.errors.debounce(2500)
}
