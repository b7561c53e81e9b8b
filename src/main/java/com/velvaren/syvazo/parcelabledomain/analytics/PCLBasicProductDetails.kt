/*
 * Lets basic product analytics details travel in a Parcel by holding domain values in parcelable
 * PCL wrapper types. The secondary constructor wraps a BasicProductDetails, and
 * toBasicProductDetails unwraps each field again, so the receiving side can rebuild the domain
 * object. Plain strings, the outlet flag and the index are stored unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.analytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLDeliveryPromise
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBasicProductDetails(
    val pclProductId: PCLProductId,
    val pclTitle: PCLProductTitle,
    val brand: String?,
    val pclMainCategoryName: PCLProductCategoryName?,
    val pclMerchantId: PCLMerchantId?,
    val merchantName: String?,
    val pclDeliveryPromise: PCLDeliveryPromise?,
    val pclPrice: PCLMoney?,
    val isOutlet: Boolean?,
    val index: Int,
) : Parcelable {

    /**
     * Product id and title are always wrapped. Category name, merchant id, delivery promise and
     * price are wrapped only when present, via let, so a null in the domain model stays null here
     * rather than becoming an empty wrapper.
     */
    constructor(model: BasicProductDetails) : this(
        PCLProductId(model.productId),
        PCLProductTitle(model.title),
        model.brand,
        model.mainCategoryName?.let { PCLProductCategoryName(it) },
        model.merchantId?.let(::PCLMerchantId),
        model.merchantName,
        model.deliveryPromise?.let { PCLDeliveryPromise.fromDomain(it) },
        model.price?.let(::PCLMoney),
        model.isOutlet,
        model.index
    )

    /**
     * Reverses the constructor: each wrapper's own conversion restores its domain value, and safe
     * calls keep absent fields null.
     */
    fun toBasicProductDetails() = BasicProductDetails(
        productId = pclProductId.toDomain(),
        title = pclTitle.toProductTitle(),
        brand = brand,
        mainCategoryName = pclMainCategoryName?.toProductCategoryName(),
        merchantId = pclMerchantId?.toDomain(),
        merchantName = merchantName,
        deliveryPromise = pclDeliveryPromise?.toDomain(),
        price = pclPrice?.toMoney(),
        isOutlet = isOutlet,
        index = index
    )
}
