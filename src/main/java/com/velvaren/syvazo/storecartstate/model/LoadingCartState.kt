/*
 * Cart state while loading, with a cart that may be null.
 */
package com.velvaren.syvazo.storecartstate.model

import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart

class LoadingCartState(val cart: LocalStoreCart?) : StoreCartState()
