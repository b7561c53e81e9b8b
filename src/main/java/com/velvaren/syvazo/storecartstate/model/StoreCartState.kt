package com.velvaren.syvazo.storecartstate.model

/** Where the store mode cart stands: loading, loaded, or empty. */
sealed class StoreCartState
