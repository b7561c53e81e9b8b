/*
 * With the shared scrolled flag set, jumps the RecyclerView to the last adapter item; otherwise it
 * may signal the navigation channel via isFirstLoad. The flag is reset after every call.
 */
package ai.priledex.obfs.chat

import ai.priledex.PriledexLogger
import ai.priledex.chat.template.Hidden
import ai.priledex.chat.template.Source2
import kotlin.jvm.internal.Ref

internal class ScrollToLatestLambda(
    private val scrolled: Ref.BooleanRef,
    private val fragment: ChatFragment
) : Function0<Unit> {
    override fun invoke() {
        if (scrolled.element) {
            try {
                // An empty list gives -1, which takeIf rejects, so nothing scrolls; five items
                // scroll to position 4.
                fragment.chatAdapter.currentList.size
                    .minus(1)
                    .takeIf { it > -1 }
                    ?.let {
                        fragment.binding!!.recyclerView.scrollToPosition(it)
                    }
            } catch (e: Throwable) {
                PriledexLogger.logError(e)
            }
        } else {
            fragment.chatAdapter.currentList.lastOrNull()?.let {
                val chatVm = fragment.viewModel
                // A hidden Source2 last item forces isFirstLoad on, even after ChatScrollListener
                // cleared it.
                if (it is Source2
                    && it.mode is Hidden
                ) {
                    chatVm.isFirstLoad = true
                }
                if (chatVm.isFirstLoad) {
                    chatVm.navigationChannel.trySend(Unit)
                }
            }
        }
        scrolled.element = false
    }
}
