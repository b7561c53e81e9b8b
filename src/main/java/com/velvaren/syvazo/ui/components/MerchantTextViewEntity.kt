package com.velvaren.syvazo.ui.components

import com.velvaren.syvazo.common.model.Label

/**
 * A merchant's name on an offer: whether the merchant is the shop itself, and what tapping the name
 * does (null when the merchant has no page).
 */
data class MerchantTextViewEntity(
    val defaultMerchant: Boolean,
    val merchantName: Label,
    val action: (() -> Unit)?,
)
