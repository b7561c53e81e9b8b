/*
 * Same shape as AccountRemovalResponse, but typed with AutomaticAccountRemovalStatus.
 */
package com.velvaren.syvazo.domain.accountremoval

data class AutomaticAccountRemovalResponse(
    val status: AutomaticAccountRemovalStatus,
    val content: AccountRemovalContent
)
