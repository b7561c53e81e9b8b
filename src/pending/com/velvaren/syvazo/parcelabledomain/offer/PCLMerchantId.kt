package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantId
import kotlinx.parcelize.Parcelize

/**
 * Wraps the Long merchant id so it can travel in a Parcel unchanged.
 */
@Parcelize
data class PCLMerchantId(val id: Long) : Parcelable {
    constructor(merchantId: MerchantId) : this(id = merchantId.id)

    fun toDomain(): MerchantId {
        return MerchantId(
            id = this.id
        )
    }
}
