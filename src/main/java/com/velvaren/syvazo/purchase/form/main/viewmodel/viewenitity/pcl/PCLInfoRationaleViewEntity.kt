package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

/**
 * Information with an icon and a rationale text.
 */
@Parcelize
data class PCLInfoRationaleViewEntity(
    val icon: Image,
    val text: Label,
) : Parcelable
