package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks

/**
 * The list's last completely visible item changed: when it is the newest one, what the user sees
 * is marked read.
 */
internal class LastMediaItemLambda(private val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position != fragment.chatAdapter.currentList.lastIndex) return
        val viewModel = fragment.viewModel
        viewModel.launchWithCallbacks(block = { viewModel.markRead() })
    }
}
