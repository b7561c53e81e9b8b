/*
 * Parcelable holder for a search's optional product category, which maps to and from
 * HadoopSearchData.
 */
package com.velvaren.syvazo.parcelabledomain.empikanalytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchData
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import kotlinx.android.parcel.Parcelize

@Parcelize
class PCLHadoopSearchData(
    val pclCategoryId: PCLProductCategoryId?
) : Parcelable {

    constructor(data: HadoopSearchData) : this(
        pclCategoryId = data.categoryId?.let { PCLProductCategoryId(it) }
    )

    fun toDomain() = HadoopSearchData(
        categoryId = pclCategoryId?.toProductCategoryId()
    )
}
