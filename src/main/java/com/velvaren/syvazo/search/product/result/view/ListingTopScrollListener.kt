/*
 * Reports after every scroll event, changed or not, whether the list is at its top, meaning it can
 * no longer scroll upward.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.recyclerview.widget.RecyclerView

internal class ListingTopScrollListener(private val onScrolledToTopChanged: (Boolean) -> Unit) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        onScrolledToTopChanged(!recyclerView.canScrollVertically(-1))
    }
}
