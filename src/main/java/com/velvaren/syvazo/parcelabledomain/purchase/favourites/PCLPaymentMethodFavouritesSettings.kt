package com.velvaren.syvazo.parcelabledomain.purchase.favourites

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLPaymentCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentMethodFavouritesSettings(
    private val userPaymentCards: List<PCLPaymentCard>
) : Parcelable {

    constructor(paymentMethodFavouritesSettings: PaymentMethodFavouritesSettings) : this(
        paymentMethodFavouritesSettings.userPaymentCards.map {
            PCLPaymentCard(it)
        }
    )

    /**
     * Both directions use map, so the cards keep their order and count across a round trip.
     */
    fun toDomainSettings() =
        PaymentMethodFavouritesSettings(
            userPaymentCards.map { pclPaymentCard -> pclPaymentCard.toPaymentCard() }
        )
}
