/*
 * Tracks offset paging for the favourites sheet. It starts as AVAILABLE at offset 0, moves to each
 * next offset that is reported, and becomes LOADED when none is reported.
 */
package com.velvaren.syvazo.purchase.browser.favourites.model

import org.koin.core.annotation.Factory

@Factory
internal class FavouriteListsSheetPagingState {
    var state: PageState = PageState.AVAILABLE(0)

    fun updateNextOffset(nextOffset: Int?) {
        state = when (nextOffset) {
            // A null offset means no further page, so getAvailable returns null until reset.
            null -> PageState.LOADED
            else -> PageState.AVAILABLE(nextOffset)
        }
    }

    fun getAvailable(): PageState.AVAILABLE? =
        state as? PageState.AVAILABLE

    fun reset() {
        state = PageState.AVAILABLE(0)
    }

    sealed class PageState {
        data class AVAILABLE(val offset: Int) : PageState()
        data object LOADED : PageState()
    }
}
