package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

/**
 * An info box with an optional icon and an optional call to action, complementing the current cart action.
 */
@Parcelize
data class PCLCartActionEncouragementViewEntity(
    val icon: Image?,
    val message: Label,
    val callToAction: Label?,
) : Parcelable
