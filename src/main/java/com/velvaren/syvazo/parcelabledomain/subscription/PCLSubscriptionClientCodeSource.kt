/*
 * Parcelable singleton for the client-code subscription source, converting back to the domain
 * SubscriptionClientCodeSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionClientCodeSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionClientCodeSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionClientCodeSource {
        return SubscriptionClientCodeSource
    }
}
