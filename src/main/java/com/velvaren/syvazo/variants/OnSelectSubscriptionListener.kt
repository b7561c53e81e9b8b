/*
 * Callback that receives the chosen subscription variant id; `fun interface` lets callers pass it
 * as a lambda.
 */
package com.velvaren.syvazo.variants

import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId

fun interface OnSelectSubscriptionListener {
    fun onSelect(variant: SubscriptionVariantId)
}
