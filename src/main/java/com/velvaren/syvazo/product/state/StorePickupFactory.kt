package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItemType
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerBaseViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerContentViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerErrorViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerSkeletonViewEntity
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.StorePickupViewEntity
import com.velvaren.syvazo.product.viewmodel.ProductStoreViewState

/**
 * Builds the buy box's store pickup row from the view model's pickup state: a skeleton while the
 * store loads, an error with a reload action, or the store found, which opens click and collect
 * when that is on.
 */
class StorePickupFactory(private val resources: ProductResources) {

    /** No row until the store has been asked for. */
    fun create(
        state: StorePickupViewEntity?,
        stock: ProductInStore?,
        onStorePickupRefreshClick: () -> Unit,
        onStorePickupClick: () -> Unit,
    ): BuyBoxWinnerBaseViewEntity? = when (state?.state) {
        null -> null
        ProductStoreViewState.Loading -> BuyBoxWinnerSkeletonViewEntity(title = resources.storePickupTitle)
        ProductStoreViewState.Error -> BuyBoxWinnerErrorViewEntity(
            type = BuyBoxWinnerItemType.STORE_PICKUP,
            title = resources.storePickupTitle,
            subtitle = null,
            action = resources.storePickupRetryLabel,
            onActionClick = onStorePickupRefreshClick,
            startIcon = null,
        )
        ProductStoreViewState.Loaded -> BuyBoxWinnerContentViewEntity(
            type = BuyBoxWinnerItemType.STORE_PICKUP,
            title = resources.storePickupTitle,
            subtitle = stock?.let { Label.fromText(it.store.name.value) },
            onClick = onStorePickupClick.takeIf { state.isClickAndCollectEnabled && stock != null },
        )
    }
}
