/*
 * Converts bottom sheet message analytics data to and from a parcelable form, wrapping the
 * optional product id and category name on the way in and unwrapping them on the way out.
 */
package com.velvaren.syvazo.parcelabledomain.analytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageSource
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryName
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so two instances holding the same values are not equal.
 */
@Parcelize
class PCLBottomSheetMessageAnalyticsData(
    val source: BottomSheetMessageSource,
    val name: String,
    val pclProductId: PCLProductId?,
    val pclProductCategoryName: PCLProductCategoryName?,
) : Parcelable {

    /**
     * Source and name are required and copied as is; the other two are wrapped only when non-null.
     */
    constructor(bottomSheetMessageAnalyticsData: BottomSheetMessageAnalyticsData) : this(
        bottomSheetMessageAnalyticsData.source,
        bottomSheetMessageAnalyticsData.name,
        bottomSheetMessageAnalyticsData.productId?.let(::PCLProductId),
        bottomSheetMessageAnalyticsData.productCategoryName?.let { PCLProductCategoryName(it) },
    )

    fun toBottomSheetMessageAnalyticsData() = BottomSheetMessageAnalyticsData(
        source = source,
        name = name,
        productId = pclProductId?.toDomain(),
        productCategoryName = pclProductCategoryName?.toProductCategoryName(),
    )
}
