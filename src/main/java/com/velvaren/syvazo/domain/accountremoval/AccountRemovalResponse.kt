/*
 * Pairs an account removal status with the content shown for it.
 */
package com.velvaren.syvazo.domain.accountremoval

data class AccountRemovalResponse(
    val status: AccountRemovalStatus,
    val content: AccountRemovalContent
)
