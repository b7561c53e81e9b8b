/*
 * Search destination identified by a screen URI, with its page path taken from it.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.ScreenURI

data class SearchableDestinationByScreenURI(
    val screenURI: ScreenURI,
) : SearchableDestination() {
    /**
     * Built once from screenURI.value, and kept out of equals.
     */
    override val pagePath: PagePath = PagePath(screenURI.value)
}
