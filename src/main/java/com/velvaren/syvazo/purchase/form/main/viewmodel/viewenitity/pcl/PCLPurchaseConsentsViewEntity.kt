/*
 * Carries consent entries as generic parcelables, plus a flag requiring local validation.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseConsentsViewEntity(
    val consents: List<Parcelable>,
    val isLocalValidationRequired: Boolean
) : Parcelable
