/*
 * Picks the analytics listing source for a screen: HOME when the args' product source equals
 * HomeRotatorProductSource, and CATEGORY for any other value.
 */
package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.product.analytics.HomeRotatorProductSource

class ScreenListingSource(private val args: ScreenArgs) {
    fun getListingSource() =
        when (args.productSource == HomeRotatorProductSource) {
            true -> BoxListingSource.HOME
            false -> BoxListingSource.CATEGORY
        }
}
