/*
 * Parcelable mirror of Merchant. The secondary constructor copies the name and wraps the domain id
 * in PCLMerchantId.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.Merchant
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchant(
    val name: String,
    val merchantId: PCLMerchantId
) : Parcelable {
    constructor(merchant: Merchant) : this(
        name = merchant.name,
        merchantId = PCLMerchantId(merchant.id)
    )

    fun toDomain(): Merchant {
        return Merchant(
            name = this.name,
            id = this.merchantId.toDomain()
        )
    }
}
