/*
 * Parcelable form of a product search destination, holding its search URI, optional title and
 * optional category id as parcelable wrappers that convert back to domain values in toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ProductSearchDestination
import com.velvaren.syvazo.parcelabledomain.PCLSearchURI
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductSearchDestination(
    override val pclSearchURI: PCLSearchURI,
    val title: String?,
    val pclProductCategoryId: PCLProductCategoryId?
) : PCLSearchDestination() {

    constructor(destination: ProductSearchDestination) : this(
        PCLSearchURI(destination.searchURI),
        destination.title,
        destination.productCategoryId?.let { PCLProductCategoryId(it) }
    )

    override fun toDestination(): ProductSearchDestination = ProductSearchDestination(
        searchURI = pclSearchURI.toSearchURI(),
        title = title,
        productCategoryId = pclProductCategoryId?.toProductCategoryId()
    )
}
