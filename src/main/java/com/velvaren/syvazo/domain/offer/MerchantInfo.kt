package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.destination.Destination

/** The seller of an offer: name and id, where its page is, its rating, seller type, logo and badge. */
data class MerchantInfo(
    val name: String,
    val merchantId: MerchantId,
    val destination: Destination?,
    val rating: MerchantRating?,
    val sellerTypeInfo: MarkupString?,
    val logo: ImageUrls?,
    val badge: Ribbon?,
)
