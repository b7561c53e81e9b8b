/*
 * Carries the encouragement sheet's title, subtitle, merchant, button title and distance across a
 * parcel boundary. The constructor holds parcelable wrappers and the body turns them back into
 * domain values, while fromReminderHolder fills an instance from a holder's call-to-action
 * reminder, merchant id and encouragement distance.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.purchase.form.main.model.StoreDeliveryReminderHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryMethodEncouragementSheetArgs(
    internal val pclTitle: PCLMarkupString,
    internal val pclSubtitle: PCLMarkupString,
    private val pclMerchantId: PCLMerchantId,
    val buttonTitle: String?,
    val distance: String?
) : Parcelable {
    /**
     * Parcelize writes only the primary constructor properties, so these three are rebuilt from
     * the wrappers on every creation, including after unparcelling.
     */
    val title: MarkupString = pclTitle.toMarkupString()
    val subtitle: MarkupString = pclSubtitle.toMarkupString()
    val merchantId: MerchantId = pclMerchantId.toDomain()

    companion object {
        fun fromReminderHolder(data: StoreDeliveryReminderHolder): DeliveryMethodEncouragementSheetArgs {
            val encouragement = data.encouragement
            val merchantId = data.merchant.id
            // Throws IllegalArgumentException when the encouragement has no call-to-action
            // reminder, so only holders that carry one may be passed here.
            val tooltipDetails = requireNotNull(encouragement.callToActionReminder)
            return DeliveryMethodEncouragementSheetArgs(
                pclTitle = PCLMarkupString(tooltipDetails.title),
                pclSubtitle = PCLMarkupString(tooltipDetails.subtitle),
                pclMerchantId = PCLMerchantId(merchantId),
                buttonTitle = tooltipDetails.buttonTitle,
                distance = encouragement.distance
            )
        }
    }
}
