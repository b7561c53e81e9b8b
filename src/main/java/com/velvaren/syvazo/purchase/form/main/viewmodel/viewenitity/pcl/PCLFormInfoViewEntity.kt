package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.forminfo.FormInfoViewType
import kotlinx.parcelize.Parcelize

/**
 * Generic info block with a text, an optionally transparent background and a view type.
 */
@Parcelize
data class PCLFormInfoViewEntity(
    val text: Label,
    val isBackgroundTransparent: Boolean,
    val type: FormInfoViewType,
) : Parcelable
