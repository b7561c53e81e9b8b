/*
 * Records when a banner of a given InfoBannerType was closed, along with its hiding time.
 */
package com.velvaren.syvazo.domain.banner.infobanner

import com.velvaren.syvazo.domain.datetime.LocalDateTime

data class InfoBannerState(
    val type: InfoBannerType,
    val closedTime: LocalDateTime,
    val hidingTimeInSeconds: Int
)
