/*
 * One removal item with a markup title; its subtitle and navigation destination are both optional.
 */
package com.velvaren.syvazo.domain.accountremoval

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination

data class AccountRemovalItem(
    val title: MarkupString,
    val subtitle: MarkupString?,
    val destination: Destination?,
)
