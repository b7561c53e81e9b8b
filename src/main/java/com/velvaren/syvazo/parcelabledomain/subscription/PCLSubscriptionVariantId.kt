package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import kotlinx.parcelize.Parcelize

/**
 * Holds only the raw id string.
 */
@Parcelize
data class PCLSubscriptionVariantId(val id: String) : Parcelable {

    fun toSubscriptionVariantId() = SubscriptionVariantId(id)

    companion object {
        /**
         * Unwraps the domain id; toSubscriptionVariantId rewraps the same string. SubscriptionVariantId
         * is a value class, so a second constructor taking it would clash with the first.
         */
        operator fun invoke(id: SubscriptionVariantId) = PCLSubscriptionVariantId(id.value)
    }
}
