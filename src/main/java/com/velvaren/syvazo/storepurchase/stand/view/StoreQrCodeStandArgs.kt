/*
 * Carries the cart and default purchase settings to the QR code stand screen as a Parcelable. Only
 * their parcelable wrappers are stored, and the domain objects are rebuilt from those wrappers on
 * construction.
 */
package com.velvaren.syvazo.storepurchase.stand.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.PCLStoreCart
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary.PCLStorePurchaseDefaultSettings

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal class StoreQrCodeStandArgs(
    private val pclCart: PCLStoreCart,
    private val pclDefaultSettings: PCLStorePurchaseDefaultSettings,
) : Parcelable {

    /**
     * Marked ignored so only the two constructor properties go into the parcel. This value and
     * storeCart are converted again whenever an instance is created, including after unparceling.
     */
    @IgnoredOnParcel
    val defaultSettings: StorePurchaseDefaultSettings = pclDefaultSettings.toStorePurchaseDefaultSettings()

    @IgnoredOnParcel
    val storeCart: StoreCart = pclCart.toDomain()

    constructor(
        storeCart: StoreCart,
        storePurchaseDefaultSettings: StorePurchaseDefaultSettings
    ) : this(
        pclCart = PCLStoreCart(storeCart),
        pclDefaultSettings = PCLStorePurchaseDefaultSettings(storePurchaseDefaultSettings))
}
