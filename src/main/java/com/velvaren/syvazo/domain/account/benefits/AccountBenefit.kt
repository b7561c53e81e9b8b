/*
 * Describes one benefit entry: images, a markup title and description, and an optional destination
 * and ribbon.
 */
package com.velvaren.syvazo.domain.account.benefits

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.destination.Destination

/**
 * The two nullable fields have no defaults, so every constructor call must pass them.
 */
data class AccountBenefit(
    val imageUrl: ImageUrls,
    val title: MarkupString,
    val description: MarkupString,
    val destinationUrl: Destination?,
    val ribbon: Ribbon?,
)
