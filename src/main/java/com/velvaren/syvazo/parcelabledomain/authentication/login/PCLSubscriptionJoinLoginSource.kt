/*
 * Parcelable form of a subscription-join login source; the intention type is stored unchanged and
 * handed straight back when toLoginSource rebuilds the domain value.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionJoinLoginSource(
    val intentionType: SubscriptionIntentionType
) : PCLLoginSource() {

    override fun toLoginSource(): SubscriptionJoinLoginSource {
        return SubscriptionJoinLoginSource(intentionType)
    }
}
