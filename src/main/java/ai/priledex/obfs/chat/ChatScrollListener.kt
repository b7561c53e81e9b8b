/*
 * Clears the view model's isFirstLoad flag once the user scrolls upward (negative dy), so
 * ScrollToLatestLambda stops signalling the navigation channel.
 */
package ai.priledex.obfs.chat

import androidx.recyclerview.widget.RecyclerView

internal class ChatScrollListener(private val fragment: ChatFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy < 0) fragment.viewModel.isFirstLoad = false
    }
}
