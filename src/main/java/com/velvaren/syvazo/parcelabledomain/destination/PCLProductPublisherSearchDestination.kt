package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ProductPublisherSearchDestination
import com.velvaren.syvazo.parcelabledomain.product.PCLProductPublisher
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of ProductPublisherSearchDestination; the publisher is wrapped on the way in and
 * converted back by toDestination.
 */
@Parcelize
data class PCLProductPublisherSearchDestination(
    val pclPublisher: PCLProductPublisher
) : PCLDestination() {

    constructor(destination: ProductPublisherSearchDestination) : this(
        pclPublisher = PCLProductPublisher(destination.publisher)
    )

    override fun toDestination(): ProductPublisherSearchDestination =
        ProductPublisherSearchDestination(pclPublisher.toDomain())
}
