/*
 * Parcels a product destination by wrapping its id and optional notice type in parcelable types
 * and keeping the referral string as is, then unwraps them in toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductNoticeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductDestination(
    val productId: PCLProductId,
    val referral: String?,
    val noticeType: PCLProductNoticeType?
) : PCLDestination() {

    constructor(productDestination: ProductDestination) : this(
        productId =  PCLProductId(productDestination.productId),
        referral = productDestination.referral,
        noticeType = productDestination.noticeType?.let { PCLProductNoticeType(it) }
    )

    override fun toDestination(): ProductDestination =
        ProductDestination(productId.toDomain(), referral, noticeType?.toDomain())
}
