/*
 * Builds the cart summary's first state. It fetches the excluded payment methods, builds a synced
 * cart from the repository's current cart items plus those exclusions, and asks the repository to
 * sync it. That whole chain is handed to storeSettingsOnSuccess.
 */
package com.velvaren.syvazo.storepurchase.summary.model.usecase

import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreSyncedCart
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.storepurchase.summary.model.StoreCartSummaryStatefulRepository

class LoadInitialStateUseCase(
    private val repository: StoreCartSummaryStatefulRepository,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
) {

    /**
     * flatMap chains the sync after the exclusions arrive, so the sync never starts without them.
     */
    fun loadInitialState() = repository.storeSettingsOnSuccess(
        getExcludedPaymentMethods()
            .flatMap { repository.syncCart(buildSyncedCart(it)) }
    )

    /**
     * Items are read from repository.storeCart at build time, so later cart edits are not
     * included.
     */
    fun buildSyncedCart(excludedPaymentMethods: List<ExcludedPaymentMethod>): StoreSyncedCart {
        return StoreSyncedCart(
            items = repository.storeCart.items,
            excludedPaymentMethods = excludedPaymentMethods
        )
    }
}
