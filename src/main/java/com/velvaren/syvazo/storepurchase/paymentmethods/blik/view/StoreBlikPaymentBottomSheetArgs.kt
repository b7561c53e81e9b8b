/*
 * Carries a scanned code, a store cart and purchase default settings between screens as a
 * Parcelable. Only the primary-constructor values (the code and the two parcelable wrappers) are
 * written to the parcel. The domain cart and settings are rebuilt from the wrappers whenever an
 * instance is created, including when it is restored from a parcel.
 */
package com.velvaren.syvazo.storepurchase.paymentmethods.blik.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.PCLStoreCart
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary.PCLStorePurchaseDefaultSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreBlikPaymentBottomSheetArgs(
    val scannedCode: String,
    private val pclStoreCart: PCLStoreCart,
    private val pclStorePurchaseDefaultSettings: PCLStorePurchaseDefaultSettings
) : Parcelable {

    /**
     * This is computed in the class body rather than stored in the parcel, so the conversion runs
     * again each time the object is recreated.
     */
    val storePurchaseDefaultSettings: StorePurchaseDefaultSettings =
        pclStorePurchaseDefaultSettings.toStorePurchaseDefaultSettings()
    val storeCart: StoreCart = pclStoreCart.toDomain()

    /**
     * Lets callers pass domain objects directly; they are wrapped here so the primary constructor
     * only receives parcelable forms.
     */
    constructor(
        scannedCode: String,
        storeCart: StoreCart,
        storePurchaseDefaultSettings: StorePurchaseDefaultSettings
    ) : this(
        scannedCode,
        PCLStoreCart(storeCart),
        PCLStorePurchaseDefaultSettings(storePurchaseDefaultSettings)
    )
}
