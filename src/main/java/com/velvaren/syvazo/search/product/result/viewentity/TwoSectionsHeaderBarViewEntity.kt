/*
 * Parcelable view data that pairs the two section items of the header bar.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoSectionsHeaderBarViewEntity(
    val firstSectionEntity: TwoSectionsHeaderBarItemViewEntity,
    val secondSectionEntity: TwoSectionsHeaderBarItemViewEntity
) : Parcelable
