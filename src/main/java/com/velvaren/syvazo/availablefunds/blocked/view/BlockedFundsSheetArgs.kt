package com.velvaren.syvazo.availablefunds.blocked.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.parcelabledomain.available_funds.blocked_funds.PCLBlockedFundsItem
import kotlinx.parcelize.Parcelize

/** The blocked funds that the sheet shows: their total and the amount blocked on each card. */
@Parcelize
data class BlockedFundsSheetArgs(
    val totalAmount: Money,
    val items: List<PCLBlockedFundsItem>,
) : Parcelable
