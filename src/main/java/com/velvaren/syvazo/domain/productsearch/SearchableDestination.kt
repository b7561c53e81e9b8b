/*
 * Sealed root for search destinations; each subclass supplies a page path.
 */
package com.velvaren.syvazo.domain.productsearch

sealed class SearchableDestination {
    abstract val pagePath: PagePath
}
