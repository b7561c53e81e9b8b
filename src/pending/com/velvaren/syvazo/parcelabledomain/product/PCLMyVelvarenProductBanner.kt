/*
 * Singleton banner that always converts to the domain subscription-free product banner.
 */
package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.ProductBanner
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLMyVelvarenProductBanner : PCLProductBanner() {

    override fun toSubscriptionFreeProductBanner() = ProductBanner.SubscriptionFreeProductBanner
}
