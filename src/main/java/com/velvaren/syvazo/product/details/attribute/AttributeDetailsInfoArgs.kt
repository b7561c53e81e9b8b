/*
 * Parcelable offer id and title that the details view model reads.
 */
package com.velvaren.syvazo.product.details.attribute

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeDetailsInfoArgs(
    val offerId: String,
    val title: String,
) : Parcelable
