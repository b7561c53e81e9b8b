/*
 * Parcelable form of a subscription login intention, holding only its intention type.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionLoginIntention(
    val subscriptionIntentionType: SubscriptionIntentionType
) : PCLLoginIntention() {

    /**
     * Copies the type directly, so toLoginIntention yields an intention carrying the same
     * intention type as the one passed in.
     */
    constructor(loginIntention: SubscriptionLoginIntention): this(
        loginIntention.intentionType
    )

    override fun toLoginIntention(): SubscriptionLoginIntention {
        return SubscriptionLoginIntention(subscriptionIntentionType)
    }
}
