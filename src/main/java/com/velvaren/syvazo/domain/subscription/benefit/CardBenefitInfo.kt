/*
 * Describes a benefit card by its markup title and image URL; details is nullable, so a card can
 * have none.
 */
package com.velvaren.syvazo.domain.subscription.benefit

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.infodetails.InfoDetails

data class CardBenefitInfo(
    val title: MarkupString,
    val imageUrl: ImageUrl,
    val details: InfoDetails?
)
