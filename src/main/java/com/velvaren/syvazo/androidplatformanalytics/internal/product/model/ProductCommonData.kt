/*
 * Turns the analytics model of one product into the Bundle that product events carry, by handing
 * every key and value pair to bundleOfNotNull. Keys come from Param where a shared name exists and
 * are literals otherwise. Flags go through the project's Boolean toInt, discount and price become
 * Double, and promotionId is unwrapped to its value before it is put.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.model

import android.os.Bundle

import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.bundleOfNotNull
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.extension.toInt

/**
 * The category keys come from the Param functions itemCategory2() to itemCategory5(), which return
 * the same strings as the ITEM_CATEGORY2 to ITEM_CATEGORY5 constants.
 */
internal fun ProductCommonData.toProductBundle(): Bundle = bundleOfNotNull(
    Param.currency to currency,
    "delivery" to delivery,
    Param.discount to discount?.toDouble(),
    Param.index to index,
    "ads" to isAd?.toInt(),
    "outlet" to isOutlet?.toInt(),
    "is_cac_available" to isCacAvailable?.toInt(),
    "buybox" to isOtherOffer?.toInt(),
    Param.itemBrand to itemBrand,
    Param.itemCategory to itemCategory,
    Param.itemCategory2() to itemCategory2,
    Param.itemCategory3() to itemCategory3,
    Param.itemCategory4() to itemCategory4,
    Param.itemCategory5() to itemCategory5,
    Param.itemId to itemId,
    Param.itemListId to itemListId,
    Param.itemListName to itemListName,
    Param.itemName to itemName,
    "item_status" to itemStatus,
    "merchant" to merchant,
    "merchant_id" to merchantId,
    Param.price to price?.toDouble(),
    Param.quantity to quantity,
    "was_reco_mode" to wasRecoMode?.toInt(),
    "item_label" to itemLabel,
    "item_active_in_cart" to itemActiveInCart?.toInt(),
    Param.promotionId to promotionId?.value,
    Param.promotionName to promotionName,
    "promotion_label" to promotionLabel
)
