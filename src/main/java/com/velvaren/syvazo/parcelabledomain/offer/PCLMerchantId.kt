package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantId
import kotlinx.parcelize.Parcelize

/**
 * Wraps the merchant id so it can travel in a Parcel unchanged.
 */
@Parcelize
data class PCLMerchantId(val id: String) : Parcelable {
    constructor(merchantId: MerchantId) : this(id = merchantId.value)

    fun toDomain(): MerchantId {
        return MerchantId(
            value = this.id
        )
    }
}
