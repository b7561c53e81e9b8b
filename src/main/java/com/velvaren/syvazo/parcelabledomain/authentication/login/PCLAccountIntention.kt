/*
 * Parcelable twin of AccountIntention: the constructor converts a domain intention into this
 * class, and toLoginIntention converts it back out.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AccountIntention
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAccountIntention(
    val pclSource: PCLSubscriptionSource
) : PCLLoginIntention() {

    /**
     * Maps the domain source through PCLSubscriptionSource.fromSubscriptionSource, so only the
     * parcelable form is stored.
     */
    constructor(intention: AccountIntention) : this(
        pclSource = PCLSubscriptionSource.fromSubscriptionSource(intention.source)
    )

    override fun toLoginIntention(): AccountIntention = AccountIntention(
        source = pclSource.toSubscriptionSource()
    )
}
