/*
 * Supplies fallback values for promotion data and banner items when callers give none.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion

object PromotionDefaults {
    const val CATEGORY = "konto"
    const val PROMOTION_ID = "16"
    const val CREATIVE_SLOT = "premium"
    const val LOCATION_ID = "TOP"
}
