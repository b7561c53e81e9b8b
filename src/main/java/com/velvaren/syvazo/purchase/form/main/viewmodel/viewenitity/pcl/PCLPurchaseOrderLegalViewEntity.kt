/*
 * Pairs an optional note with optional consents. Either may be null, so callers must handle absent
 * legal content.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseOrderLegalViewEntity(
    val note: Label?,
    val pclAgreements: PCLPurchaseConsentsViewEntity?,
) : Parcelable
