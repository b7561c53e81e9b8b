package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantInfo
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchantInfo(
    val name: String,
    val pclMerchantId: PCLMerchantId,
    val pclDestination: PCLDestination?,
    val pclRating: PCLMerchantRating?,
    val pclSellerTypeInfo: PCLMarkupString?,
    val pclLogo: PCLImageUrls?,
    val pclBadge: PCLRibbon?
) : Parcelable {

    /**
     * Each optional field is wrapped through ?.let, so a null domain value stays null rather than
     * becoming an empty wrapper. For example, a merchant with no rating gives pclRating = null.
     */
    constructor(merchantInfo: MerchantInfo) : this(
        name = merchantInfo.name,
        pclMerchantId = PCLMerchantId(merchantInfo.merchantId),
        pclDestination = merchantInfo.destination?.let { PCLDestination.fromDestination(it) },
        pclRating = merchantInfo.rating?.let { PCLMerchantRating(it) },
        pclSellerTypeInfo = merchantInfo.sellerTypeInfo?.let { PCLMarkupString(it) },
        pclLogo = merchantInfo.logo?.let { PCLImageUrls(it) },
        pclBadge = merchantInfo.badge?.let { PCLRibbon(it) }
    )

    /**
     * Destination goes in through PCLDestination.fromDestination and comes back through
     * toDestination. The other wrappers use their constructors on the way in and their own
     * converter on the way out.
     */
    fun toDomain(): MerchantInfo {
        return MerchantInfo(
            name = this.name,
            merchantId = this.pclMerchantId.toDomain(),
            destination = this.pclDestination?.toDestination(),
            rating = this.pclRating?.toDomain(),
            sellerTypeInfo = this.pclSellerTypeInfo?.toMarkupString(),
            logo = this.pclLogo?.toImageUrls(),
            badge = this.pclBadge?.toRibbon()
        )
    }

}
