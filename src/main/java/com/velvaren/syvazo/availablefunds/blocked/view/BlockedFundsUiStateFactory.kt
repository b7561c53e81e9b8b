package com.velvaren.syvazo.availablefunds.blocked.view

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label

/** The blocked funds sheet's rows, in the order the shop gave the cards, and its total. */
class BlockedFundsUiStateFactory {
    fun create(args: BlockedFundsSheetArgs) = BlockedFundsUiState(
        rows = args.items.map { it.toBlockedFundsItem() }.map { Label.from(it.cardCode) to it.amount.toLabel() },
        total = args.totalAmount.toLabel(),
    )
}
