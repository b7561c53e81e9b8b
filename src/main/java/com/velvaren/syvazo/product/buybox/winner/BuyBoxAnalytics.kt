/*
 * Reports to ProductAnalytics whether delivery info and the store-pickup banner are shown for a
 * product. Each plant method starts a collector in the owner's lifecycleScope that runs only while
 * STARTED, drops nulls and repeated equal states, and hands each new state to the matching on
 * method.
 */
package com.velvaren.syvazo.product.buybox.winner

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory

@Factory
internal class BuyBoxAnalytics(private val analytics: ProductAnalytics) {
    /**
     * Data class equality compares both displayed and product, so a change in either one gets
     * reported.
     */
    data class DeliveryInfoVisibility(val displayed: Boolean, val product: Product)
    data class StorePickupVisibility(val displayed: Boolean, val product: Product)

    fun onDeliveryInfoState(state: DeliveryInfoVisibility) =
        state.run { analytics.trackProductDisplayed(displayed, product) }

    fun onStorePickupState(state: StorePickupVisibility) =
        state.run { analytics.trackProductBannerDisplayed(displayed, product) }

    /**
     * Each call launches another collector, so calling twice for one owner reports every change
     * twice.
     */
    fun plantForDeliveryInfo(owner: LifecycleOwner, state: StateFlow<DeliveryInfoVisibility?>) {
        with(owner) {
            lifecycleScope.launch {
                // Collection restarts on every return to STARTED with a fresh
                // distinctUntilChanged, and StateFlow replays its current value, so the current
                // state is reported again each time.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.filterNotNull().distinctUntilChanged().collect(::onDeliveryInfoState)
                }
            }
        }
    }

    fun plantForStorePickup(owner: LifecycleOwner, state: StateFlow<StorePickupVisibility?>) {
        with(owner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.filterNotNull().distinctUntilChanged().collect(::onStorePickupState)
                }
            }
        }
    }
}
