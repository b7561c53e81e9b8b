package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

/**
 * PCL Purchase sections - labels placeholder view entity
 *
 * @param[title] - title of the section
 * @param[summary] - summary of the section
 */
@Parcelize
data class PCLPurchaseSectionPlaceholderViewEntity(
    val title: Label,
    val summary: Label
) : Parcelable
