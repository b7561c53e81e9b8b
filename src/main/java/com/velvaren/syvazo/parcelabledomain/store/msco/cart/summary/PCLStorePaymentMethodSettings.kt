/*
 * Makes a store's payment method settings Parcelable, so they can be written to and read from a
 * Parcel. The secondary constructor converts from the domain model, and
 * toStorePaymentMethodSettings converts back. Each nested value is wrapped by its own parcelable
 * counterpart.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePaymentMethodSettings
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentConfig
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLPaymentMethodFavouritesSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStorePaymentMethodSettings(
    val pclPaymentConfig: PCLPaymentConfig,
    val pclSupplementPaymentConfig: PCLPaymentConfig?,
    val pclPaymentMethodFavouritesSettings: PCLPaymentMethodFavouritesSettings
) : Parcelable {

    /**
     * The supplement config is optional: a null domain value stays null here instead of being
     * wrapped.
     */
    constructor(settings: StorePaymentMethodSettings) : this(
        pclPaymentConfig = PCLPaymentConfig(settings.paymentConfig),
        pclSupplementPaymentConfig = settings.supplementPaymentConfig?.let {
            PCLPaymentConfig(
                it
            )
        },
        pclPaymentMethodFavouritesSettings = PCLPaymentMethodFavouritesSettings(
            settings.paymentMethodFavouritesSettings
        ),
    )

    /**
     * Mirrors the constructor field by field, letting each nested wrapper build its own domain
     * value; a null supplement config passes through as null.
     */
    fun toStorePaymentMethodSettings(): StorePaymentMethodSettings = StorePaymentMethodSettings(
        paymentConfig = pclPaymentConfig.toDomain(),
        supplementPaymentConfig = pclSupplementPaymentConfig?.toDomain(),
        paymentMethodFavouritesSettings = pclPaymentMethodFavouritesSettings.toDomainSettings()
    )
}
