/*
 * Carries a subscription offer id's string as a Parcelable value; the secondary constructor and
 * toSubscriptionOfferId copy that id to and from the domain type.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionOfferId(
    val id: String
) : Parcelable {

    constructor(offerId: SubscriptionOfferId) : this(
        id = offerId.id
    )

    fun toSubscriptionOfferId() =
        SubscriptionOfferId(id = id)
}
