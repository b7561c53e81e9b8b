package com.velvaren.syvazo.availablefunds.expiring.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.Money
import kotlinx.parcelize.Parcelize

/** What the expiring funds sheet opens with: the funds left and the part of them that expires soon. */
@Parcelize
data class ExpiringFundsSheetArgs(
    val remainingFunds: Money,
    val expiringFunds: Money,
) : Parcelable
