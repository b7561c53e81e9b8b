package com.velvaren.syvazo.address.delivery.form.view

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLDeliveryPointId
import kotlinx.parcelize.Parcelize

/**
 * The delivery details that the delivery point screens hand back to the purchase form: the
 * merchant, the delivery method and the point picked for it, kept under [KEY] in the result bundle.
 */
@Parcelize
data class DeliveryDetailsResult(
    private val pclMerchantId: PCLMerchantId,
    val deliveryMethodId: DeliveryMethodId,
    private val pclDeliveryPointId: PCLDeliveryPointId,
) : Parcelable {
    val merchantId: MerchantId get() = pclMerchantId.toDomain()
    val deliveryPointId: DeliveryPointId get() = pclDeliveryPointId.toDomain()

    companion object {
        const val KEY = "DELIVERY_DETAILS_RESULT"

        fun factory(merchantId: MerchantId, deliveryMethodId: DeliveryMethodId, deliveryPointId: DeliveryPointId) =
            DeliveryDetailsResult(PCLMerchantId(merchantId), deliveryMethodId, PCLDeliveryPointId(deliveryPointId))

        fun asBundle(merchantId: MerchantId, deliveryMethod: DeliveryMethodId, deliveryPointId: DeliveryPointId): Bundle =
            factory(merchantId, deliveryMethod, deliveryPointId).toAddressResult()
    }
}

/** The details as the data bundle of a delivery details result. */
fun DeliveryDetailsResult.toAddressResult(): Bundle = bundleOf(DeliveryDetailsResult.KEY to this)
