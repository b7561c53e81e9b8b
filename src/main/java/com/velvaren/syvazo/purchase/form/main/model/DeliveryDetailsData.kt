/*
 * A parcelable record of one merchant order's delivery choice, passed between screens in a bundle.
 * Domain ids are wrapped into their parcelable PCL types once, in [of], and each getter unwraps
 * them again. A null argument stays null on both sides, so an order with no point, or no user
 * point, travels as null. The method id is kept as given, without a wrapper.
 */
package com.velvaren.syvazo.purchase.form.main.model

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLDeliveryPointId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLUserDeliveryPoint
import kotlinx.parcelize.Parcelize

/**
 * The delivery a merchant's order gets, as the delivery screens hand it back to the purchase form
 * (under [KEY] in the result bundle): the method and, for point methods, the point picked.
 */
@Parcelize
data class DeliveryDetailsData(
    private val pclMerchantId: PCLMerchantId?,
    val deliveryMethodId: DeliveryMethodId?,
    private val pclDeliveryPointId: PCLDeliveryPointId?,
    private val pclUserDeliveryPoint: PCLUserDeliveryPoint? = null,
) : Parcelable {
    val merchantId: MerchantId? get() = pclMerchantId?.toDomain()
    val deliveryPointId: DeliveryPointId? get() = pclDeliveryPointId?.toDomain()
    val userDeliveryPoint: UserDeliveryPoint? get() = pclUserDeliveryPoint?.toDomain()

    companion object {
        // The screen that hands the result back and the form that reads it must both use this same
        // key.
        const val KEY = "DELIVERY_DETAILS_DATA"

        // Builds the record from domain types, wrapping each id that is not null. The user point
        // defaults to null when the caller has none.
        fun of(
            merchantId: MerchantId?,
            deliveryMethodId: DeliveryMethodId?,
            deliveryPointId: DeliveryPointId?,
            userDeliveryPoint: UserDeliveryPoint? = null,
        ) = DeliveryDetailsData(
            merchantId?.let(::PCLMerchantId),
            deliveryMethodId,
            deliveryPointId?.let(::PCLDeliveryPointId),
            userDeliveryPoint?.let(::PCLUserDeliveryPoint),
        )
    }
}
