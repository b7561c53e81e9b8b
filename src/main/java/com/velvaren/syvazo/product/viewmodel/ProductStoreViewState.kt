package com.velvaren.syvazo.product.viewmodel

/** Where the product page's store pickup row stands: the nearest store is loading, loaded or failed. */
sealed interface ProductStoreViewState {
    data object Loading : ProductStoreViewState
    data object Loaded : ProductStoreViewState
    data object Error : ProductStoreViewState
}
