/*
 * Parcelable UI state that holds a single plain text string.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseGiftCardAddUiState(val text: String) : Parcelable
