/*
 * Mirrors a blocked-funds domain item as a Parcelable. The secondary constructor converts the
 * domain item in, and toBlockedFundsItem converts it back.
 */
package com.velvaren.syvazo.parcelabledomain.available_funds.blocked_funds

import com.velvaren.syvazo.domain.availablefunds.blocked.BlockedFundsItem
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelable version of [BlockedFundsItem].
 */
@Parcelize
data class PCLBlockedFundsItem(
    val cardCode: String,
    val pclAmount: PCLMoney
) : Parcelable {

    /**
     * Wraps the domain amount in PCLMoney so the stored amount has a parcelable type.
     */
    constructor(blockedFundsItem: BlockedFundsItem) : this(
        blockedFundsItem.cardCode,
        PCLMoney(blockedFundsItem.amount)
    )

    /**
     * Unwraps the amount with toMoney; the card code passes through unchanged.
     */
    fun toBlockedFundsItem() = BlockedFundsItem(cardCode, pclAmount.toMoney())
}
