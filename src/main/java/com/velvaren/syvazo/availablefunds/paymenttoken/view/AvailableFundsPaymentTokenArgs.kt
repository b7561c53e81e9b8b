/*
 * Parcelable arguments that carry the sheet source, so they can be stored in an Android Bundle.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableFundsPaymentTokenArgs(val source: AvailableFundsSheetSource) : Parcelable
