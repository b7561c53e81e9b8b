/*
 * Holds the display data for a payment status sheet: optional texts and icon, plus a visibility
 * flag and a click callback for each of two buttons.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

data class AvailableFundsPaymentStatusViewEntity(
    val sheetSubtitle: Label?,
    val statusIcon: Image?,
    val statusTitle: Label?,
    val statusSubtitle: Label?,
    val primaryButtonVisible: Boolean,
    val onPrimaryButtonClick: () -> Unit,
    val secondaryButtonVisible: Boolean,
    val onSecondaryButtonClick: () -> Unit
)
