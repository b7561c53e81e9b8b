/*
 * Mirrors OrderDeliveryConfig as a Parcelable so delivery settings can be passed between Android
 * components. The secondary constructor wraps each domain field in its parcelable counterpart, and
 * toOrderDeliveryConfig unwraps them in the same positional order, so the two must stay aligned
 * field by field.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLCartActionEncouragement
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLDeliveryPointsFavouritesSettings
import kotlinx.parcelize.Parcelize

/**
 * Only pclOrderDeliveryMethods is non-null and always present, possibly empty; the rationale list
 * may be absent, so a null list and an empty list survive as different values.
 */
@Parcelize
data class PCLOrderDeliveryConfig(
    val pclDeliveryCost: PCLMoney?,
    val pclDeliveryPointsFavouritesSettings: PCLDeliveryPointsFavouritesSettings?,
    val pclOrderDeliveryMethods: List<PCLOrderDeliveryMethod>,
    val pclCurrentOrderDeliveryMethod: PCLOrderDeliveryMethod?,
    val pclCurrentDeliveryPoint: PCLCurrentUserDeliveryPoint?,
    val pclMessageSection: PCLDeliveryMessageSection?,
    val pclDeliverySavings: PCLDeliverySavings?,
    val pclEncouragement: PCLDeliveryMethodEncouragement?,
    val pclStoreEncouragement: PCLMarkupString?,
    val pclSubscriptionEncouragement: PCLCartActionEncouragement?,
    val pclDeliveryMethodRationales: List<PCLOrderDeliveryRationale>?,
    val isSelectorEnabled: Boolean?,
) : Parcelable {

    /**
     * Arguments are positional and must match the primary constructor's order; swapping the two
     * PCLOrderDeliveryMethod values would still compile but mix them up. isSelectorEnabled is
     * copied as is, including null.
     */
    constructor(config: OrderDeliveryConfig) : this(
        config.deliveryCost?.let { PCLMoney(it) },
        config.deliveryPointsFavouritesSettings?.let { PCLDeliveryPointsFavouritesSettings(it) },
        config.deliveryMethods.map { PCLOrderDeliveryMethod(it) },
        config.currentDeliveryMethod?.let { PCLOrderDeliveryMethod(it) },
        config.currentDeliveryPoint?.let { PCLCurrentUserDeliveryPoint(it) },
        config.messageSection?.let { PCLDeliveryMessageSection(it) },
        config.deliverySavings?.let { PCLDeliverySavings(it) },
        config.encouragement?.let { PCLDeliveryMethodEncouragement(it) },
        config.storeEncouragement?.let { PCLMarkupString(it) },
        config.subscriptionEncouragement?.let { PCLCartActionEncouragement(it) },
        config.deliveryMethodRationales?.map { PCLOrderDeliveryRationale(it) },
        config.isSelectorEnabled
    )

    /**
     * Passes values positionally into OrderDeliveryConfig, so its parameter order must match; each
     * null wrapper gives a null domain field, and an empty method list gives an empty list.
     */
    fun toOrderDeliveryConfig() = OrderDeliveryConfig(
        pclDeliveryCost?.toMoney(),
        pclDeliveryPointsFavouritesSettings?.toDomain(),
        pclOrderDeliveryMethods.map { it.toDomain() },
        pclCurrentOrderDeliveryMethod?.toDomain(),
        pclCurrentDeliveryPoint?.toDomain(),
        pclMessageSection?.toDomain(),
        pclDeliverySavings?.toDomain(),
        pclEncouragement?.toDomain(),
        pclStoreEncouragement?.toMarkupString(),
        pclSubscriptionEncouragement?.toDomain(),
        pclDeliveryMethodRationales?.map { it.toDomain() },
        isSelectorEnabled
    )
}
