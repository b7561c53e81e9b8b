/*
 * Carries a query search destination through a Parcel: the secondary constructor copies in the
 * domain object's nullable query and its filter map, and toDestination rebuilds the domain object
 * from them.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ProductQuerySearchDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductQuerySearchDestination(
    private val query: String?,
    private val appliedFilters: Map<String, List<String>>
) : PCLDestination() {

    constructor(
        destination: ProductQuerySearchDestination
    ) : this(
        destination.query,
        destination.appliedFilters
    )

    override fun toDestination(): ProductQuerySearchDestination = ProductQuerySearchDestination(
        query,
        appliedFilters
    )
}
