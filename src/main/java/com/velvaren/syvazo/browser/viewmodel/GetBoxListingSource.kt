package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.product.analytics.HomeRotatorProductSource

import org.koin.core.annotation.Factory

/**
 * Factory resolving the box listing source from screen arguments
 */
@Factory
class GetBoxListingSource(private val args: ScreenArgs) {

    /**
     * Resolves from [ScreenArgs] which listing source should be used:
     * [BoxListingSource.HOME] for the home rotator, otherwise [BoxListingSource.CATEGORY].
     */
    fun resolveSource(): BoxListingSource = when (args.productSource == HomeRotatorProductSource) {
        // Only a source equal to HomeRotatorProductSource yields HOME; every other source,
        // including any new one, falls to CATEGORY.
        true -> BoxListingSource.HOME
        false -> BoxListingSource.CATEGORY
    }
}
