package com.velvaren.syvazo.subscriptionpurchase.renewal.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import kotlinx.parcelize.Parcelize

/** What the renewal screen is opened with: where the renewal was started from. */
@Parcelize
data class SubscriptionRenewalArgs(val source: SubscriptionRenewalSource) : Parcelable
