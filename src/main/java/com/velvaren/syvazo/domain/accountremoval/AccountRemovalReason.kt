/*
 * Pairs a removal reason's id with its readable description.
 */
package com.velvaren.syvazo.domain.accountremoval

data class AccountRemovalReason(
    val id: String,
    val description: String,
)
