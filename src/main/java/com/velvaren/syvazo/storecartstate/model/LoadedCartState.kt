/*
 * Cart state once loading has finished, always holding a non-null local cart.
 */
package com.velvaren.syvazo.storecartstate.model

import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart

class LoadedCartState(val cart: LocalStoreCart) : StoreCartState()
