/*
 * Carries a merchant id as parcelable screen arguments, keeping the parcelable form and exposing
 * the domain id.
 */
package com.velvaren.syvazo.marketplace.merchant.details.model

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantDetailsArgs(
    private val pclMerchantId: PCLMerchantId
) : Parcelable {
    /**
     * Derived from the stored parcelable id whenever an instance is built, including after
     * unparcelling.
     */
    val merchantId: MerchantId = pclMerchantId.toDomain()

    constructor(merchantId: MerchantId) : this(pclMerchantId = PCLMerchantId(merchantId))
}
