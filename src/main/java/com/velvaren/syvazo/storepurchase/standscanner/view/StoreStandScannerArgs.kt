/*
 * Parcelable navigation arguments for the stand scanner screen. Only the three primary-constructor
 * properties are parcelled. storeCart and storePurchaseDefaultSettings are domain objects rebuilt
 * from the parcelable wrappers whenever an instance is created, including after unparcelling.
 */
package com.velvaren.syvazo.storepurchase.standscanner.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.PCLStoreCart
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary.PCLStorePurchaseDefaultSettings
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreStandScannerArgs(
    val scannerSearchSource: ScannerSearchSource,
    private val pclStoreCart: PCLStoreCart,
    private val pclStorePurchaseDefaultSettings: PCLStorePurchaseDefaultSettings
) : Parcelable {

    val storePurchaseDefaultSettings: StorePurchaseDefaultSettings =
        pclStorePurchaseDefaultSettings.toStorePurchaseDefaultSettings()

    val storeCart: StoreCart = pclStoreCart.toDomain()

    constructor(
        scannerSearchSource: ScannerSearchSource,
        storeCart: StoreCart,
        storePurchaseDefaultSettings: StorePurchaseDefaultSettings
    ) : this(
        scannerSearchSource,
        PCLStoreCart(storeCart),
        PCLStorePurchaseDefaultSettings(storePurchaseDefaultSettings)
    )
}
