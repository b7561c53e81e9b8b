/*
 * Wraps analytics search data, a category id and a page type, so it can travel in a Parcel, and
 * converts it to and from the domain type.
 */
package com.velvaren.syvazo.parcelabledomain.empikanalytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsPageType
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsSearchData
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable form of VelvarenAnalyticsSearchData. A null category id or page type stays null through
 * both conversions.
 */
@Parcelize
class PCLVelvarenAnalyticsSearchData(
    private val pclCategoryId: PCLProductCategoryId?,
    private val pageType: VelvarenAnalyticsPageType?,
) : Parcelable {
    /**
     * Wraps the domain category id in its parcelable counterpart; the page type is stored as it
     * is.
     */
    constructor(data: VelvarenAnalyticsSearchData) : this(
        pclCategoryId = data.categoryId?.let { PCLProductCategoryId(it) },
        pageType = data.pageType,
    )

    /**
     * Unwraps the category id back into the domain id type.
     */
    fun toSearchData() = VelvarenAnalyticsSearchData(
        categoryId = pclCategoryId?.toProductCategoryId(),
        pageType = pageType,
    )
}
