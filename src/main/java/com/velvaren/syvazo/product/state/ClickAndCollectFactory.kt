/*
 * Decides which click-and-collect control, if any, a product page shows. createClickAndCollect
 * first checks the reservation flag and whether the product can be bought in store. Only after
 * those checks does it pass to createStoreState, which picks a state from the selected store's
 * stock. Each returned view entity carries the callback that matches its state.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.ProductInStoreUnavailable
import com.velvaren.syvazo.product.view.viewentity.ClickAndCollectState
import com.velvaren.syvazo.product.view.viewentity.ClickAndCollectViewEntity

import org.koin.core.annotation.Factory

@Factory
class ClickAndCollectFactory {

    fun isNotAvailable(product: Product): Boolean = product.status != ProductStatus.AVAILABLE

    fun isNotPurchasable(product: Product): Boolean = !product.availableInStore

    fun createStoreState(
        productInStore: ProductInStore?,
        onOpenClickAndCollectClick: () -> Unit,
        onOpenClickAndCollectFormClick: (ProductInStore) -> Unit,
    ): ClickAndCollectViewEntity {
        // No store has been chosen yet, so the user is asked to check availability and the click
        // opens the general click-and-collect flow.
        return if (productInStore == null) {
            ClickAndCollectViewEntity(
                ClickAndCollectState.CHECK_AVAILABILITY,
                onOpenClickAndCollectClick,
            )
        } else if (productInStore.state != ProductInStoreUnavailable) {
            // Any store state other than ProductInStoreUnavailable counts as reservable. The
            // lambda captures this store, so the form opens for it.
            ClickAndCollectViewEntity(
                ClickAndCollectState.RESERVE_IN_STORE,
            ) { onOpenClickAndCollectFormClick(productInStore) }
        } else {
            ClickAndCollectViewEntity(
                ClickAndCollectState.CHECK_IN_OTHER_STORE,
                onOpenClickAndCollectClick,
            )
        }
    }

    fun createClickAndCollect(
        product: Product,
        productInStore: ProductInStore?,
        isReservation: Boolean,
        onAddToCartClick: () -> Unit,
        onOpenClickAndCollectClick: () -> Unit,
        onOpenClickAndCollectFormClick: (productInStore: ProductInStore) -> Unit,
    ): ClickAndCollectViewEntity? {
        // Reservations of products that are not available show nothing
        return if (isReservation && isNotAvailable(product)) {
            null
        } else if (isReservation) {
            ClickAndCollectViewEntity(
                ClickAndCollectState.DISPLAY_AS_ADD_TO_CART,
                onAddToCartClick,
            )
        } else if (isNotPurchasable(product)) {
            // On the non-reservation path, a product not flagged availableInStore gets no control,
            // whatever the store. For example, isReservation false, availableInStore true and no
            // store gives CHECK_AVAILABILITY.
            null
        } else {
            createStoreState(
                productInStore,
                onOpenClickAndCollectClick,
                onOpenClickAndCollectFormClick,
            )
        }
    }
}
