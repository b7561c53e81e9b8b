package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.offer.MerchantId

/** Opens the merchant details screen, with its merchantId. */
data class MerchantDetailsDestination(
    val merchantId: MerchantId,
) : Destination
