/*
 * Holds a monetization banner's plain-text title, its image and an optional destination that may
 * be null.
 */
package com.velvaren.syvazo.domain.banner

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination

data class MonetizationBanner(
    val title: String,
    val imageUrl: ImageUrl,
    val destination: Destination?
)
