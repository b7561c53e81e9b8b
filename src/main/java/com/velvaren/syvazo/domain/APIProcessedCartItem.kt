package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProcessedCartItem as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProcessedCartItem(
    @Json(name = "itemCount") val itemCount: APIProcessedCartItemCount,
    @Json(name = "title") val title: String,
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "mainCategory") val mainCategory: APIProductCategory,
    @Json(name = "categoryList") val categoryList: Array<APIProductCategory>,
    @Json(name = "velraTorCategoryId") val velraTorCategoryId: String,
    @Json(name = "branchCategoryIds") val branchCategoryIds: Array<APIBranchCategoryId>,
    @Json(name = "status") val status: APIProductStatus,
    @Json(name = "isOutlet") val isOutlet: Boolean,
    @Json(name = "isSelected") val isSelected: Boolean,
    @Json(name = "totalItemPrice") val totalItemPrice: APIProductPrice? = null,
    @Json(name = "itemMessages") val itemMessages: Array<String>? = null,
    @Json(name = "deliveryPromise") val deliveryPromise: APIDeliveryPromise? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "creators") val creators: Array<APICreator>? = null,
    @Json(name = "energyClass") val energyClass: APIProductEnergyClass? = null,
    @Json(name = "itemConditionDescription") val itemConditionDescription: APIMarkupString? = null,
    @Json(name = "unavailableItemDescription") val unavailableItemDescription: APIMarkupString? = null,
    @Json(name = "discount") val discount: APIMoney? = null,
    @Json(name = "promotionUid") val promotionUid: APIOrderPromotionUid? = null,
    @Json(name = "installmentPaymentDescription") val installmentPaymentDescription: APIMarkupString? = null,
    @Json(name = "installmentOption") val installmentOption: String? = null,
)
