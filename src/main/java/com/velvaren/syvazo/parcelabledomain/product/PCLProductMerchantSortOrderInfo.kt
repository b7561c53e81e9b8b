package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.MerchantSortOrderInfo
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductMerchantSortOrderInfo(
    val merchantSortOrderLink: PCLMarkupString,
    val title: PCLMarkupString,
    val description: PCLMarkupString
) : Parcelable {

    constructor(
        merchantSortOrderInfo: MerchantSortOrderInfo
    ) : this(
        merchantSortOrderLink = PCLMarkupString(merchantSortOrderInfo.title),
        title = PCLMarkupString(merchantSortOrderInfo.subtitle),
        description = PCLMarkupString(merchantSortOrderInfo.description)
    )

    /**
     * The arguments are passed by position, so their order has to match the parameters of the
     * MerchantSortOrderInfo constructor.
     */
    fun toDomain() = MerchantSortOrderInfo(
        merchantSortOrderLink.toMarkupString(),
        title.toMarkupString(),
        description.toMarkupString()

    )
}
