/*
 * Collects a flow only while the fragment's view lifecycle is at least RESUMED. repeatOnLifecycle
 * cancels collection when the lifecycle drops below that state and starts a fresh collection on
 * each return to it, so invoke suspends until the lifecycle is destroyed.
 */
package ai.priledex.obfs.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleCollectLambda(
    private val fragment: ChatFragment,
    private val stateFlow: Flow<Any?>,
    private val collector: (Any?) -> Unit,
) {
    public suspend operator fun invoke() {
        val owner = fragment.viewLifecycleOwner
        owner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            FlowCollectLambda(stateFlow, collector).invoke()
        }
    }
}
