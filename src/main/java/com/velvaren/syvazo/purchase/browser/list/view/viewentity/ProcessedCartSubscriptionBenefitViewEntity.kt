/*
 * Holds an icon URL and a markup description; because both are var, reassigning one changes this
 * data class's equality and hashCode.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString

@Deprecated("to usunac jak przetestuje w uprosccim browsczerze")
data class ProcessedCartSubscriptionBenefitViewEntity(
    var iconUrl: ImageUrl,
    var description: MarkupString,
)
