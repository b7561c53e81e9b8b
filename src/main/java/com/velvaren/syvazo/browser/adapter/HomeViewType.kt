/*
 * Closed set of home-screen view types, each pairing a layout with a fixed view type number, with
 * lookup helpers used by the adapter.
 */
package com.velvaren.syvazo.browser.adapter

import com.velvaren.syvazo.common.model.Layout
import com.velvaren.syvazo.infobanner.R

internal sealed class HomeViewType(
    val layout: Layout,
    val viewType: Int
) {

    data object InfoBanner : HomeViewType(
        layout = Layout(
            resId = R.layout.view_info_banner
        ),
        viewType = 100
    )

    companion object {

        private fun getAllTypes() = listOf(
            InfoBanner
        )

        /**
         * first throws NoSuchElementException for an unknown number, so callers check
         * containsViewType before calling it.
         */
        fun findByViewType(viewType: Int) =
            getAllTypes().first { it.viewType == viewType }

        fun containsViewType(viewType: Int) =
            getAllTypes().any { it.viewType == viewType }
    }
}
