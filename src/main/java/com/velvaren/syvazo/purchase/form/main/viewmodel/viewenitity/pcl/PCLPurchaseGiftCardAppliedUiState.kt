/*
 * Parcelable UI state: a plain-string card identifier, labels for number and usage, and an
 * optional addendum label.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseGiftCardAppliedUiState(
    val cardIdentifier: String,
    val cardNumber: Label,
    val cardUsage: Label,
    val addendum: Label?
) : Parcelable
