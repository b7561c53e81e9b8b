package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.ProductReviewDestination
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductReviewDestination(
    private val pclProductId: PCLProductId
) : PCLDestination() {

    /**
     * The domain product id is wrapped in PCLProductId so it can be parcelled; toDestination
     * unwraps it again.
     */
    constructor(destination: ProductReviewDestination) : this(
        PCLProductId(destination.productId)
    )

    override fun toDestination(): Destination = ProductReviewDestination(
        pclProductId.toDomain()
    )
}
