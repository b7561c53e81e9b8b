/*
 * Outcome carrying the parameters needed to start a limited search.
 */
package com.velvaren.syvazo.domain.productsearch

data class LimitedSearchAvailable(
    val searchParams: LimitedSearchParams
) : LimitedSearchAvailability()
