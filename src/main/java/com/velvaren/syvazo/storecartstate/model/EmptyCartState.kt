package com.velvaren.syvazo.storecartstate.model

/** The store mode cart holds no items. */
object EmptyCartState : StoreCartState()
