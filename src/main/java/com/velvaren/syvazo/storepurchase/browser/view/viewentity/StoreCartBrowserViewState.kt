package com.velvaren.syvazo.storepurchase.browser.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.storepurchase.browser.view.adapter.StoreCartBrowserItem

/** What the store cart screen shows: no product yet, the cart while the store prices it (its content, once known), or the priced cart. */
sealed interface StoreCartBrowserViewState

object EmptyStoreCartBrowserViewState : StoreCartBrowserViewState

class LoadingStoreCartBrowserViewState(val value: StoreCartBrowserViewEntity?) : StoreCartBrowserViewState

class LoadedStoreCartBrowserViewState(val value: StoreCartBrowserViewEntity) : StoreCartBrowserViewState

/** The cart's total to pay and its rows. */
class StoreCartBrowserViewEntity(val totalCartPriceLabel: Label, val items: List<StoreCartBrowserItem>)
