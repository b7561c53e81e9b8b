package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionEvent

/**
 * Parcelable form of a subscription purchase: a first subscription or a renewal.
 */
sealed class PCLSubscriptionEvent : Parcelable {
    abstract fun toSubscriptionEvent(): SubscriptionEvent
}
