/*
 * Parcelable view data for one header bar section: optional text and icon, a notification-icon
 * flag and an enabled flag.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import android.os.Parcelable

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoSectionsHeaderBarItemViewEntity(
    val text: Label?,
    val iconImage: Image?,
    val isNotifyIconShown: Boolean,
    val isEnabled: Boolean
) : Parcelable
