package com.velvaren.syvazo.variants.viewmodel

import com.velvaren.syvazo.domain.subscription.SubscriptionVariant

/** One-shot events of the subscription variants sheet: a variant the user chose. */
sealed interface SubscriptionVariantsEvent {
    data class OnSelectVariant(val variant: SubscriptionVariant) : SubscriptionVariantsEvent
}
