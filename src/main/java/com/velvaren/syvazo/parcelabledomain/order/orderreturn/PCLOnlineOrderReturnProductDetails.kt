package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnProductDetails
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltip
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so every property
 * must be parcelable: a primitive, a String, a List, or a Parcelable PCL type.
 */
@Parcelize
data class PCLOnlineOrderReturnProductDetails(
    val pclId: PCLProductId,
    val lineIds: List<String>,
    val title: String,
    val subtitle: String?,
    val pclProductCreators: PCLProductCreators,
    val quantity: Int,
    val pclUnitPrice: PCLMoney,
    val pclProductImageUrl: PCLImageUrl,
    val isReturnAvailable: Boolean,
    val pclCategoryList: List<PCLProductCategory>,
    val pclTooltip: PCLTooltip?,
    val promotionId: String?,
    val pclUnavailableReturnMessage: PCLTooltipDetails?,
) : Parcelable {

    /**
     * Several fields are filled from domain properties with different names: giftCardNumbers feeds
     * lineIds, itemConditionDescription feeds subtitle, returnReported feeds isReturnAvailable,
     * and categoryName feeds promotionId.
     */
    constructor(productDetails: OnlineOrderReturnProductDetails) : this(
        pclId = PCLProductId(productDetails.id),
        lineIds = productDetails.giftCardNumbers,
        title = productDetails.title,
        subtitle = productDetails.itemConditionDescription,
        pclProductCreators = PCLProductCreators(productDetails.creators),
        quantity = productDetails.quantity,
        pclUnitPrice = PCLMoney(productDetails.price),
        pclProductImageUrl = PCLImageUrl(productDetails.imageUrl),
        isReturnAvailable = productDetails.returnReported,
        pclCategoryList = productDetails.categories.map { PCLProductCategory(it) },
        pclTooltip = productDetails.tooltip?.let { PCLTooltip(it) },
        promotionId = productDetails.categoryName,
        pclUnavailableReturnMessage = productDetails.tooltipDetails?.let { PCLTooltipDetails(it) },
    )

    /**
     * Arguments are positional, so they must follow the domain constructor's parameter order.
     * Swapping two fields of the same type, such as title and subtitle, would still compile.
     */
    fun toDomain(): OnlineOrderReturnProductDetails = OnlineOrderReturnProductDetails(
        pclId.toDomain(),
        lineIds,
        title,
        subtitle,
        pclProductCreators.toProductCreators(),
        quantity,
        pclUnitPrice.toMoney(),
        pclProductImageUrl.toImageUrl(),
        isReturnAvailable,
        pclCategoryList.map { category -> category.toProductCategory() },
        pclTooltip?.toDomain(),
        promotionId,
        pclUnavailableReturnMessage?.toDomain()
    )
}
