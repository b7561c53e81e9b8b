package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import kotlinx.parcelize.Parcelize

/**
 * Holds only the raw id string.
 */
@Parcelize
data class PCLSubscriptionVariantId(val id: String) : Parcelable {

    /**
     * Unwraps the domain id; toSubscriptionVariantId rewraps the same string.
     */
    constructor(id: SubscriptionVariantId) : this(id.id)

    fun toSubscriptionVariantId() = SubscriptionVariantId(id)
}
