/*
 * Describes a map screen for picking a new delivery point of a given type for one merchant and
 * delivery method. The primary constructor takes parcelable wrappers so Parcelize can write them,
 * and the body turns them back into domain values. The secondary constructor lets callers pass
 * domain values, which it wraps. The map always opens in MY_LOCATION mode, whatever the point
 * type.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.map.view.MapArgs
import com.velvaren.syvazo.map.view.MapMode
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLDeliveryMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewDeliveryPointMapArgs(
    val pointType: MapDeliveryPointType,
    private val pclMerchantId: PCLMerchantId,
    private val pclDeliveryMethod: PCLDeliveryMethod,
    private val pclStoresDeliveryEncouragement: PCLMarkupString?,
    val recentDeliveryMethodId: DeliveryMethodId?
) : Parcelable, MapArgs {
    val merchantId: MerchantId = pclMerchantId.toDomain()
    val deliveryMethod: DeliveryMethod = pclDeliveryMethod.toDomain()
    /**
     * Null when no encouragement was passed, since the secondary constructor also keeps a null
     * MarkupString null instead of wrapping it.
     */
    val storesDeliveryEncouragement = pclStoresDeliveryEncouragement?.toMarkupString()

    override fun initialMode(): MapMode = MapMode.MY_LOCATION

    constructor(
        pointType: MapDeliveryPointType,
        merchantId: MerchantId,
        deliveryMethod: DeliveryMethod,
        storesDeliveryEncouragement: MarkupString?,
        recentDeliveryMethodId: DeliveryMethodId?
    ) : this(
        pointType,
        PCLMerchantId(merchantId),
        PCLDeliveryMethod(deliveryMethod),
        storesDeliveryEncouragement?.let(::PCLMarkupString),
        recentDeliveryMethodId
    )
}
