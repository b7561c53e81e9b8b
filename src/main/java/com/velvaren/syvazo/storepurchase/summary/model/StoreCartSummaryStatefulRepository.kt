/*
 * Keeps the cart from StoreCartSummaryArgs and the purchase default settings for the cart summary
 * screen, and syncs the cart over the network. Settings are stored when a Single passed through
 * storeSettingsOnSuccess succeeds, or when restoreState finds them in a Bundle. saveState writes
 * them back as a PCL wrapper. Reading storePurchaseDefaultSettings before either has happened
 * throws, because it is lateinit.
 */
package com.velvaren.syvazo.storepurchase.summary.model

import android.os.Bundle
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreSyncedCart
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary.PCLStorePurchaseDefaultSettings
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryArgs
import com.velvaren.syvazo.storestate.StoreStateHolder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StoreCartSummaryStatefulRepository(
    storeCartSummaryArgs: StoreCartSummaryArgs,
    private val network: Network,
    private val storeStateHolder: StoreStateHolder
) {

    val storeCart = storeCartSummaryArgs.storeCart

    private object BundleKey {
        const val STORE_PURCHASE_SUMMARY_SETTINGS = "STORE_PURCHASE_SUMMARY_SETTINGS"
    }

    lateinit var storePurchaseDefaultSettings: StorePurchaseDefaultSettings
        private set

    /**
     * Returns the Single with a side effect attached, so nothing is stored until the caller
     * subscribes and it succeeds.
     */
    fun storeSettingsOnSuccess(
        storePurchaseDefaultSettingsSingle: Single<StorePurchaseDefaultSettings>
    ) = storePurchaseDefaultSettingsSingle.doOnSuccess {
        storePurchaseDefaultSettings = it
    }

    fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<PCLStorePurchaseDefaultSettings>(
            BundleKey.STORE_PURCHASE_SUMMARY_SETTINGS
        )?.let {
            storePurchaseDefaultSettings = it.toStorePurchaseDefaultSettings()
        }
    }

    fun saveState(outState: Bundle) {
        // Skips saving until settings exist, since reading the lateinit property earlier would
        // throw.
        if (::storePurchaseDefaultSettings.isInitialized) {
            outState.putParcelable(
                BundleKey.STORE_PURCHASE_SUMMARY_SETTINGS,
                PCLStorePurchaseDefaultSettings(storePurchaseDefaultSettings)
            )
        }
    }

    /**
     * Reads the store id at call time and subscribes on io. No observeOn is applied here.
     */
    fun syncCart(syncedCart: StoreSyncedCart) =
        network.syncStoreCart(storeStateHolder.storeId(), syncedCart)
            .subscribeOn(Schedulers.io())

}
