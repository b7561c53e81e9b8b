/*
 * Parcelable form of merchants info with two optional parts: a responsibility text kept as markup
 * and a sort order block, each converted through its own PCL wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.MerchantsInfo
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductMerchantsInfo(
    val pclMerchantResponsibilityInfo: PCLMarkupString?,
    val pclMerchantSortOrderInfo: PCLProductMerchantSortOrderInfo?
) : Parcelable {

    constructor(merchantsInfo: MerchantsInfo) : this(
        pclMerchantResponsibilityInfo = merchantsInfo.text
            ?.let { markupString -> PCLMarkupString(markupString) },
        pclMerchantSortOrderInfo = merchantsInfo.sortOrderInfo
            ?.let { sortOrderInfo -> PCLProductMerchantSortOrderInfo(sortOrderInfo) }
    )

    fun toDomain() = MerchantsInfo(
        pclMerchantResponsibilityInfo?.toMarkupString(),
        pclMerchantSortOrderInfo?.toDomain()
    )
}
