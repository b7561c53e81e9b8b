package ai.priledex.obfs.chat

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class AnimatorDelayLambda(
    private val fragment: ChatFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Falls back to 120 ms when the list has no item animator.
        val defaultDelay =
            fragment.binding.recyclerView.itemAnimator?.addDuration ?: 120L
        // Launched in the view lifecycle scope, so the delayed update is cancelled with the view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            DelayedProgressUpdate(defaultDelay, fragment).invoke()
        }
    }
}
