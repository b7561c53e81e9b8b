/*
 * Wraps a single Label message in a Parcelable data class so it can be passed in a Bundle.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseGiftCardLimitUiState(
    val message: Label,
) : Parcelable
