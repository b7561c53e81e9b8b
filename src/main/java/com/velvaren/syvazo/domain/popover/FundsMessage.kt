package com.velvaren.syvazo.domain.popover

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.destination.Destination

/**
 * A message about the user's funds shown in a home popover: its title and body, the amount, when
 * it expires, the tab it points at, where its link leads and the link's text; its id (the one
 * marked read once shown) and whether it is active (only active messages are tracked).
 */
data class FundsMessage(
    val title: String,
    val body: MarkupString,
    val amount: Money,
    val expiresAt: LocalDateTime?,
    val anchorType: FundsAnchorType?,
    val destination: Destination,
    val linkText: String?,
    val id: String? = null,
    val isActive: Boolean = true,
)
