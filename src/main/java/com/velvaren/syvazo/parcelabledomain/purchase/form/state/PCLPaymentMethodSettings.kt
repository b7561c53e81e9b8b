package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentConfig
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLPaymentMethodFavouritesSettings
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLPaymentMethodSettings(
    val paymentConfig: PCLPaymentConfig?,
    val supplementPaymentConfig: PCLPaymentConfig?,
    val favourites: PCLPaymentMethodFavouritesSettings,
) : Parcelable {
    /**
     * A null domain config maps straight to null through the safe call, so only configs that are
     * present reach PCLPaymentConfig.
     */
    constructor(settings: PaymentMethodSettings) : this(
        paymentConfig = settings.paymentConfig?.let { PCLPaymentConfig(it) },
        supplementPaymentConfig = settings.supplementPaymentConfig?.let { PCLPaymentConfig(it) },
        favourites = PCLPaymentMethodFavouritesSettings(settings.favourites),
    )

    fun toDomain() = PaymentMethodSettings(
        paymentConfig = paymentConfig?.toDomain(),
        supplementPaymentConfig = supplementPaymentConfig?.toDomain(),
        favourites = favourites.toDomainSettings(),
    )
}
